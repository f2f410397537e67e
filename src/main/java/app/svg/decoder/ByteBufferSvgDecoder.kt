/*
 * Parses an SVG document from a ByteBuffer by reading the buffer as an input stream, with its size
 * reported through SourceSizes.
 */
package app.svg.decoder

import androidx.annotation.RestrictTo
import com.bumptech.glide.load.Options
import app.svg.SourceSizes
import app.util.ByteBufferUtils
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.dordenex.app.glide.decoder.SvgParseException
import java.io.IOException
import java.nio.ByteBuffer

/**
 * A simple SVG decoder that reads an [InputStream] from the given [ByteBuffer] and invokes
 * [SVG.getFromInputStream] from the [java.io.InputStream].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class ByteBufferSvgDecoder : SvgDecoder<ByteBuffer>() {

    override fun getSourceSize(source: ByteBuffer) =
        SourceSizes.byteBufferSize(source)

    @Throws(SvgParseException::class)
    override fun decodeSvg(source: ByteBuffer, width: Int, height: Int, options: Options): SVG = try {
        // The use block closes the stream once parsing ends, whether parsing succeeds or throws.
        ByteBufferUtils.toInputStream(source).use { inputStream -> SVG.getFromInputStream(inputStream) }
    } catch (e: Exception) {
        // Read and parse failures become SvgParseException, which decode turns into an
        // IOException; any other exception is rethrown unchanged.
        if (e is IOException || e is SVGParseException) {
            throw SvgParseException()
        }
        throw e
    }
}
