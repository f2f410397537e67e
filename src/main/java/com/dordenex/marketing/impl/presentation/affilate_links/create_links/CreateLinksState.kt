/*
 * Holds the create-link form as one immutable value, with two ways to build it: a blank form from
 * empty(), or a form filled from a ListingSelection. Both set the sub id, the target page and
 * their error strings to empty, so only the picker fields differ between them.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.create_links

import selection.ListingSelection

/**
 * The create-link form: the chosen site, currency and company (name and id), the optional sub id
 * and target page with their server errors, and whether each picker has a value.
 */
data class CreateLinksState(
    val siteName: String,
    val siteId: Long,
    val currencyName: String,
    val currencyId: Long,
    val companyName: String,
    val companyId: Long,
    val companyCurrencyId: Long,
    val subId: String,
    val targetPage: String,
    val subIdError: String,
    val targetPageError: String,
    val isSiteSelected: Boolean,
    val isCurrencySelected: Boolean,
    val isCompanySelected: Boolean,
) {
    companion object {
        /**
         * Every id is -1, every string is empty and every is...Selected flag is false.
         */
        fun empty() = CreateLinksState(
            siteName = "",
            siteId = -1,
            currencyName = "",
            currencyId = -1,
            companyName = "",
            companyId = -1,
            companyCurrencyId = -1,
            subId = "",
            targetPage = "",
            subIdError = "",
            targetPageError = "",
            isSiteSelected = false,
            isCurrencySelected = false,
            isCompanySelected = false,
        )
    }
}

/**
 * Names, ids and selection flags are copied from the selection, and any typed text is dropped.
 * companyCurrencyId is taken from the company, apart from the currency picker's currencyId.
 */
fun ListingSelection.toCreateLinksState() = CreateLinksState(
    siteName = site.name,
    siteId = site.id,
    currencyName = currency.currency,
    currencyId = currency.currencyId,
    companyName = company.company,
    companyId = company.companyId,
    companyCurrencyId = company.currencyId,
    subId = "",
    targetPage = "",
    subIdError = "",
    targetPageError = "",
    isSiteSelected = isSiteSelected,
    isCurrencySelected = isCurrencySelected,
    isCompanySelected = isCompanySelected,
)
