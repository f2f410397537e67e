package evlelio.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.marketing.impl.presentation.affilate_links.hidden.HiddenEvleLioViewModel;
import com.dordenex.marketing.impl.presentation.affilate_links.hidden.HiddenEvleLioViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts HiddenEvleLioViewModel_Factory to HiddenEvleLioViewModelFactory and holds
 * nothing but the source.
 */
@DaggerGenerated
public final class HiddenLinksPresenterFactory implements HiddenEvleLioViewModelFactory {
    private final HiddenEvleLioViewModel_Factory presenterSource;

    HiddenLinksPresenterFactory(
            HiddenEvleLioViewModel_Factory presenterSource) {
        this.presenterSource = presenterSource;
    }

    /**
     * The constructor is package-private, so callers outside the package get an instance only
     * through this method, already wrapped as a single-instance provider.
     */
    public static Provider<HiddenEvleLioViewModelFactory> create(
            HiddenEvleLioViewModel_Factory presenterSource) {
        return InstanceFactory.create(new HiddenLinksPresenterFactory(presenterSource));
    }

    @Override
    public HiddenEvleLioViewModel create(SavedStateHandle s) {
        return presenterSource.get(s);
    }
}
