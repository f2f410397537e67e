/*
 * Carries a site id and the needDefaultAllItem flag as read-only values.
 */
package site.selection

class SiteSelectionParams(
    val siteId: Long,
    val needDefaultAllItem: Boolean
)
