/*
 * Gives typed access to the cookies screen, whose layout root is itself the RecyclerView. There
 * are no children to look up, so bind only checks for null and casts. The same view is stored as
 * both rootView and cookies.
 */
package com.beltera.privacyconsent.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beltera.privacyconsent.implementation.R;

public final class FragmentCookiesBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView cookies;

  public FragmentCookiesBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView cookies) {
    this.rootView = rootView;
    this.cookies = cookies;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cookies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookiesBinding bind(@NonNull View rootView) {
    // Throws with the message rootView on null input. The only other failure is a
    // ClassCastException when the root is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView cookies = (RecyclerView) rootView;
    return new FragmentCookiesBinding((RecyclerView) rootView, cookies);
  }
}
