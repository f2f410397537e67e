/*
 * Provides ReportPeriodResetter instances built from a ReportPeriodStorage. The factory keeps only
 * the storage provider; create wraps one, and newInstance constructs a resetter from a given
 * storage.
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
public final class ReportPeriodResetterFactory implements Factory<ReportPeriodResetter> {
    private final Provider<ReportPeriodStorage> delegate;

    public ReportPeriodResetterFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportPeriodResetterFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportPeriodResetterFactory(delegate);
    }

    public static ReportPeriodResetter newInstance(ReportPeriodStorage repository) {
        return new ReportPeriodResetter(repository);
    }

    @Override
    public ReportPeriodResetter get() {
        // Returns a newly constructed resetter on every call, using whatever storage the delegate
        // yields at that moment.
        return newInstance(delegate.get());
    }
}
