package company

/**
 * What the company picker opens with: the chosen company, the currency the companies are listed
 * for, and whether an "all companies" item comes first.
 */
class CompanyParamsModel(
    val companyId: Long,
    val currencyId: Long,
    val needDefaultAllItem: Boolean,
) {
    fun isWithAllItem(): Boolean = needDefaultAllItem
}
