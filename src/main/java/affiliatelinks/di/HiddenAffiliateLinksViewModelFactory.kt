/*
 * Assisted factory for the hidden-links AffiliateLinksViewModel, aliased apart from the same-named
 * class in affilate_links.
 */
package affiliatelinks.di

import com.dordenex.marketing.impl.presentation.affilate_links.hidden.AffiliateLinksViewModel as HiddenAffiliateLinksViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface HiddenAffiliateLinksViewModelFactory :
    ViewModelCreator<HiddenAffiliateLinksViewModel>
