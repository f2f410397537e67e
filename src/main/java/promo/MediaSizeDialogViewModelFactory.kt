package promo

import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog.MediaSizeDialogViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

/**
 * Dagger implements this; its single factory method comes from ViewModelCreator.
 */
@AssistedFactory
interface MediaSizeDialogViewModelFactory :
    ViewModelCreator<MediaSizeDialogViewModel>
