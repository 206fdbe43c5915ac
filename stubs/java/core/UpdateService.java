package core;

import android.content.Context;
import android.content.pm.PackageManager;

import compat.Logger;
import remote.ServiceConnector;

/**
 * Stand-in for the update library's service: it has a connector to the store only when the store's
 * package is installed.
 */
public final class UpdateService {
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final Logger logger = new Logger("AppUpdateService");

    public final Context context;
    public final ServiceConnector connector;

    public UpdateService(Context context) {
        this.context = context;
        connector = storeInstalled(context) ? new ServiceConnector() : null;
    }

    private static boolean storeInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
