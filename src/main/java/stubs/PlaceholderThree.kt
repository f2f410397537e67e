/*
 * Empty DiffItem implementation with no state or behaviour of its own.
 */
package stubs

import diff.DiffItem

class PlaceholderThree : DiffItem
