// Stand-in for the closed secret-keys library (org.melvorix.client, native libsecurity): the label source.
// The real one reads its texts from native code; this one has none and answers with empty texts.
package org.melvorix.client.one.secret.impl

import app.common.labels.LabelProvider

class SecurityImpl(
    private val applicationId: String,
    private val debug: Boolean,
) : LabelProvider {

    override fun getTitle(forDefault: Boolean): String = ""

    override fun getDescription(forDefault: Boolean): String = ""
}
