/*
 * Parses an SVG document from a File through SvgRenderer and uses the file's byte length as the
 * source size.
 */
package app.svg.decoder

import androidx.annotation.RestrictTo
import com.bumptech.glide.load.Options
import app.svg.SvgRenderer
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.dordenex.app.glide.decoder.SvgParseException
import java.io.File
import java.io.IOException

/**
 * Decodes an SVG internal representation from the given [File].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class FileSvgDecoder : SvgDecoder<File>() {

    /**
     * File.length gives 0 for a missing file rather than throwing.
     */
    override fun getSourceSize(source: File) =
        source.length().toInt()

    @Throws(SvgParseException::class)
    override fun decodeSvg(source: File, width: Int, height: Int, options: Options): SVG = try {
        SvgRenderer.fromFile(source)
    } catch (e: IOException) {
        throw SvgParseException(e)
    } catch (e: SVGParseException) {
        throw SvgParseException(e)
    }
}
