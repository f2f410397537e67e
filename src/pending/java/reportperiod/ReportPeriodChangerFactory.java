/*
 * Creates ReportPeriodChanger objects whose storage comes from the delegate provider; the static
 * create builds the factory and newInstance builds a changer from a storage already at hand.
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
public final class ReportPeriodChangerFactory implements Factory<ReportPeriodChanger> {
    private final Provider<ReportPeriodStorage> delegate;

    public ReportPeriodChangerFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportPeriodChangerFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportPeriodChangerFactory(delegate);
    }

    public static ReportPeriodChanger newInstance(ReportPeriodStorage repository) {
        return new ReportPeriodChanger(repository);
    }

    @Override
    public ReportPeriodChanger get() {
        // Each call reads the delegate again, so a provider returning different storages yields
        // changers bound to different ones.
        return newInstance(delegate.get());
    }
}
