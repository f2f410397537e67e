package functions

/**
 * Which items an adapter delegate takes: (item, items, position) -> whether it is for this delegate.
 */
typealias AdapterDelegatePredicate<I, L, P, R> = (I, L, P) -> R
