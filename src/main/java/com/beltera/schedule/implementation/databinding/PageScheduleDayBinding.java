/*
 * Holds typed references to the views of the page_schedule_day layout: an empty-state text, a
 * RecyclerView list and a progress bar under a ConstraintLayout root. An instance comes either
 * from inflate, which builds the layout and hands its root to bind, or from calling bind directly
 * on a view that is already inflated. bind looks up and checks every required child.
 */
package com.beltera.schedule.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.schedule.implementation.R;
import com.beltera.schedule.implementation.R;

public final class PageScheduleDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DaznFontTextView scheduleEmptyText;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final ProgressBar schedulePageProgress;

  public PageScheduleDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull DaznFontTextView scheduleEmptyText, @NonNull RecyclerView scheduleList,
      @NonNull ProgressBar schedulePageProgress) {
    this.rootView = rootView;
    this.scheduleEmptyText = scheduleEmptyText;
    this.scheduleList = scheduleList;
    this.schedulePageProgress = schedulePageProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is left to
    // the next step, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.page_schedule_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageScheduleDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup breaks out of this block on null and leaves id set to the ID that
    // failed. The constructor is reached only when all three children exist.
    missingId: {
      id = R.id.schedule_empty_text;
      DaznFontTextView scheduleEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEmptyText == null) {
        break missingId;
      }

      id = R.id.schedule_list;
      RecyclerView scheduleList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleList == null) {
        break missingId;
      }

      id = R.id.schedule_page_progress;
      ProgressBar schedulePageProgress = ViewBindings.findChildViewById(rootView, id);
      if (schedulePageProgress == null) {
        break missingId;
      }

      return new PageScheduleDayBinding((ConstraintLayout) rootView, scheduleEmptyText, scheduleList,
          schedulePageProgress);
    }
    // For example, if schedule_list is absent, id still holds R.id.schedule_list, and the message
    // ends with its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
