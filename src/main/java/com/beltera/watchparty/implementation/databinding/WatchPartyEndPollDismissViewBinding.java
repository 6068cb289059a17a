/*
 * Binds the end-poll dismiss view, whose top-level ConstraintLayout serves as both the root and
 * the endPollDismissLayout field. Unlike the bindings that attach into a parent, inflate creates
 * the layout as a standalone view and adds it to parent only when attachToParent is true. bind
 * then checks the host label, the icon and the text, in that order, and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.watchparty.implementation.R;

public final class WatchPartyEndPollDismissViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns it by cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout endPollDismissLayout;

  @NonNull
  public final TextView hostLabel;

  @NonNull
  public final AppCompatImageView pollDismissedIcon;

  @NonNull
  public final TextView pollDismissedText;

  public WatchPartyEndPollDismissViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout endPollDismissLayout, @NonNull TextView hostLabel,
      @NonNull AppCompatImageView pollDismissedIcon, @NonNull TextView pollDismissedText) {
    this.rootView = rootView;
    this.endPollDismissLayout = endPollDismissLayout;
    this.hostLabel = hostLabel;
    this.pollDismissedIcon = pollDismissedIcon;
    this.pollDismissedText = pollDismissedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchPartyEndPollDismissViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the view, while parent can still supply layout
    // parameters; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.watch_party_end_poll_dismiss_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the newly inflated view, not parent, so getRoot returns that ConstraintLayout.
    return bind(root);
  }

  @NonNull
  public static WatchPartyEndPollDismissViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootView must be a ConstraintLayout, or this cast throws ClassCastException before any id
      // is checked. The cast is used because findChildViewById searches only below rootView and
      // could never return the root itself.
      ConstraintLayout endPollDismissLayout = (ConstraintLayout) rootView;

      // id records each lookup in turn, so the error path reports the first view that was not
      // found.
      id = R.id.host_label;
      TextView hostLabel = ViewBindings.findChildViewById(rootView, id);
      if (hostLabel == null) {
        break missingId;
      }

      id = R.id.poll_dismissed_icon;
      AppCompatImageView pollDismissedIcon = ViewBindings.findChildViewById(rootView, id);
      if (pollDismissedIcon == null) {
        break missingId;
      }

      id = R.id.poll_dismissed_text;
      TextView pollDismissedText = ViewBindings.findChildViewById(rootView, id);
      if (pollDismissedText == null) {
        break missingId;
      }

      return new WatchPartyEndPollDismissViewBinding((ConstraintLayout) rootView,
          endPollDismissLayout, hostLabel, pollDismissedIcon, pollDismissedText);
    }
    // The resource name is in package:type/entry form, which pins down the missing id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
