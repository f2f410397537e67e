package enumentries

/**
 * Creates an enum entries list from an array of enum constants.
 */
@PublishedApi
internal fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> =
    EnumEntriesList(entries)
