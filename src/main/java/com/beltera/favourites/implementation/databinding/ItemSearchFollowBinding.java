/*
 * Binds an existing root view to its single search input field. Callers pass an already created
 * root to bind, which finds the field by id and returns a binding. If the field is absent, it
 * throws a NullPointerException that names the id.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.favourites.implementation.R;
import com.beltera.font.api.ui.view.DaznTextInputEditText;

public final class ItemSearchFollowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DaznTextInputEditText search;

  public ItemSearchFollowBinding(@NonNull LinearLayout rootView,
      @NonNull DaznTextInputEditText search) {
    this.rootView = rootView;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, and the search field must be found under it. A missing field
   * breaks out with id set to search, while a root of another type throws ClassCastException at
   * construction.
   */
  @NonNull
  public static ItemSearchFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search;
      DaznTextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ItemSearchFollowBinding((LinearLayout) rootView, search);
    }
    // Resolves the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
