/*
 * Exception type with no message or cause, identified only by its class.
 */
package com.dordenex.settings_update.impl.exception

class CorruptedFileException : Exception()
