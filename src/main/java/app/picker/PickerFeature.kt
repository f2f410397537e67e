/*
 * Lets app.picker code name picker.PickerFeature without its package.
 */
package app.picker

typealias PickerFeature = picker.PickerFeature
