/*
 * Wraps a layout whose root is itself a TextField: inflate builds it from the filter category item
 * layout and bind casts that root, storing the same object as both getRoot's result and textField,
 * so there are no child lookups or missing-ID errors.
 */
package reports.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.reports.impl.R;

import org.melvorix.uikit.components.textfield.TextField;

public final class FilterCategoryItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final TextField root;

    @NonNull
    public final TextField textField;

    private FilterCategoryItemBinding(@NonNull TextField root, @NonNull TextField textField) {
        this.root = root;
        this.textField = textField;
    }

    @Override
    @NonNull
    public TextField getRoot() {
        return root;
    }

    @NonNull
    public static FilterCategoryItemBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java, which would otherwise yield a binding
        // holding nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        TextField textField = (TextField) rootView;
        return new FilterCategoryItemBinding(textField, textField);
    }

    @NonNull
    public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
