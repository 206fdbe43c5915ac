package tasks;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the update library's executors: kind 5 runs work on the framework's background
 * pool, any other kind on the main looper.
 */
public final class TaskExecutor implements Executor {
    public static final int BACKGROUND = 5;
    private final Executor target;

    public TaskExecutor(int kind) {
        target = kind == BACKGROUND ? AsyncTask.THREAD_POOL_EXECUTOR : 
                runnable -> new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public void execute(Runnable runnable) {
        target.execute(runnable);
    }
}
