/*
 * Inflates the promo_code_dialog layout and holds typed references to its scrolling root, two
 * buttons, two text fields and the text view for the code. The no-parent inflate forwards to the
 * full one, which inflates unattached, attaches on request and calls bind. bind resolves five
 * children by id and builds the holder, or throws a NullPointerException naming the first child it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.textfield.TextField;

public final class PromoCodeDialogBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button buttonCopy;

    @NonNull
    public final Button buttonShare;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextField currencyField;

    @NonNull
    public final TextField siteField;

    @NonNull
    public final TextView promoCodeView;

    private PromoCodeDialogBinding(@NonNull NestedScrollView rootView,
                                   @NonNull Button buttonCopy,
                                   @NonNull Button buttonShare,
                                   @NonNull NestedScrollView scrollView,
                                   @NonNull TextField currencyField,
                                   @NonNull TextField siteField,
                                   @NonNull TextView promoCodeView) {
        this.rootView = rootView;
        this.buttonCopy = buttonCopy;
        this.buttonShare = buttonShare;
        this.scrollView = scrollView;
        this.currencyField = currencyField;
        this.siteField = siteField;
        this.promoCodeView = promoCodeView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the view tree is built standalone and the caller places
     * the root itself.
     */
    @NonNull
    public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the NestedScrollView itself rather than the parent, which
        // the casts in bind rely on.
        final View root = inflater.inflate(R.layout.promo_code_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromoCodeDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups go buttonCopy, buttonShare, textFieldCurrency, textFieldSite,
            // textViewPromoCode; id is reassigned before each one, so a layout missing both text
            // fields reports textFieldCurrency.
            id = R.id.buttonCopy;
            Button buttonCopy = ViewBindings.findChildViewById(rootView, id);
            if (buttonCopy == null) {
                break missingId;
            }

            id = R.id.buttonShare;
            Button buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }

            // scrollView is the root itself and is taken between the button lookups and the field
            // lookups; a root of another type throws ClassCastException here, before the text
            // fields are checked.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.textFieldCurrency;
            TextField currencyField = ViewBindings.findChildViewById(rootView, id);
            if (currencyField == null) {
                break missingId;
            }

            id = R.id.textFieldSite;
            TextField siteField = ViewBindings.findChildViewById(rootView, id);
            if (siteField == null) {
                break missingId;
            }

            id = R.id.textViewPromoCode;
            TextView promoCodeView = ViewBindings.findChildViewById(rootView, id);
            if (promoCodeView == null) {
                break missingId;
            }

            // scrollView and getRoot return the same NestedScrollView, since both come from the
            // one root reference.
            return new PromoCodeDialogBinding((NestedScrollView) rootView, buttonCopy, buttonShare,
                    scrollView, currencyField, siteField, promoCodeView);
        }
        // getResourceName turns the failed id into its full resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
