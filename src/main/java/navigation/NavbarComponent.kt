package navigation

import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The activity's navigator: applies the app router's commands to the activity container.
 * Bottom-sheet screens (the pickers, the update sheets) open over the current screen as dialogs, on
 * the back stack, so exit() from a sheet closes it and the screen under it keeps its view.
 */
class NavbarComponent(
    activity: FragmentActivity,
    containerId: Int,
) : AppNavigator(activity, containerId) {

    override fun commitNewFragmentScreen(screen: FragmentScreen, addToBackStack: Boolean) {
        val fragment = screen.createFragment(fragmentFactory)
        if (fragment !is BottomSheetDialogFragment) return super.commitNewFragmentScreen(screen, addToBackStack)
        val transaction = fragmentManager.beginTransaction().setReorderingAllowed(true).add(fragment, screen.screenKey)
        if (addToBackStack) {
            transaction.addToBackStack(screen.screenKey)
            localStackCopy.add(screen.screenKey)
        }
        transaction.commit()
    }
}
