/*
 * Lets this package use adapterdelegates4's AdapterDelegate without a full name.
 */
package delegates

typealias AdapterDelegate<T> = com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T>
