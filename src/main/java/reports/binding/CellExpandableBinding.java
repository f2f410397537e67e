/*
 * Binds an expandable cell layout: inflate creates it unattached, and bind looks up its accordion,
 * two linear layouts, separator, subtitle and title by ID, plus eight included sub-item rows that
 * it wraps through CellSubItemBinding.bind. Every reference is final and set once in the private
 * constructor, so a binding reflects the view tree at bind time and does not follow views replaced
 * later. Lookups run in alphabetical order of ID name, and the first view absent stops binding
 * with an exception naming that ID.
 */
package reports.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.reports.impl.R;
import com.dordenex.ui_common.viewcomponents.views.CellRightAccordion;
import com.dordenex.ui_common.viewcomponents.views.LinearLayoutCell;

import org.melvorix.uikit.components.separator.Separator;

public final class CellExpandableBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayoutCell root;

    @NonNull
    public final CellRightAccordion accordion;

    @NonNull
    public final LinearLayout llExpandable;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final Separator separator;

    /**
     * Each subItem field holds a nested binding rather than a bare view, giving direct access to
     * that row's title and value text views.
     */
    @NonNull
    public final CellSubItemBinding subItem1;

    @NonNull
    public final CellSubItemBinding subItem2;

    @NonNull
    public final CellSubItemBinding subItem3;

    @NonNull
    public final CellSubItemBinding subItem4;

    @NonNull
    public final CellSubItemBinding subItem5;

    @NonNull
    public final CellSubItemBinding subItem6;

    @NonNull
    public final CellSubItemBinding subItem7;

    @NonNull
    public final CellSubItemBinding subItem8;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to create one; it stores the references without checking
     * them, relying on bind having already rejected any null.
     */
    private CellExpandableBinding(@NonNull LinearLayoutCell root, @NonNull CellRightAccordion accordion,
            @NonNull LinearLayout llExpandable, @NonNull LinearLayout llTitle, @NonNull Separator separator,
            @NonNull CellSubItemBinding subItem1, @NonNull CellSubItemBinding subItem2,
            @NonNull CellSubItemBinding subItem3, @NonNull CellSubItemBinding subItem4,
            @NonNull CellSubItemBinding subItem5, @NonNull CellSubItemBinding subItem6,
            @NonNull CellSubItemBinding subItem7, @NonNull CellSubItemBinding subItem8,
            @NonNull TextView subtitle, @NonNull TextView tvTitle) {
        this.root = root;
        this.accordion = accordion;
        this.llExpandable = llExpandable;
        this.llTitle = llTitle;
        this.separator = separator;
        this.subItem1 = subItem1;
        this.subItem2 = subItem2;
        this.subItem3 = subItem3;
        this.subItem4 = subItem4;
        this.subItem5 = subItem5;
        this.subItem6 = subItem6;
        this.subItem7 = subItem7;
        this.subItem8 = subItem8;
        this.subtitle = subtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCell getRoot() {
        return root;
    }

    @NonNull
    public static CellExpandableBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view to report it.
        int id;
        // Success returns from inside the block, so the code after the block runs only on failure,
        // with id set by the last assignment before the break.
        missingId: {
            id = R.id.accordion;
            // findChildViewById searches the views beneath rootView and yields null when none has
            // this ID; if the ID names a view of another class, the cast throws ClassCastException
            // instead of breaking out.
            CellRightAccordion accordion = (CellRightAccordion) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (accordion == null) {
                break missingId;
            }

            id = R.id.llExpandable;
            LinearLayout llExpandable = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llExpandable == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.separator;
            Separator separator = (Separator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.subItem1;
            View subItem1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subItem1 == null) {
                break missingId;
            }
            // Binding the sub-item right away means a row lacking its own title or value throws
            // from CellSubItemBinding.bind with that inner ID, before the later outer IDs are
            // checked.
            CellSubItemBinding binding_subItem1 = CellSubItemBinding.bind(subItem1);

            id = R.id.subItem2;
            View subItem2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subItem2 == null) {
                break missingId;
            }
            CellSubItemBinding binding_subItem2 = CellSubItemBinding.bind(subItem2);

            id = R.id.subItem3;
            View subItem3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subItem3 == null) {
                break missingId;
            }
            CellSubItemBinding binding_subItem3 = CellSubItemBinding.bind(subItem3);

            id = R.id.subItem4;
            View subItem4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subItem4 == null) {
                break missingId;
            }
            CellSubItemBinding binding_subItem4 = CellSubItemBinding.bind(subItem4);

            id = R.id.subItem5;
            View subItem5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subItem5 == null) {
                break missingId;
            }
            CellSubItemBinding binding_subItem5 = CellSubItemBinding.bind(subItem5);

            id = R.id.subItem6;
            View subItem6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subItem6 == null) {
                break missingId;
            }
            CellSubItemBinding binding_subItem6 = CellSubItemBinding.bind(subItem6);

            id = R.id.subItem7;
            View subItem7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subItem7 == null) {
                break missingId;
            }
            CellSubItemBinding binding_subItem7 = CellSubItemBinding.bind(subItem7);

            id = R.id.subItem8;
            View subItem8 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subItem8 == null) {
                break missingId;
            }
            CellSubItemBinding binding_subItem8 = CellSubItemBinding.bind(subItem8);

            id = R.id.subtitle;
            TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a root of the wrong type
            // fails with ClassCastException rather than a missing-ID message.
            return new CellExpandableBinding((LinearLayoutCell) rootView, accordion, llExpandable, llTitle,
                    separator, binding_subItem1, binding_subItem2, binding_subItem3, binding_subItem4,
                    binding_subItem5, binding_subItem6, binding_subItem7, binding_subItem8, subtitle,
                    tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name; for example, with
        // the separator absent, id still holds R.id.separator and the message ends with
        // id/separator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CellExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false but a non-null parent lets the inflater apply the parent's layout
        // params while returning the cell itself, which bind needs as its root; attaching is then
        // done by hand.
        View root = inflater.inflate(R.layout.cell_expandable, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
