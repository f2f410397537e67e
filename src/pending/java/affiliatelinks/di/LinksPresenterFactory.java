/*
 * Adapts an AffiliateLinksViewModel_Factory to the MarketingAffiliateLinksViewModelFactory
 * interface, so that a caller holding a SavedStateHandle can obtain an AffiliateLinksViewModel.
 */
package affiliatelinks.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinksViewModel;
import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinksViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LinksPresenterFactory implements MarketingAffiliateLinksViewModelFactory {
    private final AffiliateLinksViewModel_Factory presenterSource;

    LinksPresenterFactory(
            AffiliateLinksViewModel_Factory presenterSource) {
        this.presenterSource = presenterSource;
    }

    public static Provider<MarketingAffiliateLinksViewModelFactory> create(
            AffiliateLinksViewModel_Factory presenterSource) {
        // Wraps one adapter in an InstanceFactory, so every get on the returned provider yields
        // that same adapter.
        return InstanceFactory.create(new LinksPresenterFactory(presenterSource));
    }

    @Override
    public AffiliateLinksViewModel create(SavedStateHandle s) {
        // Each call delegates to the wrapped factory with the given handle.
        return presenterSource.get(s);
    }
}
