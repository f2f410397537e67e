/*
 * Adapts MediaSizeViewModelFactory to the MediaSizeDialogViewModelFactory interface. The static
 * create wraps a new adapter through Fa.c_2.a, and create(handle) forwards each handle to the
 * wrapped factory's get.
 */
package promo;

import androidx.lifecycle.K_2;

import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog.MediaSizeDialogViewModel;
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog.MediaSizeViewModelFactory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MediaSizeDialogComponentFactory implements MediaSizeDialogViewModelFactory {
    private final MediaSizeViewModelFactory dialogModule;

    MediaSizeDialogComponentFactory(MediaSizeViewModelFactory dialogModule) {
        this.dialogModule = dialogModule;
    }

    public static Fa.e_2<MediaSizeDialogViewModelFactory> create(MediaSizeViewModelFactory dialogModule) {
        return Fa.c_2.a(new MediaSizeDialogComponentFactory(dialogModule));
    }

    @Override
    public MediaSizeDialogViewModel create(K_2 handle) {
        // The handle is passed through unchanged, and the adapter adds no state of its own.
        return dialogModule.get(handle);
    }
}
