package tasks;

/**
 * Listener that is used to handle the Task's completion event.
 */
public interface OnCompleteHandler<TResult> {
  /**
   * Called when the Task is completed.
   *
   * @param task the completed task
   */
  void onComplete(Task<TResult> task);
}
