/*
 * Binds the create-favourite bottom sheet, whose BottomSheetMenuLayout root contains one required
 * RecyclerView. bind reuses the root as createFavouriteLayout and looks up create_recycler,
 * throwing a NullPointerException with that resource name when it is absent. inflate builds the
 * tree and then calls bind.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.bottomsheetmenu.BottomSheetMenuLayout;
import com.beltera.favourites.implementation.R;
import com.beltera.favourites.implementation.R;

public final class FragmentCreateFavouriteLayoutBinding implements ViewBinding {
  @NonNull
  public final BottomSheetMenuLayout rootView;

  /**
   * The same object as rootView; bind stores the cast root in both.
   */
  @NonNull
  public final BottomSheetMenuLayout createFavouriteLayout;

  @NonNull
  public final RecyclerView createRecycler;

  public FragmentCreateFavouriteLayoutBinding(@NonNull BottomSheetMenuLayout rootView,
      @NonNull BottomSheetMenuLayout createFavouriteLayout,
      @NonNull RecyclerView createRecycler) {
    this.rootView = rootView;
    this.createFavouriteLayout = createFavouriteLayout;
    this.createRecycler = createRecycler;
  }

  @Override
  @NonNull
  public BottomSheetMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateFavouriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_favourite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateFavouriteLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of the wrong type fails with ClassCastException
    // even when the recycler exists.
    BottomSheetMenuLayout createFavouriteLayout = (BottomSheetMenuLayout) rootView;

    // With a single required child, no labeled block is needed and the check throws directly.
    int id = R.id.create_recycler;
    RecyclerView createRecycler = ViewBindings.findChildViewById(rootView, id);
    if (createRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentCreateFavouriteLayoutBinding((BottomSheetMenuLayout) rootView,
        createFavouriteLayout, createRecycler);
  }
}
