/*
 * Dagger assisted factory whose creation method, inherited from ViewModelCreator, builds
 * MediaNameDialogViewModel instances.
 */
package promo

import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog.MediaNameDialogViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface MediaNameDialogViewModelFactory :
    ViewModelCreator<MediaNameDialogViewModel>
