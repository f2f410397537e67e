/*
 * Inflates the shimmet_banner_layout and holds typed references to its ConstraintLayout root, two
 * image views and four shimmer placeholders. inflate builds the tree unattached, attaches it only
 * on request and calls bind. bind resolves six children by id in order and either builds the
 * holder or throws a NullPointerException naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.shimmer.ShimmerView;

public final class ShimmerBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ShimmerView imageShimmer;

    @NonNull
    public final ShimmerView nameShimmer;

    @NonNull
    public final ShimmerView resolutionShimmer;

    @NonNull
    public final ShimmerView typeShimmer;

    private ShimmerBannerBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView backgroundImage, @NonNull ImageView imageView,
                                 @NonNull ShimmerView imageShimmer,
                                 @NonNull ShimmerView nameShimmer,
                                 @NonNull ShimmerView resolutionShimmer,
                                 @NonNull ShimmerView typeShimmer) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.imageView = imageView;
        this.imageShimmer = imageShimmer;
        this.nameShimmer = nameShimmer;
        this.resolutionShimmer = resolutionShimmer;
        this.typeShimmer = typeShimmer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerBannerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the ConstraintLayout itself, which bind needs for its
        // final cast; addView then attaches it when asked.
        final View root = inflater.inflate(R.layout.shimmet_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerBannerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Six lookups run in the order imageFullScreen, imageView, shimmerImage, shimmerName,
            // shimmerResolution, shimmerType; each one assigns id first, so a layout lacking both
            // shimmerName and shimmerType reports shimmerName.
            id = R.id.imageFullScreen;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The four ShimmerView lookups share one type and differ only by id, so the id alone
            // decides which field each view lands in.
            id = R.id.shimmerImage;
            ShimmerView imageShimmer = ViewBindings.findChildViewById(rootView, id);
            if (imageShimmer == null) {
                break missingId;
            }

            id = R.id.shimmerName;
            ShimmerView nameShimmer = ViewBindings.findChildViewById(rootView, id);
            if (nameShimmer == null) {
                break missingId;
            }

            id = R.id.shimmerResolution;
            ShimmerView resolutionShimmer = ViewBindings.findChildViewById(rootView, id);
            if (resolutionShimmer == null) {
                break missingId;
            }

            id = R.id.shimmerType;
            ShimmerView typeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (typeShimmer == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only once all six children are found; another root
            // type fails here with ClassCastException.
            return new ShimmerBannerBinding((ConstraintLayout) rootView, backgroundImage, imageView,
                    imageShimmer, nameShimmer, resolutionShimmer, typeShimmer);
        }
        // id still holds the failed lookup, and getResourceName turns it into the full resource
        // name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
