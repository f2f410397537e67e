/*
 * Holds the display data for one marketing banner as a list item, matched to other items by id and
 * compared for content by all its fields.
 */
package app.promo.banner

import app.adapter.DiffItem

data class MarketingBannerUiModel(
    val id: Long,
    val name: String,
    val filePath: String,
    val resolution: String,
    val format: String,
    val currency: String,
    val language: String,
    val fixHeight: Int,
) : DiffItem {

    override fun areItemsTheSame(
        oldItem: DiffItem,
        newItem: DiffItem,
    ): Boolean {
        // Identity uses id only, so a renamed banner with id 7 on both sides is still the same
        // item; any other item type gives false.
        return oldItem is MarketingBannerUiModel && newItem is MarketingBannerUiModel &&
                oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: DiffItem,
        newItem: DiffItem,
    ): Boolean {
        return if (oldItem is MarketingBannerUiModel && newItem is MarketingBannerUiModel) {
            // Data class equality compares all eight properties, so a change such as fixHeight 200
            // to 240 marks the content as changed.
            return oldItem == newItem
        } else false
    }
}
