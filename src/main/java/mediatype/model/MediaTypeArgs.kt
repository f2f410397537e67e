/*
 * Two values passed in when opening the media type selection.
 */
package mediatype.model

class MediaTypeArgs(val mediaTypeId: Long, val needDefaultAllItem: Boolean)
