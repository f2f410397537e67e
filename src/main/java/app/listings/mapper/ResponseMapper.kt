/*
 * Turns a CurrentRegion reference response into a GeneralListingsModel through mapResponse, its
 * only public entry point. mapResponse requires every top-level list and passes each element to a
 * private mapper for its type. Any null required field throws BadDataResponseException and aborts
 * the whole conversion, so there is never a partial listing. Payment groups are filtered before
 * they are mapped.
 */
package app.listings.mapper

import com.dordenex.listings.api.domain.models.MessengerType
import com.dordenex.onexservice.exeptions.BadDataResponseException
import listings.models.GeneralListingsModel
import listings.models.PaymentOptionResponse
import app.reference.model.CurrentRegion

/**
 * The id is null-checked and then widened to Long. All six fields are required.
 */
private fun CurrentRegion.Country.mapSimpleEntry(): GeneralListingsModel.CountryModel =
    GeneralListingsModel.CountryModel(
        id = (this.id ?: throw BadDataResponseException()).toLong(),
        englishName = this.englishName ?: throw BadDataResponseException(),
        name = this.name ?: throw BadDataResponseException(),
        countryCode = this.countryCode ?: throw BadDataResponseException(),
        codeISO = this.codeISO ?: throw BadDataResponseException(),
        prefix = this.prefix ?: throw BadDataResponseException(),
    )

/**
 * Every language field is required, so one null in any single language fails the whole listing.
 */
private fun CurrentRegion.Language.mapSubEntry(): GeneralListingsModel.LanguageModel =
    GeneralListingsModel.LanguageModel(
        id = this.id ?: throw BadDataResponseException(),
        name = this.name ?: throw BadDataResponseException(),
        russianName = this.russianName ?: throw BadDataResponseException(),
        nameISO = this.nameISO ?: throw BadDataResponseException(),
        nativeName = this.nativeName ?: throw BadDataResponseException(),
        locale = this.locale ?: throw BadDataResponseException(),
        localeId = this.localeId ?: throw BadDataResponseException(),
    )

/**
 * Arguments are evaluated in order, so a null name throws before MessengerType.fromName runs and
 * the type is derived from a non-null name.
 */
private fun CurrentRegion.Messenger.mapCategory(): GeneralListingsModel.MessengersModel =
    GeneralListingsModel.MessengersModel(
        id = this.id ?: throw BadDataResponseException(),
        name = this.name ?: throw BadDataResponseException(),
        pattern = this.pattern ?: throw BadDataResponseException(),
        placeholder = this.placeholder ?: throw BadDataResponseException(),
        messengersType = MessengerType.fromName(this.name ?: "")
    )

/**
 * description is the only optional field here and falls back to an empty string.
 */
private fun CurrentRegion.GroupEntry.mapGroupEntry(): PaymentOptionResponse.Option =
    PaymentOptionResponse.Option(
        id = this.id ?: throw BadDataResponseException(),
        name = this.name ?: throw BadDataResponseException(),
        value = this.value ?: throw BadDataResponseException(),
        enabled = this.enabled ?: throw BadDataResponseException(),
        description = this.description ?: "",
        code = this.code ?: throw BadDataResponseException(),
    )

/**
 * The group's name goes into nameCurrency, and each of its entries becomes one option.
 */
private fun CurrentRegion.Group.mapGroup(): PaymentOptionResponse =
    PaymentOptionResponse(
        id = this.id ?: throw BadDataResponseException(),
        nameCurrency = this.name ?: throw BadDataResponseException(),
        options = (this.entries ?: throw BadDataResponseException()).map { it.mapGroupEntry() }
    )

/**
 * The lists are checked in argument order, and the first missing one throws. In the filter, a
 * group whose entries is null gives a null size and is dropped rather than thrown on; a group with
 * two entries is dropped too.
 */
fun CurrentRegion.mapResponse(): GeneralListingsModel =
    GeneralListingsModel(
        languages = (this.languages ?: throw BadDataResponseException()).map { it.mapSubEntry() },
        countries = (this.countries ?: throw BadDataResponseException()).map {
            // A null field in any country throws from mapSimpleEntry.
            it.mapSimpleEntry()
        },
        siteCategories = (this.siteCategories ?: throw BadDataResponseException()).map { it.mapLabel() },
        referralSource = (this.referralSource ?: throw BadDataResponseException()).map { it.mapLabel() },
        // only groups holding exactly one entry are taken as currencies
        paymentMethods = (this.paymentMethods ?: throw BadDataResponseException())
            .filter { it.entries?.size == 1 }
            .map { it.mapGroup() },
        registrationSourcesPartners = (this.registrationSourcesPartners ?: throw BadDataResponseException())
            .map { it.mapLabel() },
        registrationSourcesBookmaker = (this.registrationSourcesBookmaker ?: throw BadDataResponseException())
            .map { it.mapLabel() },
        messengers = (this.messengers ?: throw BadDataResponseException()).map { it.mapCategory() },
    )

/**
 * Shared by siteCategories, referralSource and both registration-source lists. Both id and value
 * are required.
 */
private fun CurrentRegion.Item.mapLabel(): GeneralListingsModel.RegistrationSimpleItemModel =
    GeneralListingsModel.RegistrationSimpleItemModel(
        id = this.id ?: throw BadDataResponseException(),
        value = this.value ?: throw BadDataResponseException(),
    )
