/*
 * Holds the display data for one ticket row and tells a diffing adapter how two rows compare. Row
 * identity is decided by class alone, content equality by the four fields through equals, and the
 * change payload names exactly which fields differ so a bound row can update only those parts. The
 * nested change objects are the entries of that payload.
 */
package app.ticket.ui

import com.dordenex.reports.impl.presentation.payment_history.ticketstatus.model.TicketCellType
import com.dordenex.ui_core.model.CellCornersType

import diff.DiffItem

class TicketUiModel(
    val amount: String,
    val date: String,
    val corners: CellCornersType,
    val historyCellType: TicketCellType
) : DiffItem {

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        // Any two TicketUiModel instances count as the same item here, so differences between them
        // are reported only through content comparison and the payload.
        return oldItem.javaClass == newItem.javaClass
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        // Delegates to the field-wise equals below, so all four fields must match.
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        // Example: old amount "10" and new "12" with the other fields equal yields a set holding
        // only AmountChange; the LinkedHashSet keeps the order amount, date, corners, icon, holds
        // each change once, and an empty set becomes null through takeIf.
        if (oldItem is TicketUiModel && newItem is TicketUiModel) {
            return LinkedHashSet<Any>().apply {
                if (oldItem.amount != newItem.amount) {
                    add(TicketUiChange.AmountChange)
                }
                if (oldItem.date != newItem.date) {
                    add(TicketUiChange.DateChange)
                }
                if (oldItem.corners != newItem.corners) {
                    add(TicketUiChange.CornersChange)
                }
                if (oldItem.historyCellType != newItem.historyCellType) {
                    add(TicketUiChange.IconChange)
                }
            }.takeIf { it.isNotEmpty() }
        }
        // Reached only when either item is not a TicketUiModel.
        return null
    }

    /**
     * Field-by-field comparison matching hashCode, so equal models always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TicketUiModel) return false

        if (amount != other.amount) return false
        if (date != other.date) return false
        if (corners != other.corners) return false
        if (historyCellType != other.historyCellType) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination over the same four fields that equals checks, in the
        // same order.
        var result = amount.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + corners.hashCode()
        result = 31 * result + historyCellType.hashCode()
        return result
    }

    override fun toString(): String {
        return "TicketUiModel(" +
                "amount=$amount, " +
                "date=$date, " +
                "corners=$corners, " +
                "historyCellType=$historyCellType" +
                ")"
    }

    // Singleton payloads with fixed hash values.
    sealed interface TicketUiChange {
        /**
         * Each change object compares equal only to itself or another instance of its own type,
         * and its toString gives a short field label.
         */
        object AmountChange : TicketUiChange {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is AmountChange
            }

            override fun hashCode(): Int {
                return -1528390437
            }

            override fun toString(): String {
                return "Amount"
            }
        }

        object DateChange : TicketUiChange {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is DateChange
            }

            override fun hashCode(): Int {
                return 1039827185
            }

            override fun toString(): String {
                return "Date"
            }
        }

        object CornersChange : TicketUiChange {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is CornersChange
            }

            override fun hashCode(): Int {
                return 1699355803
            }

            override fun toString(): String {
                return "Corners"
            }
        }

        object IconChange : TicketUiChange {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is IconChange
            }

            override fun hashCode(): Int {
                return 1039977916
            }

            override fun toString(): String {
                return "Icon"
            }
        }
    }
}
