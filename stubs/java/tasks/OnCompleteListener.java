package tasks;

import androidx.emoji2.text.s_2;

/**
 * Stand-in for the update library's completion listener interface: given the finished task.
 */
public interface OnCompleteListener {
    void onComplete(s_2 task);
}
