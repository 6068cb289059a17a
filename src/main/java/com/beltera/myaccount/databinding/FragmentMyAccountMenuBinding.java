/*
 * Binds the my-account menu layout, whose root is itself a RecyclerView, so no child lookup
 * happens. inflate builds the tree from fragment_my_account_menu and hands the root to bind, which
 * casts it once and stores it both as rootView and as myAccountRecycler. Both fields therefore
 * reference the same object.
 */
package com.beltera.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beltera.myaccount.R;

public final class FragmentMyAccountMenuBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView myAccountRecycler;

  public FragmentMyAccountMenuBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView myAccountRecycler) {
    this.rootView = rootView;
    this.myAccountRecycler = myAccountRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that bind receives the RecyclerView root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_account_menu, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountMenuBinding bind(@NonNull View rootView) {
    // Checks explicitly despite the NonNull annotation, so a null root fails with a message naming
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView myAccountRecycler = (RecyclerView) rootView;

    return new FragmentMyAccountMenuBinding((RecyclerView) rootView, myAccountRecycler);
  }
}
