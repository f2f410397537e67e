/*
 * Helpers that block on a Task or run a Callable on the shared background executor through one
 * static TaskRunner.
 */
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import taskimpl.TaskRunner;

/**
 * Common utilities for workings with Tasks.
 */
public class Tasks {

	private static TaskRunner runner = new TaskRunner();

	public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
		TaskRunner.assertNotMainThread("await must not be called on the UI thread");
		// If the task is already complete, no listeners are registered.
		if (task.isComplete()) {
			return TaskRunner.getResult(task);
		}

		// Not complete yet: block until the listener is notified.
		final TaskRunner.WaitListener waitListener = new TaskRunner.WaitListener<Object>();
		// The listener is registered for both success and failure, so the wait ends on either
		// outcome.
		task.addOnSuccessListener(waitListener).addOnFailureListener(waitListener);

		// Waits with no timeout; an interrupt surfaces as InterruptedException to the caller.
		waitListener.latch.await();
		return TaskRunner.getResult(task);
	}

	public static <TResult> Task<TResult> callInBackground(Callable<TResult> callable) {
		return runner.call(TaskExecutors.getBackgroundExecutor(), callable);
	}
}
