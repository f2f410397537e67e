/*
 * Wraps a layout whose root view is itself a Button, so binding needs no child lookups: inflate
 * builds the view from the apply button layout and hands it to bind, which casts the root and
 * stores that one object as both getRoot's result and the public button field.
 */
package reports.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.reports.impl.R;

public final class ApplyButtonBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final Button root;

    @NonNull
    public final Button button;

    private ApplyButtonBinding(@NonNull Button root, @NonNull Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return root;
    }

    @NonNull
    public static ApplyButtonBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java, so without this check bind would build a
        // binding holding nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        Button button = (Button) rootView;
        return new ApplyButtonBinding(button, button);
    }

    @NonNull
    public static ApplyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.apply_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
