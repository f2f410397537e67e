/*
 * Typed key: results delivered under it are CountryDialogResult values.
 */
package app.picker.results

import results.ResultKey

class CountryDialogResultKey: ResultKey<CountryDialogResult>
