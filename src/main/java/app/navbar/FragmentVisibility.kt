package app.navbar

import androidx.fragment.app.Fragment

/**
 * Returns the nearest parent fragment implementing [VisibilityAware],
 * falling back to this fragment itself.
 */
fun Fragment.findVisibilityAware(): VisibilityAware? {
    val parent = parentFragment
    // Ancestors are checked before this fragment; returns null when nothing in the chain
    // implements it.
    return parent as? VisibilityAware
        ?: parent?.findVisibilityAware()
        ?: this as? VisibilityAware
}
