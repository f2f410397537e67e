/*
 * Iterates an int progression from first toward last by step, and finishes after it returns last.
 */
package app.utils.range

import java.util.NoSuchElementException
import kotlin.collections.IntIterator

internal class RangeIntIterator(
    first: Int,
    private val last: Int,
    private val step: Int
) : IntIterator() {

    /**
     * Example: first 1, last 7, step 3 yields 1, 4 and 7, after which hasNext is false.
     */
    private var hasMore: Boolean = if (step > 0) first <= last else first >= last
    /**
     * For an empty range, next starts at last, so nextInt takes the last branch and throws.
     */
    private var next: Int = if (hasMore) first else last

    override fun nextInt(): Int {
        val currentValue = next
        if (currentValue == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next = currentValue + step
        }

        return currentValue
    }

    override fun hasNext(): Boolean {
        return hasMore
    }
}
