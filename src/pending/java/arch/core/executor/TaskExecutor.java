package arch.core.executor;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP_PREFIX;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * A class used to execute runnables.
 */
@RestrictTo(LIBRARY_GROUP_PREFIX)
public abstract class TaskExecutor {

    /**
     * Executes the given runnable on a thread that performs I/O operations.
     */
    public abstract void executeOnDiskIO(@NonNull Runnable runnable);

    /**
     * Returns true if the current thread is the UI / main thread.
     */
    public abstract boolean isMainThread();

    /**
     * Posts the given runnable to the UI thread of the app.
     */
    public abstract void postToMainThread(@NonNull Runnable runnable);

}
