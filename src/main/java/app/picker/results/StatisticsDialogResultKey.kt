/*
 * Typed key: results delivered under it are PaymentTypeSelection values.
 */
package app.picker.results

import results.ResultKey
import selection.PaymentTypeSelection

class StatisticsDialogResultKey: ResultKey<PaymentTypeSelection>
