package filters

import diff.DiffItem

// Uses the default implementations declared in DiffItem.
object DefaultDiffItem : DiffItem
