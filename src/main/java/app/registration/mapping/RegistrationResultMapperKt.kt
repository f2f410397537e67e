/*
 * Converts SnippetItem to ResultDto: a missing id becomes 0 and a missing name becomes empty,
 * while a missing type throws BadDataResponseException.
 */
package app.registration.mapping

import api.model.SnippetItem
import app.registration.model.ResultDto
import com.dordenex.onexservice.exeptions.BadDataResponseException

fun SnippetItem.toResultModel(): ResultDto = ResultDto(
    id = getId() ?: 0L,
    snippetType = getTypeId() ?: throw BadDataResponseException(),
    name = getName().orEmpty(),
)
