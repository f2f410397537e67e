/*
 * Wraps the promo_material_filter_item layout, whose top view is a single Chip: getRoot and chip
 * return the same object, and bind only checks and casts the root, with no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.chips.Chip;

public final class PromoMaterialFilterItemBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    @NonNull
    public final Chip chip;

    private PromoMaterialFilterItemBinding(@NonNull Chip rootView, @NonNull Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static PromoMaterialFilterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.promo_material_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromoMaterialFilterItemBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this explicit check is what stops a holder with null
        // views from being built; the message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a Chip throws ClassCastException here.
        Chip chip = (Chip) rootView;

        return new PromoMaterialFilterItemBinding((Chip) rootView, chip);
    }
}
