package picker

// The empty-list row of the pickers under the name the company picker uses.
typealias EmptyPickerItem = app.picker.PickerItemComparator
