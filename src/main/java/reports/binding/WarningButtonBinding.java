/*
 * Wraps a layout whose root view is a Button, built from the warning button layout: bind casts
 * that root and stores it both as getRoot's result and as button, so no IDs are searched and a
 * non-Button root fails with ClassCastException.
 */
package reports.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.reports.impl.R;

public final class WarningButtonBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final Button root;

    @NonNull
    public final Button button;

    private WarningButtonBinding(@NonNull Button root, @NonNull Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return root;
    }

    @NonNull
    public static WarningButtonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        Button button = (Button) rootView;
        return new WarningButtonBinding(button, button);
    }

    @NonNull
    public static WarningButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.warning_button_item, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
