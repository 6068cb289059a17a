package com.beltera.youthprotection.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.youthprotection.implementation.R;
import com.beltera.youthprotection.implementation.R;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Binding for the PIN entry bottom sheet, including the OtpTextView used to type the PIN.
 */
public final class PinEntryBottomFragmentBinding implements ViewBinding {
  /**
   * The root of this {@link PinEntryBottomFragmentBinding} view.
   */
  @NonNull
  public final View rootView;

  /**
   * Instantiates a new binding.
   *
   * @param rootView The root of this {@link PinEntryBottomFragmentBinding} view.
   */
  public PinEntryBottomFragmentBinding(@NonNull View rootView,
      @NonNull AppCompatImageView closeButton, @NonNull DaznFontTextView forgotPinLink,
      @NonNull DaznFontTextView headerText, @NonNull DaznFontTextView infoText,
      @NonNull ProgressBar pinEntryProgress, @NonNull DaznFontButton submitButton,
      @NonNull OtpTextView txtPinEntry) {
    // The fields are final and set once, so the binding keeps these views for its whole lifetime.
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.forgotPinLink = forgotPinLink;
    this.headerText = headerText;
    this.infoText = infoText;
    this.pinEntryProgress = pinEntryProgress;
    this.submitButton = submitButton;
    this.txtPinEntry = txtPinEntry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final DaznFontTextView forgotPinLink;

  @NonNull
  public final DaznFontTextView headerText;

  @NonNull
  public final DaznFontTextView infoText;

  @NonNull
  public final ProgressBar pinEntryProgress;

  @NonNull
  public final DaznFontButton submitButton;

  @NonNull
  public final OtpTextView txtPinEntry;

  /**
   * Inflates {@code R.layout.pin_entry_bottom_fragment} and binds it to a new
   * {@link PinEntryBottomFragmentBinding} binding, provided it is attached to the given
   * {@code parent} view.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent The parent to attach the inflated view to.
   * @return a new {@link PinEntryBottomFragmentBinding} binding for the inflated view.
   */
  @NonNull
  public static PinEntryBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The attach-only inflate requires a container, so a null parent is rejected at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Merges the layout into parent; the returned view is not used because bind works on parent.
    inflater.inflate(R.layout.pin_entry_bottom_fragment, parent);
    // Binds the parent, which after the merge holds the required children.
    return bind(parent);
  }

  /**
   * Binds a new {@link PinEntryBottomFragmentBinding} binding to a {@code root} view hierarchy.
   *
   * @param rootView The root of the view hierarchy to bind.
   * @return a new {@link PinEntryBottomFragmentBinding} binding for the view hierarchy.
   */
  @NonNull
  public static PinEntryBottomFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a failure reports the right ID.
    int id;
    // Seven views are checked in declaration order, and the first absent one stops binding.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.forgot_pin_link;
      DaznFontTextView forgotPinLink = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinLink == null) {
        break missingId;
      }

      id = R.id.header_text;
      DaznFontTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.info_text;
      DaznFontTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.pin_entry_progress;
      ProgressBar pinEntryProgress = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryProgress == null) {
        break missingId;
      }

      id = R.id.submit_button;
      DaznFontButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.txt_pin_entry;
      // The cast to OtpTextView is unchecked, so a view of another type under this ID fails later
      // with ClassCastException.
      OtpTextView txtPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntry == null) {
        break missingId;
      }

      return new PinEntryBottomFragmentBinding(rootView, closeButton, forgotPinLink, headerText,
          infoText, pinEntryProgress, submitButton, txtPinEntry);
    }
    // Resolves the missing ID into a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
