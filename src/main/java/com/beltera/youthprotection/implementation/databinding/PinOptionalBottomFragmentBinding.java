package com.beltera.youthprotection.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.youthprotection.implementation.R;
import com.beltera.youthprotection.implementation.R;

/**
 * Binding for the optional PIN bottom sheet: a checkbox, its texts and two buttons.
 */
public final class PinOptionalBottomFragmentBinding implements ViewBinding {
  /**
   * The root of this {@link PinOptionalBottomFragmentBinding} view.
   */
  @NonNull
  public final View rootView;

  /**
   * Instantiates a new binding.
   *
   * @param rootView The root of this {@link PinOptionalBottomFragmentBinding} view.
   */
  public PinOptionalBottomFragmentBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatImageView closeButton,
      @NonNull DaznFontTextView dontAskAgain, @NonNull DaznFontTextView headerOptionalText,
      @NonNull DaznFontTextView infoOptionalText, @NonNull DaznFontButton primaryButton,
      @NonNull DaznFontButton secondaryButton) {
    // Values come only from bind, which makes sure none is null.
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.closeButton = closeButton;
    this.dontAskAgain = dontAskAgain;
    this.headerOptionalText = headerOptionalText;
    this.infoOptionalText = infoOptionalText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final DaznFontTextView dontAskAgain;

  @NonNull
  public final DaznFontTextView headerOptionalText;

  @NonNull
  public final DaznFontTextView infoOptionalText;

  @NonNull
  public final DaznFontButton primaryButton;

  @NonNull
  public final DaznFontButton secondaryButton;

  /**
   * Inflates {@code R.layout.pin_optional_bottom_fragment} and binds it to a new
   * {@link PinOptionalBottomFragmentBinding} binding, provided it is attached to the given
   * {@code parent} view.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent The parent to attach the inflated view to.
   * @return a new {@link PinOptionalBottomFragmentBinding} binding for the inflated view.
   */
  @NonNull
  public static PinOptionalBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because the inflated children have no other place to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent with attach set, leaving parent as the binding root.
    inflater.inflate(R.layout.pin_optional_bottom_fragment, parent);
    return bind(parent);
  }

  /**
   * Binds a new {@link PinOptionalBottomFragmentBinding} binding to a {@code root} view hierarchy.
   *
   * @param rootView The root of the view hierarchy to bind.
   * @return a new {@link PinOptionalBottomFragmentBinding} binding for the view hierarchy.
   */
  @NonNull
  public static PinOptionalBottomFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the ID reported on failure is the one just tried.
    int id;
    // The first missing view skips construction and goes to the exception after the block.
    missingId: {
      // Binding fails unless every one of the seven IDs is found under the root.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dont_ask_again;
      DaznFontTextView dontAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (dontAskAgain == null) {
        break missingId;
      }

      id = R.id.header_optional_text;
      DaznFontTextView headerOptionalText = ViewBindings.findChildViewById(rootView, id);
      if (headerOptionalText == null) {
        break missingId;
      }

      id = R.id.info_optional_text;
      DaznFontTextView infoOptionalText = ViewBindings.findChildViewById(rootView, id);
      if (infoOptionalText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      DaznFontButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      DaznFontButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new PinOptionalBottomFragmentBinding(rootView, checkbox, closeButton, dontAskAgain,
          headerOptionalText, infoOptionalText, primaryButton, secondaryButton);
    }
    // Converts the missing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
