/*
 * Wraps sport_icon_layout, whose root view is itself the AppCompatImageView. inflate builds the
 * view, and bind stores that single view as both rootView and icon.
 */
package com.beltera.sport.logos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.beltera.sport.logos.R;

public final class SportIconLayoutBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView icon;

  public SportIconLayoutBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_icon_layout, parent, false);
    // Inflating detached and adding afterwards keeps root as the layout's own view; attachToParent
    // true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportIconLayoutBinding bind(@NonNull View rootView) {
    // An explicit check makes a null root fail with a named NullPointerException before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up, because the root itself is cast; this throws
    // ClassCastException if it is not an AppCompatImageView.
    AppCompatImageView icon = (AppCompatImageView) rootView;

    return new SportIconLayoutBinding((AppCompatImageView) rootView, icon);
  }
}
