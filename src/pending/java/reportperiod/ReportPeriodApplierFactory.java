/*
 * Supplies ReportPeriodApplier objects from a ReportPeriodStorage provider held in delegate.
 * newInstance takes a storage directly, while get fetches one and passes it to newInstance.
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
public final class ReportPeriodApplierFactory implements Factory<ReportPeriodApplier> {
    private final Provider<ReportPeriodStorage> delegate;

    public ReportPeriodApplierFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportPeriodApplierFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportPeriodApplierFactory(delegate);
    }

    public static ReportPeriodApplier newInstance(ReportPeriodStorage repository) {
        return new ReportPeriodApplier(repository);
    }

    @Override
    public ReportPeriodApplier get() {
        // Builds a separate applier per call; callers wanting one shared instance must keep it
        // themselves.
        return newInstance(delegate.get());
    }
}
