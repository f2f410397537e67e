/*
 * Builds a Key2 that changes when either the app version key or the night bits of the current
 * configuration change. create reads both from the Context. The digest, equals and hashCode all
 * use that same pair, and the digest writes the version key first.
 */
package signature;

import util.SessionProfile;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import app.image.pipeline.Key2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A key for the night bits of the ui mode ({@link Configuration#UI_MODE_NIGHT_MASK}), combined with the app
 * version key.
 */
public final class UiModeSignature implements Key2{

    private final Key2 key;
    private final int uiMode;

    private UiModeSignature(int uiMode, Key2 key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    @NonNull
    public static Key2 create(@NonNull Context context) {
        Key2 key = AppVersionSignature.obtain(context);
        // Masking drops the other uiMode bits, such as the device type, so only a change in the
        // night setting changes the key.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(uiMode, key);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The int goes in as four big-endian bytes, ByteBuffer's default order, after the version
        // key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature other = (UiModeSignature) o;
            return uiMode == other.uiMode && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return SessionProfile.hash(key, uiMode);
    }
}
