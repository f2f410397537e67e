/*
 * Supplies MarketingComponentFactory2 objects from a ResourceManager provider: each call to get
 * asks the delegate for a ResourceManager and builds a new instance through newInstance, so
 * nothing is cached between calls.
 */
package app.marketing.di;

import dagger.internal.DaggerGenerated;
import app.marketing.di.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import resources.ResourceManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarketingViewModelFactory implements Factory<MarketingComponentFactory2> {
    private final Provider<ResourceManager> delegate;

    public MarketingViewModelFactory(Provider<ResourceManager> delegate) {
        this.delegate = delegate;
    }

    public static MarketingViewModelFactory create(Provider<ResourceManager> delegate) {
        return new MarketingViewModelFactory(delegate);
    }

    /**
     * Lets a caller that already holds a ResourceManager build the object without a provider.
     */
    public static MarketingComponentFactory2 newInstance(ResourceManager resourceManager) {
        return new MarketingComponentFactory2(resourceManager);
    }

    @Override
    public MarketingComponentFactory2 get() {
        return newInstance(delegate.get());
    }
}
