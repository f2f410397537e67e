/*
 * Lets code in package viewtint use utils.ViewTintHelper under its short name.
 */
package viewtint

typealias ViewTintHelper = utils.ViewTintHelper
