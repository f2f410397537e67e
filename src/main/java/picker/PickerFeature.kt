package picker

/**
 * What the picker feature gives other features: the factory of its dialog screens.
 */
interface PickerFeature {

    fun getPickerScreenFactory(): PickerScreenFactory
}
