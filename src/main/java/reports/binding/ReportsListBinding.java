/*
 * Binds a LinearLayout list screen to its RecyclerView and toolbar, looking both up under the root
 * in bind and throwing with the resource name of the first one missing.
 */
package reports.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.reports.impl.R;

import org.melvorix.uikit.components.toolbar.Toolbar;

public final class ReportsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reportsList;

  @NonNull
  public final Toolbar toolbar;

  private ReportsListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView reportsList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.reportsList = reportsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // rvReports is checked before toolbar, so if both are absent the message names rvReports.
    missingId: {
      id = R.id.rvReports;
      RecyclerView reportsList = ViewBindings.findChildViewById(rootView, id);
      if (reportsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout last means a root of another class fails with ClassCastException
      // only after both children were found.
      return new ReportsListBinding((LinearLayout) rootView, reportsList, toolbar);
    }
    // getResourceName turns the id held at the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
