/*
 * Lets code in package views use utils.ViewTintHelper under its short name.
 */
package views

typealias ViewTintHelper = utils.ViewTintHelper
