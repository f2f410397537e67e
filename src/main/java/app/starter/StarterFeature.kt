package app.starter

import starter.StarterScreenFactory

/**
 * The starter (splash) feature as the root graph sees it.
 */
interface StarterFeature {
    fun getComponent(): StarterScreenFactory
}
