/*
 * Supplies a title and a description, each chosen by the forDefault flag.
 */
package app.common.labels

interface LabelProvider {
    fun getTitle(forDefault: Boolean): String
    fun getDescription(forDefault: Boolean): String
}
