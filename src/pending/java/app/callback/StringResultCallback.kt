package app.callback

import j7.ResultCallback

/**
 * Declares no members of its own; it only fixes the callback's result type.
 */
class StringResultCallback : ResultCallback<Result<String>>
