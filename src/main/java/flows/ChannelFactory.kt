/*
 * Makes events.ChannelFactory reachable as ChannelFactory from the flows package.
 */
package flows

typealias ChannelFactory = events.ChannelFactory
