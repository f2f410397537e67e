/*
 * Holds one banner as returned by the site API. Only the id, media type, name, size, file path and
 * language and currency names are public; the other ids, flags, date and embed strings are
 * private.
 */
package app.banners

class Banner(
    val bannerId: Long,
    val name: String,
    private val companyId: Long,
    private val agentId: Long,
    val mediaTypeId: Long,
    private val languageId: Long,
    val languageName: String,
    private val currencyId: Long,
    val currencyName: String,
    val width: Int,
    val height: Int,
    val filePath: String,
    private val status: Boolean,
    private val date: String,
    private val adaptive: Boolean,
    private val iframe: String,
    private val tag: String,
    private val fileNameDownload: String,
)
