/*
 * Produces DashboardReportPeriodUpdater objects backed by a ReportPeriodStorage provider. The
 * static create wraps a provider in this factory, and newInstance builds one object straight from
 * a storage.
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
public final class DashboardReportPeriodUpdaterFactory implements Factory<DashboardReportPeriodUpdater> {
    private final Provider<ReportPeriodStorage> delegate;

    public DashboardReportPeriodUpdaterFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static DashboardReportPeriodUpdaterFactory create(Provider<ReportPeriodStorage> delegate) {
        return new DashboardReportPeriodUpdaterFactory(delegate);
    }

    public static DashboardReportPeriodUpdater newInstance(ReportPeriodStorage repository) {
        return new DashboardReportPeriodUpdater(repository);
    }

    @Override
    public DashboardReportPeriodUpdater get() {
        // Asks the delegate for a storage on every call, so each get yields a new updater.
        return newInstance(delegate.get());
    }
}
