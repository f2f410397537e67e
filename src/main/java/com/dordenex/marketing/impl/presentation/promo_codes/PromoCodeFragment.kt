/*
 * Bottom sheet that shows a promo code with its site and currency and lets the user copy or share
 * the code. newInstance writes the three strings through StringArgumentDelegate properties, and
 * onSetup reads them to fill the views and the button handlers. onPrepare injects snackbarManager
 * from a provider found in the application. snackbarManager is lateinit, so that injection has to
 * happen before the copy button is tapped.
 */
package com.dordenex.marketing.impl.presentation.promo_codes

import android.content.Intent
import android.os.Bundle
import app.clicks.setSafeClickListener
import viewmodel.ViewModelCreators
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import app.ui.base.BaseBottomSheetFragment
import app.binding.PromoCodeDialogBinding
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.extentions.copyToClipboard
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_core.R
import fragmentargs.StringArgumentDelegate
import javax.inject.Inject
import promocodes.di.PromoCodesSnackbarComponentProvider

class PromoCodeFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var snackbarManager: SnackbarController

    private val binding: PromoCodeDialogBinding by viewBindingInflater(PromoCodeDialogBinding::inflate)

    override fun getContentBinding() = binding

    override fun onSetup(savedInstanceState: Bundle?) {

        // Site and currency are only shown: each field is reset and then disabled.
        binding.siteField.resetState()
        binding.siteField.isEnabled = false
        binding.currencyField.resetState()
        binding.currencyField.isEnabled = false

        // promoCode is read when the click happens, so the handler uses the value currently stored
        // by the delegate.
        binding.buttonCopy.setSafeClickListener(
            onClickAction = {
                showCopySnackbar(promoCode)
            }
        )

        binding.buttonShare.setSafeClickListener(
            onClickAction = {
                shareText(promoCode)
            }
        )

        // The text is filled in after the listeners are set, from the same delegate-backed values.
        binding.promoCodeView.setText(promoCode)
        binding.siteField.setText(site)
        binding.currencyField.setText(currency)
    }

    /**
     * The sheet title is the site string.
     */
    override fun getTitle(): String {
        return site
    }

    /**
     * Stored by StringArgumentDelegate under this key; newInstance is what sets it.
     */
    private var promoCode: String by StringArgumentDelegate("BUNDLE_PROMO_CODE")

    private var currency: String by StringArgumentDelegate("BUNDLE_CURRENCY")

    private var site: String by StringArgumentDelegate("BUNDLE_SITE")

    override fun onPrepare() {
        // Looks up the component factory in the application's dependency map
        val application = requireActivity().application
        // If the application is not a ViewModelCreators, has no entry for the provider class, or
        // holds an entry of another type, control falls through to error, which throws
        // IllegalStateException.
        val dependenciesHolder = application as? ViewModelCreators
        if (dependenciesHolder != null) {
            val componentFactory = dependenciesHolder.creators[PromoCodesSnackbarComponentProvider::class.java]
                ?.get() as? PromoCodesSnackbarComponentProvider
            if (componentFactory != null) {
                // Builds a component tied to this fragment's routing and injects snackbarManager.
                // The return skips the error below.
                componentFactory.createComponent(FragmentRouting.of(this)).inject(this)
                return
            }
        }
        error("Cannot create dependency " + PromoCodesSnackbarComponentProvider::class.java)
    }

    /**
     * Sends the promo code, which arrives as url, as plain-text EXTRA_TEXT through the system
     * chooser, with a null chooser title.
     */
    private fun shareText(url: String?) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, url)
        share.type = "text/plain"
        startActivity(Intent.createChooser(share, null))
    }

    /**
     * Copies under a label that is the class's simple name, then shows a check-style snackbar
     * anchored to the sheet's root, with no action and a custom duration.
     */
    private fun showCopySnackbar(url: String) {
        copyToClipboard(PromoCodeFragment::class.java.simpleName, url)

        snackbarManager.show(
            anchor = binding.root,
            title = getString(R.string.marketing_promo_code_detailed_copy_clipboard),
            typeAction = SnackbarAction.NoAction,
            typeDuration = SnackbarDuration.CustomDuration,
            style = SnackbarStyle.SnackbarPreset.Check
        )
    }


    companion object {

        /**
         * The properties are set through the delegates right after construction, before the
         * fragment is shown.
         */
        fun newInstance(promoCode: String, site: String, currency: String): PromoCodeFragment {
            return PromoCodeFragment().apply {
                this.promoCode = promoCode
                this.site = site
                this.currency = currency
            }
        }
    }
}
