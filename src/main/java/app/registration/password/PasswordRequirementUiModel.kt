/*
 * Models one password requirement row as a diffable item. Any two rows count as the same item,
 * their contents match when their requirements are equal, and the payload holds the requirement
 * pair passed to addChange, or null.
 */
package app.registration.password

import payloads.addChange

data class PasswordRequirementUiModel(
    val passwordRequirement: PasswordRequirement
): adapter.DiffItem {

    override fun getChangePayload(
        oldItem: adapter.DiffItem,
        newItem: adapter.DiffItem
    ): Collection<Any>? {
        if (oldItem !is PasswordRequirementUiModel || newItem !is PasswordRequirementUiModel) return null
        val updates = mutableListOf<Any>()
        addChange(updates, oldItem.passwordRequirement, newItem.passwordRequirement)
        // The result is null rather than an empty list when addChange added nothing.
        return updates.takeIf { it.isNotEmpty() }
    }

    override fun areItemsTheSame(
        oldItem: adapter.DiffItem,
        newItem: adapter.DiffItem
    ): Boolean {
        return oldItem.javaClass == newItem.javaClass
    }

    override fun areContentsTheSame(
        oldItem: adapter.DiffItem,
        newItem: adapter.DiffItem
    ): Boolean {
        return oldItem == newItem
    }
}
