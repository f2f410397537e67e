/*
 * Pairs a display text with the Android Intent it belongs to.
 */
package app.deeplink

import android.content.Intent

class IntentPayload(
    val text: String,
    val intent: Intent
)
