/*
 * Maps a PromoCodeCreationData into a CreatePromoCodeStateModel by copying the names and ids of
 * its site, currency and company, plus the three availability flags.
 */
package com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code

import factories.PromoCodeCreationData

/**
 * The company's own currencyId goes into companyCurrencyId, kept apart from the currency id.
 */
public fun PromoCodeCreationData.toCreatePromoCodeStateModel() = CreatePromoCodeStateModel(
    sites = site.name,
    sitesId = site.id,
    currency = currency.name,
    currencyId = currency.id,
    company = company.name,
    companyId = company.id,
    companyCurrencyId = company.currencyId,
    availableCompany = availableCompany,
    availableSite = availableSite,
    availableCurrency = availableCurrency,
)
