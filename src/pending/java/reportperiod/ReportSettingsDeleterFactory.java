/*
 * Creates ReportSettingsDeleter objects from a ReportPeriodStorage provider. get asks the provider
 * for a storage and forwards it to newInstance, which is also callable directly when a storage is
 * already in hand.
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
public final class ReportSettingsDeleterFactory implements Factory<ReportSettingsDeleter> {
    private final Provider<ReportPeriodStorage> delegate;

    public ReportSettingsDeleterFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportSettingsDeleterFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportSettingsDeleterFactory(delegate);
    }

    public static ReportSettingsDeleter newInstance(ReportPeriodStorage repository) {
        return new ReportSettingsDeleter(repository);
    }

    @Override
    public ReportSettingsDeleter get() {
        // Nothing is reused: each call constructs a new deleter.
        return newInstance(delegate.get());
    }
}
