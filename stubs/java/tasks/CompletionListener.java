package tasks;

/**
 * Stand-in for the update library's queued listener: runs the listener with the finished task on
 * its executor.
 */
public final class CompletionListener {
    private final TaskExecutor executor;
    private final OnCompleteListener listener;

    public CompletionListener(TaskExecutor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void run(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
