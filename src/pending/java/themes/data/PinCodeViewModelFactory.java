/*
 * Dagger factory whose product is a ThemesRepositoryImpl built from a ThemesLocalDataSource
 * provider. get fetches the data source and constructs a new repository on every call, so this
 * class caches nothing. create wraps a provider in a factory, and newInstance builds the
 * repository from a data source the caller passes in.
 */
package themes.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinCodeViewModelFactory implements di.Factory<ThemesRepositoryImpl> {
  private final inject.Provider<ThemesLocalDataSource> localDataSourceProvider;

  public PinCodeViewModelFactory(
      inject.Provider<ThemesLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ThemesRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static PinCodeViewModelFactory create(
      inject.Provider<ThemesLocalDataSource> localDataSourceProvider) {
    return new PinCodeViewModelFactory(localDataSourceProvider);
  }

  public static ThemesRepositoryImpl newInstance(ThemesLocalDataSource localDataSource) {
    return new ThemesRepositoryImpl(localDataSource);
  }
}
