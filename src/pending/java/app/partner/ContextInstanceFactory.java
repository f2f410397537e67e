/*
 * Builds a SaveImageDataSource from a Context. get fetches the context from the held provider and
 * hands it to newInstance, while create and newInstance let callers build the factory or the
 * object directly.
 */
package app.partner;

import android.content.Context;

import Fa.b_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContextInstanceFactory implements b_2<SaveImageDataSource> {

    private final Ia.a_2<Context> contextProvider;

    public ContextInstanceFactory(Ia.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SaveImageDataSource get() {
        // The context is fetched again on each call and a new SaveImageDataSource is built every
        // time; no instance is kept.
        return newInstance(this.contextProvider.get());
    }

    public static ContextInstanceFactory create(Ia.a_2<Context> contextProvider) {
        return new ContextInstanceFactory(contextProvider);
    }

    public static SaveImageDataSource newInstance(Context context) {
        return new SaveImageDataSource(context);
    }
}
