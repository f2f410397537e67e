/*
 * Wires the view model factory for MarketingMediaNameBottomDialog from a single Router. create
 * passes the router through Fa.d_2.a and builds a component. That component's initialize turns the
 * router into a provider, feeds it to MediaNameViewModelFactory, and wraps the result with
 * MediaNameDialogComponentFactory. inject then sets the dialog's view model factory from that
 * wrapped provider.
 */
package promo;

import app.navigation.Router;

import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog.MarketingMediaNameBottomDialog;
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog.MediaNameViewModelFactory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MediaNameDialogComponent {
  /**
   * Returns a new BuilderFactoryImpl on each call. It has no fields; components come only from its
   * create.
   */
  public static MediaNameDialogComponent2.Factory builder() {
    return new BuilderFactoryImpl();
  }

  private static final class BuilderFactoryImpl implements MediaNameDialogComponent2.Factory {
    @Override
    public MediaNameDialogComponent2 create(Router router) {
      Fa.d_2.a(router);
      return new ComponentImpl(router);
    }
  }

  private static final class ComponentImpl implements MediaNameDialogComponent2 {
    private final ComponentImpl component = this;

    private Fa.e_2<Router> router;

    private MediaNameViewModelFactory mediaNameViewModelFactory;

    private Fa.e_2<MediaNameDialogViewModelFactory> mediaNameDialogViewModelFactory;

    private ComponentImpl(Router router) {
      initialize(router);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Router router) {
      // The router provider must exist before MediaNameViewModelFactory.create reads it. Each of
      // the three lines depends on the field set just above it, so their order has to stay.
      this.router = Fa.c_2.a(router);
      this.mediaNameViewModelFactory = MediaNameViewModelFactory.create(this.router);
      this.mediaNameDialogViewModelFactory = MediaNameDialogComponentFactory.create(mediaNameViewModelFactory);
    }

    private MarketingMediaNameBottomDialog injectDialog(MarketingMediaNameBottomDialog instance) {
      // get is called on every injection, so each dialog receives whatever instance the wrapping
      // provider yields at that moment.
      com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog.MediaNameDialogMembersInjector.injectDependencyE(instance, mediaNameDialogViewModelFactory.get());
      return instance;
    }

    @Override
    public void inject(MarketingMediaNameBottomDialog dialog) {
      injectDialog(dialog);
    }
  }
}
