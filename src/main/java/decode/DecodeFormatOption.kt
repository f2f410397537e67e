package decode

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.resource.bitmap.Downsampler

object DecodeFormatOption {
    /** Glide's decode-format option, as set by RequestOptions.format. */
    val DECODE_FORMAT: Option<DecodeFormat> = Downsampler.DECODE_FORMAT
}
