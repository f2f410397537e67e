/*
 * Builds a MarketingComponent from a Router and a ResourceManager and uses it to fill
 * MarketingFragment's view-model factory. factory() returns a builder whose create rejects null
 * arguments before constructing the component. The component's initialize wraps both instances in
 * providers, passes them to MainViewModelFactory.create, and wraps the result in a
 * PresenterFactory provider; inject takes one factory from that provider and hands it to
 * MarketingMembersInjector.
 */
package app.marketing.di;

import com.dordenex.marketing.impl.presentation.main.MainViewModelFactory;
import com.dordenex.marketing.impl.presentation.main.MarketingFragment;
import com.dordenex.marketing.impl.presentation.main.MarketingMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import navigation.Router;

import resources.ResourceManager;

@DaggerGenerated
public final class MarketingComponentFactory {

    public static MarketingComponent.Factory factory() {
        return new ComponentBuilderFactory();
    }

    private static final class ComponentBuilderFactory implements MarketingComponent.Factory {
        @Override
        public MarketingComponent create(Router router, ResourceManager resourceManager) {
            // Either null argument throws NullPointerException here, before any component state
            // exists.
            Preconditions.checkNotNull(router);
            Preconditions.checkNotNull(resourceManager);
            return new MarketingComponentImpl(router, resourceManager);
        }
    }

    private static final class MarketingComponentImpl implements MarketingComponent {
        private Provider<Router> firstDependencyProvider;
        private Provider<ResourceManager> secondDependencyProvider;
        private MainViewModelFactory presenterModule;
        private Provider<AssistedMarketingFactory> presenterProvider;
        private final MarketingComponentImpl self = this;

        private MarketingComponentImpl(Router router, ResourceManager resourceManager) {
            this.initialize(router, resourceManager);
        }

        private void initialize(Router router, ResourceManager resourceManager) {
            this.firstDependencyProvider = InstanceFactory.create(router);
            this.secondDependencyProvider = InstanceFactory.create(resourceManager);
            // Reads the two providers set just above, so these three assignments must stay in this
            // order.
            this.presenterModule = MainViewModelFactory.create(this.firstDependencyProvider, this.secondDependencyProvider);
            presenterProvider = PresenterFactory.create(this.presenterModule);
        }

        @Override
        public void inject(MarketingFragment fragment) {
            this.injectFragment(fragment);
        }

        private MarketingFragment injectFragment(MarketingFragment fragment) {
            // The provider wraps one fixed PresenterFactory, so every injected fragment receives
            // that same instance.
            MarketingMembersInjector.injectViewModelFactory(fragment, this.presenterProvider.get());
            return fragment;
        }
    }
}
