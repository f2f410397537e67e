/*
 * Resolves the toolbar, segment group and pager of an inflated affiliate-links layout by ID, so
 * the screen reaches them as typed fields. bind checks them in order: toolbar, segmentedGroup,
 * viewPager. It stops at the first one that is absent, and getRoot returns the view bind was
 * given.
 */
package com.dordenex.marketing.impl.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dordenex.marketing.impl.R;
import androidx.viewpager2.widget.ViewPager2;
import org.melvorix.uikit.components.segmentedcontrol.SegmentedGroup;
import org.melvorix.uikit.components.toolbar.Toolbar;

/**
 * Binding of fragment_marketing_affilate_links: the toolbar, the segments and the pages of the affiliate links screen.
 */
public final class FragmentMarketingAffilateLinksBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMarketingAffilateLinksBinding(@NonNull View rootView, @NonNull Toolbar toolbar, @NonNull SegmentedGroup segmentedGroup, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.segmentedGroup = segmentedGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingAffilateLinksBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to the ID that was not found. Only
    // a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.toolbar;
      // Here the toolbar ID matches the field name, unlike the add-site form's toolbarCreateSites.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.segmentedGroup;
      SegmentedGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMarketingAffilateLinksBinding((View) rootView, toolbar, segmentedGroup, viewPager);
    }
    // For example, if only viewPager is absent, id holds R.id.viewPager and its resource name ends
    // up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
