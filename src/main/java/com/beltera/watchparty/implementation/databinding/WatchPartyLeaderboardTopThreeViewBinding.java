/*
 * Binds the top-three leaderboard layout: inflate adds the layout's views straight into a caller's
 * parent and then binds that parent, while bind looks up two guidelines, a crown image and three
 * participant holder views by id. Each holder view is wrapped in its own participant-layout
 * binding, so callers reach the first-, second- and third-place widgets through nested bindings
 * rather than through raw views. Lookups run in a fixed order and stop at the first missing id,
 * which is reported by resource name in a NullPointerException.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.R;

public final class WatchPartyLeaderboardTopThreeViewBinding implements ViewBinding {
  /**
   * The view that bind was given; when built through inflate this is the caller's parent, not a
   * new layout root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView leaderboardFirstPlaceCrown;

  /**
   * Nested binding over the first-place holder view; the second- and third-place holders below
   * follow the same pattern.
   */
  @NonNull
  public final WatchPartyLeaderboardTopThreeParticipantLayoutBinding leaderboardFirstPlaceHolder;

  @NonNull
  public final WatchPartyLeaderboardTopThreeParticipantLayoutBinding leaderboardSecondPlaceHolder;

  @NonNull
  public final WatchPartyLeaderboardTopThreeParticipantLayoutBinding leaderboardThirdPlaceHolder;

  /**
   * Stores the views as they are; bind passes only views it has already null-checked.
   */
  public WatchPartyLeaderboardTopThreeViewBinding(@NonNull View rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatImageView leaderboardFirstPlaceCrown,
      @NonNull WatchPartyLeaderboardTopThreeParticipantLayoutBinding leaderboardFirstPlaceHolder,
      @NonNull WatchPartyLeaderboardTopThreeParticipantLayoutBinding leaderboardSecondPlaceHolder,
      @NonNull WatchPartyLeaderboardTopThreeParticipantLayoutBinding leaderboardThirdPlaceHolder) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.leaderboardFirstPlaceCrown = leaderboardFirstPlaceCrown;
    this.leaderboardFirstPlaceHolder = leaderboardFirstPlaceHolder;
    this.leaderboardSecondPlaceHolder = leaderboardSecondPlaceHolder;
    this.leaderboardThirdPlaceHolder = leaderboardThirdPlaceHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchPartyLeaderboardTopThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so parent itself is the view that bind must search and that becomes rootView.
    inflater.inflate(R.layout.watch_party_leaderboard_top_three_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WatchPartyLeaderboardTopThreeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that was not
    // found; reaching the return means every view was present.
    missingId: {
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.leaderboard_first_place_crown;
      AppCompatImageView leaderboardFirstPlaceCrown = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardFirstPlaceCrown == null) {
        break missingId;
      }

      id = R.id.leaderboard_first_place_holder;
      View leaderboardFirstPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardFirstPlaceHolder == null) {
        break missingId;
      }
      // The holder is bound only after its own null check, so the nested bind never receives a
      // null view.
      WatchPartyLeaderboardTopThreeParticipantLayoutBinding binding_leaderboardFirstPlaceHolder = WatchPartyLeaderboardTopThreeParticipantLayoutBinding.bind(leaderboardFirstPlaceHolder);

      id = R.id.leaderboard_second_place_holder;
      View leaderboardSecondPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardSecondPlaceHolder == null) {
        break missingId;
      }
      WatchPartyLeaderboardTopThreeParticipantLayoutBinding binding_leaderboardSecondPlaceHolder = WatchPartyLeaderboardTopThreeParticipantLayoutBinding.bind(leaderboardSecondPlaceHolder);

      id = R.id.leaderboard_third_place_holder;
      View leaderboardThirdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardThirdPlaceHolder == null) {
        break missingId;
      }
      WatchPartyLeaderboardTopThreeParticipantLayoutBinding binding_leaderboardThirdPlaceHolder = WatchPartyLeaderboardTopThreeParticipantLayoutBinding.bind(leaderboardThirdPlaceHolder);

      return new WatchPartyLeaderboardTopThreeViewBinding(rootView, guidelineLeft, guidelineRight,
          leaderboardFirstPlaceCrown, binding_leaderboardFirstPlaceHolder,
          binding_leaderboardSecondPlaceHolder, binding_leaderboardThirdPlaceHolder);
    }
    // Example: if guideline_left exists but guideline_right does not, id still holds
    // R.id.guideline_right here and the message names that entry; views later in the order are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
