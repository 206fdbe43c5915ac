package core;

import android.content.pm.PackageManager;

import remote.ServiceConnector;
import tasks.TaskSource;

/**
 * Stand-in for the update library's update-info request: asks the stand-in store for the newest
 * version of the package and completes the task with whether it is newer than the installed one.
 */
public final class UpdateInfoRequest implements Runnable {
    private final UpdateService service;
    private final TaskSource source;
    private final String packageName;

    /** The second task source and the int are the library's call shape; this request needs neither. */
    public UpdateInfoRequest(UpdateService service, TaskSource source, String packageName, TaskSource sameSource, int flags) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        try {
            long installed = service.context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
            Long newest = ServiceConnector.publishedVersions.get(packageName);
            source.task.setResult(newest != null && newest > installed);
        } catch (PackageManager.NameNotFoundException e) {
            source.task.setException(e);
        }
    }
}
