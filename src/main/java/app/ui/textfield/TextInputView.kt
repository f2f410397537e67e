/*
 * Declares the contract a text-entry widget offers its callers: reading, setting and clearing its
 * value, placeholder and label text, selection, input filters, layout edges and change listeners.
 */
package app.ui.textfield

interface TextInputView : core.ui.MeasurableView {

    fun getText(): CharSequence?

    fun clearText()

    fun setValue(text: CharSequence?)

    fun getPlaceHolderOrEmpty(): CharSequence

    fun addTextChangedListener(textWatcher: android.text.TextWatcher)

    fun getLeft(): Int

    fun getTop(): Int

    fun getRight(): Int

    fun setTextDirection(textDirection: Int)

    fun setTextAlignment(textAlignment: Int)

    fun setLabelText(labelText: CharSequence?)

    fun isFocused(): Boolean

    fun getSelectionStart(): Int

    fun setFilters(filters: Array<android.text.InputFilter>)

    fun setSelection(index: Int)
}
