package com.dordenex.auth.retgistration.impl.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.auth.binding.StepperItemBinding
import kotlin.LazyThreadSafetyMode

/**
 * Custom View combining StepperProgressView and description TextView
 */
class StepperItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays -1 until setStepAndDescription is first called.
     */
    private var currentStep = -1

    // Inflated lazily and attached to this view
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on first access, which only setStepAndDescription makes, so the view has no
        // children until then. NONE assumes main-thread use only.
        StepperItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        isSaveEnabled = true
    }

    /**
     * Sets the current step and updates description
     * @param step Current step index
     * @param pageDescriptionResId Page description string resource
     */
    fun setStepAndDescription(step: Int, @StringRes pageDescriptionResId: Int) {
        // Forwarded without bounds checks; StepperProgressView clamps out-of-range steps.
        currentStep = step

        // Update progress
        binding.stepperProgress.setCurrentStep(step)

        // Update description
        binding.descriptionText.text = context.getString(pageDescriptionResId)
    }
}
