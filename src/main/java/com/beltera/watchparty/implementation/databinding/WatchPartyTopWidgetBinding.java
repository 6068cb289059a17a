/*
 * Binds the top widget layout, a FrameLayout root holding four fragment containers for a chat
 * poll, an end poll, a pinned message and a quiz pop-up. inflate creates the root without
 * attaching it, adds it to parent only when asked, then binds it. bind finds the containers in a
 * fixed order and fails on the first absent one with a NullPointerException naming its resource.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.R;

public final class WatchPartyTopWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only the container views are held; nothing here attaches fragments to them.
   */
  @NonNull
  public final FragmentContainerView watchPartyChatPoll;

  @NonNull
  public final FragmentContainerView watchPartyEndPoll;

  @NonNull
  public final FragmentContainerView watchPartyPinnedMessage;

  @NonNull
  public final FragmentContainerView watchPartyQuizPopUp;

  public WatchPartyTopWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView watchPartyChatPoll,
      @NonNull FragmentContainerView watchPartyEndPoll,
      @NonNull FragmentContainerView watchPartyPinnedMessage,
      @NonNull FragmentContainerView watchPartyQuizPopUp) {
    this.rootView = rootView;
    this.watchPartyChatPoll = watchPartyChatPoll;
    this.watchPartyEndPoll = watchPartyEndPoll;
    this.watchPartyPinnedMessage = watchPartyPinnedMessage;
    this.watchPartyQuizPopUp = watchPartyQuizPopUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchPartyTopWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root parent's layout
    // params while returning the root itself, not parent.
    View root = inflater.inflate(R.layout.watch_party_top_widget, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchPartyTopWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out here with id left on that entry; for example, with
    // the pinned-message container absent, the chat and end poll lookups succeed and the message
    // names watch_party_pinned_message.
    missingId: {
      id = R.id.watch_party_chat_poll;
      FragmentContainerView watchPartyChatPoll = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyChatPoll == null) {
        break missingId;
      }

      id = R.id.watch_party_end_poll;
      FragmentContainerView watchPartyEndPoll = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyEndPoll == null) {
        break missingId;
      }

      id = R.id.watch_party_pinned_message;
      FragmentContainerView watchPartyPinnedMessage = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyPinnedMessage == null) {
        break missingId;
      }

      id = R.id.watch_party_quiz_pop_up;
      FragmentContainerView watchPartyQuizPopUp = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyQuizPopUp == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children are found, so a root of the
      // wrong type surfaces as a ClassCastException at this point.
      return new WatchPartyTopWidgetBinding((FrameLayout) rootView, watchPartyChatPoll,
          watchPartyEndPoll, watchPartyPinnedMessage, watchPartyQuizPopUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
