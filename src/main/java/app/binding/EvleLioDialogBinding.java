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

/**
 * Holds the views of affiliate_links_dialog. Once built, every field is non-null, because bind
 * throws instead of returning a partial binding.
 */
public final class EvleLioDialogBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final MaterialButton visibilityButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextField textFieldCurrency;

    @NonNull
    public final TextField textFieldSite;

    @NonNull
    public final TextField textFieldSubId;

    @NonNull
    public final TextField textFieldTargetLink;

    @NonNull
    public final TextView textViewLink;

    private EvleLioDialogBinding(
            @NonNull final NestedScrollView rootView,
            @NonNull final MaterialButton shareButton,
            @NonNull final MaterialButton visibilityButton,
            @NonNull final NestedScrollView scrollView,
            @NonNull final TextField textFieldCurrency,
            @NonNull final TextField textFieldSite,
            @NonNull final TextField textFieldSubId,
            @NonNull final TextField textFieldTargetLink,
            @NonNull final TextView textViewLink
    ) {
        this.rootView = rootView;
        this.shareButton = shareButton;
        this.visibilityButton = visibilityButton;
        this.scrollView = scrollView;
        this.textFieldCurrency = textFieldCurrency;
        this.textFieldSite = textFieldSite;
        this.textFieldSubId = textFieldSubId;
        this.textFieldTargetLink = textFieldTargetLink;
        this.textViewLink = textViewLink;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static EvleLioDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, and it is not attached
        // anywhere.
        return EvleLioDialogBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static EvleLioDialogBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflating with attach false and adding by hand keeps the returned view as the layout
        // root. Inflating with attach true would return the parent, and bind would search the
        // wrong view. Passing attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.affiliate_links_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return EvleLioDialogBinding.bind(root);
    }

    @NonNull
    public static EvleLioDialogBinding bind(@NonNull final View rootView) {
        // id is set before each lookup, so after a break it still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.buttonShare;
            final MaterialButton shareButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.buttonVisibility;
            final MaterialButton visibilityButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (visibilityButton == null) {
                break missingId;
            }

            // scrollView is the root itself, not a child found by id. A root of another type fails
            // here with a ClassCastException, before the remaining lookups run.
            final NestedScrollView scrollView = (NestedScrollView)rootView;

            id = R.id.textFieldCurrency;
            final TextField textFieldCurrency = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textFieldCurrency == null) {
                break missingId;
            }

            id = R.id.textFieldSite;
            final TextField textFieldSite = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textFieldSite == null) {
                break missingId;
            }

            id = R.id.textFieldSubId;
            final TextField textFieldSubId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textFieldSubId == null) {
                break missingId;
            }

            id = R.id.textFieldTargetLink;
            final TextField textFieldTargetLink = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textFieldTargetLink == null) {
                break missingId;
            }

            id = R.id.textViewLink;
            final TextView textViewLink = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textViewLink == null) {
                break missingId;
            }

            return new EvleLioDialogBinding((NestedScrollView) rootView, shareButton,
                    visibilityButton, scrollView, textFieldCurrency, textFieldSite, textFieldSubId,
                    textFieldTargetLink, textViewLink);
        }
        // Only the first missing id is reported. For example, if textFieldSite is absent, the
        // message ends with that id's full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
