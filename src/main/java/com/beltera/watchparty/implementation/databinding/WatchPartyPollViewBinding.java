/*
 * Binds the poll layout, whose root is a ConstraintLayout holding a header divider, an options
 * list, question and state text, a Lottie timer animation and a toggle image. Unlike bindings that
 * inflate straight into a parent, inflate here builds a fresh root, attaches it only on request
 * and binds that root. Lookups stop at the first missing child id and raise a NullPointerException
 * naming it.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.R;

public final class WatchPartyPollViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View pollHeaderDivider;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout pollLayout;

  @NonNull
  public final RecyclerView pollOptions;

  @NonNull
  public final TextView pollQuestion;

  @NonNull
  public final TextView pollState;

  @NonNull
  public final LottieAnimationView pollTime;

  @NonNull
  public final AppCompatImageView togglePollStateButton;

  public WatchPartyPollViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pollHeaderDivider, @NonNull ConstraintLayout pollLayout,
      @NonNull RecyclerView pollOptions, @NonNull TextView pollQuestion,
      @NonNull TextView pollState, @NonNull LottieAnimationView pollTime,
      @NonNull AppCompatImageView togglePollStateButton) {
    this.rootView = rootView;
    this.pollHeaderDivider = pollHeaderDivider;
    this.pollLayout = pollLayout;
    this.pollOptions = pollOptions;
    this.pollQuestion = pollQuestion;
    this.pollState = pollState;
    this.pollTime = pollTime;
    this.togglePollStateButton = togglePollStateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchPartyPollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root and uses parent, when
    // non-null, only for layout params; any attaching is done separately below.
    View root = inflater.inflate(R.layout.watch_party_poll_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchPartyPollViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poll_header_divider;
      View pollHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (pollHeaderDivider == null) {
        break missingId;
      }

      // The root itself is the poll layout; a root that is not a ConstraintLayout fails here with
      // a ClassCastException instead of the missing-id message.
      ConstraintLayout pollLayout = (ConstraintLayout) rootView;

      id = R.id.poll_options;
      RecyclerView pollOptions = ViewBindings.findChildViewById(rootView, id);
      if (pollOptions == null) {
        break missingId;
      }

      id = R.id.poll_question;
      TextView pollQuestion = ViewBindings.findChildViewById(rootView, id);
      if (pollQuestion == null) {
        break missingId;
      }

      id = R.id.poll_state;
      TextView pollState = ViewBindings.findChildViewById(rootView, id);
      if (pollState == null) {
        break missingId;
      }

      id = R.id.poll_time;
      LottieAnimationView pollTime = ViewBindings.findChildViewById(rootView, id);
      if (pollTime == null) {
        break missingId;
      }

      id = R.id.toggle_poll_state_button;
      AppCompatImageView togglePollStateButton = ViewBindings.findChildViewById(rootView, id);
      if (togglePollStateButton == null) {
        break missingId;
      }

      // rootView is cast again for the typed root field, so rootView and pollLayout end up as the
      // same view.
      return new WatchPartyPollViewBinding((ConstraintLayout) rootView, pollHeaderDivider,
          pollLayout, pollOptions, pollQuestion, pollState, pollTime, togglePollStateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
