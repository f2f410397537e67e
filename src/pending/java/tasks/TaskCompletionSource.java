package tasks;

import taskimpl.TaskImpl;

/**
 * Represents the producing side of a Task. Gets the consuming side which can be monitored by
 * the Task returned by getTask().
 *
 */
public class TaskCompletionSource<TResult> {
  /**
   * Each source owns exactly one task. getTask always returns this same instance, so every
   * consumer observes the same completion.
   */
  private final TaskImpl<TResult> task = new TaskImpl<TResult>();

  /** Gets the Task associated with this TaskCompletionSource. */
  public Task<TResult> getTask() {
    return task;
  }

  /**
   * Completes this Task with an exception.
   */
  public void setException(Exception exception) {
    // Completion state lives entirely in TaskImpl; this class only forwards to it.
    task.setException(exception);
  }


  /**
   * Completes tihs Task successfully with a result.
   */
  public void setResult(TResult result) {
    task.setResult(result);
  }

}
