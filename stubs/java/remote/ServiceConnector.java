package remote;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.settings.SharedExecutors;
import core.UpdateInfoRequest;
import tasks.TaskSource;

/**
 * Stand-in for the update library's connection to the app store, which can't be reached here: it
 * runs requests in the background against the versions this stand-in store has published, none
 * unless a test's own call publishes one.
 */
public final class ServiceConnector {
    public static final Map<String, Long> publishedVersions = new ConcurrentHashMap<>();

    public void enqueue(UpdateInfoRequest request, TaskSource source) {
        SharedExecutors.executor.execute(request);
    }
}
