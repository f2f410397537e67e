/*
 * Adapts a CreateLinksViewModel_Factory to the CreateAffiliateLinksViewModelFactory interface, so
 * that a caller holding a SavedStateHandle can obtain a CreateLinksViewModel.
 */
package affiliatelinks.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.marketing.impl.presentation.affilate_links.create_links.CreateLinksViewModel;
import com.dordenex.marketing.impl.presentation.affilate_links.create_links.CreateLinksViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CreateLinksPresenterFactory implements CreateAffiliateLinksViewModelFactory {
    private final CreateLinksViewModel_Factory presenterSource;

    CreateLinksPresenterFactory(
            CreateLinksViewModel_Factory presenterSource) {
        this.presenterSource = presenterSource;
    }

    /**
     * Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
     * same adapter.
     */
    public static Provider<CreateAffiliateLinksViewModelFactory> create(
            CreateLinksViewModel_Factory presenterSource) {
        return InstanceFactory.create(new CreateLinksPresenterFactory(presenterSource));
    }

    @Override
    public CreateLinksViewModel create(SavedStateHandle s) {
        return presenterSource.get(s);
    }
}
