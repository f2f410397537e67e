/*
 * Wires the media type picker dialog. builder() returns a factory whose create passes each of its
 * six inputs to Fa.d_2.a and then builds the component, whose constructor chains those inputs into
 * a view model factory provider. Injecting a MediaTypeBottomDialog asks that provider for a
 * factory and hands it to MediaTypeBottomDialogInjector. The ListingsFeature is read lazily,
 * because its UpdateSource is requested only when the DialogDependencyProvider's get() runs.
 */
package app.picker.di;

import com.google.gson.Gson;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type.*;
import app.defaults.ListingsWithDefaultMediaType;
import defaults.ListingsWithDefaultMediaTypeFactory;
import errors.ErrorHandler;
import listings.ListingsFeature;
import mediatype.model.MediaTypeArgs;
import navigation.Router;
import preferences.SecurePreferences;
import datasource.UpdateSource;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MediaTypePickerComponent {
  public static MediaTypeComponent.MediaTypeComponentFactory builder() {
    return new MediaTypePickerComponentBuilder();
  }

  private static final class MediaTypePickerComponentBuilder implements MediaTypeComponent.MediaTypeComponentFactory {
    public MediaTypePickerComponentBuilder() {
    }

    @Override
    public MediaTypeComponent create(ListingsFeature feature, Router router, MediaTypeArgs args,
        Gson gson, SecurePreferences securePreferences, ErrorHandler errorHandler) {
      // Every argument goes through Fa.d_2.a, in parameter order, before the component is
      // constructed.
      Fa.d_2.a(feature);
      Fa.d_2.a(router);
      Fa.d_2.a(args);
      Fa.d_2.a(gson);
      Fa.d_2.a(securePreferences);
      Fa.d_2.a(errorHandler);
      return new MediaTypePickerComponentImpl(feature, router, args, gson, securePreferences, errorHandler);
    }
  }

  private static final class MediaTypePickerComponentImpl implements MediaTypeComponent {
    private final MediaTypePickerComponentImpl mediaTypePickerComponentImpl = this;

    private Fa.e_2<UpdateSource> dialogDependencyProvider;

    private Fa.e_2<ListingsWithDefaultMediaType> presenterProvider;

    private Fa.e_2<ErrorHandler> errorHandlerProvider;

    private Fa.e_2<Router> routerProvider;

    private Fa.e_2<MediaTypeArgs> argsProvider;

    private MediaTypeModule mediaTypeModule;

    private Fa.e_2<MediaTypeViewModelFactory> viewModelProvider;

    private MediaTypePickerComponentImpl(ListingsFeature feature, Router router, MediaTypeArgs args,
        Gson gson, SecurePreferences securePreferences, ErrorHandler errorHandler) {

      initialize(feature, router, args, gson, securePreferences, errorHandler);
    }

    private void initialize(final ListingsFeature feature, final Router router,
        final MediaTypeArgs args, final Gson gson, final SecurePreferences securePreferences,
        final ErrorHandler errorHandler) {
      // Assigned first because presenterProvider and mediaTypeModule both take this field;
      // assigning it later would hand them null.
      this.dialogDependencyProvider = new DialogDependencyProvider(feature);
      this.presenterProvider = ListingsWithDefaultMediaTypeFactory.create(dialogDependencyProvider);
      this.errorHandlerProvider = Fa.c_2.a(errorHandler);
      this.routerProvider = Fa.c_2.a(router);
      this.argsProvider = Fa.c_2.a(args);
      // Receives the same dialogDependencyProvider object that the presenter factory was given, so
      // both reach the UpdateSource through one ListingsFeature.
      this.mediaTypeModule = MediaTypeModule.create(dialogDependencyProvider, presenterProvider, errorHandlerProvider, routerProvider, argsProvider);
      this.viewModelProvider = MediaTypeViewModelFactory2.create(mediaTypeModule);
    }

    @Override
    public void inject(MediaTypeBottomDialog dialog) {
      injectDialog(dialog);
    }

    private MediaTypeBottomDialog injectDialog(MediaTypeBottomDialog instance) {
      // viewModelProvider.get() runs on every injection, so each injected dialog gets whatever
      // that provider returns at that moment.
      MediaTypeBottomDialogInjector.inject(instance, viewModelProvider.get());
      return instance;
    }

    /**
     * Fetches the UpdateSource from the ListingsFeature each time get() is called, with no
     * caching, and passes the result through Fa.d_2.c before returning it.
     */
    private static final class DialogDependencyProvider implements Fa.e_2<UpdateSource> {
      private final ListingsFeature component;

      DialogDependencyProvider(ListingsFeature component) {
        this.component = component;
      }

      @Override
      public UpdateSource get() {
        UpdateSource result = component.updateSource();
        return Fa.d_2.c(result);
      }
    }
  }
}
