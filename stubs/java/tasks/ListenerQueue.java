package tasks;

import java.util.ArrayDeque;

/**
 * Stand-in for the update library's listener queue: each listener is taken out once.
 */
public final class ListenerQueue {
    private final ArrayDeque<CompletionListener> listeners = new ArrayDeque<>();

    public synchronized void add(CompletionListener listener) {
        listeners.add(listener);
    }

    public synchronized CompletionListener poll() {
        return listeners.poll();
    }
}
