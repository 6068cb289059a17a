/*
 * Gives typed access to every view of a managed-favourite list row: an edit checkbox, expand
 * button, expandable frame, header layout, image, progress bar, reminder icon, reminder label,
 * reminder switch and title. inflate builds R.layout.item_managed_favourite without attaching it,
 * adds it to the parent on request, and then calls bind. bind checks the ten child ids one after
 * another and returns a fully populated binding only if all are present. The first absent id stops
 * the search and is reported by resource name in a NullPointerException. The root itself must be a
 * ConstraintLayout.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.favourites.api.view.FavouriteImageView;
import com.beltera.favourites.implementation.R;
import com.beltera.favourites.implementation.R;
import com.beltera.font.api.ui.view.DaznFontTextView;

public final class ItemManagedFavouriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox managedFavouriteEditCheckbox;

  @NonNull
  public final AppCompatImageView managedFavouriteExpandButton;

  /**
   * managedFavouriteExpandableLayout is a separate FrameLayout found by id. Nothing in this
   * binding shows or hides it, so any expand behaviour lives with its callers.
   */
  @NonNull
  public final FrameLayout managedFavouriteExpandableLayout;

  /**
   * The header is a ConstraintLayout nested under a root of the same type. The two are different
   * objects, because one is found by id and the other is the root.
   */
  @NonNull
  public final ConstraintLayout managedFavouriteHeaderLayout;

  @NonNull
  public final FavouriteImageView managedFavouriteImage;

  /**
   * The progress bar is bound like every other child. This binding sets no visibility or state on
   * it or any other view.
   */
  @NonNull
  public final ProgressBar managedFavouriteProgress;

  @NonNull
  public final AppCompatImageView managedFavouriteReminderIcon;

  @NonNull
  public final DaznFontTextView managedFavouriteReminderLabel;

  @NonNull
  public final SwitchCompat managedFavouriteReminderSwitch;

  @NonNull
  public final DaznFontTextView managedFavouriteTitle;

  public ItemManagedFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox managedFavouriteEditCheckbox,
      @NonNull AppCompatImageView managedFavouriteExpandButton,
      @NonNull FrameLayout managedFavouriteExpandableLayout,
      @NonNull ConstraintLayout managedFavouriteHeaderLayout,
      @NonNull FavouriteImageView managedFavouriteImage,
      @NonNull ProgressBar managedFavouriteProgress,
      @NonNull AppCompatImageView managedFavouriteReminderIcon,
      @NonNull DaznFontTextView managedFavouriteReminderLabel,
      @NonNull SwitchCompat managedFavouriteReminderSwitch,
      @NonNull DaznFontTextView managedFavouriteTitle) {
    this.rootView = rootView;
    this.managedFavouriteEditCheckbox = managedFavouriteEditCheckbox;
    this.managedFavouriteExpandButton = managedFavouriteExpandButton;
    this.managedFavouriteExpandableLayout = managedFavouriteExpandableLayout;
    this.managedFavouriteHeaderLayout = managedFavouriteHeaderLayout;
    this.managedFavouriteImage = managedFavouriteImage;
    this.managedFavouriteProgress = managedFavouriteProgress;
    this.managedFavouriteReminderIcon = managedFavouriteReminderIcon;
    this.managedFavouriteReminderLabel = managedFavouriteReminderLabel;
    this.managedFavouriteReminderSwitch = managedFavouriteReminderSwitch;
    this.managedFavouriteTitle = managedFavouriteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagedFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is a separate step that depends on the
    // flag.
    View root = inflater.inflate(R.layout.item_managed_favourite, parent, false);
    // A null parent combined with attachToParent true fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagedFavouriteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so when a break leaves this block, id still holds that view.
    // For example, if both managed_favourite_header_layout and managed_favourite_title are
    // missing, the header is checked fourth and the title tenth, so the message names the header
    // and the title is never looked at.
    missingId: {
      id = R.id.managed_favourite_edit_checkbox;
      AppCompatCheckBox managedFavouriteEditCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouriteEditCheckbox == null) {
        break missingId;
      }

      id = R.id.managed_favourite_expand_button;
      AppCompatImageView managedFavouriteExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouriteExpandButton == null) {
        break missingId;
      }

      id = R.id.managed_favourite_expandable_layout;
      FrameLayout managedFavouriteExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouriteExpandableLayout == null) {
        break missingId;
      }

      id = R.id.managed_favourite_header_layout;
      ConstraintLayout managedFavouriteHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouriteHeaderLayout == null) {
        break missingId;
      }

      id = R.id.managed_favourite_image;
      FavouriteImageView managedFavouriteImage = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouriteImage == null) {
        break missingId;
      }

      id = R.id.managed_favourite_progress;
      ProgressBar managedFavouriteProgress = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouriteProgress == null) {
        break missingId;
      }

      id = R.id.managed_favourite_reminder_icon;
      AppCompatImageView managedFavouriteReminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouriteReminderIcon == null) {
        break missingId;
      }

      id = R.id.managed_favourite_reminder_label;
      DaznFontTextView managedFavouriteReminderLabel = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouriteReminderLabel == null) {
        break missingId;
      }

      id = R.id.managed_favourite_reminder_switch;
      // The view found under this id must be a SwitchCompat. A different widget type causes a
      // ClassCastException at this assignment rather than the missing-id error.
      SwitchCompat managedFavouriteReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouriteReminderSwitch == null) {
        break missingId;
      }

      id = R.id.managed_favourite_title;
      DaznFontTextView managedFavouriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (managedFavouriteTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it does not count among the ten checks. A
      // non-ConstraintLayout root throws ClassCastException only after all ten have passed.
      return new ItemManagedFavouriteBinding((ConstraintLayout) rootView,
          managedFavouriteEditCheckbox, managedFavouriteExpandButton,
          managedFavouriteExpandableLayout, managedFavouriteHeaderLayout, managedFavouriteImage,
          managedFavouriteProgress, managedFavouriteReminderIcon, managedFavouriteReminderLabel,
          managedFavouriteReminderSwitch, managedFavouriteTitle);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
