package app.svg.decoder

import androidx.annotation.RestrictTo
import com.bumptech.glide.load.Options
import com.caverock.androidsvg.SVG

/**
 * A simple SVG decoder that **does not** decode from anywhere.  The data is already decoded.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class SvgDirectDecoder : SvgDecoder<SVG>() {

    /**
     * An already-parsed document has no byte source, so zero is reported.
     */
    override fun getSourceSize(source: SVG) = 0

    /**
     * Returns the same instance; decode still runs prepare on it.
     */
    override fun decodeSvg(source: SVG, width: Int, height: Int, options: Options) = source
}
