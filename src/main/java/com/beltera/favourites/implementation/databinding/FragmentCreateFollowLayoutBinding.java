/*
 * Binds the create-follow bottom sheet, a BottomSheetMenuLayout root with a single RecyclerView
 * child. inflate turns the layout into views and passes the root to bind. bind exposes the root
 * twice, as rootView and createFollowLayout, and requires create_recycler among its descendants.
 * If create_recycler is missing, bind throws a NullPointerException that names the id.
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

public final class FragmentCreateFollowLayoutBinding implements ViewBinding {
  @NonNull
  public final BottomSheetMenuLayout rootView;

  /**
   * Not a separate view: it holds the same root reference as rootView.
   */
  @NonNull
  public final BottomSheetMenuLayout createFollowLayout;

  @NonNull
  public final RecyclerView createRecycler;

  public FragmentCreateFollowLayoutBinding(@NonNull BottomSheetMenuLayout rootView,
      @NonNull BottomSheetMenuLayout createFollowLayout, @NonNull RecyclerView createRecycler) {
    this.rootView = rootView;
    this.createFollowLayout = createFollowLayout;
    this.createRecycler = createRecycler;
  }

  @Override
  @NonNull
  public BottomSheetMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and adding it to parent is left to the attachToParent branch
    // so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_create_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateFollowLayoutBinding bind(@NonNull View rootView) {
    BottomSheetMenuLayout createFollowLayout = (BottomSheetMenuLayout) rootView;

    int id = R.id.create_recycler;
    // The root itself is never matched, because the search covers only the subtrees of its
    // children.
    RecyclerView createRecycler = ViewBindings.findChildViewById(rootView, id);
    if (createRecycler == null) {
      // The resource name, rather than the bare integer, identifies which required view is
      // missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentCreateFollowLayoutBinding((BottomSheetMenuLayout) rootView,
        createFollowLayout, createRecycler);
  }
}
