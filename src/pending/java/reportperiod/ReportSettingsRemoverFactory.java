/*
 * Builds ReportSettingsRemover objects around a ReportPeriodStorage taken from delegate, with
 * create returning a factory for a provider and newInstance returning one remover for a storage.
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
public final class ReportSettingsRemoverFactory implements Factory<ReportSettingsRemover> {
    private final Provider<ReportPeriodStorage> delegate;

    public ReportSettingsRemoverFactory(Provider<ReportPeriodStorage> delegate) {
        this.delegate = delegate;
    }

    public static ReportSettingsRemoverFactory create(Provider<ReportPeriodStorage> delegate) {
        return new ReportSettingsRemoverFactory(delegate);
    }

    public static ReportSettingsRemover newInstance(ReportPeriodStorage repository) {
        return new ReportSettingsRemover(repository);
    }

    @Override
    public ReportSettingsRemover get() {
        // Each call pulls storage from the delegate anew and yields a separate remover object.
        return newInstance(delegate.get());
    }
}
