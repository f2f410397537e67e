/*
 * Supplies ReportSettingsToggler objects from a ReportPeriodStorage provider; get resolves a
 * storage and passes it to newInstance, which any caller with a storage can also use directly.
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
public final class ReportSettingsTogglerFactory implements Factory<ReportSettingsToggler> {
    private final Provider<ReportPeriodStorage> delegate;

    public ReportSettingsTogglerFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportSettingsTogglerFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportSettingsTogglerFactory(delegate);
    }

    public static ReportSettingsToggler newInstance(ReportPeriodStorage repository) {
        return new ReportSettingsToggler(repository);
    }

    @Override
    public ReportSettingsToggler get() {
        // Every call returns a distinct toggler built with the storage the delegate gives at that
        // time.
        return newInstance(delegate.get());
    }
}
