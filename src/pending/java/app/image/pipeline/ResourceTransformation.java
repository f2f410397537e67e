/*
 * Transforms a Resource to a target width and height; as a Key, each implementation must also
 * supply updateDiskCacheKey.
 */
package app.image.pipeline;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation<T> extends Key {
  @NonNull
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
