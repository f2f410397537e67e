package ui.segmented

import org.melvorix.uikit.components.segmentedcontrol.SegmentItem

/**
 * Simple holder that lets client code mutate text before UI is bound.
 * Supports lazy segment attachment and text assignment.
 */
class SegmentItemHolder {

    var text: CharSequence? = null
        set(value) {
            field = value
            applyText()
        }

    var segmentItem: SegmentItem? = null
        set(value) {
            field = value
            applyText()
        }

    /**
     * Runs after either property changes, so text assigned before or after attaching the item
     * still reaches it.
     */
    private fun applyText() {
        segmentItem?.text = text
    }
}
