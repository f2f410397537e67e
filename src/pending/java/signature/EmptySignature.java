/*
 * A single shared Key2 that adds no bytes to a disk cache key.
 */
package signature;

import androidx.annotation.NonNull;

import app.image.pipeline.Key2;

import java.security.MessageDigest;

public final class EmptySignature implements Key2 {
    private static final EmptySignature instance = new EmptySignature();

    /**
     * The private constructor keeps instance the only object, so the inherited identity equals
     * still makes every reference equal.
     */
    private EmptySignature() {}

    @NonNull
    public static EmptySignature getInstance() {
        return instance;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest md) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
