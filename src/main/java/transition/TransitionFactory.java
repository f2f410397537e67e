package transition;

import com.bumptech.glide.load.DataSource;

/**
 * A factory creating {@link Transition}s for a given data source.
 *
 * @param <R> The type of resource that will be transitioned in.
 */
public interface TransitionFactory<R> {

  /**
   * Returns a {@link Transition} for the given data source.
   *
   * @param dataSource       The data source the resource was loaded from.
   */
  Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
