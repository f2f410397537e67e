/*
 * Holds what a registration phone row shows: its country, number, error, mask and two hints. It
 * also compares two snapshots for list diffing. Any two items of this class count as the same
 * item. Contents compare by data-class equality. getChangePayload passes each pair of parts to
 * addDiff and returns whatever it collected.
 */
package app.registration.password

import androidx.annotation.DrawableRes
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import diff.addDiff
import ka.DiffItem
import ru.tinkoff.decoro.MaskImpl

data class PhoneFieldUiModel(
    override val registrationFieldTypeEnum: RegistrationFieldTypeEnum,
    val country: Payload.Country,
    val phone: Payload.Phone,
    val phoneError: Payload.PhoneError,
    val phoneMask: Payload.PhoneMask,
    val phoneHint: Payload.PhoneHint,
    val codeHint: Payload.CodeHint
) : PhoneFieldItem {

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        // Only the runtime class is compared, so two models with different phone text are still
        // one item whose contents differ.
        return oldItem.javaClass == newItem.javaClass
    }

    /**
     * Returns null unless both items are PhoneFieldUiModel.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        if (oldItem is PhoneFieldUiModel && newItem is PhoneFieldUiModel) {
            val payload = mutableSetOf<Any>()

            payload.addDiff(oldItem.country, newItem.country)
            payload.addDiff(oldItem.phoneMask, newItem.phoneMask)
            payload.addDiff(oldItem.phone, newItem.phone)
            payload.addDiff(oldItem.phoneHint, newItem.phoneHint)
            payload.addDiff(oldItem.codeHint, newItem.codeHint)
            payload.addDiff(oldItem.phoneError, newItem.phoneError)

            // An empty set becomes null, so the caller gets no payload instead of an empty
            // collection.
            return payload.ifEmpty { null }
        }
        return null
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        // This covers all six properties, but PhoneMask compares only rawMask, so a new MaskImpl
        // with the same raw mask leaves the contents unchanged.
        return oldItem == newItem
    }

    /**
     * Each payload type wraps one property of the model, so a payload's class shows which part it
     * describes.
     */
    sealed interface Payload {
        data class Country(
            val isEnabled: Boolean,
            val flagUrl: String,
            @DrawableRes val flagPlaceHolder: Int,
            val code: String
        ) : Payload

        @JvmInline
        value class Phone(val text: String) : Payload

        @JvmInline
        value class PhoneHint(val value: CharSequence) : Payload

        @JvmInline
        value class CodeHint(val value: CharSequence) : Payload

        data class PhoneError(val errorText: String, val errorDrawable: Int) : Payload

        class PhoneMask(val rawMask: String, val mask: MaskImpl) : Payload {
            // Only the raw mask takes part in equality.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                // The class check above means the cast here cannot fail.
                return rawMask == (other as PhoneMask).rawMask
            }

            /**
             * Hashing rawMask alone matches equals, so equal masks collapse to one entry in the
             * payload set.
             */
            override fun hashCode(): Int = rawMask.hashCode()
            override fun toString(): String = "PhoneMask(rawMask=$rawMask, mask=$mask)"
        }
    }
}
