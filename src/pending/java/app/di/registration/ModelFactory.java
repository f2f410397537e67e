/*
 * Builds RegistrationStepsComponentProvider objects from a ResourceManager, a CounterStore and a
 * PickerFeature. Providers for the three dependencies are stored at construction. Each get()
 * resolves all three and forwards them through newInstance, which keeps the argument order that
 * the RegistrationStepsComponentProvider constructor takes.
 */
package app.di.registration;

import app.counter.CounterStore;
import app.picker.PickerFeature;
import app.resources.ResourceManager;

import dagger.internal.DaggerGenerated;
import app.di.registration.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ModelFactory implements Factory<RegistrationStepsComponentProvider> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<CounterStore> registrationLocalDataSourceProvider;

  private final Provider<PickerFeature> pickerFeatureProvider;

  public ModelFactory(Provider<ResourceManager> resourceManagerProvider,
      Provider<CounterStore> registrationLocalDataSourceProvider,
      Provider<PickerFeature> pickerFeatureProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.registrationLocalDataSourceProvider = registrationLocalDataSourceProvider;
    this.pickerFeatureProvider = pickerFeatureProvider;
  }

  @Override
  public RegistrationStepsComponentProvider get() {
    // A fresh RegistrationStepsComponentProvider is built on every call, so a caller that needs
    // one shared instance has to keep the result itself.
    return newInstance(resourceManagerProvider.get(), registrationLocalDataSourceProvider.get(), pickerFeatureProvider.get());
  }

  public static ModelFactory create(Provider<ResourceManager> resourceManagerProvider,
      Provider<CounterStore> registrationLocalDataSourceProvider,
      Provider<PickerFeature> pickerFeatureProvider) {
    // No argument checks are done here. A null provider surfaces as a NullPointerException on the
    // first get().
    return new ModelFactory(resourceManagerProvider, registrationLocalDataSourceProvider, pickerFeatureProvider);
  }

  public static RegistrationStepsComponentProvider newInstance(ResourceManager resourceManager,
      CounterStore registrationLocalDataSource, PickerFeature pickerFeature) {
    return new RegistrationStepsComponentProvider(resourceManager, registrationLocalDataSource, pickerFeature);
  }
}
