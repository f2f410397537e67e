/*
 * Settings rows that show a subtitle and a status, with their own diff rules. Rows are matched by
 * title and compared by full equality. The subtitle and status wrappers are passed through
 * DiffCollector to build the change payload.
 */
package app.ui.settings

import adapter.DiffItem
import androidx.annotation.DrawableRes
import com.dordenex.ui_core.model.CellCornersType
import org.melvorix.uikit.models.StateStatus
import payloads.DiffCollector

sealed interface StatusSettingsItem : SettingsItem {

    // Wrapped values that are also used as change payloads
    sealed interface InlineValues {

        @JvmInline
        value class SubTitleValue(val value: String) : InlineValues {
            /**
             * Each wrapper prints a distinct label, so a payload set shows which field each value
             * came from.
             */
            override fun toString(): String = "SubTitle(value=$value)"
        }

        @JvmInline
        value class StatusValue(val value: StateStatus) : InlineValues {
            override fun toString(): String = "Status(value=$value)"
        }
    }

    val title: String
    val subTitle: InlineValues.SubTitleValue
    @get:DrawableRes val image: Int
    val stateStatus: InlineValues.StatusValue
    val cornersType: CellCornersType

    override fun getChangePayload(
        oldItem: DiffItem,
        newItem: DiffItem
    ): Collection<Any>? {
        // A pair in which either side is not a status row gets no payload.
        if (oldItem !is StatusSettingsItem || newItem !is StatusSettingsItem) return null

        // The set keeps the subtitle before the status and drops equal duplicates.
        val set = LinkedHashSet<Any>()
        DiffCollector.collect(set, oldItem.subTitle, newItem.subTitle)
        DiffCollector.collect(set, oldItem.stateStatus, newItem.stateStatus)

        // An empty set becomes null, so nothing collected means no payload.
        return set.takeIf { it.isNotEmpty() }
    }

    override fun areContentsTheSame(
        oldItem: DiffItem,
        newItem: DiffItem
    ): Boolean {
        // Data class equality checks every field, including image and corner style, not just
        // subtitle and status.
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: DiffItem,
        newItem: DiffItem
    ): Boolean {
        // Title alone is the identity, so rows of different subclasses with equal titles count as
        // the same item.
        return oldItem is StatusSettingsItem && newItem is StatusSettingsItem && oldItem.title == newItem.title
    }

    data class AuthenticatorUiModel(
        override val title: String,
        override val subTitle: InlineValues.SubTitleValue,
        @DrawableRes override val image: Int,
        override val stateStatus: InlineValues.StatusValue,
        override val cornersType: CellCornersType
    ) : StatusSettingsItem

    /**
     * Image comes before subTitle in this constructor, unlike AuthenticatorUiModel, which matters
     * for positional arguments.
     */
    data class PinCodeAndBiometryUiModel(
        override val title: String,
        @DrawableRes override val image: Int,
        override val subTitle: InlineValues.SubTitleValue,
        override val stateStatus: InlineValues.StatusValue,
        override val cornersType: CellCornersType
    ) : StatusSettingsItem
}
