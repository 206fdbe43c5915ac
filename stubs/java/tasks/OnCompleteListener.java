package tasks;

/**
 * Stand-in for the update library's completion listener interface: given the finished task.
 */
public interface OnCompleteListener {
    void onComplete(Task task);
}
