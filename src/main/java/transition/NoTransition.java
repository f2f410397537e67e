package transition;

import com.bumptech.glide.load.DataSource;

/**
 * A {@link Transition} that never performs a transition.
 *
 * @param <R> The type of the resource that will be transitioned in.
 */
public class NoTransition<R> implements Transition<R> {

  /**
   * A single stateless object serves every request, whatever the data source or first-resource
   * flag.
   */
  static final NoTransition<?> instance = new NoTransition<>();
  private static final TransitionFactory<?> factory = new NoTransitionFactory<>();

  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> getFactory() {
    return (TransitionFactory<R>) factory;
  }

  @Override
  public boolean transition(R current, ViewAdapter adapter) {
    // Always reports that no transition occurred.
    return false;
  }

  public static class NoTransitionFactory<R> implements TransitionFactory<R> {
    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
      return (Transition<R>) instance;
    }
  }
}
