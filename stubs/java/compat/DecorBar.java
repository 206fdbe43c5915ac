package compat;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

import core.SupportBar;

/**
 * Stand-in for appcompat's bar over the window decor: hands each call to the framework's ActionBar.
 */
public final class DecorBar extends SupportBar {
    private final ActionBar actionBar;

    public DecorBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void show() {
        actionBar.show();
    }

    @Override
    public void enableHomeButton() {
        actionBar.setHomeButtonEnabled(true);
    }

    @Override
    public void setHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    @Override
    public void setUpIndicator(Drawable indicator) {
        actionBar.setHomeAsUpIndicator(indicator);
    }

    @Override
    public void showHomeIcon() {
        actionBar.setDisplayShowHomeEnabled(true);
    }

    @Override
    public void setBarTitle(CharSequence title) {
        actionBar.setTitle(title);
    }
}
