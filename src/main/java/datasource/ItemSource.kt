/*
 * Contract for suspending loading of a single GeneralListingsModel.
 */
package datasource

import listings.models.GeneralListingsModel

interface ItemSource {
    suspend fun fetchItem(): GeneralListingsModel
}
