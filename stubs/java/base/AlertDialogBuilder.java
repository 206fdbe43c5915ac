package base;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for appcompat's AlertDialog builder: create() builds the framework's AlertDialog from
 * its params.
 */
public final class AlertDialogBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        // Cancelable starts false in these params; appcompat's params start cancelable.
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
