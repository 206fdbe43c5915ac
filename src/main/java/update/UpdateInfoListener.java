package update;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.welnovik.burmesetoenglishtranslator.ActivityMain;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Told of the finished update check: when an update is available it opens the store's page for
 * this app; otherwise it only logs.
 */
public final class UpdateInfoListener implements OnCompleteListener {
    public final ActivityMain activity;

    public UpdateInfoListener(ActivityMain activityMain) {
        this.activity = activityMain;
    }

    @Override // tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // The result is read only after success; only a true result opens the store, and null or
        // false is logged.
        if (task.isSuccessful() && Boolean.TRUE.equals(task.getResult())) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.activity.getPackageName())));
            return;
        }
        // A failed check logs its exception. UpdateCheckTest looks for logs under this tag.
        Log.d("UpdateInfoListener", "No update: " + (task.isSuccessful() ? "none available" : task.getException()));
    }
}
