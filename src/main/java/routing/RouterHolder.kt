package routing

import com.github.terrakok.cicerone.BaseRouter
import com.github.terrakok.cicerone.NavigatorHolder

/**
 * Holds a router together with the navigator holder its commands go to.
 */
interface RouterHolder<R : BaseRouter> {

    fun getRouter(): R

    fun getNavigatorHolder(): NavigatorHolder
}
