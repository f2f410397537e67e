/*
 * Parses an SVG document held as markup text in a String and sizes it through SourceSizes.
 */
package app.svg.decoder

import androidx.annotation.RestrictTo
import com.bumptech.glide.load.Options
import app.svg.SourceSizes
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.dordenex.app.glide.decoder.SvgParseException
import java.io.IOException

/**
 * A simple SVG decoder that invokes [SVG.getFromString] from the given [String].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class StringSvgDecoder : SvgDecoder<String>() {

    @Throws(IOException::class)
    override fun getSourceSize(source: String) =
        SourceSizes.stringSize(source)

    @Throws(SvgParseException::class)
    override fun decodeSvg(source: String, width: Int, height: Int, options: Options): SVG = try {
        // Only parse errors need catching here; they are wrapped so that decode can rethrow them
        // as an IOException.
        SVG.getFromString(source)
    } catch (e: SVGParseException) {
        throw SvgParseException(e)
    }
}
