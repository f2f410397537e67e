/*
 * Extends the Encoder contract to Resource values and adds an EncodeStrategy choice that can
 * depend on the Options passed in.
 */
package app.image.pipeline;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
