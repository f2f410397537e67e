package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Amounts of the reports: two decimals, thousands split by spaces, then the currency code.
 */
object MoneyFormatter {

    private fun decimalFormat(): DecimalFormat =
        DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US).apply { groupingSeparator = ' ' })

    fun format(value: Double, code: String): String {
        val amount = decimalFormat().format(value)
        return if (code.isBlank()) amount else "$amount $code"
    }

    fun formatWithCurrency(value: Double, currency: String): String = format(value, currency)

    fun format(value: Double): String = format(value, "")

    /**
     * The currency's symbol where the platform knows the code, else the code itself.
     */
    fun formatCurrency(currency: String): String =
        runCatching { java.util.Currency.getInstance(currency).getSymbol(Locale.US) }.getOrDefault(currency)
}
