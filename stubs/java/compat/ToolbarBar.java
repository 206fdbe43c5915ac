package compat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Toolbar;

import core.SupportBar;

/**
 * Stand-in for appcompat's bar over a Toolbar: shows the title on the Toolbar and sends its menu
 * item taps to the activity.
 */
public final class ToolbarBar extends SupportBar {
    private final Toolbar toolbar;
    public final Toolbar.OnMenuItemClickListener menuCallback;

    public ToolbarBar(Toolbar toolbar, CharSequence title, WindowCallback windowCallback) {
        this.toolbar = toolbar;
        toolbar.setTitle(title);
        menuCallback = item -> windowCallback.host.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        toolbar.setOnMenuItemClickListener(menuCallback);
    }

    @Override
    public void show() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableHomeButton() {
    }

    /**
     * Empty here, unlike appcompat's Toolbar bar, where enabling home-as-up shows the navigation
     * button; here only setUpIndicator changes that button.
     */
    @Override
    public void setHomeAsUpEnabled(boolean enabled) {
    }

    @Override
    public void setUpIndicator(Drawable indicator) {
        toolbar.setNavigationIcon(indicator);
    }

    @Override
    public void showHomeIcon() {
    }

    @Override
    public void setBarTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    @Override
    public void destroy() {
        toolbar.setOnMenuItemClickListener(null);
    }
}
