package navigation

import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.androidx.AppNavigator

/**
 * The activity's navigator: applies the app router's commands to the activity container.
 */
class NavbarComponent(
    activity: FragmentActivity,
    containerId: Int,
) : AppNavigator(activity, containerId)
