package compat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welnovik.burmesetoenglishtranslator.R;

/**
 * Stand-in for appcompat's drawer toggle: the Toolbar's navigation button opens the start drawer,
 * or closes it when it is open, and the button's icon and description follow the drawer.
 */
public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final int openDescription = R.string.drawer_open;
    public final int closeDescription = R.string.drawer_closed;
    public boolean warnedNoIndicator;
    public final ToggleDelegate delegate;
    /** The toggle's icon, a placeholder shape. */
    public final Drawable slider;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        delegate = new ToggleDelegate(toolbar);
        slider = activity.getDrawable(R.drawable.drawer_toggle);
        toolbar.setNavigationOnClickListener(view -> {
            if (DrawerLayout.isDrawerOpen(drawerLayout.findDrawerWithGravity(Gravity.START))) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    /** 0 closed, 1 open; kept as the icon's level, since a placeholder shape has no arrow to morph. */
    public void setPosition(float position) {
        slider.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1.0f);
        delegate.setUpIndicator(slider, openDescription);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0.0f);
        delegate.setUpIndicator(slider, closeDescription);
    }
}
