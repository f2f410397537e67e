/*
 * Decodes SVG from a ParcelFileDescriptor by handing its underlying FileDescriptor to a
 * FileDescriptorSvgDecoder, while the size still comes from the parcel descriptor itself.
 */
package app.svg.decoder

import android.os.ParcelFileDescriptor
import androidx.annotation.RestrictTo
import com.bumptech.glide.load.Options
import app.svg.SourceSizes
import com.caverock.androidsvg.SVG
import com.dordenex.app.glide.decoder.SvgParseException
import java.io.IOException

/**
 * A [SvgDecoder] that decodes from the [java.io.FileDescriptor] of the given [ParcelFileDescriptor]
 * through a [FileDescriptorSvgDecoder].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class ParcelFileDescriptorSvgDecoder : SvgDecoder<ParcelFileDescriptor>() {

    private val fileDescriptorDecoder = FileDescriptorSvgDecoder()

    @Throws(IOException::class)
    override fun getSourceSize(source: ParcelFileDescriptor) =
        SourceSizes.parcelFileDescriptorSize(source)

    /**
     * This reaches the base default through the delegate, so it answers true.
     */
    @Throws(IOException::class)
    override fun handles(source: ParcelFileDescriptor, options: Options): Boolean =
        fileDescriptorDecoder.handles(source.fileDescriptor, options)

    /**
     * This calls the delegate's decodeSvg rather than its decode, so preparation and sizing run
     * once, in this class's decode, and errors arrive already wrapped.
     */
    @Throws(SvgParseException::class)
    override fun decodeSvg(source: ParcelFileDescriptor, width: Int, height: Int, options: Options): SVG =
        fileDescriptorDecoder.decodeSvg(source.fileDescriptor, width, height, options)
}
