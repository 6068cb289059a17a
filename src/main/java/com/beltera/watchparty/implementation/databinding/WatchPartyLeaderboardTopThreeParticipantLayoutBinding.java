/*
 * Holds references to one top-three leaderboard entry: a badge image, a LinearLayout for the
 * empty-participant state, name, score and time-taken text, and a "you" label. There is no inflate
 * method, so the caller inflates the layout and passes its root to bind. bind looks up the six
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Only when all six are found does it cast the root to ConstraintLayout and build the binding.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.watchparty.implementation.R;

public final class WatchPartyLeaderboardTopThreeParticipantLayoutBinding implements ViewBinding {
  /**
   * Always the view that was passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leaderboardBadge;

  /**
   * A LinearLayout group rather than a single text view; it is located by id like the other
   * children and never assumed to be the root.
   */
  @NonNull
  public final LinearLayout leaderboardEmptyParticipantView;

  @NonNull
  public final TextView leaderboardPlaceHolderName;

  @NonNull
  public final TextView leaderboardPlaceHolderScore;

  @NonNull
  public final TextView leaderboardPlaceHolderTimeTaken;

  @NonNull
  public final TextView leaderboardYouLabel;

  /**
   * Assigns the references as given without checks; bind is the path that guarantees none of them
   * is null.
   */
  public WatchPartyLeaderboardTopThreeParticipantLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leaderboardBadge,
      @NonNull LinearLayout leaderboardEmptyParticipantView,
      @NonNull TextView leaderboardPlaceHolderName,
      @NonNull TextView leaderboardPlaceHolderScore,
      @NonNull TextView leaderboardPlaceHolderTimeTaken, @NonNull TextView leaderboardYouLabel) {
    this.rootView = rootView;
    this.leaderboardBadge = leaderboardBadge;
    this.leaderboardEmptyParticipantView = leaderboardEmptyParticipantView;
    this.leaderboardPlaceHolderName = leaderboardPlaceHolderName;
    this.leaderboardPlaceHolderScore = leaderboardPlaceHolderScore;
    this.leaderboardPlaceHolderTimeTaken = leaderboardPlaceHolderTimeTaken;
    this.leaderboardYouLabel = leaderboardYouLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as a ConstraintLayout, so callers need no cast.
    return rootView;
  }

  /**
   * Precondition: rootView is a ConstraintLayout with all six ids among its descendants. The
   * lookups run before the cast, so a missing child is reported before a wrong root type. A
   * non-ViewGroup root makes the first lookup return null, which reports leaderboard_badge.
   */
  @NonNull
  public static WatchPartyLeaderboardTopThreeParticipantLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Each failed check breaks out of this block, skipping the return below and reaching the error
    // path.
    missingId: {
      id = R.id.leaderboard_badge;
      AppCompatImageView leaderboardBadge = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardBadge == null) {
        break missingId;
      }

      id = R.id.leaderboard_empty_participant_view;
      LinearLayout leaderboardEmptyParticipantView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardEmptyParticipantView == null) {
        break missingId;
      }

      id = R.id.leaderboard_place_holder_name;
      TextView leaderboardPlaceHolderName = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardPlaceHolderName == null) {
        break missingId;
      }

      id = R.id.leaderboard_place_holder_score;
      TextView leaderboardPlaceHolderScore = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardPlaceHolderScore == null) {
        break missingId;
      }

      // Example: if the name and score views exist but this one does not, id is left at
      // leaderboard_place_holder_time_taken and the "you" label is never looked up.
      id = R.id.leaderboard_place_holder_time_taken;
      TextView leaderboardPlaceHolderTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardPlaceHolderTimeTaken == null) {
        break missingId;
      }

      id = R.id.leaderboard_you_label;
      TextView leaderboardYouLabel = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardYouLabel == null) {
        break missingId;
      }

      // The cast is reached only after all six lookups succeed, and throws ClassCastException if
      // the root is another kind of view.
      return new WatchPartyLeaderboardTopThreeParticipantLayoutBinding((ConstraintLayout) rootView,
          leaderboardBadge, leaderboardEmptyParticipantView, leaderboardPlaceHolderName,
          leaderboardPlaceHolderScore, leaderboardPlaceHolderTimeTaken, leaderboardYouLabel);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message
    // shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
