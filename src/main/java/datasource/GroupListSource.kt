/*
 * Contract for suspending, one-shot loading of a LanguageFlagModel list.
 */
package datasource

import listings.models.LanguageFlagModel

interface GroupListSource {
    suspend fun fetchGroups(): List<LanguageFlagModel>
}
