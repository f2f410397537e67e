/*
 * Lets a fragment report its visibility and switch a loading state.
 */
package app.navbar

interface VisibilityAware {

    fun isVisible2(): Boolean

    fun setLoading(visible: Boolean)
}
