/*
 * Lists what the component exposes to callers: the Keys object and the LabelProvider.
 */
package app.di7

import app.common.labels.LabelProvider
import org.melvorix.client.one.secret.api.Keys

interface ComponentDependencies {
    fun getKeys() : Keys

    fun getRbDependencies() : LabelProvider


}
