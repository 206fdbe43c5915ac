package androidx.fragment.app;

import android.app.AlertDialog;
import android.content.Context;

import base.AlertParams;

/**
 * Stand-in for appcompat's AlertDialog builder, under the name that the app calls: q() builds the
 * framework's AlertDialog from the params in b.
 */
public final class k_2 {
    public final Context context;
    public final AlertParams b = new AlertParams();

    public k_2(Context context) {
        this.context = context;
    }

    public AlertDialog q() {
        return new AlertDialog.Builder(context)
                .setTitle(b.title)
                .setMessage(b.message)
                .setCancelable(b.cancelable)
                .setPositiveButton(b.positiveButtonText, b.positiveButtonListener)
                .setNegativeButton(b.negativeButtonText, b.negativeButtonListener)
                .create();
    }
}
