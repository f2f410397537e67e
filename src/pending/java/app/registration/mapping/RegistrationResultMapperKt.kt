package app.registration.mapping

import api.model.SnippetItem
import app.registration.model.ResultDto
import com.dordenex.onexservice.exeptions.BadDataResponseException

/**
 * A missing typeId fails the mapping. A missing id becomes 0, and a missing name becomes empty.
 */
fun SnippetItem.toResultModel(): ResultDto = ResultDto(
    id = this.id ?: 0L,
    snippetType = this.typeId ?: throw BadDataResponseException(),
    name = this.name.orEmpty(),
)
