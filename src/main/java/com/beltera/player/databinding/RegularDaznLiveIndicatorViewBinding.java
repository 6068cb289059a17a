/*
 * Holds typed references to the live-indicator layout's jump icon, live icon and label, whose
 * views are inflated straight into a caller-supplied parent. inflate adds the views to that parent
 * and passes the parent to bind. bind looks up each child by id and throws, naming the first id it
 * cannot find.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.player.R;
import com.beltera.player.R;

public final class RegularDaznLiveIndicatorViewBinding implements ViewBinding {
  /**
   * When built through inflate, this is the parent ViewGroup, because the layout's views are added
   * directly into it rather than under a root of their own.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView jumpIcon;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final DaznFontTextView liveLabel;

  public RegularDaznLiveIndicatorViewBinding(@NonNull View rootView, @NonNull ImageView jumpIcon,
      @NonNull ImageView liveIcon, @NonNull DaznFontTextView liveLabel) {
    this.rootView = rootView;
    this.jumpIcon = jumpIcon;
    this.liveIcon = liveIcon;
    this.liveLabel = liveLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegularDaznLiveIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views end up inside it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.regular_dazn_live_indicator_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RegularDaznLiveIndicatorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error path.
    missingId: {
      id = R.id.jump_icon;
      ImageView jumpIcon = ViewBindings.findChildViewById(rootView, id);
      if (jumpIcon == null) {
        break missingId;
      }

      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.live_label;
      DaznFontTextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      return new RegularDaznLiveIndicatorViewBinding(rootView, jumpIcon, liveIcon, liveLabel);
    }
    // getResourceName turns the numeric id of the lookup that failed into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
