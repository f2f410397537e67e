/*
 * Pairs the dot loader with a status message that changes every 1.5 seconds while loading runs.
 * showProgress starts the message cycle once and forwards the count to the dots view. The cycle is
 * a coroutine on a main-dispatcher scope. Each pass fades the text to half opacity, swaps in a
 * different random message and fades it back in. Detaching from the window cancels the scope, and
 * with it the cycle.
 */
package com.dordenex.starter.impl.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_core.R as UiCoreR
import preload.ui.PreloadStatusBinding
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class PreloadStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = PreloadStatusBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Created on first access with no locking. If nothing started the cycle, onDetachedFromWindow
     * creates it just to cancel it.
     */
    private val scope by lazy(LazyThreadSafetyMode.NONE) { createScope() }
    private var job: Job? = null

    // Picks a random message that differs from the one currently shown.
    private val randomText: CharSequence
        get() {
            // Draws again while the pick equals the current text, so the same message never shows
            // twice in a row.
            var sequence = resources.getText(messageResIds.random())
            while (sequence == binding.statusText.text) {
                sequence = resources.getText(messageResIds.random())
            }
            return sequence
        }

    init {
        orientation = VERTICAL
    }

    private fun fadeOutText() {
        // Fades to half opacity over 150 ms and only then swaps the text, so the change happens
        // while the text is dimmed.
        binding.statusText.animate()
            .alpha(0.5f).setDuration(150L)
            .withEndAction { fadeInNewText() }
    }

    private fun fadeInNewText() {
        binding.statusText.text = randomText
        binding.statusText.animate()
            .alpha(1f).setDuration(150L)
    }

    private fun startTextCycle() {
        // A null or finished job starts a new cycle. A running one is kept, so repeated calls
        // leave the cycle running.
        if (job?.isActive == true) {
            return
        } else {
            job = scope.launchWithCatch(Throwable::printStackTrace) {
                while (true) {
                    fadeOutText()
                    delay(1500)
                }
            }
        }
    }

    fun showProgress(loadCount: Int) {
        startTextCycle()
        binding.dotsView.showLoadedDots(loadCount)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }

    companion object {

        private val messageResIds = listOf(
            UiCoreR.string.preload_description_one,
            UiCoreR.string.preload_description_two,
            UiCoreR.string.preload_description_three,
            UiCoreR.string.preload_description_four,
            UiCoreR.string.preload_description_five
        )

        private fun createScope(): CoroutineScope {
            // Uses the main dispatcher because the loop drives view animations; SupervisorJob
            // keeps a failing child from cancelling the scope.
            return CoroutineScope(Dispatchers.Main + SupervisorJob())
        }
    }
}
