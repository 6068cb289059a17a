/*
 * Binds the fragment_user_messages_layout layout to typed fields, either by inflating it or by
 * wrapping a view that is already inflated. inflate creates the view tree and passes it to bind,
 * which looks up each child by id and builds the immutable holder. The content text, title and
 * bottom sheet layout are required: if any of them is absent, bind throws a NullPointerException
 * that names its resource. The three call-to-action buttons and the button recycler are optional
 * and stay null when the layout lacks them, so callers must null-check them.
 */
package com.beltera.usermessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.bottomsheetmenu.BottomSheetMenuLayout;
import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.linkview.LinkableTextView;
import com.beltera.usermessages.R;
import com.beltera.usermessages.R;

public final class FragmentUserMessagesLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinkableTextView content;

  /**
   * Nullable because bind accepts a root without this view; the same holds for the other two
   * buttons and for the button recycler.
   */
  @Nullable
  public final DaznFontButton primaryCta;

  @Nullable
  public final DaznFontButton secondaryCta;

  @Nullable
  public final DaznFontButton tertiaryCta;

  @NonNull
  public final DaznFontTextView title;

  @Nullable
  public final RecyclerView userMessagesButtonsRv;

  @NonNull
  public final BottomSheetMenuLayout userMessagesLayout;

  public FragmentUserMessagesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinkableTextView content, @Nullable DaznFontButton primaryCta,
      @Nullable DaznFontButton secondaryCta, @Nullable DaznFontButton tertiaryCta,
      @NonNull DaznFontTextView title, @Nullable RecyclerView userMessagesButtonsRv,
      @NonNull BottomSheetMenuLayout userMessagesLayout) {
    this.rootView = rootView;
    this.content = content;
    this.primaryCta = primaryCta;
    this.secondaryCta = secondaryCta;
    this.tertiaryCta = tertiaryCta;
    this.title = title;
    this.userMessagesButtonsRv = userMessagesButtonsRv;
    this.userMessagesLayout = userMessagesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind needs; attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_messages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMessagesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup that returns null breaks out of this block with id still holding that
    // view's id, so the error names the first missing one; for example, with content present but
    // title absent, id ends as R.id.title and the message names title.
    missingId: {
      id = R.id.content;
      LinkableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.primary_cta;
      DaznFontButton primaryCta = ViewBindings.findChildViewById(rootView, id);

      id = R.id.secondary_cta;
      DaznFontButton secondaryCta = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tertiary_cta;
      DaznFontButton tertiaryCta = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title;
      DaznFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_messages_buttons_rv;
      RecyclerView userMessagesButtonsRv = ViewBindings.findChildViewById(rootView, id);

      id = R.id.user_messages_layout;
      BottomSheetMenuLayout userMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (userMessagesLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentUserMessagesLayoutBinding((ConstraintLayout) rootView, content,
          primaryCta, secondaryCta, tertiaryCta, title, userMessagesButtonsRv, userMessagesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
