package icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * The drawable behind a resource id, tinted and inflated for this context's theme.
 */
fun Context.resolve(@DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(this, resId)
