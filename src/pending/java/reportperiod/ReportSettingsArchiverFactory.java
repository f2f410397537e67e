/*
 * Produces ReportSettingsArchiver objects, passing each a ReportPeriodStorage obtained from the
 * delegate provider; create wraps a provider and newInstance builds from a storage directly.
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
public final class ReportSettingsArchiverFactory implements Factory<ReportSettingsArchiver> {
    private final Provider<ReportPeriodStorage> delegate;

    public ReportSettingsArchiverFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportSettingsArchiverFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportSettingsArchiverFactory(delegate);
    }

    public static ReportSettingsArchiver newInstance(ReportPeriodStorage repository) {
        return new ReportSettingsArchiver(repository);
    }

    @Override
    public ReportSettingsArchiver get() {
        // Fetches storage and constructs a new archiver on each call, so two calls give two
        // distinct objects.
        return newInstance(delegate.get());
    }
}
