package core;

import android.content.Context;

/**
 * Stand-in for the update library's manager: the app's context and the service that asks the store.
 */
public final class UpdateManager {
    public final Context context;
    public final UpdateService service;

    public UpdateManager(Context context) {
        this.context = context;
        service = new UpdateService(context);
    }
}
