/*
 * Gives this package the resources package's ResourceManager under the same name.
 */
package app.resource

typealias ResourceManager = resources.ResourceManager
