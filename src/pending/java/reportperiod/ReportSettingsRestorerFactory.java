/*
 * Provides ReportSettingsRestorer instances, each given a ReportPeriodStorage from the delegate
 * provider. create wraps a provider in this factory; newInstance skips the provider and builds
 * from a storage.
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
public final class ReportSettingsRestorerFactory implements Factory<ReportSettingsRestorer> {
    private final Provider<ReportPeriodStorage> delegate;

    public ReportSettingsRestorerFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportSettingsRestorerFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportSettingsRestorerFactory(delegate);
    }

    public static ReportSettingsRestorer newInstance(ReportPeriodStorage repository) {
        return new ReportSettingsRestorer(repository);
    }

    @Override
    public ReportSettingsRestorer get() {
        // A new restorer is constructed on every call; this factory keeps no instance.
        return newInstance(delegate.get());
    }
}
