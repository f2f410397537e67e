package app.listings

/**
 * The name the root graph and the pickers use for [listings.ListingsFeature].
 */
typealias ListingsFeature = listings.ListingsFeature
