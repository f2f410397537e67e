package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.bottombar.BottomBar;
import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.textfield.TextField;
import org.melvorix.uikit.components.toolbar.Toolbar;
import org.melvorix.uikit.components.views.AppCompatView;

/**
 * Binds an existing view only, with no inflate method. The root is a ScrollView, while the
 * scrollView field is a separate NestedScrollView child.
 */
public final class CreateSitesBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final BottomBar bbCreateSites;

    @NonNull
    public final AppCompatView loaderBackground;

    @NonNull
    public final Loader progress;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextField tfCompany;

    @NonNull
    public final TextField tfCurrency;

    @NonNull
    public final TextField tfSite;

    @NonNull
    public final TextField tfSubId;

    @NonNull
    public final TextField tfTargetPage;

    @NonNull
    public final Toolbar toolbarCreateSites;

    private CreateSitesBinding(
            @NonNull final ScrollView rootView,
            @NonNull final BottomBar bbCreateSites,
            @NonNull final AppCompatView loaderBackground,
            @NonNull final Loader progress,
            @NonNull final NestedScrollView scrollView,
            @NonNull final TextField tfCompany,
            @NonNull final TextField tfCurrency,
            @NonNull final TextField tfSite,
            @NonNull final TextField tfSubId,
            @NonNull final TextField tfTargetPage,
            @NonNull final Toolbar toolbarCreateSites
    ) {
        this.rootView = rootView;
        this.bbCreateSites = bbCreateSites;
        this.loaderBackground = loaderBackground;
        this.progress = progress;
        this.scrollView = scrollView;
        this.tfCompany = tfCompany;
        this.tfCurrency = tfCurrency;
        this.tfSite = tfSite;
        this.tfSubId = tfSubId;
        this.tfTargetPage = tfTargetPage;
        this.toolbarCreateSites = toolbarCreateSites;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateSitesBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.bbCreateSites;
            final BottomBar bbCreateSites = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bbCreateSites == null) {
                break missingId;
            }

            id = R.id.loaderBackground;
            final AppCompatView loaderBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loaderBackground == null) {
                break missingId;
            }

            id = R.id.progress;
            final Loader progress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // This is a child looked up by id, not the root. The root is a plain ScrollView, cast
            // at the end.
            id = R.id.scrollView;
            final NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tfCompany;
            final TextField tfCompany = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tfCompany == null) {
                break missingId;
            }

            id = R.id.tfCurrency;
            final TextField tfCurrency = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tfCurrency == null) {
                break missingId;
            }

            id = R.id.tfSite;
            final TextField tfSite = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tfSite == null) {
                break missingId;
            }

            id = R.id.tfSubId;
            final TextField tfSubId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tfSubId == null) {
                break missingId;
            }

            id = R.id.tfTargetPage;
            final TextField tfTargetPage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tfTargetPage == null) {
                break missingId;
            }

            // The toolbar is looked up last. A layout missing both it and an earlier view reports
            // only the earlier one.
            id = R.id.toolbarCreateSites;
            final Toolbar toolbarCreateSites = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarCreateSites == null) {
                break missingId;
            }

            // The root is cast to ScrollView only after all ten lookups succeed. Another root type
            // throws ClassCastException.
            return new CreateSitesBinding((ScrollView) rootView, bbCreateSites, loaderBackground,
                    progress, scrollView, tfCompany, tfCurrency, tfSite, tfSubId, tfTargetPage,
                    toolbarCreateSites);
        }
        // The message ends with the failing id's full resource name, such as the entry for tfSubId
        // when that view is absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
