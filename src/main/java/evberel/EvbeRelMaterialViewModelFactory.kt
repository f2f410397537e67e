package evberel

import com.dordenex.marketing.impl.presentation.promo_material.EvbeRelMaterialViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

/**
 * Dagger implements this; its single factory method comes from ViewModelCreator.
 */
@AssistedFactory
interface EvbeRelMaterialViewModelFactory :
    ViewModelCreator<EvbeRelMaterialViewModel>
