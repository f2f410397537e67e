/*
 * Binds the championship event card: inflate places the layout's views directly into a given
 * container, and bind then collects nine required children into one holder: a caption, a name,
 * logo and counter for each of two teams, a score and a timer. Lookups run in declaration order,
 * and the first id that cannot be found under the root ends binding with an exception naming that
 * id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;
import org.melvorix.uikit.components.counter.Counter;
import org.melvorix.uikit.components.score.Score;
import org.melvorix.uikit.components.teamlogo.TeamLogo;
import org.melvorix.uikit.components.timer.Timer;

public final class ChampionshipEventCardBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate that is the parent container, not a view made
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final Counter firstTeamCounter;

  @NonNull
  public final TeamLogo firstTeamLogo;

  @NonNull
  public final TextView firstTeamName;

  @NonNull
  public final Score score;

  @NonNull
  public final Counter secondTeamCounter;

  @NonNull
  public final TeamLogo secondTeamLogo;

  @NonNull
  public final TextView secondTeamName;

  @NonNull
  public final Timer timer;

  private ChampionshipEventCardBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull Counter firstTeamCounter, @NonNull TeamLogo firstTeamLogo,
      @NonNull TextView firstTeamName, @NonNull Score score,
      @NonNull Counter secondTeamCounter, @NonNull TeamLogo secondTeamLogo,
      @NonNull TextView secondTeamName, @NonNull Timer timer) {
    this.rootView = rootView;
    this.caption = caption;
    this.firstTeamCounter = firstTeamCounter;
    this.firstTeamLogo = firstTeamLogo;
    this.firstTeamName = firstTeamName;
    this.score = score;
    this.secondTeamCounter = secondTeamCounter;
    this.secondTeamLogo = secondTeamLogo;
    this.secondTeamName = secondTeamName;
    this.timer = timer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChampionshipEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard because @NonNull is only advisory; a null parent fails here, before inflation,
    // with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the new views to parent,
    // which is why bind receives parent rather than a separate inflated view.
    inflater.inflate(R.layout.event_card_middle_championship_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChampionshipEventCardBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path knows which id was tried last.
    int id;
    // A null from any lookup breaks out of this block to the shared error path below; reaching the
    // constructor call means all nine views were found.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.firstTeamCounter;
      Counter firstTeamCounter = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamCounter == null) {
        break missingId;
      }

      id = R.id.firstTeamLogo;
      TeamLogo firstTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamLogo == null) {
        break missingId;
      }

      id = R.id.firstTeamName;
      TextView firstTeamName = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamName == null) {
        break missingId;
      }

      id = R.id.score;
      Score score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.secondTeamCounter;
      Counter secondTeamCounter = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamCounter == null) {
        break missingId;
      }

      id = R.id.secondTeamLogo;
      TeamLogo secondTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamLogo == null) {
        break missingId;
      }

      id = R.id.secondTeamName;
      TextView secondTeamName = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamName == null) {
        break missingId;
      }

      id = R.id.timer;
      Timer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new ChampionshipEventCardBinding(rootView, caption, firstTeamCounter, firstTeamLogo,
          firstTeamName, score, secondTeamCounter, secondTeamLogo, secondTeamName, timer);
    }
    // Converts the numeric id to its resource name so the message reads like ...:id/timer rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
