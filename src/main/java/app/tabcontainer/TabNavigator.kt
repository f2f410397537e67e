/*
 * Cicerone navigator for one tab. A ScreenCommand is applied inside the tab when its screen class
 * fits the tab's resolved screen class, or when the tab already has back-stack entries. Otherwise
 * it is resent through the tab's router. Back commands first dismiss the current child's dialogs.
 */
package app.tabcontainer

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import keys.BackCommand
import keys.ScreenCommand
import screens.ScreenClassResolver

class TabNavigator(
    private val fragment: TabContainerFragment,
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager,
) : AppNavigator(
    activity = activity,
    containerId = containerId,
    fragmentManager = fragmentManager,
) {
    /**
     * For example, with an empty tab stack and a screen of another class, the command is not
     * applied here and goes to router.navigateTo instead.
     */
    private fun routeCommand(command: ScreenCommand) {
        when {
            ScreenClassResolver.resolve(fragment.screenTypes)
                .isAssignableFrom(command.screen.javaClass) -> super.applyCommand(command)

            fragment.childFragmentManager.backStackEntryCount > 0 -> super.applyCommand(command)

            else -> fragment.router.navigateTo(command.screen)
        }
    }

    override fun applyCommand(command: Command) {
        when (command) {
            is ScreenCommand -> routeCommand(command)
            is BackCommand -> {
                // Dialogs over the current child are dismissed before the back step runs.
                fragment.refresh()
                super.applyCommand(command)
            }
            else -> super.applyCommand(command)
        }
    }

    /**
     * Dialog screens (the pickers, the details sheets, the action dialogs) open over the tab's screen
     * as dialogs, on the tab's back stack, as the activity's navigator opens its bottom sheets;
     * dismissing one pops its entry.
     */
    override fun commitNewFragmentScreen(screen: FragmentScreen, addToBackStack: Boolean) {
        // Non-dialog screens fall through to AppNavigator's normal commit.
        val fragment = screen.createFragment(fragmentFactory)
        if (fragment !is DialogFragment) return super.commitNewFragmentScreen(screen, addToBackStack)
        val transaction = fragmentManager.beginTransaction().setReorderingAllowed(true)
        // Recording the key in localStackCopy keeps AppNavigator's own stack copy in step with the
        // fragment manager, so later back commands match.
        if (addToBackStack) transaction.addToBackStack(screen.screenKey).also { localStackCopy.add(screen.screenKey) }
        fragment.show(transaction, screen.screenKey)
    }
}
