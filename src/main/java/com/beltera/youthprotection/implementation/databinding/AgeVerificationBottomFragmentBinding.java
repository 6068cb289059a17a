package com.beltera.youthprotection.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.youthprotection.implementation.R;
import com.beltera.youthprotection.implementation.R;
import com.beltera.youthprotection.implementation.view.StepView;

/**
 * Binding for the age verification bottom sheet layout, holding its seven required child views.
 */
public final class AgeVerificationBottomFragmentBinding implements ViewBinding {
  /**
   * The root of this {@link AgeVerificationBottomFragmentBinding} view.
   */
  @NonNull
  public final View rootView;

  /**
   * Instantiates a new binding.
   *
   * @param rootView The root of this {@link AgeVerificationBottomFragmentBinding} view.
   */
  public AgeVerificationBottomFragmentBinding(@NonNull View rootView,
      @NonNull AppCompatImageView closeButton, @NonNull DaznFontTextView header,
      @NonNull StepView idStep, @NonNull DaznFontButton navigateToSettingsButton,
      @NonNull StepView pinStep, @NonNull StepView settingsStep,
      @NonNull DaznFontTextView verificationText) {
    // Every argument has been checked non-null by bind, so the fields are never null.
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.header = header;
    this.idStep = idStep;
    this.navigateToSettingsButton = navigateToSettingsButton;
    this.pinStep = pinStep;
    this.settingsStep = settingsStep;
    this.verificationText = verificationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final DaznFontTextView header;

  @NonNull
  public final StepView idStep;

  @NonNull
  public final DaznFontButton navigateToSettingsButton;

  @NonNull
  public final StepView pinStep;

  @NonNull
  public final StepView settingsStep;

  @NonNull
  public final DaznFontTextView verificationText;

  /**
   * Inflates {@code R.layout.age_verification_bottom_fragment} and binds it to a new
   * {@link AgeVerificationBottomFragmentBinding} binding, provided it is attached to the given
   * {@code parent} view.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent The parent to attach the inflated view to.
   * @return a new {@link AgeVerificationBottomFragmentBinding} binding for the inflated view.
   */
  @NonNull
  public static AgeVerificationBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout always merges into parent, so a null parent is rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children become children of parent, and bind then searches parent for them.
    inflater.inflate(R.layout.age_verification_bottom_fragment, parent);
    return bind(parent);
  }

  /**
   * Binds a new {@link AgeVerificationBottomFragmentBinding} binding to a {@code root} view hierarchy.
   *
   * @param rootView The root of the view hierarchy to bind.
   * @return a new {@link AgeVerificationBottomFragmentBinding} binding for the view hierarchy.
   */
  @NonNull
  public static AgeVerificationBottomFragmentBinding bind(@NonNull View rootView) {
    // Last ID tried; if a lookup fails this is the ID named in the exception.
    int id;
    // The lookups run in a fixed order and the first missing view ends the block, so only one
    // missing ID is reported even if several are absent.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header;
      DaznFontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.id_step;
      // The three StepView fields use distinct IDs, so each one resolves to its own instance.
      StepView idStep = ViewBindings.findChildViewById(rootView, id);
      if (idStep == null) {
        break missingId;
      }

      id = R.id.navigate_to_settings_button;
      DaznFontButton navigateToSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateToSettingsButton == null) {
        break missingId;
      }

      id = R.id.pin_step;
      StepView pinStep = ViewBindings.findChildViewById(rootView, id);
      if (pinStep == null) {
        break missingId;
      }

      id = R.id.settings_step;
      StepView settingsStep = ViewBindings.findChildViewById(rootView, id);
      if (settingsStep == null) {
        break missingId;
      }

      id = R.id.verification_text;
      DaznFontTextView verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      return new AgeVerificationBottomFragmentBinding(rootView, closeButton, header, idStep,
          navigateToSettingsButton, pinStep, settingsStep, verificationText);
    }
    // The numeric ID is turned into its resource name so the error message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
