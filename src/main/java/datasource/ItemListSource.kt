/*
 * Contract for suspending, one-shot loading of a CountryFlagModel list.
 */
package datasource

import listings.models.CountryFlagModel

interface ItemListSource {
    suspend fun fetchItems(): List<CountryFlagModel>
}
