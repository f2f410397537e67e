package app.picker.dialog

import javax.inject.Inject
import picker.PickerFeature
import picker.PickerScreenFactory

/**
 * The picker feature: hands out the factory of the shared picker and action dialogs.
 */
class PickerFeatureImpl @Inject constructor() : PickerFeature {

    private val pickerScreenFactory: PickerScreenFactory = DialogRequestFactory()

    override fun getPickerScreenFactory(): PickerScreenFactory = pickerScreenFactory
}
