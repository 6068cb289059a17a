/*
 * Binds a layout whose views are merged straight into a caller's parent, so the parent itself
 * serves as the binding's root. inflate requires a non-null parent, inflates into it and passes
 * that parent to bind. bind finds the single toolbar child and throws an exception naming the ID
 * if it is absent.
 */
package com.beltera.bottomsheetmenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.bottomsheetmenu.BottomSheetMenuToolbar;
import com.beltera.bottomsheetmenu.R;
import com.beltera.bottomsheetmenu.R;

/**
 * View binding for the {@code layout_bottom_sheet_menu} layout, which is merged into its parent.
 */
public final class LayoutBottomSheetMenuBinding implements ViewBinding {
  /**
   * The parent the layout was merged into, or the view given to bind; the layout adds no root of
   * its own.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BottomSheetMenuToolbar menuToolbar;

  public LayoutBottomSheetMenuBinding(@NonNull View rootView,
      @NonNull BottomSheetMenuToolbar menuToolbar) {
    this.rootView = rootView;
    this.menuToolbar = menuToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because a merged layout has no root of its own and needs a parent to
    // receive its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_bottom_sheet_menu, parent);
    // The parent, not a newly created view, becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static LayoutBottomSheetMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_toolbar;
      BottomSheetMenuToolbar menuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuToolbar == null) {
        break missingId;
      }

      // Reached only when the toolbar was found under rootView.
      return new LayoutBottomSheetMenuBinding(rootView, menuToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
