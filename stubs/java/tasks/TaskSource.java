package tasks;

/**
 * Stand-in for the update library's task source: the task that a request completes.
 */
public final class TaskSource {
    public final Task task = new Task();
}
