/*
 * Makes the picker dialog factory reachable under the pickerfactory package.
 */
package pickerfactory

typealias PickerScreenFactory = picker.PickerScreenFactory
