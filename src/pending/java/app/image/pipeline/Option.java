/*
 * Describes one named setting that has a default value and a way to mix a value for that setting
 * into a MessageDigest. of takes an Updater supplied by the caller, while ofNullValue and ofValue
 * share an updater that writes nothing. update encodes the key once, caches the bytes, and passes
 * the key bytes, the value and the digest to the updater. Equality and hashing rest on the key
 * alone.
 */
package app.image.pipeline;

import imageutil.Checks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final  class Option<T> {
  /**
   * Ignores every argument, so options built with it leave the digest unchanged whatever value
   * they carry.
   */
  private static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
    @Override
    public void update(@NonNull byte[] keyBytes, @NonNull Object value,
        @NonNull MessageDigest messageDigest) {
      // Do nothing.
    }
  };
  private final T value;
  private final Updater<T> updater;
  private final String key;
  /**
   * Kept volatile so that a thread reading a non-null reference sees the whole array; two threads
   * may both encode the key, and getBytes gives each of them the same content.
   */
  private volatile byte[] keyBytes;

  @NonNull
  public static <T> Option<T> of(@NonNull String key, @Nullable T value,
      @NonNull Updater<T> updater) {
    return new Option<>(key, value, updater);
  }

  @NonNull
  private static <T> Updater<T> emptyUpdater() {
    // The unchecked cast is harmless because EMPTY_UPDATER never touches its arguments.
    return (Updater<T>) EMPTY_UPDATER;
  }

  private Option(@NonNull String key, @Nullable T value,
      @NonNull Updater<T> updater) {
    this.key = Checks.checkString(key);
    this.value = value;
    this.updater = Checks.checkNotNull(updater);
  }

  @NonNull
  public static <T> Option<T> ofNullValue(@NonNull String key) {
    return new Option<>(key, null, Option.<T>emptyUpdater());
  }

  @NonNull
  public static <T> Option<T> ofValue(@NonNull String key, @NonNull T value) {
    return new Option<T>(key, value, Option.<T>emptyUpdater());
  }

  @Nullable
  public T getDefaultValue() {
    return value;
  }

  // Encodes the key once and reuses the bytes afterwards.
  @NonNull
  private byte[] getKeyBytes() {
    if (keyBytes == null) {
      keyBytes = key.getBytes(Key.CHARSET);
    }
    return keyBytes;
  }

  public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
    updater.update(getKeyBytes(), value, messageDigest);
  }

  /**
   * Only the key is compared, so two options with the same key but different defaults or updaters
   * count as equal and collide as map keys.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{"
        + "key='" + key + '\''
        + '}';
  }

  /**
   * Called by update with the cached key bytes; each implementation decides what, if anything,
   * goes into the digest.
   */
  public interface Updater<T> {
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }
}
