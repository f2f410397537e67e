/*
 * Wires the update-available bottom sheet. Builder.create takes a Router and an AppUpdateUiModel,
 * passes each through Fa.d_2.a and builds UpdateAvailableComponentImpl. Its initialize turns both
 * into Fa.e_2 fields, feeds them to the com.dordenex UpdateAvailableViewModelFactory, and wraps
 * that in UpdateAvailablePresenterFactory. Each inject call then gives the bottom sheet the
 * presenter factory read from that last field.
 */
package settings_update.di;

import com.dordenex.settings_update.api.models.AppUpdateUiModel;
import com.dordenex.settings_update.impl.presentation.updateavailable.UpdateAvailableBottomSheet;
import com.dordenex.settings_update.impl.presentation.updateavailable.UpdateAvailableBottomSheetMembersInjector;

import navigation.Router;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateAvailableComponent {
  public static UpdateAvailableComponent2.Factory builder() {
    return new Builder();
  }

  private static final class Builder implements UpdateAvailableComponent2.Factory {
    @Override
    public UpdateAvailableComponent2 create(Router router, AppUpdateUiModel appUpdateUiModel) {
      Fa.d_2.a(router);
      Fa.d_2.a(appUpdateUiModel);
      return new UpdateAvailableComponentImpl(router, appUpdateUiModel);
    }
  }

  private static final class UpdateAvailableComponentImpl implements UpdateAvailableComponent2 {
    private final UpdateAvailableComponentImpl updateAvailableComponentImpl = this;

    private Fa.e_2<AppUpdateUiModel> appUpdateUiModelProvider;

    private Fa.e_2<Router> routerProvider;

    /**
     * The full package name is needed because the plain name UpdateAvailableViewModelFactory on
     * the next field means the interface in this package, which is a different type.
     */
    private com.dordenex.settings_update.impl.presentation.updateavailable.UpdateAvailableViewModelFactory updateAvailableViewModelFactory;

    private Fa.e_2<UpdateAvailableViewModelFactory> updateAvailablePresenterFactoryProvider;

    private UpdateAvailableComponentImpl(Router routerParam,
        AppUpdateUiModel appUpdateUiModelParam) {
      initialize(routerParam, appUpdateUiModelParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Router routerParam,
        final AppUpdateUiModel appUpdateUiModelParam) {
      this.appUpdateUiModelProvider = Fa.c_2.a(appUpdateUiModelParam);
      this.routerProvider = Fa.c_2.a(routerParam);
      // Both fields are assigned on the two lines above; moving this call earlier would hand it
      // null fields.
      this.updateAvailableViewModelFactory = com.dordenex.settings_update.impl.presentation.updateavailable.UpdateAvailableViewModelFactory.create(appUpdateUiModelProvider, routerProvider);
      this.updateAvailablePresenterFactoryProvider = UpdateAvailablePresenterFactory.create(updateAvailableViewModelFactory);
    }

    @Override
    public void inject(UpdateAvailableBottomSheet updateAvailableBottomSheet) {
      injectUpdateAvailableBottomSheet(updateAvailableBottomSheet);
    }

    private UpdateAvailableBottomSheet injectUpdateAvailableBottomSheet(
        UpdateAvailableBottomSheet instance) {
      // Reads the field on every inject and passes the result to
      // UpdateAvailableBottomSheetMembersInjector.injectDependency. The AppUpdateUiModel is fixed
      // when create runs, so showing a different model takes a new component.
      UpdateAvailableBottomSheetMembersInjector.injectDependency(instance, updateAvailablePresenterFactoryProvider.get());
      return instance;
    }
  }
}
