/*
 * Wraps the fragment_ppv_promotion layout, whose root FrameLayout is itself the navHost view, so
 * both fields hold the same object.
 */
package com.beltera.ppv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltera.ppv.R;

@SuppressWarnings("all")
public final class FragmentPpvPromotionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout navHost;

  public FragmentPpvPromotionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPpvPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked; passing true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.fragment_ppv_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPpvPromotionBinding bind(@NonNull View rootView) {
    // The check is explicit because bind looks up no children that would fail first; the message
    // names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout navHost = (FrameLayout) rootView;

    return new FragmentPpvPromotionBinding((FrameLayout) rootView, navHost);
  }
}
