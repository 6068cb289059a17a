/*
 * Binds the help-and-info layout, whose LinearLayout root holds a RecyclerView; inflate builds the
 * tree from R.layout.fragment_help_and_info, and bind collects the one child it needs, failing
 * with that child's resource name if it is absent.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.userprofile.implementation.R;
import com.beltera.userprofile.implementation.R;

public final class FragmentHelpAndInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: the root itself is this view, so it is taken by cast rather than by a
   * child lookup.
   */
  @NonNull
  public final LinearLayout activityHelp;

  @NonNull
  public final RecyclerView helpRecycler;

  public FragmentHelpAndInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHelp, @NonNull RecyclerView helpRecycler) {
    this.rootView = rootView;
    this.activityHelp = activityHelp;
    this.helpRecycler = helpRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpAndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; any attaching is done separately so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_help_and_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpAndInfoBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException before the recycler
    // is searched for.
    LinearLayout activityHelp = (LinearLayout) rootView;

    int id = R.id.help_recycler;
    RecyclerView helpRecycler = ViewBindings.findChildViewById(rootView, id);
    if (helpRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentHelpAndInfoBinding((LinearLayout) rootView, activityHelp, helpRecycler);
  }
}
