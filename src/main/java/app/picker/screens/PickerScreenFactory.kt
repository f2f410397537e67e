/*
 * Lets app.picker.screens code name picker.PickerScreenFactory without its package.
 */
package app.picker.screens

typealias PickerScreenFactory = picker.PickerScreenFactory
