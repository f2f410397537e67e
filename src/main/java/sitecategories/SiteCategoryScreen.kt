package sitecategories

import listings.models.SiteCategory
import results.ResultKey

/**
 * The key under which the site-category picker returns the chosen category.
 */
class SiteCategoryScreen : ResultKey<Result<SiteCategory>>
