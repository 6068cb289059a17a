/*
 * View binding for the connection support tool layout. inflate adds the layout's views into a
 * given parent, and bind then finds four required child views under that view and keeps them as
 * typed fields. The stored root is the view passed to bind, which after inflate is the parent
 * itself. If any of the four views is absent, bind throws with the resource name of the first one
 * not found.
 */
package com.beltera.connectionsupporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.connectionsupporttool.R;
import com.beltera.connectionsupporttool.R;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.google.android.material.card.MaterialCardView;

public final class ViewConnectionSupportToolBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialCardView connectionToolBanner;

  @NonNull
  public final DaznFontTextView connectionToolDescription;

  @NonNull
  public final AppCompatImageView connectionToolInfo;

  @NonNull
  public final DaznFontTextView connectionToolLearnMore;

  public ViewConnectionSupportToolBinding(@NonNull View rootView,
      @NonNull MaterialCardView connectionToolBanner,
      @NonNull DaznFontTextView connectionToolDescription,
      @NonNull AppCompatImageView connectionToolInfo,
      @NonNull DaznFontTextView connectionToolLearnMore) {
    this.rootView = rootView;
    this.connectionToolBanner = connectionToolBanner;
    this.connectionToolDescription = connectionToolDescription;
    this.connectionToolInfo = connectionToolInfo;
    this.connectionToolLearnMore = connectionToolLearnMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectionSupportToolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, which is
    // why bind is given parent as the root.
    inflater.inflate(R.layout.view_connection_support_tool, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewConnectionSupportToolBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so after a break it names the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below instead of nesting
    // checks, and reaching the return means all four views were found.
    missingId: {
      id = R.id.connection_tool_banner;
      MaterialCardView connectionToolBanner = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (connectionToolBanner == null) {
        break missingId;
      }

      id = R.id.connection_tool_description;
      DaznFontTextView connectionToolDescription = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (connectionToolDescription == null) {
        break missingId;
      }

      id = R.id.connection_tool_info;
      AppCompatImageView connectionToolInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (connectionToolInfo == null) {
        break missingId;
      }

      id = R.id.connection_tool_learn_more;
      DaznFontTextView connectionToolLearnMore = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (connectionToolLearnMore == null) {
        break missingId;
      }

      return new ViewConnectionSupportToolBinding(rootView, connectionToolBanner,
          connectionToolDescription, connectionToolInfo, connectionToolLearnMore);
    }
    // Example: if the banner is found but the description is not, id is
    // connection_tool_description, and the message ends with that view's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
