/*
 * Builds a SaveImageRepository on top of a SaveImageDataSource. get draws the data source from the
 * held provider and passes it to newInstance, while create and newInstance let callers build the
 * factory or the object directly.
 */
package app.partner;

import Fa.b_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DependentInstanceFactory implements b_2<SaveImageRepository> {

    private final Ia.a_2<SaveImageDataSource> provider;

    public DependentInstanceFactory(Ia.a_2<SaveImageDataSource> provider) {
        this.provider = provider;
    }

    @Override
    public SaveImageRepository get() {
        // Each call fetches the data source anew and wraps it in a fresh SaveImageRepository.
        return newInstance(this.provider.get());
    }

    public static DependentInstanceFactory create(Ia.a_2<SaveImageDataSource> provider) {
        return new DependentInstanceFactory(provider);
    }

    public static SaveImageRepository newInstance(SaveImageDataSource saveImageDataSource) {
        return new SaveImageRepository(saveImageDataSource);
    }
}
