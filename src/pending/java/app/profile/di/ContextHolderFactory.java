/*
 * Supplies ChangePasswordSnackbarHolder objects. get pulls a SnackbarController from the provider
 * given at construction and passes it to newInstance, so each call builds a fresh holder from
 * whatever that provider returns at that moment.
 */
package app.profile.di;

import app.snackbar.SnackbarController;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContextHolderFactory implements Fa.b_2<ChangePasswordSnackbarHolder> {
  private final Ia.a_2<SnackbarController> cacheProvider;

  public ContextHolderFactory(Ia.a_2<SnackbarController> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ChangePasswordSnackbarHolder get() {
    // The provider is read on every call, not once at construction.
    return newInstance(cacheProvider.get());
  }

  public static ContextHolderFactory create(Ia.a_2<SnackbarController> cacheProvider) {
    return new ContextHolderFactory(cacheProvider);
  }

  public static ChangePasswordSnackbarHolder newInstance(SnackbarController cache) {
    return new ChangePasswordSnackbarHolder(cache);
  }
}
