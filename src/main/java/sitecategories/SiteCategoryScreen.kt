package sitecategories

/**
 * The key under which the site-category picker returns the chosen category.
 */
typealias SiteCategoryScreen = keys.SiteCategoryListingRequest
