/*
 * Holds typed references to the nickname edit box layout's ten child views, plus the view they
 * were found under. inflate adds the layout to a parent the caller supplies and hands that parent
 * to bind. bind looks up each child by id in a fixed order and builds the binding only when every
 * lookup succeeds. The first id that cannot be found stops the lookups and throws a
 * NullPointerException naming that id, so a partly filled binding is never returned. After
 * inflate, the root field is the caller's parent rather than a newly created view.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.font.api.ui.view.DaznTextInputEditText;
import com.beltera.watchparty.implementation.R;

public final class LayoutNicknameEditBoxBinding implements ViewBinding {
  /**
   * The view passed to bind. It is not looked up by id, so it is never checked against any of the
   * ids below.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView nicknameTextBoxAvatarImage;

  @NonNull
  public final DaznFontTextView nicknameTextBoxAvatarText;

  @NonNull
  public final Barrier nicknameTextBoxBarrierAvatarAndImageEnd;

  /**
   * Found by id among the root's descendants like the other children, so it is a different object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout nicknameTextBoxContainer;

  @NonNull
  public final DaznFontTextView nicknameTextBoxCurrentLength;

  @NonNull
  public final DaznTextInputEditText nicknameTextBoxEditText;

  @NonNull
  public final DaznFontTextView nicknameTextBoxIndexDelimiter;

  @NonNull
  public final DaznFontTextView nicknameTextBoxLabel;

  @NonNull
  public final DaznFontTextView nicknameTextBoxMaximumLength;

  @NonNull
  public final Barrier nicknameTextBoxTopBarrierContent;

  /**
   * Stores the references as given, with no checks; bind is the path that ensures every one is
   * non-null.
   */
  public LayoutNicknameEditBoxBinding(@NonNull View rootView,
      @NonNull AppCompatImageView nicknameTextBoxAvatarImage,
      @NonNull DaznFontTextView nicknameTextBoxAvatarText,
      @NonNull Barrier nicknameTextBoxBarrierAvatarAndImageEnd,
      @NonNull ConstraintLayout nicknameTextBoxContainer,
      @NonNull DaznFontTextView nicknameTextBoxCurrentLength,
      @NonNull DaznTextInputEditText nicknameTextBoxEditText,
      @NonNull DaznFontTextView nicknameTextBoxIndexDelimiter,
      @NonNull DaznFontTextView nicknameTextBoxLabel,
      @NonNull DaznFontTextView nicknameTextBoxMaximumLength,
      @NonNull Barrier nicknameTextBoxTopBarrierContent) {
    this.rootView = rootView;
    this.nicknameTextBoxAvatarImage = nicknameTextBoxAvatarImage;
    this.nicknameTextBoxAvatarText = nicknameTextBoxAvatarText;
    this.nicknameTextBoxBarrierAvatarAndImageEnd = nicknameTextBoxBarrierAvatarAndImageEnd;
    this.nicknameTextBoxContainer = nicknameTextBoxContainer;
    this.nicknameTextBoxCurrentLength = nicknameTextBoxCurrentLength;
    this.nicknameTextBoxEditText = nicknameTextBoxEditText;
    this.nicknameTextBoxIndexDelimiter = nicknameTextBoxIndexDelimiter;
    this.nicknameTextBoxLabel = nicknameTextBoxLabel;
    this.nicknameTextBoxMaximumLength = nicknameTextBoxMaximumLength;
    this.nicknameTextBoxTopBarrierContent = nicknameTextBoxTopBarrierContent;
  }

  /**
   * Returns the view handed to bind, which after inflate is the parent ViewGroup.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNicknameEditBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because the layout is attached to parent and parent then becomes the root;
    // with null, nothing would be attached and bind would have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent when parent is non-null, which is why
    // its return value is ignored and parent is what gets bound.
    inflater.inflate(R.layout.layout_nickname_edit_box, parent);
    return bind(parent);
  }

  /**
   * Precondition: all ten ids must exist among rootView's descendants. findChildViewById walks
   * only rootView's children and their subtrees, so rootView itself never matches an id.
   */
  @NonNull
  public static LayoutNicknameEditBoxBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Each null check breaks out of this block, which skips the return and falls through to the
    // error path.
    missingId: {
      id = R.id.nickname_text_box_avatar_image;
      AppCompatImageView nicknameTextBoxAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextBoxAvatarImage == null) {
        break missingId;
      }

      // Example: if the avatar image above is found but this lookup returns null, id is left at
      // nickname_text_box_avatar_text and that is the name reported; later ids are never checked.
      id = R.id.nickname_text_box_avatar_text;
      DaznFontTextView nicknameTextBoxAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextBoxAvatarText == null) {
        break missingId;
      }

      id = R.id.nickname_text_box_barrier_avatar_and_image_end;
      Barrier nicknameTextBoxBarrierAvatarAndImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextBoxBarrierAvatarAndImageEnd == null) {
        break missingId;
      }

      id = R.id.nickname_text_box_container;
      ConstraintLayout nicknameTextBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextBoxContainer == null) {
        break missingId;
      }

      id = R.id.nickname_text_box_current_length;
      DaznFontTextView nicknameTextBoxCurrentLength = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextBoxCurrentLength == null) {
        break missingId;
      }

      id = R.id.nickname_text_box_edit_text;
      DaznTextInputEditText nicknameTextBoxEditText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextBoxEditText == null) {
        break missingId;
      }

      id = R.id.nickname_text_box_index_delimiter;
      DaznFontTextView nicknameTextBoxIndexDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextBoxIndexDelimiter == null) {
        break missingId;
      }

      id = R.id.nickname_text_box_label;
      DaznFontTextView nicknameTextBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextBoxLabel == null) {
        break missingId;
      }

      id = R.id.nickname_text_box_maximum_length;
      DaznFontTextView nicknameTextBoxMaximumLength = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextBoxMaximumLength == null) {
        break missingId;
      }

      id = R.id.nickname_text_box_top_barrier_content;
      Barrier nicknameTextBoxTopBarrierContent = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextBoxTopBarrierContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new LayoutNicknameEditBoxBinding(rootView, nicknameTextBoxAvatarImage,
          nicknameTextBoxAvatarText, nicknameTextBoxBarrierAvatarAndImageEnd,
          nicknameTextBoxContainer, nicknameTextBoxCurrentLength, nicknameTextBoxEditText,
          nicknameTextBoxIndexDelimiter, nicknameTextBoxLabel, nicknameTextBoxMaximumLength,
          nicknameTextBoxTopBarrierContent);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
