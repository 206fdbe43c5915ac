package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for AndroidX appcompat's Toolbar: the framework's Toolbar, with the one appcompat call
 * that the app makes.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Appcompat's back callback collapses an expanded action view; this Toolbar has none, so
     * there is nothing for back to collapse and the system's back goes to the activity.
     */
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }
}
