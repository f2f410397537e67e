/*
 * Assisted factory that Dagger generates, serving as the ViewModelCreator for
 * CreateLinksViewModel.
 */
package affiliatelinks.di

import com.dordenex.marketing.impl.presentation.affilate_links.create_links.CreateLinksViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface CreateAffiliateLinksViewModelFactory :
    ViewModelCreator<CreateLinksViewModel>
