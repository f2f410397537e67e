/*
 * Implements a Glide ResourceDecoder that turns a source of type T into an SvgResource. Subclasses
 * supply the source size and the parse step. decode measures the source, parses it, hands the
 * document to SvgRenderer.prepare and then fills in any dimension given as Target.SIZE_ORIGINAL.
 * Parse failures reach Glide as an IOException.
 */
package app.svg.decoder

import androidx.annotation.IntRange
import androidx.annotation.RestrictTo
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import app.svg.SvgRenderer
import app.svg.SvgResource
import app.util.round
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG
import com.dordenex.app.glide.decoder.SvgParseException
import java.io.IOException

/**
 * Decodes an SVG internal representation from a source of type [T].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
abstract class SvgDecoder<T : Any> : ResourceDecoder<T, SVG> {

    /**
     * By default every source is accepted; subclasses narrow this where only some values can be
     * decoded.
     */
    @Throws(IOException::class)
    override fun handles(source: T, options: Options) =
        true

    @Throws(IOException::class)
    override fun decode(source: T, width: Int, height: Int, options: Options): Resource<SVG>? {
        try {
            // The size is taken before parsing, and an IOException from it is not caught below.
            val sourceSize = getSourceSize(source)
            val svg = decodeSvg(source, width, height, options)
            SvgRenderer.prepare(svg)
            val size = calculateDimensions(svg, width, height)
            return SvgResource(
                svg = svg,
                width = size[0],
                height = size[1],
                sourceSize = sourceSize,
            )
        } catch (e: SvgParseException) {
            throw IOException("Cannot load SVG", e)
        }
    }

    @IntRange(from = 0)
    @Throws(IOException::class)
    protected abstract fun getSourceSize(source: T): Int

    @Throws(SvgParseException::class)
    abstract fun decodeSvg(source: T, width: Int, height: Int, options: Options): SVG

    companion object {

        /** Fills in a dimension given as [Target.SIZE_ORIGINAL] from the document's size or aspect ratio. */
        private fun calculateDimensions(
            svg: SVG,
            width: Int,
            height: Int,
        ): IntArray {
            val size = intArrayOf(width, height)
            // If both sides are original, the document's own width and height are used.
            if (width == Target.SIZE_ORIGINAL && height == Target.SIZE_ORIGINAL) {
                size[0] = svg.documentWidth.round()
                size[1] = svg.documentHeight.round()
            } else if (width == Target.SIZE_ORIGINAL) {
                // Example: a height of 100 with an aspect ratio of 2.0 gives a width of 200.
                size[0] = (svg.documentAspectRatio * height).round()
            } else if (height == Target.SIZE_ORIGINAL) {
                // Example: a width of 300 with an aspect ratio of 1.5 gives a height of 200.
                size[1] = (width / svg.documentAspectRatio).round()
            }
            return size
        }
    }
}
