/*
 * Exposes an AuthenticatorLocalDataSource through one shared factory object whose get() defers to
 * a static method that computes the value on each call by passing ConfigModule's provider result
 * through d_2.d.
 */
package di.config;

import Fa.b_2;
import Fa.d_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import di.providers.AuthenticatorLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedProviderModule implements b_2<AuthenticatorLocalDataSource> {

    /**
     * The holder class is initialized only when create() first runs, and JVM class initialization
     * makes that single construction thread-safe.
     */
    private static final class SingletonHolder {

        private static final SharedProviderModule INSTANCE = new SharedProviderModule();

        static SharedProviderModule getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Every call returns the one instance held by SingletonHolder; the factory has no fields, so
     * all callers share it.
     */
    public static SharedProviderModule create() {
        return SingletonHolder.getInstance();
    }

    /**
     * Static so the value can be obtained without a factory instance; nothing is cached, so each
     * call reads ConfigModule.provider again.
     */
    public static AuthenticatorLocalDataSource provideValue() {
        return d_2.d(ConfigModule.provider.getProvider());
    }

    @Override
    public AuthenticatorLocalDataSource get() {
        return provideValue();
    }
}
