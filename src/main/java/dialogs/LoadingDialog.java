package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The waiting dialog shown while the interstitial loads. Back cancels it, and callback hands that
 * back press on to the screen.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialogCallback callback;

    public LoadingDialog(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
        // Touching outside never cancels, so only back cancels; callback is read at that moment
        // and may be set later.
        setCanceledOnTouchOutside(false);
        setOnCancelListener(dialog -> {
            if (this.callback != null) {
                this.callback.onCancel(dialog);
            }
        });
    }
}
