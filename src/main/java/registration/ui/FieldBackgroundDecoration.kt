/*
 * Draws one rounded background behind each run of consecutive input-field items and reserves space
 * around them. getItemOffsets and onDraw both read RegistrationFieldsAdapter.items and test an
 * item and its two neighbours with isBackgroundField to find whether it opens or closes a run.
 * Offsets and drawn extents use the same spacing values, so the backgrounds of neighbouring items
 * meet.
 */
package registration.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.registration.password.PasswordFieldUiModel
import app.registration.password.PasswordRequirementsBlockUiModel
import app.registration.password.PhoneFieldItem
import app.registration.password.PhoneFieldUiModel
import app.registration.password.SimpleTextFieldUiModel
import app.registration.password.TextPickerTextFieldUiModel

/**
 * [RecyclerView.ItemDecoration], рисующий общий фон групп полей ввода на экране регистрации.
 *
 * Углы фона скругляются только у первого и последнего элемента группы.
 */
internal class FieldBackgroundDecoration(
    private val topSpacingPx: Int,
    private val middleSpacingPx: Int,
    private val bottomSpacingPx: Int,
    private val startSpacingPx: Int,
    private val endSpacingPx: Int,
    private val cornersRadiusPx: Int,
    @ColorInt private val backgroundColor: Int,
    private val isRtl: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Created once and reused for every child on every draw; it fills the shape with
     * backgroundColor.
     */
    private val paint = Paint().apply {
        color = backgroundColor
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Shared by all children; it is rewound before each one so that earlier shapes are not drawn
     * again.
     */
    private val path = Path()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // No offsets are set if the adapter is of another type or the view has no adapter
        // position.
        val adapter = parent.adapter as? RegistrationFieldsAdapter ?: return
        val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }
            ?: return // Получаем позицию элемента
        val items = adapter.items
        // Items that are not PhoneFieldItem become null and count as outside any group.
        val current = items.getOrNull(position) as? PhoneFieldItem // Получаем item из списка

        if (!current.isBackgroundField()) {
            return
        } // Поле не входит в группу

        val previous = items.getOrNull(position - 1) as? PhoneFieldItem
        val next = items.getOrNull(position + 1) as? PhoneFieldItem

        // getOrNull gives null past either end of the list, so the first and last list items still
        // close their runs.
        val isFirst = !previous.isBackgroundField() && current.isBackgroundField()
        val isLast = !next.isBackgroundField() && current.isBackgroundField()

        outRect.left = if (current.isBackgroundField()) startSpacingPx else 0
        // With top 16, middle 8 and bottom 16, a run of three gets 16 above and 4 below the first
        // item, 4 and 4 around the second, and 4 and 16 around the last.
        outRect.top = if (isFirst) topSpacingPx else middleSpacingPx / 2
        outRect.right = if (current.isBackgroundField()) endSpacingPx else 0
        outRect.bottom = if (isLast) bottomSpacingPx else middleSpacingPx / 2
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for ((i, child) in parent.children.withIndex()) {
            val view = parent.getChildAt(i)
            // A non-matching adapter stops drawing for all remaining children, not only this one.
            val adapter = parent.adapter as? RegistrationFieldsAdapter ?: return
            val position = parent.getChildAdapterPosition(child).takeIf { it != RecyclerView.NO_POSITION } ?: continue
            val items = adapter.items
            val current = items.getOrNull(position) as? PhoneFieldItem
            if (!current.isBackgroundField()) continue

            val previous = items.getOrNull(position - 1) as? PhoneFieldItem
            val next = items.getOrNull(position + 1) as? PhoneFieldItem

            val isFirst = !previous.isBackgroundField() && current.isBackgroundField()
            val isLast = !next.isBackgroundField() && current.isBackgroundField()
            val isMiddle = previous.isBackgroundField() && next.isBackgroundField()

            if (!isFirst && !isLast && !isMiddle) return

            // One value extends both the top and the bottom edge: topSpacingPx when the item
            // starts a run, otherwise bottomSpacingPx when it ends one, otherwise half the middle
            // spacing.
            val spacing = when {
                isFirst -> topSpacingPx
                isLast -> bottomSpacingPx
                else -> middleSpacingPx / 2
            }
            // With zero padding and middle spacing 8, an item ending at 200 draws to 204. The next
            // item starts at 208 because of the two 4-pixel offsets, so it draws from 204 and the
            // backgrounds touch.
            val leftBound = view.left - startSpacingPx - view.paddingLeft.toFloat()
            val rightBound = view.right + endSpacingPx + view.paddingRight.toFloat()
            val topBound = view.top - spacing + view.paddingTop.toFloat()
            val bottomBound = view.bottom + spacing + view.paddingBottom.toFloat()

            val rectF = RectF(
                if (isRtl) rightBound else leftBound,
                topBound,
                if (isRtl) leftBound else rightBound,
                bottomBound
            )
            path.rewind()
            path.addRoundRect(rectF, cornerRadii(isFirst, isLast), Path.Direction.CW)
            canvas.drawPath(path, paint)
        }

    }

    /**
     * The first four values are the x/y radii of the top-left and top-right corners, rounded only
     * for a run's first item. The last four are bottom-right and bottom-left, rounded only for its
     * last item.
     */
    private fun cornerRadii(isFirst: Boolean, isLast: Boolean) = floatArrayOf(
        if (isFirst) cornersRadiusPx.toFloat() else 0f,
        if (isFirst) cornersRadiusPx.toFloat() else 0f,
        if (isFirst) cornersRadiusPx.toFloat() else 0f,
        if (isFirst) cornersRadiusPx.toFloat() else 0f,
        if (isLast) cornersRadiusPx.toFloat() else 0f,
        if (isLast) cornersRadiusPx.toFloat() else 0f,
        if (isLast) cornersRadiusPx.toFloat() else 0f,
        if (isLast) cornersRadiusPx.toFloat() else 0f,
    )

    /**
     * Compares the exact runtime class with the list, so subclasses of the listed models do not
     * count, and null is never a background field.
     */
    private fun PhoneFieldItem?.isBackgroundField(): Boolean {
        return this != null && this::class in backgroundFieldTypes
    }

    companion object {
        private val backgroundFieldTypes = listOf(
            PasswordFieldUiModel::class,
            PhoneFieldUiModel::class,
            SimpleTextFieldUiModel::class,
            TextPickerTextFieldUiModel::class,
            PasswordRequirementsBlockUiModel::class
        )
    }
}
