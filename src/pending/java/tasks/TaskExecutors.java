/*
 * Holds one eagerly created instance that owns a background ExecutorService, a direct executor and
 * a UI executor from ExecutorsHelper. The static getters expose the background executor and, under
 * the main-thread name, the UI executor.
 */
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import taskimpl.ExecutorsHelper;

/**
 * <p>Provides access to the preset executors.</p>
 */
public final class TaskExecutors {
  private static final TaskExecutors instance = new TaskExecutors();

  private final ExecutorService backgroundExecutor = ExecutorsHelper.backgroundExecutor();
  private final Executor mainThreadExecutor = new DirectExecutor();
  private final Executor uiExecutor = ExecutorsHelper.uiExecutor();

  private TaskExecutors() {
  }

  static ExecutorService getBackgroundExecutor() {
    return instance.backgroundExecutor;
  }

  public static Executor getMainThreadExecutor() {
    return instance.uiExecutor;
  }

  /**
   * Executor that runs each command directly on the calling thread.
   */
  static final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable r) {
      // Runs synchronously on the calling thread, so any exception thrown by the runnable
      // propagates out of execute.
      r.run();
    }
  }
}
