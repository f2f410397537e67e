/*
 * Assisted factory that Dagger generates, serving as the ViewModelCreator for
 * AffiliateLinksNavViewModel.
 */
package affiliatelinks.di

import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinksNavViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface AffiliateLinksViewModelFactory :
    ViewModelCreator<AffiliateLinksNavViewModel>
