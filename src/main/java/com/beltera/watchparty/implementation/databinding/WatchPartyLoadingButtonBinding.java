/*
 * Binds the loading-button layout, pairing a font button with a progress bar found by id inside a
 * given root; inflate adds the layout into a required parent and binds that parent.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.R;

public final class WatchPartyLoadingButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DaznFontButton button;

  @NonNull
  public final ProgressBar progressBar;

  public WatchPartyLoadingButtonBinding(@NonNull View rootView, @NonNull DaznFontButton button,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchPartyLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate(resource, root) with a non-null root attaches the layout's views to parent and
    // returns parent, which is why parent, not a fresh view, is passed to bind.
    inflater.inflate(R.layout.watch_party_loading_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WatchPartyLoadingButtonBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the progress bar, so when both are missing the exception
    // names button; the labeled break skips construction and leaves id on the missing entry.
    missingId: {
      id = R.id.button;
      DaznFontButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new WatchPartyLoadingButtonBinding(rootView, button, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
