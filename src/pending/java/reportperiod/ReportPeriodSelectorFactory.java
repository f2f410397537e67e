/*
 * Hands out ReportPeriodSelector objects, each constructed around a ReportPeriodStorage pulled
 * from delegate. The static create builds this factory from a provider and newInstance builds a
 * selector from a storage.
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
public final class ReportPeriodSelectorFactory implements Factory<ReportPeriodSelector> {
    private final Provider<ReportPeriodStorage> delegate;

    public ReportPeriodSelectorFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportPeriodSelectorFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportPeriodSelectorFactory(delegate);
    }

    public static ReportPeriodSelector newInstance(ReportPeriodStorage repository) {
        return new ReportPeriodSelector(repository);
    }

    @Override
    public ReportPeriodSelector get() {
        // The storage is fetched here, not when the factory is created, and a new selector is made
        // every time.
        return newInstance(delegate.get());
    }
}
