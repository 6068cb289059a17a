/*
 * Binds the downloads variant of the fixture metadata layout, a ConstraintLayout root holding a
 * collapsable description, download and more-menu icons, a title and a subtitle. It follows the
 * same inflate-then-bind path as the variant A binding, but it has a download icon in place of
 * share and no separate field that aliases the root. bind either returns a binding with every
 * field set or throws a NullPointerException naming the first missing id.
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

public final class FragmentFixtureMetadataVariantDownloadsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CollapsableTextView collapsableDescription;

  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final AppCompatImageView moreMenu;

  @NonNull
  public final DaznFontTextView subtitle;

  @NonNull
  public final DaznFontTextView title;

  public FragmentFixtureMetadataVariantDownloadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsableTextView collapsableDescription, @NonNull AppCompatImageView download,
      @NonNull AppCompatImageView moreMenu, @NonNull DaznFontTextView subtitle,
      @NonNull DaznFontTextView title) {
    this.rootView = rootView;
    this.collapsableDescription = collapsableDescription;
    this.download = download;
    this.moreMenu = moreMenu;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixtureMetadataVariantDownloadsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. The view is added to
    // parent below when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_fixture_metadata_variant_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixtureMetadataVariantDownloadsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves its id in id and breaks here, so the five checks stop at the first
    // missing view.
    missingId: {
      id = R.id.collapsable_description;
      CollapsableTextView collapsableDescription = ViewBindings.findChildViewById(rootView, id);
      if (collapsableDescription == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.more_menu;
      AppCompatImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all lookups have succeeded.
      return new FragmentFixtureMetadataVariantDownloadsBinding((ConstraintLayout) rootView,
          collapsableDescription, download, moreMenu, subtitle, title);
    }
    // The thrown message carries the readable resource name of the failing id rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
