/*
 * Lets the ha package refer to resources.ResourceManager as ResourceManager.
 */
package ha

typealias ResourceManager = resources.ResourceManager
