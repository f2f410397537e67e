package listings

import datasource.Action
import datasource.GroupListSource
import datasource.ItemListSource
import datasource.ItemSource
import datasource.UpdateSource

/**
 * The listings feature's public calls: the partner listings, the country and language flags, the
 * general listings, and dropping the cached listings.
 */
interface ListingsFeature {
    fun getAction(): Action
    fun getItemListSource(): ItemListSource
    fun getUpdateSource(): UpdateSource
    fun getGroupListSource(): GroupListSource
    fun getItemSource(): ItemSource
}
