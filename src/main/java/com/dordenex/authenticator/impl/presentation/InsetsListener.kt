/*
 * Moves the authenticator screen's root clear of system bars. The bottom margin is the visible
 * bottom inset and the top margin is the status-bar top inset. Insets are then consumed or passed
 * on, as the consume flag decides.
 */
package com.dordenex.authenticator.impl.presentation

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import settings.authenticator.binding.AuthenticatorBinding
import com.dordenex.ui_common.getVisibleBottomInset
import com.dordenex.ui_common.setMargins

internal class InsetsListener(
    private val consume: Boolean,
    private val binding: AuthenticatorBinding,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        with(binding) {
            root.setMargins(
                bottom = insets.getVisibleBottomInset(),
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            )
        }
        // CONSUMED stops child views from applying the same insets again.
        return if (consume) WindowInsetsCompat.CONSUMED else insets
    }
}
