/*
 * Supplies AppComponentImpl objects by implementing get() for Fa.b_2. create() always returns one
 * shared factory object. get() delegates to createInstance(), which calls the no-argument
 * constructor, so each call returns a new AppComponentImpl.
 */
package app.di6;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppComponentImplFactory implements Fa.b_2<AppComponentImpl> {
    @Override
    public AppComponentImpl get() {
        return createInstance();
    }

    public static AppComponentImplFactory create() {
        return InstanceHolder.instance();
    }

    public static AppComponentImpl createInstance() {
        return new AppComponentImpl();
    }

    /**
     * The JVM initializes INSTANCE only when instance() is first called, which gives one lazily
     * created factory without explicit locking.
     */
    private static final class InstanceHolder {
        private static final AppComponentImplFactory INSTANCE = new AppComponentImplFactory();

        static AppComponentImplFactory instance() {
            return INSTANCE;
        }
    }
}
