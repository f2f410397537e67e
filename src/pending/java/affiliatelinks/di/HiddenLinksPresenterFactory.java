/*
 * Adapts a HiddenAffiliateLinksViewModel_Factory to the HiddenAffiliateLinksViewModelFactory
 * interface, so that a caller holding a SavedStateHandle can obtain a
 * HiddenAffiliateLinksViewModel.
 */
package affiliatelinks.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.marketing.impl.presentation.affilate_links.hidden.HiddenAffiliateLinksViewModel;
import com.dordenex.marketing.impl.presentation.affilate_links.hidden.HiddenAffiliateLinksViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class HiddenLinksPresenterFactory implements HiddenAffiliateLinksViewModelFactory {
    private final HiddenAffiliateLinksViewModel_Factory presenterSource;

    HiddenLinksPresenterFactory(
            HiddenAffiliateLinksViewModel_Factory presenterSource) {
        this.presenterSource = presenterSource;
    }

    public static Provider<HiddenAffiliateLinksViewModelFactory> create(
            HiddenAffiliateLinksViewModel_Factory presenterSource) {
        // Wraps one adapter in an InstanceFactory, so every get on the returned provider yields
        // that same adapter.
        return InstanceFactory.create(new HiddenLinksPresenterFactory(presenterSource));
    }

    @Override
    public HiddenAffiliateLinksViewModel create(SavedStateHandle s) {
        // Each call delegates to the wrapped factory with the given handle.
        return presenterSource.get(s);
    }
}
