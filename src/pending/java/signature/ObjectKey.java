package signature;

import util.ResponseBodyWrapper;

import androidx.annotation.NonNull;

import app.image.pipeline.Key2;

import java.security.MessageDigest;

/**
 * The disk cache key is based only on the toString() of the wrapped <code>object</code>, while equals() and
 * hashCode() use the object itself.
 */
public final class ObjectKey implements Key2 {
    private final Object object;

    public ObjectKey(@NonNull Object object) {
        this.object = ResponseBodyWrapper.checkNotNull(object);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only toString reaches the digest, so objects that differ under equals but print alike
        // share a disk cache entry. toString must also stay the same across runs.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the wrapped object, matching equals.
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
