/*
 * Parses an SVG document straight from an InputStream; the base decode asks SourceSizes for the
 * size before this parse runs.
 */
package app.svg.decoder

import androidx.annotation.RestrictTo
import com.bumptech.glide.load.Options
import app.svg.SourceSizes
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.dordenex.app.glide.decoder.SvgParseException
import java.io.IOException
import java.io.InputStream

/**
 * A simple SVG decoder that invokes [SVG.getFromInputStream] from the given [java.io.InputStream].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class InputStreamSvgDecoder : SvgDecoder<InputStream>() {

    @Throws(IOException::class)
    override fun getSourceSize(source: InputStream) =
        SourceSizes.inputStreamSize(source)

    @Throws(SvgParseException::class)
    override fun decodeSvg(source: InputStream, width: Int, height: Int, options: Options): SVG = try {
        // The stream is not closed here, and only parse errors are wrapped, so that decode can
        // rethrow them as an IOException.
        SVG.getFromInputStream(source)
    } catch (e: SVGParseException) {
        throw SvgParseException(e)
    }
}
