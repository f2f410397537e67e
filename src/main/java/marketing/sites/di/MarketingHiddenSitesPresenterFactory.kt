/*
 * Lets Dagger generate a factory that builds MarketingHiddenSitesPresenter through that class's
 * @AssistedInject constructor.
 */
package marketing.sites.di

import com.dordenex.marketing.impl.presentation.sites.hidden.MarketingHiddenSitesPresenter
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface MarketingHiddenSitesPresenterFactory :
    ViewModelCreator<MarketingHiddenSitesPresenter>
