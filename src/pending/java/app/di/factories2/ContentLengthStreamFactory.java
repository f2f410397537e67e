/*
 * Supplies ContentLengthStream objects through one shared factory returned by create. get
 * delegates to newInstance, which calls the no-argument constructor each time, so callers never
 * share an instance.
 */
package app.di.factories2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentLengthStreamFactory implements Fa.b_2<ContentLengthStream> {
    /**
     * The JVM initialises this nested class lazily and thread-safely, so INSTANCE is built once,
     * without locking.
     */
    private static final class InstanceHolder {
        private static final ContentLengthStreamFactory INSTANCE = new ContentLengthStreamFactory();
    }

    public static ContentLengthStreamFactory create() {
        return ContentLengthStreamFactory.InstanceHolder.INSTANCE;
    }

    public static ContentLengthStream newInstance() {
        return new ContentLengthStream();
    }

    @Override
    public ContentLengthStream get() {
        return newInstance();
    }
}
