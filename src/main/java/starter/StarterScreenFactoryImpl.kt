/*
 * Supplies the starter screen as a Cicerone FragmentScreen whose lambda creates a new
 * StarterFragment each time it runs.
 */
package starter

import com.dordenex.starter.impl.presentation.StarterFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import keys.Screen

class StarterScreenFactoryImpl @Inject constructor() : StarterScreenFactory {
    override fun getComponent(): Screen = FragmentScreen { StarterFragment.newInstance() }
}
