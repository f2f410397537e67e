/*
 * Re-exports events.ChannelFactory under the ba package name.
 */
package ba

typealias ChannelFactory = events.ChannelFactory
