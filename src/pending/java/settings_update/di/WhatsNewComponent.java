/*
 * Wires the what's-new bottom sheet from a single Router. Builder.create passes the router through
 * Fa.d_2.a and builds WhatsNewComponentImpl. Its initialize turns the router into a Fa.e_2 field,
 * builds the com.dordenex WhatsNewViewModelFactory from it, and wraps that in
 * WhatsNewPresenterFactory. Each inject call hands the bottom sheet the value read from that last
 * field.
 */
package settings_update.di;

import com.dordenex.settings_update.impl.presentation.whatsnew.WhatsNewBottomSheet;
import com.dordenex.settings_update.impl.presentation.whatsnew.WhatsNewBottomSheetMembersInjector;

import navigation.Router;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WhatsNewComponent {
  public static WhatsNewComponent2.Factory builder() {
    return new Builder();
  }

  private static final class Builder implements WhatsNewComponent2.Factory {
    @Override
    public WhatsNewComponent2 create(Router router) {
      Fa.d_2.a(router);
      return new WhatsNewComponentImpl(router);
    }
  }

  private static final class WhatsNewComponentImpl implements WhatsNewComponent2 {
    private final WhatsNewComponentImpl whatsNewComponentImpl = this;

    private Fa.e_2<Router> routerProvider;

    /**
     * The full name separates this delegate type from the WhatsNewViewModelFactory interface of
     * this package used on the next field.
     */
    private com.dordenex.settings_update.impl.presentation.whatsnew.WhatsNewViewModelFactory whatsNewViewModelFactory;

    private Fa.e_2<WhatsNewViewModelFactory> whatsNewPresenterFactoryProvider;

    private WhatsNewComponentImpl(Router routerParam) {
      initialize(routerParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Router routerParam) {
      this.routerProvider = Fa.c_2.a(routerParam);
      this.whatsNewViewModelFactory = com.dordenex.settings_update.impl.presentation.whatsnew.WhatsNewViewModelFactory.create(routerProvider);
      this.whatsNewPresenterFactoryProvider = WhatsNewPresenterFactory.create(whatsNewViewModelFactory);
    }

    @Override
    public void inject(WhatsNewBottomSheet whatsNewBottomSheet) {
      injectWhatsNewBottomSheet(whatsNewBottomSheet);
    }

    private WhatsNewBottomSheet injectWhatsNewBottomSheet(WhatsNewBottomSheet instance) {
      // After injectDependency runs, the instance is returned as given, and inject ignores that
      // return value.
      WhatsNewBottomSheetMembersInjector.injectDependency(instance, whatsNewPresenterFactoryProvider.get());
      return instance;
    }
  }
}
