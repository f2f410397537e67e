/*
 * Supplies ActionDialogComponentBuilder objects through the dagger.internal.Factory interface; the
 * builder needs no dependencies. create() always returns the one shared factory object. Each get()
 * goes through newInstance(), so every call constructs a new builder rather than reusing one.
 */
package app.presentation.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionDialogComponentBuilderFactory implements dagger.internal.Factory<ActionDialogComponentBuilder> {
    @Override
    public ActionDialogComponentBuilder get() {
        return newInstance();
    }

    public static ActionDialogComponentBuilderFactory create() {
        return InstanceHolder.instance();
    }

    public static ActionDialogComponentBuilder newInstance() {
        return new ActionDialogComponentBuilder();
    }

    /**
     * The JVM runs the INSTANCE initializer only when instance() is first reached, so there is one
     * lazily created factory and no explicit locking.
     */
    private static final class InstanceHolder {
        private static final ActionDialogComponentBuilderFactory INSTANCE = new ActionDialogComponentBuilderFactory();

        static ActionDialogComponentBuilderFactory instance() {
            return INSTANCE;
        }
    }
}
