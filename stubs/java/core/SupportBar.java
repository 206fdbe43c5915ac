package core;

import android.graphics.drawable.Drawable;

import inject.UpdateComponent;

/**
 * Stand-in for appcompat's action bar: the bar of a screen, over the window's action bar or over a
 * Toolbar. It also keeps the process's update component, as the app's code expects.
 */
public abstract class SupportBar {
    public static UpdateComponent updateComponent;

    public abstract void show();

    public abstract void enableHomeButton();

    public abstract void setHomeAsUpEnabled(boolean enabled);

    public abstract void setUpIndicator(Drawable indicator);

    public abstract void showHomeIcon();

    public abstract void setBarTitle(CharSequence title);

    public void destroy() {
    }

    /** The framework's Drawable tints itself, so it needs no wrapper. */
    public static Drawable wrapDrawable(Drawable drawable) {
        return drawable;
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
