/*
 * Binds the icon and the text of a message options menu button. inflate adds the layout to a
 * parent the caller supplies and binds against that parent, so the binding's root is the parent.
 * bind looks up the icon first, then the text, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.watchparty.implementation.R;

public final class MessageOptionsMenuButtonViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  public MessageOptionsMenuButtonViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView buttonIcon, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOptionsMenuButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the layout must be attached to it and
    // parent is then bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate attaches the views, so its return value is not needed.
    inflater.inflate(R.layout.message_options_menu_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageOptionsMenuButtonViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.button_icon;
      AppCompatImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      // Checked only after the icon was found; if both are missing, the icon's id is the one
      // reported.
      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      return new MessageOptionsMenuButtonViewBinding(rootView, buttonIcon, buttonText);
    }
    // Builds the package:type/entry resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
