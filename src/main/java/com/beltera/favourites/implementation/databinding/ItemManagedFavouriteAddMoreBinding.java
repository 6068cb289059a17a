/*
 * Binds the add-more row of the managed-favourites list: a label, a plus icon and top and bottom
 * divider lines. inflate creates R.layout.item_managed_favourite_add_more detached from its
 * parent, optionally adds it, and hands the root to bind. bind looks up the four children in turn
 * and builds the binding only when each is found. A missing child ends in a NullPointerException
 * that names it.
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

public final class ItemManagedFavouriteAddMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DaznFontTextView addMore;

  @NonNull
  public final View bottomLine;

  /**
   * plusIcon plays the same part as addIcon in the follow-management add-more row but is found
   * under its own id, plus_icon.
   */
  @NonNull
  public final AppCompatImageView plusIcon;

  @NonNull
  public final View topLine;

  public ItemManagedFavouriteAddMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull DaznFontTextView addMore, @NonNull View bottomLine,
      @NonNull AppCompatImageView plusIcon, @NonNull View topLine) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.bottomLine = bottomLine;
    this.plusIcon = plusIcon;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagedFavouriteAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the optional attach follows.
    View root = inflater.inflate(R.layout.item_managed_favourite_add_more, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagedFavouriteAddMoreBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order add_more, bottom_line, plus_icon, top_line. For example, a
    // layout lacking only plus_icon passes the first two checks and then breaks with id set to
    // plus_icon.
    missingId: {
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

      id = R.id.plus_icon;
      AppCompatImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ItemManagedFavouriteAddMoreBinding((ConstraintLayout) rootView, addMore, bottomLine,
          plusIcon, topLine);
    }
    // Only a break from the block above reaches this point, so id is always the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
