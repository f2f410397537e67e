/*
 * Binds a list layout's views to typed fields: a recycler, a loader and its background, a swipe
 * refresh layout, and empty and error texts. bind looks up six required views by id below a given
 * root and builds the binding only when all six are found. A missing view stops the lookups and
 * throws NullPointerException naming that view's resource. A root that is not a FrameLayout throws
 * ClassCastException. getRoot hands back the same view that bind received.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.views.AppCompatView;

/**
 * Binds an existing view only; this class has no inflate method. Every field is non-null once
 * built.
 */
public final class AffiliateLinksListBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root before storing it; getRoot returns this
     * view itself.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatView loaderBackground;

    @NonNull
    public final Loader loaderSites;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvEmptyItems;

    @NonNull
    public final TextView tvError;

    /**
     * Private, so bind is the only way to build one, and it passes only views it has already
     * checked for null.
     */
    private AffiliateLinksListBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final RecyclerView recycler,
            @NonNull final AppCompatView loaderBackground,
            @NonNull final Loader loaderSites,
            @NonNull final SwipeRefreshLayout swipeRefresh,
            @NonNull final TextView tvEmptyItems,
            @NonNull final TextView tvError
    ) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.loaderBackground = loaderBackground;
        this.loaderSites = loaderSites;
        this.swipeRefresh = swipeRefresh;
        this.tvEmptyItems = tvEmptyItems;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AffiliateLinksListBinding bind(@NonNull final View rootView) {
        // Set before each lookup, so after a break out of the labeled block it still holds the id
        // of the view that was not found.
        int id;
        missingId: {
            // The field recycler is bound from affiliateLinkAddedRecycler, so renaming the field
            // leaves the layout id unchanged.
            id = R.id.affiliateLinkAddedRecycler;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, so views may sit at any depth, for example inside the swipe refresh
            // layout.
            final RecyclerView recycler = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.loaderBackground;
            final AppCompatView loaderBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loaderBackground == null) {
                break missingId;
            }

            // loaderSites is bound from loaderSites, the same id SitesListBinding uses. tvError comes
            // from tvError and tvEmptyItems from tvEmptyItems.
            id = R.id.loaderSites;
            final Loader loaderSites = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loaderSites == null) {
                break missingId;
            }

            // The field is named swipeRefresh, but the layout id is swipeRefreshView; use the id's
            // name when searching or editing the layout.
            id = R.id.swipeRefreshView;
            final SwipeRefreshLayout swipeRefresh = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tvEmptyItems;
            final TextView tvEmptyItems = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyItems == null) {
                break missingId;
            }

            id = R.id.tvError;
            final TextView tvError = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all six lookups succeed.
            return new AffiliateLinksListBinding((FrameLayout) rootView, recycler, loaderBackground,
                    loaderSites, swipeRefresh, tvEmptyItems, tvError);
        }
        // Only the first missing id in lookup order is reported.
        final String missingId = rootView.getResources().getResourceName(id);
        // For example, if tvError is absent, the message ends with its full resource name in
        // Android's package:id/tvError form. An id unknown to rootView's resources throws
        // Resources.NotFoundException here instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
