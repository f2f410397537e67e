/*
 * Adapts a MainViewModelFactory to AssistedMarketingFactory: create forwards the SavedStateHandle
 * to module.get and returns its MarketingViewModel. The static create wraps one new adapter in an
 * InstanceFactory, so every get on that provider returns the same adapter.
 */
package app.marketing.di;

import androidx.lifecycle.SavedStateHandle;

import com.dordenex.marketing.impl.presentation.main.MainViewModelFactory;
import com.dordenex.marketing.impl.presentation.main.MarketingViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PresenterFactory implements AssistedMarketingFactory {
    private final MainViewModelFactory module;

    PresenterFactory(MainViewModelFactory module) {
        this.module = module;
    }

    @Override
    public MarketingViewModel create(SavedStateHandle handle) {
        return module.get(handle);
    }

    public static Provider<AssistedMarketingFactory> create(MainViewModelFactory module) {
        return InstanceFactory.create(new PresenterFactory(module));
    }
}
