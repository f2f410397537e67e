/*
 * Gives the password field adapter delegate a LayoutInflater taken from the parent ViewGroup's
 * context.
 */
package com.dordenex.auth.retgistration.impl.presentation.view_holders

import android.view.LayoutInflater
import android.view.ViewGroup

object PasswordFieldInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

}
