package selection

/**
 * A list item picked in a picker dialog (language, messenger): its id and shown name.
 */
data class FieldSelection(
    val id: Long,
    val name: String
)
