/*
 * Inflates the marketing_media_size_dialog layout and holds its LinearLayout root, a button and
 * two text fields for height and width. The no-parent inflate forwards to the full one, which
 * inflates, optionally attaches and hands the root to bind. bind resolves the three children in
 * turn and throws a NullPointerException naming the first one it cannot find.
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

public final class MarketingMediaSizeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextField heightField;

    @NonNull
    public final TextField widthField;

    private MarketingMediaSizeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button button,
                                            @NonNull TextField heightField,
                                            @NonNull TextField widthField) {
        this.rootView = rootView;
        this.button = button;
        this.heightField = heightField;
        this.widthField = widthField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the view standalone, with a null parent and no attaching, so the caller decides where
     * the root goes.
     */
    @NonNull
    public static MarketingMediaSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketingMediaSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.marketing_media_size_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketingMediaSizeDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups go findButton, tfHeight, tfWight, and each failure exits with id set at that
            // step, so a layout missing both tfHeight and tfWight reports tfHeight.
            id = R.id.findButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.tfHeight;
            TextField heightField = ViewBindings.findChildViewById(rootView, id);
            if (heightField == null) {
                break missingId;
            }

            // The width field comes from the tfWight id, the last lookup; a layout missing only
            // this view passes the first two checks before failing.
            id = R.id.tfWight;
            TextField widthField = ViewBindings.findChildViewById(rootView, id);
            if (widthField == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three children are found; a different root
            // type throws ClassCastException.
            return new MarketingMediaSizeDialogBinding((LinearLayout) rootView, button, heightField,
                    widthField);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
