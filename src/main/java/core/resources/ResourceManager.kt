/*
 * Exposes resources.ResourceManager under this package's name.
 */
package core.resources

typealias ResourceManager = resources.ResourceManager
