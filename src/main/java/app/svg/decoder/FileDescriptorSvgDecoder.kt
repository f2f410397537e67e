/*
 * Parses an SVG document from an open FileDescriptor through SvgRenderer and takes the size from
 * SourceSizes; ParcelFileDescriptorSvgDecoder reuses this class.
 */
package app.svg.decoder

import androidx.annotation.RestrictTo
import com.bumptech.glide.load.Options
import app.svg.SourceSizes
import app.svg.SvgRenderer
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.dordenex.app.glide.decoder.SvgParseException
import java.io.FileDescriptor
import java.io.IOException

/**
 * A simple SVG decoder that decodes an [SVG] from the given [FileDescriptor].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class FileDescriptorSvgDecoder : SvgDecoder<FileDescriptor>() {

    /**
     * This may throw IOException, which decode does not catch, so it reaches the caller as it is.
     */
    @Throws(IOException::class)
    override fun getSourceSize(source: FileDescriptor) =
        SourceSizes.fileDescriptorSize(source)

    @Throws(SvgParseException::class)
    override fun decodeSvg(source: FileDescriptor, width: Int, height: Int, options: Options): SVG = try {
        SvgRenderer.fromFileDescriptor(source)
    } catch (e: IOException) {
        throw SvgParseException(e)
    } catch (e: SVGParseException) {
        throw SvgParseException(e)
    }
}
