/*
 * Lets code in package util name vibration.VibrationHelper directly; both names denote one class.
 */
package util

typealias VibrationHelper = vibration.VibrationHelper
