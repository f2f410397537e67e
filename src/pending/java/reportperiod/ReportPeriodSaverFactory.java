/*
 * Builds ReportPeriodSaver objects on demand from a ReportPeriodStorage provider; get and
 * newInstance both end in the same constructor call.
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
public final class ReportPeriodSaverFactory implements Factory<ReportPeriodSaver> {
    /**
     * Queried once per get call, never at construction.
     */
    private final Provider<ReportPeriodStorage> delegate;

    public ReportPeriodSaverFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportPeriodSaverFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportPeriodSaverFactory(delegate);
    }

    /**
     * Static path for callers already holding a storage; get goes through here after asking the
     * delegate.
     */
    public static ReportPeriodSaver newInstance(ReportPeriodStorage repository) {
        return new ReportPeriodSaver(repository);
    }

    @Override
    public ReportPeriodSaver get() {
        return newInstance(delegate.get());
    }
}
