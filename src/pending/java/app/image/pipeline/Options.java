/*
 * Keeps a map from Option to the value set for it and acts as a Key. set and remove return this so
 * calls can be chained, and get falls back to the option's default when no value has been set.
 * updateDiskCacheKey walks the map by index and passes each position to updateKey. equals and
 * hashCode delegate to the map.
 */
package app.image.pipeline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Options implements Key {
  private final androidx.collection.a_2<Option<?>, Object> values = new imageutil.ArrayMapImpl<>();

  private static <T> void updateKey(@NonNull Option<T> option, @NonNull Object value,
      @NonNull MessageDigest messageDigest) {
    // The unchecked cast relies on set having stored a T for every Option<T>.
    option.update((T) value, messageDigest);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.f(i);
      updateKey(option, values.j(i), messageDigest);
    }
  }

  @Nullable
  public <T> T get(@NonNull Option<T> option) {
    // containsKey, not a null check on the result, decides the fallback; an option that was never
    // set yields its default, which is null for ofNullValue options.
    return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
  }

  public void putAll(@NonNull Options opt) {
    values.g(opt.values);
  }

  public Options remove(@NonNull Option<?> option) {
    values.remove(option);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @NonNull
  public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
    // Because Option equality compares only keys, setting a second option with an existing key
    // overwrites the earlier value.
    values.put(option, value);
    return this;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{"
        +   "values="
        +values
        + '}';
  }
}
