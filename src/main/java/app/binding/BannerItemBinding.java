/*
 * Looks up the banner card's eight child views from the banner_item_layout view tree and keeps
 * them as fields, so callers reach the image, shimmer and text views without their own lookups.
 * inflate builds the tree from the layout, optionally adds it to a parent and hands the root to
 * bind. bind finds each view by id in a fixed order and either returns a filled binding or throws
 * an exception naming the first id it could not find. The constructor is private, so instances
 * come only from bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.shimmer.ShimmerView;

public final class BannerItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root passed to bind, cast to FrameLayout; getRoot returns it, and it is not itself
     * searched for any of the ids below.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView banner;

    @NonNull
    public final AppCompatImageView imageFullScreen;

    @NonNull
    public final AppCompatImageView imageSave;

    @NonNull
    public final ShimmerView shimmerBanner;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvMediaType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvResolution;

    private BannerItemBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final AppCompatImageView banner,
            @NonNull final AppCompatImageView imageFullScreen,
            @NonNull final AppCompatImageView imageSave,
            @NonNull final ShimmerView shimmerBanner,
            @NonNull final TextView tvError,
            @NonNull final TextView tvMediaType,
            @NonNull final TextView tvName,
            @NonNull final TextView tvResolution
    ) {
        this.rootView = rootView;
        this.banner = banner;
        this.imageFullScreen = imageFullScreen;
        this.imageSave = imageSave;
        this.shimmerBanner = shimmerBanner;
        this.tvError = tvError;
        this.tvMediaType = tvMediaType;
        this.tvName = tvName;
        this.tvResolution = tvResolution;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerItemBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflates with attach set to false even when attachToParent is true, so parent only
        // supplies layout params and the view is added by hand below; a true attachToParent with a
        // null parent fails at addView.
        final View root = inflater.inflate(R.layout.banner_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return BannerItemBinding.bind(root);
    }

    @NonNull
    public static BannerItemBinding bind(@NonNull final View rootView) {
        // id is set before every lookup, so after a break it names the missing view: with
        // imageFullScreen absent, banner is found, the break leaves with imageFullScreen's id, and
        // imageSave onward are never searched.
        int id;
        missingId: {
            id = R.id.banner;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and gives null for a root that is not a ViewGroup.
            final AppCompatImageView banner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.imageFullScreen;
            final AppCompatImageView imageFullScreen = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageFullScreen == null) {
                break missingId;
            }

            id = R.id.imageSave;
            final AppCompatImageView imageSave = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageSave == null) {
                break missingId;
            }

            id = R.id.shimmerBanner;
            final ShimmerView shimmerBanner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shimmerBanner == null) {
                break missingId;
            }

            id = R.id.tvError;
            final TextView tvError = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvMediaType;
            final TextView tvMediaType = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMediaType == null) {
                break missingId;
            }

            id = R.id.tvName;
            final TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvResolution;
            final TextView tvResolution = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvResolution == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here even after all eight views were found.
            return new BannerItemBinding((FrameLayout) rootView, banner, imageFullScreen, imageSave,
                    shimmerBanner, tvError, tvMediaType, tvName, tvResolution);
        }
        // getResourceName turns the numeric id into its full resource name, so the message points
        // at the layout entry rather than a number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
