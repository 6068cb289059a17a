/*
 * Binds the freetoview_label layout, a text view and an icon, to a parent the caller supplies.
 * inflate adds the views to parent and then binds parent itself, so getRoot returns that parent.
 * bind needs both children and throws as soon as it cannot find one.
 */
package com.beltera.rails.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.rails.api.R;
import com.beltera.rails.api.R;

public final class FreetoviewLabelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DaznFontTextView free;

  @NonNull
  public final AppCompatImageView icon;

  public FreetoviewLabelBinding(@NonNull View rootView, @NonNull DaznFontTextView free,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.free = free;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FreetoviewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.freetoview_label, parent);
    return bind(parent);
  }

  @NonNull
  public static FreetoviewLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, free then icon. If free is missing, icon is never searched
      // and the message names free.
      id = R.id.free;
      DaznFontTextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new FreetoviewLabelBinding(rootView, free, icon);
    }
    // getResourceName gives the ID as "package:id/name", so a missing icon produces "Missing
    // required view with ID: <package>:id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
