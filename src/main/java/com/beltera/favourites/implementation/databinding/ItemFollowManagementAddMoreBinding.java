/*
 * Gives typed access to the add-more row of the follow-management list: an icon, a label and two
 * divider lines. inflate creates R.layout.item_follow_management_add_more and then calls bind.
 * bind resolves the four children by id and returns a binding only when all of them exist.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.favourites.implementation.R;
import com.beltera.favourites.implementation.R;
import com.beltera.font.api.ui.view.DaznFontTextView;

public final class ItemFollowManagementAddMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final DaznFontTextView addMore;

  /**
   * These two divider views are plain Views, so bind makes no type demand on them beyond being
   * found.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  public ItemFollowManagementAddMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addIcon, @NonNull DaznFontTextView addMore,
      @NonNull View bottomLine, @NonNull View topLine) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addMore = addMore;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowManagementAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params fit it. Adding the view to the parent is left
    // to the step below.
    View root = inflater.inflate(R.layout.item_follow_management_add_more, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowManagementAddMoreBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order add_icon, add_more, bottom_line, top_line. If, for example,
    // both add_more and top_line are absent, the error names add_more, because the break happens
    // there first.
    missingId: {
      id = R.id.add_icon;
      AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.add_more;
      DaznFontTextView addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException.
      return new ItemFollowManagementAddMoreBinding((ConstraintLayout) rootView, addIcon, addMore,
          bottomLine, topLine);
    }
    // Reached only through a break, when id still holds the value that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
