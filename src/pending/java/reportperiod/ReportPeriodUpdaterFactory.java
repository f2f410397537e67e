/*
 * Constructs ReportPeriodUpdater objects from a ReportPeriodStorage provider, with static create
 * for the factory and newInstance for a single updater.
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
public final class ReportPeriodUpdaterFactory implements Factory<ReportPeriodUpdater> {
    /**
     * Read only inside get, so no storage is requested while the factory is being built.
     */
    private final Provider<ReportPeriodStorage> delegate;

    public ReportPeriodUpdaterFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportPeriodUpdaterFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportPeriodUpdaterFactory(delegate);
    }

    public static ReportPeriodUpdater newInstance(ReportPeriodStorage repository) {
        return new ReportPeriodUpdater(repository);
    }

    @Override
    public ReportPeriodUpdater get() {
        // One new updater per call, each given the storage the delegate returns then.
        return newInstance(delegate.get());
    }
}
