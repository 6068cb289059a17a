/*
 * Binds the upgrade screen layout, whose root is a MotionLayout holding a fragment container, to
 * typed fields. inflate builds the view tree and hands it to bind, which looks up the container
 * and throws if it is absent.
 */
package com.beltera.tieredpricing.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.tieredpricing.implementation.R;
import com.beltera.tieredpricing.implementation.R;

public final class FragmentTieredPricingUpgradeBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final MotionLayout upgradeTierRoot;

  public FragmentTieredPricingUpgradeBinding(@NonNull MotionLayout rootView,
      @NonNull FragmentContainerView navHost, @NonNull MotionLayout upgradeTierRoot) {
    this.rootView = rootView;
    this.navHost = navHost;
    this.upgradeTierRoot = upgradeTierRoot;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTieredPricingUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent,
    // which bind needs; attaching is then done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tiered_pricing_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTieredPricingUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only beneath it;
      // a root that is not a MotionLayout throws ClassCastException.
      MotionLayout upgradeTierRoot = (MotionLayout) rootView;

      return new FragmentTieredPricingUpgradeBinding((MotionLayout) rootView, navHost,
          upgradeTierRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
