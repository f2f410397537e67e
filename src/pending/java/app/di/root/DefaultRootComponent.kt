/*
 * Builds the generated root component at construction and forwards getState to it, so every call
 * reads from that one graph.
 */
package app.di.root

import javax.inject.Inject

class DefaultRootComponent @Inject constructor(
) : RootComponent {

    private val component = DaggerRootComponent.factory().create()

    override fun getState() = component.getState()

}
