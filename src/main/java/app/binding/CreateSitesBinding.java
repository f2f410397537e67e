/*
 * Binds an already inflated create-sites screen: bind looks up ten views by id beneath a
 * ScrollView root and returns them as public fields, or throws an exception naming the first id it
 * could not find. There is no inflate here, so the caller must inflate the layout and pass its
 * root in. Several fields are named apart from their ids, for example bottomBar comes from
 * bbCreateSites and toolbar from toolbarCreateSites, so a search by field name will not find the
 * layout entry.
 */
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

public final class CreateSitesBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private and reached only through getRoot, typed as ScrollView because bind casts the root to
     * that type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final BottomBar bottomBar;

    @NonNull
    public final AppCompatView loaderBackground;

    @NonNull
    public final Loader progress;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextField companyField;

    @NonNull
    public final TextField currencyField;

    @NonNull
    public final TextField siteField;

    @NonNull
    public final TextField subIdField;

    @NonNull
    public final TextField targetPageField;

    @NonNull
    public final Toolbar toolbar;

    private CreateSitesBinding(
            @NonNull final ScrollView rootView,
            @NonNull final BottomBar bottomBar,
            @NonNull final AppCompatView loaderBackground,
            @NonNull final Loader progress,
            @NonNull final NestedScrollView scrollView,
            @NonNull final TextField companyField,
            @NonNull final TextField currencyField,
            @NonNull final TextField siteField,
            @NonNull final TextField subIdField,
            @NonNull final TextField targetPageField,
            @NonNull final Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.loaderBackground = loaderBackground;
        this.progress = progress;
        this.scrollView = scrollView;
        this.companyField = companyField;
        this.currencyField = currencyField;
        this.siteField = siteField;
        this.subIdField = subIdField;
        this.targetPageField = targetPageField;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateSitesBinding bind(@NonNull final View rootView) {
        // Not final because it is reassigned before every lookup; its last value is what the
        // exception reports.
        int id;
        missingId: {
            // Lookups run in a fixed order, bottom bar first and toolbar last, and stop at the
            // first miss: if tfCurrency is absent, the five lookups before it succeed and tfSite
            // onward are never searched.
            id = R.id.bbCreateSites;
            final BottomBar bottomBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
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

            id = R.id.scrollView;
            // This NestedScrollView is a separate view from the ScrollView root; it must sit below
            // the root, because the root itself is not searched.
            final NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tfCompany;
            final TextField companyField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (companyField == null) {
                break missingId;
            }

            id = R.id.tfCurrency;
            final TextField currencyField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (currencyField == null) {
                break missingId;
            }

            id = R.id.tfSite;
            final TextField siteField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (siteField == null) {
                break missingId;
            }

            id = R.id.tfSubId;
            final TextField subIdField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subIdField == null) {
                break missingId;
            }

            id = R.id.tfTargetPage;
            final TextField targetPageField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (targetPageField == null) {
                break missingId;
            }

            id = R.id.toolbarCreateSites;
            final Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast needs the inflated layout's root to be a ScrollView; a different root
            // type throws ClassCastException here after all ten lookups succeed.
            return new CreateSitesBinding((ScrollView) rootView, bottomBar, loaderBackground,
                    progress, scrollView, companyField, currencyField, siteField, subIdField, targetPageField,
                    toolbar);
        }
        // The message ends with the failing id's full resource name, such as the entry for subIdField
        // when that view is absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
