package org.melvorix.uikit.components.accountcontrol

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.AccountControlBinding

/**
 * Balance control: icon, amount, currency and a right icon over a background (account_control_view).
 */
open class AccountControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: AccountControlBinding = AccountControlBinding.inflate(LayoutInflater.from(context), this)
}
