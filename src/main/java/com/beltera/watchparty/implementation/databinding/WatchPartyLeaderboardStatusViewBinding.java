/*
 * Binds the leaderboard status view's description text, icon and progress bar. inflate attaches
 * the layout to a parent the caller supplies and binds against that parent, so getRoot returns the
 * parent. bind looks up the three children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding never holds a null view.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.watchparty.implementation.R;

public final class WatchPartyLeaderboardStatusViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DaznFontTextView statusDescription;

  @NonNull
  public final AppCompatImageView statusIcon;

  /**
   * A plain ProgressBar looked up by id; unlike the other two children, it is not a text or image
   * view.
   */
  @NonNull
  public final ProgressBar statusLoader;

  public WatchPartyLeaderboardStatusViewBinding(@NonNull View rootView,
      @NonNull DaznFontTextView statusDescription, @NonNull AppCompatImageView statusIcon,
      @NonNull ProgressBar statusLoader) {
    this.rootView = rootView;
    this.statusDescription = statusDescription;
    this.statusIcon = statusIcon;
    this.statusLoader = statusLoader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchPartyLeaderboardStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a named exception before inflating, because parent is both the attachment point
    // and the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so the inflated views become part of parent's children and the return
    // value is ignored.
    inflater.inflate(R.layout.watch_party_leaderboard_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WatchPartyLeaderboardStatusViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.status_description;
      DaznFontTextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      // Example: if the description is found but this icon is not, id stays at status_icon, the
      // loader is never looked up, and status_icon is the name in the exception.
      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_loader;
      ProgressBar statusLoader = ViewBindings.findChildViewById(rootView, id);
      if (statusLoader == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new WatchPartyLeaderboardStatusViewBinding(rootView, statusDescription, statusIcon,
          statusLoader);
    }
    // getResourceName yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
