/*
 * One page-indicator item: its id, selection flag and Int color.
 */
package dashboard.pageindicator

data class PageIndicatorUiModel(
    val id: Int,
    val selected: Boolean,
    val color: Int
)
