package evlelio.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.marketing.impl.presentation.affilate_links.EvleLioViewModel;
import com.dordenex.marketing.impl.presentation.affilate_links.EvleLioViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts EvleLioViewModel_Factory to MarketingEvleLioViewModelFactory. The
 * bottom-dialog component uses it.
 */
@DaggerGenerated
public final class LinksPresenterFactory implements MarketingEvleLioViewModelFactory {
    private final EvleLioViewModel_Factory presenterSource;

    LinksPresenterFactory(
            EvleLioViewModel_Factory presenterSource) {
        this.presenterSource = presenterSource;
    }

    /**
     * Returns a provider fixed to one adapter instance.
     */
    public static Provider<MarketingEvleLioViewModelFactory> create(
            EvleLioViewModel_Factory presenterSource) {
        return InstanceFactory.create(new LinksPresenterFactory(presenterSource));
    }

    @Override
    public EvleLioViewModel create(SavedStateHandle s) {
        // The saved-state handle is forwarded as is.
        return presenterSource.get(s);
    }
}
