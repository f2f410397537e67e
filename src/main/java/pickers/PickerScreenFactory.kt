/*
 * Gives the pickers package the same picker dialog factory interface.
 */
package pickers

typealias PickerScreenFactory = picker.PickerScreenFactory
