/*
 * Binds the event actions layout, whose root must be a bottom sheet menu layout holding a
 * RecyclerView: inflate creates the views and optionally attaches them, then bind finds the list
 * and casts the root.
 */
package com.beltera.hometilemoremenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.bottomsheetmenu.BottomSheetMenuLayout;
import com.beltera.hometilemoremenu.R;
import com.beltera.hometilemoremenu.R;

public final class FragmentHomeTileEventActionsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView homeTileEventActionItems;

  @NonNull
  public final BottomSheetMenuLayout rootView;

  public FragmentHomeTileEventActionsBinding(@NonNull BottomSheetMenuLayout rootView,
      @NonNull RecyclerView homeTileEventActionItems) {
    this.rootView = rootView;
    this.homeTileEventActionItems = homeTileEventActionItems;
  }

  @Override
  @NonNull
  public BottomSheetMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTileEventActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home_tile_event_actions, parent, false);
    // Parent is nullable, but a true flag with a null parent throws at addView, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTileEventActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_tile_event_action_items;
      RecyclerView homeTileEventActionItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeTileEventActionItems == null) {
        break missingId;
      }

      // The root cast runs only after the list is found, so a missing list is reported before a
      // wrong root type raises ClassCastException.
      return new FragmentHomeTileEventActionsBinding((BottomSheetMenuLayout) rootView, homeTileEventActionItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
