/*
 * Parses an SVG document from an Android resource named by a Uri and accepts only the URIs that
 * ResourceUris recognises as resource URIs. The size step and the parse step each resolve the
 * resource ID from the Uri separately.
 */
package app.svg.decoder

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.RestrictTo
import com.bumptech.glide.load.Options
import app.svg.ResourceUris
import app.svg.SourceSizes
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.dordenex.app.glide.decoder.SvgParseException
import java.io.IOException

/**
 * A simple SVG decoder that resolves the resource ID of the given URI and invokes
 * [SVG.getFromResource] with it.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class UriSvgDecoder(context: Context) : SvgDecoder<Uri>() {

    /**
     * The resources are taken from the context on first use and then reused.
     */
    private val resources: Resources by lazy { context.resources }

    @Throws(IOException::class)
    override fun getSourceSize(source: Uri) =
        SourceSizes.resourceSize(resources, ResourceUris.resourceId(resources, source))

    /**
     * Glide calls this check before decode, so URIs that are not resource URIs are skipped.
     */
    override fun handles(source: Uri, options: Options) =
        ResourceUris.isResourceUri(resources, source)

    @Throws(SvgParseException::class)
    override fun decodeSvg(source: Uri, width: Int, height: Int, options: Options): SVG = try {
        SVG.getFromResource(resources, ResourceUris.resourceId(resources, source))
    } catch (e: SVGParseException) {
        throw SvgParseException(e)
    }
}
