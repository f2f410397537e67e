/*
 * Supplies ClientConfig objects: create hands out one shared factory, and every get or newInstance
 * call constructs a new ClientConfig, so nothing is cached between calls.
 */
package app.di.factories2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientConfigFactory implements Fa.b_2<ClientConfig> {
    /**
     * The holder class is loaded, and INSTANCE built, only when create first reads it.
     */
    private static final class InstanceHolder {
        private static final ClientConfigFactory INSTANCE = new ClientConfigFactory();
    }

    public static ClientConfigFactory create() {
        return ClientConfigFactory.InstanceHolder.INSTANCE;
    }

    public static ClientConfig newInstance() {
        return new ClientConfig();
    }

    @Override
    public ClientConfig get() {
        return newInstance();
    }
}
