/*
 * Makes ReportSettingsLocker objects, each wrapping a ReportPeriodStorage supplied by the delegate
 * provider; static create and newInstance cover building the factory and building one locker.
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
public final class ReportSettingsLockerFactory implements Factory<ReportSettingsLocker> {
    private final Provider<ReportPeriodStorage> delegate;

    public ReportSettingsLockerFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportSettingsLockerFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportSettingsLockerFactory(delegate);
    }

    public static ReportSettingsLocker newInstance(ReportPeriodStorage repository) {
        return new ReportSettingsLocker(repository);
    }

    @Override
    public ReportSettingsLocker get() {
        // The delegate is consulted on every call, and each call returns a newly constructed
        // locker.
        return newInstance(delegate.get());
    }
}
