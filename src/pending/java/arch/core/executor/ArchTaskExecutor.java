/*
 * A process-wide executor that forwards disk I/O, main-thread posting and main-thread checks to a
 * delegate, which the constructor sets to a new DefaultTaskExecutor. The two static Executor
 * fields look up the singleton on each execute call, so they always go through whatever delegate
 * it holds at that moment.
 */
package arch.core.executor;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP_PREFIX;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

/**
 * Task executor that forwards all work to a delegate, by default a {@link DefaultTaskExecutor}.
 */
@RestrictTo(LIBRARY_GROUP_PREFIX)
public class ArchTaskExecutor extends TaskExecutor {
    /**
     * volatile, so a thread that sees a non-null value also sees the fully built instance; the
     * unsynchronized fast path in getInstance relies on this.
     */
    private static volatile ArchTaskExecutor sInstance;

    @NonNull
    private static final Executor sMainThreadExecutor = runnable -> getInstance().postToMainThread(runnable);
    @NonNull
    private static final Executor sIOThreadExecutor = runnable -> getInstance().executeOnDiskIO(runnable);
    @NonNull
    private final TaskExecutor mDefaultTaskExecutor;
    @NonNull
    private TaskExecutor mDelegate;

    private ArchTaskExecutor() {
        mDefaultTaskExecutor = new DefaultTaskExecutor();
        mDelegate = mDefaultTaskExecutor;
    }

    @NonNull
    public static Executor getIOThreadExecutor() {
        return sIOThreadExecutor;
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check inside it stops two racing threads from each creating an instance.
     */
    @NonNull
    public static ArchTaskExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (ArchTaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new ArchTaskExecutor();
            }
        }
        return sInstance;
    }

    @Override
    public void executeOnDiskIO(@NonNull Runnable runnable) {
        mDelegate.executeOnDiskIO(runnable);
    }

    @Override
    public boolean isMainThread() {
        return mDelegate.isMainThread();
    }

    @Override
    public void postToMainThread(@NonNull Runnable runnable) {
        mDelegate.postToMainThread(runnable);
    }
}
