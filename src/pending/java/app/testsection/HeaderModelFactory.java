/*
 * Builds a TestSectionComponentProvider from three dependencies, each held behind its own
 * Provider: a NotificationFeature, PlainPreferences and CacheDependencies. get() pulls a value
 * from each provider at call time and hands them to newInstance(), which calls the constructor in
 * that same order. create() and the public constructor build the same factory. newInstance() lets
 * callers that already hold the values skip the providers.
 */
package app.testsection;

import common.CacheDependencies;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import notificationsapi.NotificationFeature;
import preferences.PlainPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeaderModelFactory implements Factory<TestSectionComponentProvider> {
  private final Provider<NotificationFeature> appDependencyProvider;

  private final Provider<PlainPreferences> settingsDependencyProvider;

  private final Provider<CacheDependencies> cacheDependencyProvider;

  public HeaderModelFactory(Provider<NotificationFeature> appDependencyProvider,
      Provider<PlainPreferences> settingsDependencyProvider,
      Provider<CacheDependencies> cacheDependencyProvider) {
    this.appDependencyProvider = appDependencyProvider;
    this.settingsDependencyProvider = settingsDependencyProvider;
    this.cacheDependencyProvider = cacheDependencyProvider;
  }

  @Override
  public TestSectionComponentProvider get() {
    // Nothing is cached here: each get() asks all three providers again and constructs a new
    // TestSectionComponentProvider.
    return newInstance(appDependencyProvider.get(), settingsDependencyProvider.get(), cacheDependencyProvider.get());
  }

  public static HeaderModelFactory create(Provider<NotificationFeature> appDependencyProvider,
      Provider<PlainPreferences> settingsDependencyProvider,
      Provider<CacheDependencies> cacheDependencyProvider) {
    return new HeaderModelFactory(appDependencyProvider, settingsDependencyProvider, cacheDependencyProvider);
  }

  public static TestSectionComponentProvider newInstance(NotificationFeature appDependency,
      PlainPreferences settingsDependency, CacheDependencies cacheDependency) {
    return new TestSectionComponentProvider(appDependency, settingsDependency, cacheDependency);
  }
}
