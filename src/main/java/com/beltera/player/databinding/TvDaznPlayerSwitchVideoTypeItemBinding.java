/*
 * Binds one selectable row of the video-type switcher, a LinearLayout containing a header TextView
 * and an AppCompatImageView marking the current selection. Only bind is offered, so callers
 * inflate the row themselves and pass its root in. bind checks the two children in order and
 * throws, naming the first id it cannot find.
 */
package com.beltera.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.player.R;

public final class TvDaznPlayerSwitchVideoTypeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemCurrentlySelected;

  @NonNull
  public final LinearLayout videoTypeItemContainer;

  @NonNull
  public final TextView videoTypeItemHeader;

  public TvDaznPlayerSwitchVideoTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemCurrentlySelected,
      @NonNull LinearLayout videoTypeItemContainer, @NonNull TextView videoTypeItemHeader) {
    this.rootView = rootView;
    this.itemCurrentlySelected = itemCurrentlySelected;
    this.videoTypeItemContainer = videoTypeItemContainer;
    this.videoTypeItemHeader = videoTypeItemHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvDaznPlayerSwitchVideoTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_currently_selected;
      AppCompatImageView itemCurrentlySelected = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentlySelected == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up. Because this runs between
      // the two lookups, a non-LinearLayout root fails with ClassCastException before the header
      // is checked.
      LinearLayout videoTypeItemContainer = (LinearLayout) rootView;

      id = R.id.video_type_item_header;
      TextView videoTypeItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeItemHeader == null) {
        break missingId;
      }

      return new TvDaznPlayerSwitchVideoTypeItemBinding((LinearLayout) rootView,
          itemCurrentlySelected, videoTypeItemContainer, videoTypeItemHeader);
    }
    // This is reached only through break. id then names the lookup that returned null, converted
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
