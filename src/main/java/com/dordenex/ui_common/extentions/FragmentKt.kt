package com.dordenex.ui_common.extentions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.dordenex.ui_common.hideKeyboard
import com.dordenex.ui_common.viewmodel.ViewModelMarker
import observers.FunctionalLifecycleObserver

fun Fragment.copyToClipboard(label: String, text: String) {
    // Nothing is copied if the clipboard service is unavailable. requireContext throws when the
    // fragment is detached.
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboard?.setPrimaryClip(ClipData.newPlainText(label, text))
}

fun Fragment.dismissDialogs() {
    // A dialog's own children are not visited. Allowing state loss avoids a throw after the state
    // has been saved.
    if (this is DialogFragment) {
        dismissAllowingStateLoss()
    } else {
        // This walks child fragments recursively, so dialogs nested at any depth are dismissed.
        childFragmentManager.fragments.forEach {
            it.dismissDialogs()
        }
    }
}

/**
 * Returns the parent fragment that is marked with [ViewModelMarker]. If such a parent has not been found, an [IllegalStateException] is thrown.
 * @return Fragment
 */
fun Fragment.findSharedViewModelOwner(): Fragment {
    // The search starts at the direct parent. This fragment itself is never returned, even if it
    // is a ViewModelMarker.
    val parent = parentFragment
    when{
        parent != null && parent is ViewModelMarker -> return parent
        parent != null -> return parent.findSharedViewModelOwner()
        else -> throw IllegalStateException("SharedViewModelOwner parent has not been found")
    }
}

fun Fragment.hideKeyboard() {
    this.view?.hideKeyboard()
}

fun Fragment?.hasDialogAncestor(): Boolean {
    return when {
        this is DialogFragment -> true
        // can be null
        this?.parentFragment is DialogFragment -> true
        // This climbs the parent chain until a DialogFragment or a fragment without a parent is
        // found. A null receiver yields false.
        this?.parentFragment != null -> this?.parentFragment?.hasDialogAncestor() ?: false
        else -> false
    }
}

private class BackPressedCallback(isEnabled: Boolean, private val action: () -> Unit) : OnBackPressedCallback(isEnabled) {
    override fun handleOnBackPressed() { action.invoke() }
}

/**
 * Registers [action] as a back press handler that is added and removed by the lifecycle callbacks of [owner].
 */
fun Fragment.registerBackCallback(owner: LifecycleOwner, action: () -> Unit) {
    // One callback instance is added on every resume and removed on every pause, so it handles
    // back presses only while owner is resumed.
    val backCallback = BackPressedCallback(true, action)
    owner.lifecycle.addObserver(
        FunctionalLifecycleObserver(
            onResume = { lifecycleOwner, _ -> addBackCallback(backCallback, lifecycleOwner) },
            onPause = { lifecycleOwner, _ -> removeBackCallback(backCallback, lifecycleOwner) },
        )
    )
}

/**
 * Registers [action] as a back press handler bound to the view lifecycle owner.
 */
fun Fragment.registerViewBackCallback(action: () -> Unit) {
    // viewLifecycleOwner throws when the fragment has no view, so call this only while the view
    // exists.
    registerBackCallback(viewLifecycleOwner, action)
}

private fun Fragment.addBackCallback(callback: BackPressedCallback, lifecycleOwner: LifecycleOwner, ) {
    requireActivity().onBackPressedDispatcher.addCallback(lifecycleOwner, callback)
}

private fun Fragment.removeBackCallback(callback: BackPressedCallback, lifecycleOwner: LifecycleOwner, ) {
    // remove() detaches the callback from the dispatcher, so the next resume can add it again
    // without duplicates.
    callback.remove()
}

/**
 * @see showToast
 */
fun Fragment.showToastResId(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Unit? {
    // resources throws when the fragment is detached, whereas showToast just returns null.
    return showToast(resources.getText(resId), duration)
}

/**
 * @see showToast
 */
fun Fragment.showToast(charSequence: CharSequence, duration: Int = Toast.LENGTH_SHORT): Unit? {
    // This returns null and shows nothing when the fragment is not attached to an activity.
    return activity?.applicationContext?.showToast(charSequence, duration)
}

/**
 * Shows a short message to the user (a toast) while the fragment is attached.
 */
fun Fragment.showMessage(message: CharSequence) {
    context?.showToast(message)
}
