/*
 * Binds the sites list screen: bind looks up six views beneath a FrameLayout root, namely the
 * loader, its background, the swipe refresh wrapper, the recycler and the empty and error texts,
 * and returns them as fields or throws an exception naming the first missing id. There is no
 * inflate, so the caller inflates the layout and passes its root in.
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

public final class SitesListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatView loaderBackground;

    @NonNull
    public final Loader loaderSites;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvEmptyItems;

    @NonNull
    public final TextView tvError;

    private SitesListBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final AppCompatView loaderBackground,
            @NonNull final Loader loaderSites,
            @NonNull final RecyclerView recycler,
            @NonNull final SwipeRefreshLayout swipeRefresh,
            @NonNull final TextView tvEmptyItems,
            @NonNull final TextView tvError
    ) {
        this.rootView = rootView;
        this.loaderBackground = loaderBackground;
        this.loaderSites = loaderSites;
        this.recycler = recycler;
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
    public static SitesListBinding bind(@NonNull final View rootView) {
        // Reassigned before every lookup; after a break it still holds the id that failed.
        int id;
        missingId: {
            id = R.id.loaderBackground;
            // findChildViewById searches below the root, not the root itself, and gives null when
            // the root is not a ViewGroup.
            final AppCompatView loaderBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loaderBackground == null) {
                break missingId;
            }

            // loaderSites is bound from loaderSites. Field names differ from ids throughout, so
            // renaming a field leaves the layout id unchanged.
            id = R.id.loaderSites;
            final Loader loaderSites = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loaderSites == null) {
                break missingId;
            }

            // recycler comes from sitesAddedRecycler and swipeRefresh from swipeRefreshView, so
            // these two appear under other names in the layout.
            id = R.id.sitesAddedRecycler;
            final RecyclerView recycler = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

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

            // The cast needs the layout root to be a FrameLayout; another root type throws
            // ClassCastException here after all six lookups pass.
            return new SitesListBinding((FrameLayout) rootView, loaderBackground, loaderSites, recycler,
                    swipeRefresh, tvEmptyItems, tvError);
        }
        // getResourceName turns the failed id into its full resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
