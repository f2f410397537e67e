/*
 * Declares a result key whose carried value is a Result wrapping a String.
 */
package app.callback

import results.ResultKey

class StringResultCallback : ResultKey<Result<String>>
