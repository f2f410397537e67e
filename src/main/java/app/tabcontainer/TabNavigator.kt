package app.tabcontainer

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.AppNavigator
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
     * Screens of this tab's type open here. So does any screen while the child back stack has
     * entries. Otherwise the screen goes to the fragment's router.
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
                // Dialogs of the visible child are dismissed before the back step is applied.
                fragment.refresh()
                super.applyCommand(command)
            }
            else -> super.applyCommand(command)
        }
    }
}
