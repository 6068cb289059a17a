/*
 * Wraps sport_icon_more_layout, whose root view is itself a TextView. inflate builds the view, and
 * bind stores that single view as both rootView and moreText.
 */
package com.beltera.sport.logos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltera.sport.logos.R;

public final class SportIconMoreLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView moreText;

  public SportIconMoreLayoutBinding(@NonNull TextView rootView, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportIconMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; it is attached afterwards only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_icon_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportIconMoreLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a named NullPointerException, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so the same object is cast and kept twice; a root that is not a
    // TextView throws ClassCastException.
    TextView moreText = (TextView) rootView;

    return new SportIconMoreLayoutBinding((TextView) rootView, moreText);
  }
}
