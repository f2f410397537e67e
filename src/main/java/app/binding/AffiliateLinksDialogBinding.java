/*
 * Inflates and binds the affiliate-link dialog layout, giving typed access to its two buttons,
 * four text fields and link text. Both inflate overloads end in bind, which looks up each child by
 * id under the root and builds the binding only when all of them are found. A missing child raises
 * a NullPointerException naming its resource id. The root is both the binding's root and its
 * scrollView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.textfield.TextField;

public final class AffiliateLinksDialogBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton buttonShare;

    @NonNull
    public final MaterialButton buttonVisibility;

    /**
     * This is the same instance as rootView, because bind casts the root instead of looking up a
     * child.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * It is found under R.id.textFieldCurrency. The four text fields' ids start with textField and
     * do not match their field names, which matters when searching the layout.
     */
    @NonNull
    public final TextField currencyField;

    @NonNull
    public final TextField siteField;

    @NonNull
    public final TextField subIdField;

    @NonNull
    public final TextField targetLinkField;

    @NonNull
    public final TextView linkText;

    /**
     * The constructor is private, so every instance comes from bind after all lookups have
     * succeeded.
     */
    private AffiliateLinksDialogBinding(
            @NonNull final NestedScrollView rootView,
            @NonNull final MaterialButton buttonShare,
            @NonNull final MaterialButton buttonVisibility,
            @NonNull final NestedScrollView scrollView,
            @NonNull final TextField currencyField,
            @NonNull final TextField siteField,
            @NonNull final TextField subIdField,
            @NonNull final TextField targetLinkField,
            @NonNull final TextView linkText
    ) {
        this.rootView = rootView;
        this.buttonShare = buttonShare;
        this.buttonVisibility = buttonVisibility;
        this.scrollView = scrollView;
        this.currencyField = currencyField;
        this.siteField = siteField;
        this.subIdField = subIdField;
        this.targetLinkField = targetLinkField;
        this.linkText = linkText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AffiliateLinksDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // It inflates with no parent, so the root gets no layout params from a container and is
        // not attached anywhere.
        return AffiliateLinksDialogBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AffiliateLinksDialogBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent is still passed with attachToRoot false, so the root's layout params are
        // built from the parent. addView then attaches it only when the caller asks. When
        // attachToParent is true, parent must be non-null.
        final View root = inflater.inflate(R.layout.affiliate_links_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so a layout missing a required child fails the same way
        // whichever overload was used.
        return AffiliateLinksDialogBinding.bind(root);
    }

    @NonNull
    public static AffiliateLinksDialogBinding bind(@NonNull final View rootView) {
        int id;
        // Each step sets id before its lookup, so a null result breaks out with that view's id
        // ready for the message below.
        missingId: {
            id = R.id.buttonShare;
            final MaterialButton buttonShare = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }

            id = R.id.buttonVisibility;
            final MaterialButton buttonVisibility = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonVisibility == null) {
                break missingId;
            }

            // The cast runs only after both buttons are found. If the root is not a
            // NestedScrollView, the result is a ClassCastException, not the missing-view message,
            // even when every child exists.
            final NestedScrollView scrollView = (NestedScrollView)rootView;

            id = R.id.textFieldCurrency;
            final TextField currencyField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (currencyField == null) {
                break missingId;
            }

            id = R.id.textFieldSite;
            final TextField siteField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (siteField == null) {
                break missingId;
            }

            id = R.id.textFieldSubId;
            final TextField subIdField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subIdField == null) {
                break missingId;
            }

            id = R.id.textFieldTargetLink;
            final TextField targetLinkField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (targetLinkField == null) {
                break missingId;
            }

            id = R.id.textViewLink;
            final TextView linkText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field, so rootView and scrollView end up
            // holding the same object.
            return new AffiliateLinksDialogBinding((NestedScrollView) rootView, buttonShare,
                    buttonVisibility, scrollView, currencyField, siteField, subIdField,
                    targetLinkField, linkText);
        }
        // Only the first missing id is reported. For example, if siteField is absent, the
        // message ends with that id's full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        // For example, if the link text is missing, the message ends in a name of the form
        // "<package>:id/textViewLink", which is the layout id and not the field name linkText.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
