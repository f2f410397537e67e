package ui.segmented

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.melvorix.uikit.components.segmentedcontrol.SegmentedGroup

/**
 * Mediates the connection between a [SegmentedGroup] and a [ViewPager2].
 *
 * Listens to touch gestures of a [SegmentedGroup] and moves the [ViewPager2] to
 * the appropriate page.
 * Listens to page swipes of the [ViewPager2] and sets the appropriate segment
 * to be selected/highlighted in the [SegmentedGroup].
 *
 * @constructor creates a new instance with the given [segmentedGroup] and
 *              [viewPager].
 * @param segmentedGroup [SegmentedGroup] to listen for touch gestures and
 *                       to show the selected tab.
 * @param viewPager [ViewPager2] to listen for page swipes and to move to the
 *                  appropriate page.
 * @param onSegmentConfigure configures the text for a segment at the given
 *                           position.
 */
class SegmentedViewPagerBinder(
    private val segmentedGroup: SegmentedGroup,
    private val viewPager: ViewPager2,
    private val onSegmentConfigure: (position: Int) -> CharSequence
) {

    /**
     * Tapping a segment moves the pager, and the pager's callback then reselects that same
     * segment.
     */
    private val segmentedInteractionListener: (position: Int) -> Unit = { position ->
        selectPage(position)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Keeps the highlighted segment in step with both swipes and programmatic page changes.
        override fun onPageSelected(position: Int) {
            segmentedGroup.setSelectedPosition(position)
        }
    }

    /**
     * Any adapter change rebuilds every segment, because titles and positions may shift; the range
     * arguments are ignored.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = populateSegments()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = populateSegments()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = populateSegments()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
            populateSegments()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = populateSegments()
    }

    /**
     * Call this to set up synchronization between the [SegmentedGroup] and
     * the [ViewPager2].
     */
    fun bind() {
        segmentedGroup.configure(
            onSegmentInteracted = segmentedInteractionListener,
        )

        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Only the adapter attached at bind time is observed; when it is null, nothing is
        // observed.
        viewPager.adapter?.registerAdapterDataObserver(adapterObserver)
        // Initial build, because the observer fires only on later changes.
        populateSegments()
    }

    private fun selectPage(position: Int) {
        // The single-argument overload animates the scroll to the page.
        viewPager.setCurrentItem(position)
    }

    private fun populateSegments() {
        // Clearing first stops a rebuild from appending duplicates after the old segments.
        segmentedGroup.clearSegments()

        // A missing adapter counts as zero pages, leaving the group empty.
        val pagesCount = viewPager.adapter?.itemCount ?: 0

        (0..<pagesCount).forEach { position ->
            val text = onSegmentConfigure(position)

            val segmentItem = SegmentItemHolder().apply {
                this.text = text
            }

            // Only the current page's segment starts selected; for example, currentItem 2 of 4
            // selects the third.
            segmentedGroup.addSegment(
                segmentItem = segmentItem,
                isSelected = position == viewPager.currentItem
            )
        }
    }
}
