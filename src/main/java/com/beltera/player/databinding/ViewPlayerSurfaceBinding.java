/*
 * Binds the player surface layout, whose only required child is a StyledPlayerView. inflate
 * attaches the layout to a parent and binds that parent, while bind throws, naming the ID, when
 * the child is absent.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.player.R;
import com.beltera.player.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ViewPlayerSurfaceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Never null in a constructed binding, because bind throws before construction when this lookup
   * fails.
   */
  @NonNull
  public final StyledPlayerView internalPlayerView;

  public ViewPlayerSurfaceBinding(@NonNull View rootView,
      @NonNull StyledPlayerView internalPlayerView) {
    this.rootView = rootView;
    this.internalPlayerView = internalPlayerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_player_surface, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlayerSurfaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.internal_player_view;
      StyledPlayerView internalPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (internalPlayerView == null) {
        break missingId;
      }

      return new ViewPlayerSurfaceBinding(rootView, internalPlayerView);
    }
    // Reached only when internal_player_view is not found among rootView's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
