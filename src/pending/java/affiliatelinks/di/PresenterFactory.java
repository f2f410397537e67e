/*
 * Adapts LinksViewModel_Factory to the AffiliateLinksViewModelFactory interface: create() hands
 * the saved-state handle straight to the wrapped factory's get() and returns the
 * AffiliateLinksNavViewModel it builds.
 */
package affiliatelinks.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinksNavViewModel;
import com.dordenex.marketing.impl.presentation.affilate_links.LinksViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PresenterFactory implements AffiliateLinksViewModelFactory {
    private final LinksViewModel_Factory presenterSource;

    /**
     * Package-private, so code outside the package obtains an instance only through create(),
     * already wrapped in a provider.
     */
    PresenterFactory(LinksViewModel_Factory presenterSource) {
        this.presenterSource = presenterSource;
    }

    /**
     * The instance is wrapped once, so the returned provider hands out this same PresenterFactory
     * on every get().
     */
    public static Provider<AffiliateLinksViewModelFactory> create(
            LinksViewModel_Factory presenterSource) {
        return InstanceFactory.create(new PresenterFactory(presenterSource));
    }

    @Override
    public AffiliateLinksNavViewModel create(SavedStateHandle s) {
        return presenterSource.get(s);
    }
}
