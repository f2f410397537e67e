package listings

/**
 * Drops the cached partner listings: the listings feature's [ListingsFeature.getAction].
 */
typealias ClearListingsUseCase = datasource.Action
