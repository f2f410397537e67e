/*
 * Wraps an inflated toolbar_layout and finds its two SearchField children by id, so callers reach
 * them through fields instead of findViewById. inflate always inflates detached, calls addView
 * only when asked, and then goes through bind. bind checks the ids in a fixed order and throws on
 * the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;
import org.melvorix.uikit.components.searchfield.SearchField;

/**
 * Typed access to the views of toolbar_layout, the content of the kit's Toolbar. The title and
 * profile parts of the same layout are bound by PreTitleSubtitleTitleBinding and ProfileInfoBinding.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SearchField searchField;

  @NonNull
  public final SearchField staticSearchField;

  private ToolbarLayoutBinding(@NonNull View rootView, @NonNull SearchField searchField,
      @NonNull SearchField staticSearchField) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.staticSearchField = staticSearchField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this labeled block through break, with id still holding the id that
    // failed. The code after the block turns that id into its resource name for the exception
    // message.
    missingId: {
      id = R.id.searchField;
      SearchField searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }
      id = R.id.staticSearchField;
      SearchField staticSearchField = ViewBindings.findChildViewById(rootView, id);
      if (staticSearchField == null) {
        break missingId;
      }
      // Reached only when both lookups found a view.
      return new ToolbarLayoutBinding(rootView, searchField, staticSearchField);
    }
    // If both views are absent, the message names searchField, because the checks stop at the
    // first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
