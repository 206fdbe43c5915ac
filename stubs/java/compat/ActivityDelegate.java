package compat;

import android.app.Activity;
import android.view.MenuInflater;

import core.SupportBar;

/**
 * Stand-in for appcompat's activity delegate: holds the host's bar and its window callback.
 */
public final class ActivityDelegate {
    public final Object host;
    public SupportBar supportBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    public final WindowCallback windowCallback;

    public ActivityDelegate(Activity activity) {
        host = activity;
        windowCallback = new WindowCallback(activity);
    }

    /** Makes a bar over the window's own action bar, when the window has one and no bar is made yet. */
    public void initDecorBar() {
        if (supportBar == null && ((Activity) host).getActionBar() != null) {
            supportBar = new DecorBar(((Activity) host).getActionBar());
        }
    }

    public void invalidateMenu() {
        ((Activity) host).invalidateOptionsMenu();
    }
}
