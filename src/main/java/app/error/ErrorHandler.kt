package app.error

/**
 * The error handler under the name the marketing components import.
 */
typealias ErrorHandler = errors.ErrorHandler
