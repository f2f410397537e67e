/*
 * Supplies ReportSettingsCloser objects built around a ReportPeriodStorage. Only the storage
 * provider is held; create builds the factory from it and newInstance builds one closer from a
 * given storage.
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
public final class ReportSettingsCloserFactory implements Factory<ReportSettingsCloser> {
    private final Provider<ReportPeriodStorage> delegate;

    public ReportSettingsCloserFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportSettingsCloserFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportSettingsCloserFactory(delegate);
    }

    public static ReportSettingsCloser newInstance(ReportPeriodStorage repository) {
        return new ReportSettingsCloser(repository);
    }

    @Override
    public ReportSettingsCloser get() {
        // Each call yields a fresh closer; the storage is whatever the delegate returns at that
        // call.
        return newInstance(delegate.get());
    }
}
