/*
 * Contract for turning a source of type T into a Resource of Z: handles reports whether a source
 * and its options are accepted, and decode builds the result for the given width and height, or
 * returns null.
 */
package app.image.pipeline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;
}
