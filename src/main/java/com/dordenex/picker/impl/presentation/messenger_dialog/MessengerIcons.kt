/*
 * Maps each MessengerType to its circular social icon drawable; the when expression has no else
 * branch, so every type must be listed here.
 */
package com.dordenex.picker.impl.presentation.messenger_dialog

import androidx.annotation.DrawableRes
import com.dordenex.listings.api.domain.models.MessengerType
import org.melvorix.uikit.R

@DrawableRes
fun MessengerType.getIconRes(): Int = when (this) {
    MessengerType.SKYPE -> R.drawable.ic_social_circle_skype
    MessengerType.TELEGRAM -> R.drawable.ic_social_circle_telegram
    MessengerType.WHATSAPP -> R.drawable.ic_social_circle_whatsapp
    MessengerType.FACEBOOK -> R.drawable.ic_social_circle_facebook
    MessengerType.TWITTER -> R.drawable.ic_social_circle_twitter
    // OTHER gets the generic circle icon.
    MessengerType.OTHER -> R.drawable.ic_social_circle_other
}
