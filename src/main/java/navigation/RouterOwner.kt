package navigation

/**
 * Implemented by the activity that owns the app-level router.
 */
interface RouterOwner {

    fun getUserComponent(): Router
}
