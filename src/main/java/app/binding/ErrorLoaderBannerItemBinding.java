/*
 * Binds the error_loader_banner_item layout, whose FrameLayout root holds one MaterialButton,
 * refreshTv; inflate builds and optionally attaches the tree, then bind looks up the button and
 * either wraps it or throws an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.dordenex.marketing.impl.R;

public final class ErrorLoaderBannerItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton refreshTv;

    private ErrorLoaderBannerItemBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final MaterialButton refreshTv
    ) {
        this.rootView = rootView;
        this.refreshTv = refreshTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorLoaderBannerItemBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflated detached so parent only provides layout params; the view is added by hand when
        // attachToParent is true, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.error_loader_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ErrorLoaderBannerItemBinding.bind(root);
    }

    @NonNull
    public static ErrorLoaderBannerItemBinding bind(@NonNull final View rootView) {
        // Can be final because a single lookup assigns it, so the exception can only name
        // refreshTv.
        final int id;
        missingId: {
            id = R.id.refreshTv;
            final MaterialButton refreshTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refreshTv == null) {
                break missingId;
            }

            return new ErrorLoaderBannerItemBinding((FrameLayout) rootView, refreshTv);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
