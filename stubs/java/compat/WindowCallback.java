package compat;

import android.app.Activity;
import android.widget.Toolbar;

/**
 * Stand-in for appcompat's window callback: the activity that menu events go to, and the menu
 * callback of the bar that is active now.
 */
public final class WindowCallback {
    public final Activity host;
    public Toolbar.OnMenuItemClickListener activeMenuCallback;

    public WindowCallback(Activity host) {
        this.host = host;
    }
}
