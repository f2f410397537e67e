/*
 * Makes ReportIdSelector objects, each built around a ReportPeriodStorage taken from the delegate
 * provider; create and newInstance are static shortcuts for the factory and for a single object.
 */
package reportperiod;

import dagger.internal.DaggerGenerated;
import app.marketing.di.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import partners.settings.ReportPeriodStorage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportIdSelectorFactory implements Factory<ReportIdSelector> {
    private final Provider<ReportPeriodStorage> delegate;

    public ReportIdSelectorFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportIdSelectorFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportIdSelectorFactory(delegate);
    }

    public static ReportIdSelector newInstance(ReportPeriodStorage repository) {
        return new ReportIdSelector(repository);
    }

    @Override
    public ReportIdSelector get() {
        // No caching: each call fetches storage again and constructs a fresh selector.
        return newInstance(delegate.get());
    }
}
