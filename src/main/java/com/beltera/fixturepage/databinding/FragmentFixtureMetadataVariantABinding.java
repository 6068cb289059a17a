/*
 * Binds the variant A fixture metadata layout, whose root is a ConstraintLayout, to typed fields
 * for its description, more menu, share, title and subtitle views. inflate creates the layout
 * against the optional parent, and then bind resolves every child. fixtureMetadataLayout and
 * rootView are the same object: the root cast to ConstraintLayout. A missing child aborts with a
 * NullPointerException naming its id, so a binding is returned only with every field set.
 */
package com.beltera.fixturepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.fixturepage.R;
import com.beltera.fixturepage.R;
import com.beltera.fixturepage.metadata.CollapsableTextView;
import com.beltera.font.api.ui.view.DaznFontTextView;

public final class FragmentFixtureMetadataVariantABinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CollapsableTextView collapsableDescription;

  @NonNull
  public final ConstraintLayout fixtureMetadataLayout;

  @NonNull
  public final AppCompatImageView moreMenu;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final DaznFontTextView subtitle;

  @NonNull
  public final DaznFontTextView title;

  public FragmentFixtureMetadataVariantABinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsableTextView collapsableDescription,
      @NonNull ConstraintLayout fixtureMetadataLayout, @NonNull AppCompatImageView moreMenu,
      @NonNull AppCompatImageView share, @NonNull DaznFontTextView subtitle,
      @NonNull DaznFontTextView title) {
    this.rootView = rootView;
    this.collapsableDescription = collapsableDescription;
    this.fixtureMetadataLayout = fixtureMetadataLayout;
    this.moreMenu = moreMenu;
    this.share = share;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixtureMetadataVariantABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The view is added below only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_fixture_metadata_variant_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixtureMetadataVariantABinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order shown, so if several views are missing, only the first one's id is
    // reported.
    missingId: {
      id = R.id.collapsable_description;
      CollapsableTextView collapsableDescription = ViewBindings.findChildViewById(rootView, id);
      if (collapsableDescription == null) {
        break missingId;
      }

      // No lookup happens here: the root view itself fills this field. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException before the remaining lookups run.
      ConstraintLayout fixtureMetadataLayout = (ConstraintLayout) rootView;

      id = R.id.more_menu;
      AppCompatImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.subtitle;
      DaznFontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      DaznFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentFixtureMetadataVariantABinding((ConstraintLayout) rootView,
          collapsableDescription, fixtureMetadataLayout, moreMenu, share, subtitle, title);
    }
    // getResourceName turns the numeric id into its resource name in package:id/name form, for
    // example ending in id/share when the share lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
