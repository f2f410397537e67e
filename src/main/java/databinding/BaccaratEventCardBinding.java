/*
 * Binds a baccarat event card layout: inflate adds the card's views straight into a
 * caller-supplied container and then hands that container to bind, which looks up sixteen required
 * child views by id and wraps them, with the root, in one immutable holder. Each side of the
 * table, banker and player, has five card images and a name, and there are also a bottom info
 * text, an information text, a score and a barrier. If any id is not found under the root, bind
 * stops at that id and throws, so a holder is only built with every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;
import org.melvorix.uikit.components.score.Score;

public final class BaccaratEventCardBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's container itself rather than a
   * view created from the layout, so getRoot hands back that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bankerFifthCard;

  @NonNull
  public final ImageView bankerFirstCard;

  @NonNull
  public final ImageView bankerFourthCard;

  @NonNull
  public final TextView bankerName;

  @NonNull
  public final ImageView bankerSecondCard;

  @NonNull
  public final ImageView bankerThirdCard;

  /**
   * Filled from the layout id bottomInfo, which does not carry the banker prefix that the other
   * banker views' ids use.
   */
  @NonNull
  public final TextView bankerBottomInfo;

  @NonNull
  public final TextView information;

  @NonNull
  public final ImageView playerFifthCard;

  @NonNull
  public final ImageView playerFirstCard;

  @NonNull
  public final ImageView playerFourthCard;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final ImageView playerSecondCard;

  @NonNull
  public final ImageView playerThirdCard;

  @NonNull
  public final Score score;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Private so that bind, after checking every lookup, is the only place instances are created; it
   * just stores the references.
   */
  private BaccaratEventCardBinding(@NonNull View rootView, @NonNull ImageView bankerFifthCard,
      @NonNull ImageView bankerFirstCard, @NonNull ImageView bankerFourthCard,
      @NonNull TextView bankerName, @NonNull ImageView bankerSecondCard,
      @NonNull ImageView bankerThirdCard, @NonNull TextView bankerBottomInfo,
      @NonNull TextView information, @NonNull ImageView playerFifthCard,
      @NonNull ImageView playerFirstCard, @NonNull ImageView playerFourthCard,
      @NonNull TextView playerName, @NonNull ImageView playerSecondCard,
      @NonNull ImageView playerThirdCard, @NonNull Score score, @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.bankerFifthCard = bankerFifthCard;
    this.bankerFirstCard = bankerFirstCard;
    this.bankerFourthCard = bankerFourthCard;
    this.bankerName = bankerName;
    this.bankerSecondCard = bankerSecondCard;
    this.bankerThirdCard = bankerThirdCard;
    this.bankerBottomInfo = bankerBottomInfo;
    this.information = information;
    this.playerFifthCard = playerFifthCard;
    this.playerFirstCard = playerFirstCard;
    this.playerFourthCard = playerFourthCard;
    this.playerName = playerName;
    this.playerSecondCard = playerSecondCard;
    this.playerThirdCard = playerThirdCard;
    this.score = score;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses the two-argument LayoutInflater call, which attaches the inflated views to parent, then
   * binds against parent so the lookups search the container that now holds them; calling it twice
   * on one parent adds a second set of views, and each lookup returns the first match it finds.
   */
  @NonNull
  public static BaccaratEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here with
    // the message parent before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.event_card_middle_baccarat_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BaccaratEventCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the error can name it.
    int id;
    // Any lookup that returns null leaves this block with break; only a run in which all sixteen
    // lookups succeed reaches the return, and the order here decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.bankerFifthCard;
      ImageView bankerFifthCard = ViewBindings.findChildViewById(rootView, id);
      if (bankerFifthCard == null) {
        break missingId;
      }

      id = R.id.bankerFirstCard;
      ImageView bankerFirstCard = ViewBindings.findChildViewById(rootView, id);
      if (bankerFirstCard == null) {
        break missingId;
      }

      id = R.id.bankerFourthCard;
      ImageView bankerFourthCard = ViewBindings.findChildViewById(rootView, id);
      if (bankerFourthCard == null) {
        break missingId;
      }

      id = R.id.bankerName;
      TextView bankerName = ViewBindings.findChildViewById(rootView, id);
      if (bankerName == null) {
        break missingId;
      }

      id = R.id.bankerSecondCard;
      ImageView bankerSecondCard = ViewBindings.findChildViewById(rootView, id);
      if (bankerSecondCard == null) {
        break missingId;
      }

      id = R.id.bankerThirdCard;
      ImageView bankerThirdCard = ViewBindings.findChildViewById(rootView, id);
      if (bankerThirdCard == null) {
        break missingId;
      }

      id = R.id.bottomInfo;
      TextView bankerBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bankerBottomInfo == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.playerFifthCard;
      ImageView playerFifthCard = ViewBindings.findChildViewById(rootView, id);
      if (playerFifthCard == null) {
        break missingId;
      }

      id = R.id.playerFirstCard;
      ImageView playerFirstCard = ViewBindings.findChildViewById(rootView, id);
      if (playerFirstCard == null) {
        break missingId;
      }

      id = R.id.playerFourthCard;
      ImageView playerFourthCard = ViewBindings.findChildViewById(rootView, id);
      if (playerFourthCard == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.playerSecondCard;
      ImageView playerSecondCard = ViewBindings.findChildViewById(rootView, id);
      if (playerSecondCard == null) {
        break missingId;
      }

      id = R.id.playerThirdCard;
      ImageView playerThirdCard = ViewBindings.findChildViewById(rootView, id);
      if (playerThirdCard == null) {
        break missingId;
      }

      id = R.id.score;
      Score score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      return new BaccaratEventCardBinding(rootView, bankerFifthCard, bankerFirstCard,
          bankerFourthCard, bankerName, bankerSecondCard, bankerThirdCard, bankerBottomInfo,
          information, playerFifthCard, playerFirstCard, playerFourthCard, playerName,
          playerSecondCard, playerThirdCard, score, topBarrier);
    }
    // getResourceName turns the numeric id into the package:type/entry form; for example, a
    // missing score view gives a message ending in id/score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
