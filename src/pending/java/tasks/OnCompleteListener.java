package tasks;

/**
 * Listener that is used to handle the Task's completion event.
 */
public interface OnCompleteListener<TResult> {
  /**
   * Receives the task that completed, so its outcome can be read from that argument.
   */
  void onComplete(Task<TResult> task);
}
