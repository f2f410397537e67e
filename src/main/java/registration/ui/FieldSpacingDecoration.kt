package registration.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.registration.password.AgreementFieldUiModel
import app.registration.password.CheckBoxFieldUiModel
import app.registration.password.PhoneFieldItem

/**
 * [RecyclerView.ItemDecoration], задающий отступы для групп чекбоксов и соглашений на экране регистрации.
 *
 * Первый элемент группы получает отступ сверху, последний — отступ снизу,
 * между элементами группы ставится половина среднего отступа.
 */
internal class FieldSpacingDecoration(
    private val topSpacingPx: Int,
    private val middleSpacingPx: Int,
    private val bottomSpacingPx: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Grouping reads this adapter's items; with any other adapter no offsets are set.
        val adapter = parent.adapter as? RegistrationFieldsAdapter ?: return
        // Views being removed or not yet bound report NO_POSITION and get no offsets.
        val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }
            ?: return // Получаем позицию элемента
        val items = adapter.items
        val current = items.getOrNull(position) as? PhoneFieldItem // Получаем item из списка

        if (!current.isSpacedField()) {
            return
        } // Поле не входит в группу

        val previous = items.getOrNull(position - 1) as? PhoneFieldItem
        val next = items.getOrNull(position + 1) as? PhoneFieldItem

        // A group is a run of adjacent spaced fields; neighbours outside the list count as
        // non-spaced, so the list edges also end a group.
        val isFirst = !previous.isSpacedField() && current.isSpacedField()
        // Adjacent items each add middleSpacingPx / 2, e.g. 8 + 8 for 16, giving one full middle
        // gap.
        val isLast = !next.isSpacedField() && current.isSpacedField()

        // Для элементов, которые не первый в группе — отступ сверху половинный
        outRect.top = if (isFirst) topSpacingPx else middleSpacingPx / 2
        // Для последнего элемента — отступ снизу
        outRect.bottom = if (isLast) bottomSpacingPx else middleSpacingPx / 2
    }

    /**
     * Matches the exact runtime class, so subclasses of the listed models are not spaced.
     */
    private fun PhoneFieldItem?.isSpacedField(): Boolean {
        return this != null && this::class in spacedFieldTypes
    }

    companion object {
        private val spacedFieldTypes = listOf(
            CheckBoxFieldUiModel::class,
            AgreementFieldUiModel::class
        )
    }
}
