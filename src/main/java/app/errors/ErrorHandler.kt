package app.errors

/**
 * The same handler as errors.ErrorHandler, under the name the root graph uses.
 */
typealias ErrorHandler = errors.ErrorHandler
