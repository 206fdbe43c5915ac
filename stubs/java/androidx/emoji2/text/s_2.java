package androidx.emoji2.text;

import tasks.CompletionListener;
import tasks.ListenerQueue;

/**
 * Stand-in for the update library's task, under the name that the app calls: it completes once,
 * with a result or an exception, and h() runs each queued listener once after that.
 */
public final class s_2 {
    public final ListenerQueue c = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Fails the task. */
    public void f(Exception failure) {
        synchronized (this) {
            exception = failure;
            complete = true;
        }
        h();
    }

    public void complete(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        h();
    }

    /** Runs the queued listeners if the task is complete; each runs once. */
    public void h() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        for (CompletionListener listener = c.poll(); listener != null; listener = c.poll()) {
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
