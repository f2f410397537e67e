/*
 * Inflates the marketing_media_name_dialog layout and holds its LinearLayout root, the button and
 * the text field. The single-argument inflate delegates to the three-argument one with no parent;
 * that method inflates, optionally attaches and calls bind. bind resolves both children by id
 * before building the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.textfield.TextField;

public final class MarketingMediaNameDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextField field;

    private MarketingMediaNameDialogBinding(@NonNull LinearLayout rootView, @NonNull Button button,
                                            @NonNull TextField field) {
        this.rootView = rootView;
        this.button = button;
        this.field = field;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the view is built standalone and never attached; the
     * caller places the root itself.
     */
    @NonNull
    public static MarketingMediaNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketingMediaNameDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the dialog's own root, so bind gets the LinearLayout and
        // not the parent.
        final View root = inflater.inflate(R.layout.marketing_media_name_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketingMediaNameDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // findButton is checked before tfMarketing; if both are absent, the error names
            // findButton, since id still holds the first failed lookup.
            id = R.id.findButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.tfMarketing;
            TextField field = ViewBindings.findChildViewById(rootView, id);
            if (field == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children were found; any other root
            // type throws ClassCastException here.
            return new MarketingMediaNameDialogBinding((LinearLayout) rootView, button, field);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
