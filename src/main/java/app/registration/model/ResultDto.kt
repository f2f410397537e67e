package app.registration.model

/**
 * One promotion snippet: its id, type and text.
 */
data class ResultDto(
    val id: Long,
    val snippetType: Long,
    val name: String,
)
