/*
 * Binds the bottom sheet menu's toolbar layout, whose views are merged into a caller's parent: a
 * close image plus title and subtitle text views. inflate adds the layout's views to the non-null
 * parent and binds against that parent. bind can also be called directly on any view that already
 * contains them. Lookups run close, subtitle, then title, and the first one missing ends the
 * search with an exception naming its resource.
 */
package com.beltera.bottomsheetmenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.bottomsheetmenu.R;
import com.beltera.bottomsheetmenu.R;
import com.beltera.font.api.ui.view.DaznFontTextView;

/**
 * View binding for the {@code layout_bottom_sheet_menu_toolbar} layout, which is merged into its parent.
 */
public final class LayoutBottomSheetMenuToolbarBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind, since the merged layout creates
   * no root view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView menuClose;

  @NonNull
  public final DaznFontTextView menuSubTitle;

  @NonNull
  public final DaznFontTextView menuTitle;

  public LayoutBottomSheetMenuToolbarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView menuClose, @NonNull DaznFontTextView menuSubTitle,
      @NonNull DaznFontTextView menuTitle) {
    this.rootView = rootView;
    this.menuClose = menuClose;
    this.menuSubTitle = menuSubTitle;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetMenuToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with a message naming the argument, before inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged views directly to parent, which this layout
    // needs because it has no root of its own.
    inflater.inflate(R.layout.layout_bottom_sheet_menu_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBottomSheetMenuToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both the close icon and the title are missing, the message names menu_close because it
      // is checked first.
      id = R.id.menu_close;
      AppCompatImageView menuClose = ViewBindings.findChildViewById(rootView, id);
      if (menuClose == null) {
        break missingId;
      }

      id = R.id.menu_sub_title;
      DaznFontTextView menuSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuSubTitle == null) {
        break missingId;
      }

      id = R.id.menu_title;
      DaznFontTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned a view.
      return new LayoutBottomSheetMenuToolbarBinding(rootView, menuClose, menuSubTitle, menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
