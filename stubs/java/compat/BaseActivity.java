package compat;

import android.app.Activity;

import core.SupportBar;

/**
 * Stand-in for appcompat's activity base: a framework Activity with a delegate that holds its bar.
 */
public class BaseActivity extends Activity {
    private ActivityDelegate delegate;

    public ActivityDelegate getDelegate() {
        if (delegate == null) {
            delegate = new ActivityDelegate(this);
        }
        return delegate;
    }

    /** The bar: the window's own action bar, or the Toolbar installed in its place. */
    public SupportBar getSupportBar() {
        ActivityDelegate activityDelegate = getDelegate();
        activityDelegate.initDecorBar();
        return activityDelegate.supportBar;
    }
}
