/*
 * Wires the view model factory for MarketingMediaSizeBottomDialog from a Router alone. The
 * builder's create passes the router through Fa.d_2.a and constructs a component. Its initialize
 * makes a router provider, hands it to MediaSizeViewModelFactory, and wraps that factory with
 * MediaSizeDialogComponentFactory. inject reads the wrapped provider and sets the result on the
 * dialog.
 */
package promo;

import app.navigation.Router;

import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog.MarketingMediaSizeBottomDialog;
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog.MediaSizeViewModelFactory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MediaSizeDialogComponent {
  /**
   * Returns a new, stateless BuilderFactoryImpl on each call; a component is created only by its
   * create.
   */
  public static MediaSizeDialogComponent2.Factory builder() {
    return new BuilderFactoryImpl();
  }

  private static final class BuilderFactoryImpl implements MediaSizeDialogComponent2.Factory {
    @Override
    public MediaSizeDialogComponent2 create(Router router) {
      Fa.d_2.a(router);
      return new ComponentImpl(router);
    }
  }

  private static final class ComponentImpl implements MediaSizeDialogComponent2 {
    private final ComponentImpl component = this;

    private Fa.e_2<Router> router;

    private MediaSizeViewModelFactory mediaSizeViewModelFactory;

    private Fa.e_2<MediaSizeDialogViewModelFactory> viewModelFactory;

    private ComponentImpl(Router router) {
      initialize(router);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Router router) {
      // These three assignments must stay in this order, because each create call reads the field
      // set just before it; an unset field would be passed as null.
      this.router = Fa.c_2.a(router);
      this.mediaSizeViewModelFactory = MediaSizeViewModelFactory.create(this.router);
      this.viewModelFactory = MediaSizeDialogComponentFactory.create(mediaSizeViewModelFactory);

    }

    private MarketingMediaSizeBottomDialog injectDialog(MarketingMediaSizeBottomDialog instance) {
      // The provider is read on each injection rather than once at construction.
      com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog.MediaSizeDialogMembersInjector.injectDependencyE(instance, viewModelFactory.get());
      return instance;
    }

    @Override
    public void inject(MarketingMediaSizeBottomDialog dialog) {
      injectDialog(dialog);
    }
  }
}
