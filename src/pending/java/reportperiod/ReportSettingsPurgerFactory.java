/*
 * Delivers ReportSettingsPurger objects built from a ReportPeriodStorage provider. The provider is
 * stored at construction but not called until get, which then builds a new purger through
 * newInstance.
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
public final class ReportSettingsPurgerFactory implements Factory<ReportSettingsPurger> {
    private final Provider<ReportPeriodStorage> delegate;

    public ReportSettingsPurgerFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportSettingsPurgerFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportSettingsPurgerFactory(delegate);
    }

    /**
     * Direct construction path used by get and by callers that already hold a storage.
     */
    public static ReportSettingsPurger newInstance(ReportPeriodStorage repository) {
        return new ReportSettingsPurger(repository);
    }

    @Override
    public ReportSettingsPurger get() {
        return newInstance(delegate.get());
    }
}
