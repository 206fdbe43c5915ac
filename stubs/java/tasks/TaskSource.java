package tasks;

import androidx.emoji2.text.s_2;

/**
 * Stand-in for the update library's task source: the task that a request completes.
 */
public final class TaskSource {
    public final s_2 task = new s_2();
}
