package evlelio.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.marketing.impl.presentation.affilate_links.EvleLioNavViewModel;
import com.dordenex.marketing.impl.presentation.affilate_links.LinksViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PresenterFactory implements EvleLioViewModelFactory {
    private final LinksViewModel_Factory presenterSource;

    PresenterFactory(LinksViewModel_Factory presenterSource) {
        this.presenterSource = presenterSource;
    }

    /**
     * The instance is wrapped once, so the returned provider hands out this same PresenterFactory
     * on every get().
     */
    public static Provider<EvleLioViewModelFactory> create(
            LinksViewModel_Factory presenterSource) {
        return InstanceFactory.create(new PresenterFactory(presenterSource));
    }

    @Override
    public EvleLioNavViewModel create(SavedStateHandle s) {
        return presenterSource.get(s);
    }
}
