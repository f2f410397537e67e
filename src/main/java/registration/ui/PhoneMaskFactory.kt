package registration.ui

import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser as MaskSlotParser
import ru.tinkoff.decoro.MaskImpl

/**
 * Фабрика масок для ввода номера телефона.
 */
internal object PhoneMaskFactory {

    /**
     * Создает [MaskImpl] по сырой маске телефона.
     * Для пустой маски используется маска по умолчанию.
     */
    fun createPhoneMask(rawPhoneMask: String): MaskImpl {
        // Empty input falls back to DEFAULT_MASK, eighteen slots. E.g. "(000) 00" becomes "(___)
        // __"; createTerminated allows no typing past the last slot.
        val mask = rawPhoneMask
            .ifEmpty { DEFAULT_MASK }
            // Цифры маски заменяются на '_'
            .replace("\\d".toRegex(), "_")
            .let { MaskSlotParser().parseSlots(it) }
            .let(MaskImpl::createTerminated)

        return mask
    }

    private const val DEFAULT_MASK = "000000000000000000"
}
