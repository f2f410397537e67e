/*
 * Re-exports the picker feature interface under the picker.api package.
 */
package picker.api

typealias PickerFeature = picker.PickerFeature
