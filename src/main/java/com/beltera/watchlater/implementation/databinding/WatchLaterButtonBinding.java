/*
 * Gives typed access to the icon of the watch-later button. inflate adds the button layout
 * directly into the given parent and binds against that parent, so the parent becomes the root and
 * the icon is found among its descendants. bind can also wrap an existing view, and it throws a
 * NullPointerException naming the icon resource when no icon is found.
 */
package com.beltera.watchlater.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.watchlater.implementation.R;
import com.beltera.watchlater.implementation.R;

public final class WatchLaterButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView watchLaterIcon;

  /**
   * Any View type is accepted as the root, because bind performs no cast.
   */
  public WatchLaterButtonBinding(@NonNull View rootView,
      @NonNull AppCompatImageView watchLaterIcon) {
    this.rootView = rootView;
    this.watchLaterIcon = watchLaterIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchLaterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent attaches the inflated views to it, which is why the next line binds parent
    // rather than a new view.
    inflater.inflate(R.layout.watch_later_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WatchLaterButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The only lookup is the icon, so a failure here always reports watch_later_icon.
    missingId: {
      id = R.id.watch_later_icon;
      AppCompatImageView watchLaterIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterIcon == null) {
        break missingId;
      }

      return new WatchLaterButtonBinding(rootView, watchLaterIcon);
    }
    // Resolves the icon id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
