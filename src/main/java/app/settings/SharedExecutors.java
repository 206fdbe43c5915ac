/*
 * Exposes one TaskExecutor, built with its BACKGROUND setting and shared through a static field.
 */
package app.settings;

import tasks.TaskExecutor;

public abstract class SharedExecutors {
    public static final TaskExecutor executor =
            new TaskExecutor(TaskExecutor.BACKGROUND);
}
