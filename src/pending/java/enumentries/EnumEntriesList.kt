package enumentries

import java.io.Serializable
import kotlin.enums.EnumEntriesSerializationProxy

// Serialized through a proxy object, see writeReplace.
internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        // An out-of-range index throws IndexOutOfBoundsException with a list-style message.
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        val ordinal = element.ordinal
        // The range check runs first so the array access cannot throw; the identity check then
        // rejects a different constant that shares the ordinal.
        return ordinal in entries.indices && entries[ordinal] === element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // getOrNull yields null for an out-of-range ordinal, which never matches, giving -1.
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    // Each constant occurs once, so the last index is the only index.
    override fun lastIndexOf(element: T): Int = indexOf(element)

    /**
     * Serialization writes the proxy in place of this list.
     */
    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)
}
