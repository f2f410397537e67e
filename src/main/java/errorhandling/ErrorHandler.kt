package errorhandling

/**
 * The same handler as errors.ErrorHandler, under the name some screens import.
 */
typealias ErrorHandler = errors.ErrorHandler
