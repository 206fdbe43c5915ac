package tasks;

/**
 * Stand-in for the update library's executor set: the main-thread one.
 */
public final class TaskRunners {
    public static final TaskExecutor mainThread = new TaskExecutor(0);
}
