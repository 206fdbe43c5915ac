package tasks;

/**
 * Stand-in for the update library's task: it completes once, with a result or an exception, and
 * runListeners() runs each queued listener once after that.
 */
public final class Task {
    public final ListenerQueue listeners = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Fails the task. */
    public void setException(Exception failure) {
        synchronized (this) {
            exception = failure;
            complete = true;
        }
        runListeners();
    }

    public void setResult(Object value) {
        // A second completion overwrites the first; the Play tasks library throws instead.
        synchronized (this) {
            result = value;
            complete = true;
        }
        runListeners();
    }

    /** Runs the queued listeners if the task is complete; each runs once. */
    public void runListeners() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        for (CompletionListener listener = listeners.poll(); listener != null; listener = listeners.poll()) {
            listener.run(this);
        }
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
