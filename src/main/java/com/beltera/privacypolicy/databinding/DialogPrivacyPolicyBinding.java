/*
 * Holds typed references to the dialog_privacy_policy layout's close icon, linkable content text,
 * scroll container and title. inflate builds the layout unattached, adds it to parent if asked and
 * hands the root to bind. bind looks the four views up in a fixed order and throws a
 * NullPointerException naming the first missing id. Otherwise it casts the root to
 * ConstraintLayout to build the binding.
 */
package com.beltera.privacypolicy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.linkview.LinkableTextView;
import com.beltera.privacypolicy.R;
import com.beltera.privacypolicy.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinkableTextView content;

  @NonNull
  public final ScrollView contentScrollParent;

  @NonNull
  public final DaznFontTextView title;

  /**
   * Assigns the views unchecked; bind is the path that finds and verifies them before calling
   * this.
   */
  public DialogPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull LinkableTextView content,
      @NonNull ScrollView contentScrollParent, @NonNull DaznFontTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.contentScrollParent = contentScrollParent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false to inflate keeps parent only as a source of layout params and returns the
   * dialog's own root; parent must be non-null when attachToParent is true, since addView is
   * called on it.
   */
  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // If close is found but content is not, id stays at R.id.content and the exception names
      // that resource; this is why each id is set before its lookup.
      id = R.id.content;
      LinkableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_scroll_parent;
      ScrollView contentScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollParent == null) {
        break missingId;
      }

      id = R.id.title;
      DaznFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogPrivacyPolicyBinding((ConstraintLayout) rootView, close, content,
          contentScrollParent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
