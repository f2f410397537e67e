package transition;

/**
 * A transition for a resource of type {@code R}.
 *
 * @param <R> The type of the resource that will be transitioned in.
 */
public interface Transition<R> {
  /**
   * Declares no operations; it only types the second argument of transition.
   */
  interface ViewAdapter {

  }

  /**
   * @return <code>true</code> if a transition occurred, and <code>false</code> otherwise.
   */
  boolean transition(R data, ViewAdapter adapter);
}
