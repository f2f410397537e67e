/*
 * Turns a parsed SVG into a Glide BitmapDrawable resource. transcode first rescales the SVG when
 * it is an SvgResource and the request carries a downsample strategy. Only then does SvgRenderer
 * draw it into a bitmap taken from Glide's bitmap pool, with a config chosen from the
 * decode-format option. The bitmap is wrapped in a BitmapResource tied to that same pool, and the
 * drawable is built lazily around it.
 */
package app.svg

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.RestrictTo
import com.bumptech.glide.load.Options
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.caverock.androidsvg.SVG
import decode.DecodeFormatOption
import dimension.DimensionsKt
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool



import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

@RestrictTo(RestrictTo.Scope.LIBRARY)
class SvgDrawableTranscoder internal constructor(
    context: Context,
    glide: Glide
) : ResourceTranscoder<SVG, BitmapDrawable> {

    /**
     * Each lazy reads its constructor argument on first access, so the adapter and the returned
     * BitmapResource share one pool.
     */
    private val resources: Resources by lazy {
        context.resources
    }
    private val bitmapPool: BitmapPool by lazy {
        glide.bitmapPool
    }
    private val bitmapPoolAdapter: BitmapPoolAdapter by lazy {
        BitmapPoolAdapter(bitmapPool)
    }

    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<BitmapDrawable>? {
        // The scale is set on the same SVG instance that is rendered next, so this call has to
        // come first.
        applyDownsampling(toTranscode, options)

        val bitmap = SvgRenderer.renderToBitmap(
            toTranscode.get(),
            bitmapPoolAdapter,
            decodeConfig(options)
        )

        return LazyBitmapDrawableResource.obtain(resources, BitmapResource(bitmap, bitmapPool))
    }

    // Scales the SVG document to the requested target size before it is rendered.
    private fun applyDownsampling(toTranscode: Resource<SVG>, options: Options?) {
        // Only an SvgResource carries a target size, so other resources, and requests without a
        // strategy, render without rescaling.
        if (toTranscode !is SvgResource) return

        val strategy = options?.get(
            DownsampleStrategy.OPTION
        ) ?: return

        // For example, with a FIT_CENTER strategy, a 200x100 pixel document and a 100x100 target
        // give min(0.5, 1) = 0.5.
        val scaleFactor = strategy.getScaleFactor(
            DimensionsKt.toPixelSize(
                toTranscode.get().documentWidth
            ),
            DimensionsKt.toPixelSize(
                toTranscode.get().documentHeight
            ),
            toTranscode.targetWidth(),
            toTranscode.targetHeight()
        )

        SvgRenderer.applyScale(toTranscode.get(), scaleFactor)
    }

    private fun decodeConfig(options: Options?): Bitmap.Config {
        val format = options?.get(DecodeFormatOption.DECODE_FORMAT)
        // Only PREFER_RGB_565 selects the 16-bit config, and a missing option or any other format
        // falls back to ARGB_8888.
        return when (format) {
            DecodeFormat.PREFER_RGB_565 -> Bitmap.Config.RGB_565
            DecodeFormat.PREFER_ARGB_8888 -> Bitmap.Config.ARGB_8888
            else -> Bitmap.Config.ARGB_8888
        }
    }

    /**
     * Lets SvgRenderer request bitmaps from Glide's pool, passing the size and config straight
     * through.
     */
    private class BitmapPoolAdapter(
        private val bitmapPool: BitmapPool
    ) : BitmapProvider {
        override fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap {
            return bitmapPool.get(width, height, config)
        }
    }
}
