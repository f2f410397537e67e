/*
 * Gives this package the resources package's ResourceManager under the same name.
 */
package app.resources

typealias ResourceManager = resources.ResourceManager
