/*
 * Assisted factory that Dagger generates, serving as the ViewModelCreator for the marketing
 * AffiliateLinksViewModel.
 */
package affiliatelinks.di

import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinksViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface MarketingAffiliateLinksViewModelFactory :
    ViewModelCreator<AffiliateLinksViewModel>
