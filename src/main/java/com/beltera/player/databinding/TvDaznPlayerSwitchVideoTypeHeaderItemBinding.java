/*
 * Binds the header item of the video-type switcher, a LinearLayout holding a header TextView and a
 * MeasurableListView of options. inflate creates the layout without attaching it, adds it to the
 * parent only if asked, and passes the new root to bind. bind resolves the two children by id and
 * reuses the root itself as the item container.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.player.R;
import com.beltera.player.R;
import com.beltera.player.settingsmenu.adapter.MeasurableListView;

public final class TvDaznPlayerSwitchVideoTypeHeaderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MeasurableListView optionsList;

  @NonNull
  public final TextView playerItemHeader;

  /**
   * This is the same LinearLayout object as rootView, because the layout's root doubles as the
   * settings item container.
   */
  @NonNull
  public final LinearLayout playerSettingsItemContainer;

  public TvDaznPlayerSwitchVideoTypeHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull MeasurableListView optionsList, @NonNull TextView playerItemHeader,
      @NonNull LinearLayout playerSettingsItemContainer) {
    this.rootView = rootView;
    this.optionsList = optionsList;
    this.playerItemHeader = playerItemHeader;
    this.playerSettingsItemContainer = playerSettingsItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvDaznPlayerSwitchVideoTypeHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params while leaving attachment to the
    // flag below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.tv_dazn_player_switch_video_type_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvDaznPlayerSwitchVideoTypeHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup that just ran, so breaking out reports exactly the view that
    // was missing.
    missingId: {
      id = R.id.options_list;
      MeasurableListView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.player_item_header;
      TextView playerItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (playerItemHeader == null) {
        break missingId;
      }

      // The container needs no lookup, but the cast throws ClassCastException if bind is given a
      // root that is not a LinearLayout.
      LinearLayout playerSettingsItemContainer = (LinearLayout) rootView;

      return new TvDaznPlayerSwitchVideoTypeHeaderItemBinding((LinearLayout) rootView, optionsList,
          playerItemHeader, playerSettingsItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
