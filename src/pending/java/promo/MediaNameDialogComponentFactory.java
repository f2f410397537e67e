/*
 * Adapts MediaNameViewModelFactory to the MediaNameDialogViewModelFactory interface. The static
 * create wraps a new adapter through Fa.c_2.a. Each view model request forwards the given handle
 * to the wrapped factory's get.
 */
package promo;

import androidx.lifecycle.K_2;

import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog.MediaNameDialogViewModel;
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog.MediaNameViewModelFactory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MediaNameDialogComponentFactory implements MediaNameDialogViewModelFactory {
    private final MediaNameViewModelFactory mediaNameDialog;

    MediaNameDialogComponentFactory(MediaNameViewModelFactory mediaNameDialog) {
        this.mediaNameDialog = mediaNameDialog;
    }

    public static Fa.e_2<MediaNameDialogViewModelFactory> create(MediaNameViewModelFactory mediaNameDialog) {
        return Fa.c_2.a(new MediaNameDialogComponentFactory(mediaNameDialog));
    }

    @Override
    public MediaNameDialogViewModel create(K_2 handle) {
        // The handle is passed on unchanged. The adapter keeps no state besides the wrapped
        // factory, so any number of calls can share one instance.
        return mediaNameDialog.get(handle);
    }
}
