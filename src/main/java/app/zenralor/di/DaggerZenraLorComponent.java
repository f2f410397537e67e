/*
 * Builds the object graph for ZenraLorFragment and injects its view model factory. Callers get a
 * component through factory().create(...), which rejects null inputs. The component constructor
 * runs initialize once and wires providers from the four inputs. After that, inject(fragment) is
 * the only operation, and it reads the finished chain. The picker screen factory is read from
 * PickerFeature lazily, through an adapter, and not while the component is being built.
 */
package app.zenralor.di;

import com.dordenex.auth.password_restore.impl.presentation.ZenraLorFragment;
import com.dordenex.auth.password_restore.impl.presentation.ZenraLorFragmentMembersInjector;
import com.dordenex.auth.password_restore.impl.presentation.ZenraLorViewModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import navigation.Router;
import app.auth2.ServiceGenerator;
import picker.PickerFeature;
import picker.PickerScreenFactory;
import resources.ResourceManager;
import restoredata.Banner;
import app.factory2.BannerFactory;
import restoredata.ErrorBanner;
import app.factory2.ErrorBannerFactory;
import app.di.factories.ZenraLorUseCase;
import app.di.factories.ProviderFactory;

@DaggerGenerated
public final class DaggerZenraLorComponent {
  /**
   * Returns a new stateless Factory on each call; each create() on it builds a separate component
   * with its own provider fields.
   */
  public static ZenraLorComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ZenraLorComponent.Factory {
    @Override
    public ZenraLorComponent create(PickerFeature pickerApi, Router config,
        ResourceManager token, ServiceGenerator retrofit) {
      // All four inputs are checked before any wiring, so a null argument fails here with
      // NullPointerException rather than later inside some provider's get().
      Preconditions.checkNotNull(pickerApi);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(token);
      Preconditions.checkNotNull(retrofit);
      return new ZenraLorComponentImpl(pickerApi, config, token, retrofit);
    }
  }

  private static final class ZenraLorComponentImpl implements ZenraLorComponent {
    private final ZenraLorComponentImpl zenraLorComponentImpl = this;

    private Provider<ServiceGenerator> authRepositoryProvider;

    private Provider<Banner> networkProvider;

    private Provider<ErrorBanner> sessionProvider;

    private Provider<ZenraLorUseCase> retrofitProvider;

    private Provider<PickerScreenFactory> clientProvider;

    private Provider<Router> configProvider;

    private Provider<ResourceManager> tokenProvider;

    private ZenraLorViewModelFactory viewModelProvider;

    private Provider<ZenraLorAssistedFactory> viewModelStoreProvider;

    private ZenraLorComponentImpl(PickerFeature pickerApi, Router config,
        ResourceManager token, ServiceGenerator retrofit) {

      initialize(pickerApi, config, token, retrofit);

    }

    /**
     * Order matters. Each factory is handed provider fields assigned on the lines above it, so
     * moving a line below its consumer would pass a null provider. The chain runs retrofit, then
     * Banner, then ErrorBanner, then ZenraLorUseCase. The use case, the picker screen
     * factory, the router and the resources then feed the view model factory.
     */
    private void initialize(final PickerFeature pickerApi, final Router config,
        final ResourceManager token, final ServiceGenerator retrofit) {
      this.authRepositoryProvider = InstanceFactory.create(retrofit);
      this.networkProvider = BannerFactory.create(authRepositoryProvider);
      this.sessionProvider = ErrorBannerFactory.create(networkProvider);
      this.retrofitProvider = ProviderFactory.create((Provider) sessionProvider);
      // Unlike the InstanceFactory wrappers, this adapter does not call pickerApi now, so a null
      // picker factory is detected only when get() is called on it.
      this.clientProvider = new ProviderAdapter(pickerApi);
      this.configProvider = InstanceFactory.create(config);
      this.tokenProvider = InstanceFactory.create(token);
      // Receives the four providers rather than resolved values; when each is read is decided
      // inside ZenraLorViewModelFactory.
      this.viewModelProvider = ZenraLorViewModelFactory.create(retrofitProvider, clientProvider, configProvider, tokenProvider);
      // InstanceFactory wraps the one ZenraLorViewModelProvider built here, so every
      // viewModelStoreProvider.get() returns that same assisted factory.
      this.viewModelStoreProvider = ZenraLorViewModelProvider.create(viewModelProvider);
    }

    @Override
    public void inject(ZenraLorFragment fragment) {
      injectFragment(fragment);
    }

    private ZenraLorFragment injectFragment(ZenraLorFragment instance) {
      // Each fragment injected by this component gets the same assisted factory; a view model is
      // built only when create(handle) is called on it.
      ZenraLorFragmentMembersInjector.injectFragmentField(instance, viewModelStoreProvider.get());
      return instance;
    }

    /**
     * Holds only the feature and calls getPickerScreenFactory() on every get(); the result is
     * never stored.
     */
    private static final class ProviderAdapter implements Provider<PickerScreenFactory> {
      private final PickerFeature pickerApi;

      ProviderAdapter(PickerFeature pickerApi) {
        this.pickerApi = pickerApi;
      }

      @Override
      public PickerScreenFactory get() {
        // Throws instead of injecting null when getPickerScreenFactory() returns null.
        return Preconditions.checkNotNullFromComponent(pickerApi.getPickerScreenFactory());
      }
    }
  }
}
