/*
 * Binds the plans carousel layout to typed references for its pager, tab dots, close button,
 * progress bar and title views. inflate builds the tree from fragment_all_available_plans_carousel
 * and attaches it to the parent only on request. It then calls bind, which looks up the six
 * children in a fixed order. bind either returns a binding holding all six or throws, naming the
 * first missing id. Unlike the activity binding, the root is not stored a second time under a
 * child name.
 */
package com.beltera.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.beltera.myaccount.R;
import com.beltera.myaccount.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAllAvailablePlansCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout availablePlansTabDots;

  @NonNull
  public final ViewPager2 availablePlansViewPager;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout toolbarTitleContainer;

  public FragmentAllAvailablePlansCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout availablePlansTabDots, @NonNull ViewPager2 availablePlansViewPager,
      @NonNull AppCompatImageView closeButton, @NonNull ProgressBar progressBar,
      @NonNull TextView toolbarTitle, @NonNull FrameLayout toolbarTitleContainer) {
    this.rootView = rootView;
    this.availablePlansTabDots = availablePlansTabDots;
    this.availablePlansViewPager = availablePlansViewPager;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument form here, so callers always pass a parent, which may be null when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentAllAvailablePlansCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root; attaching with attach
    // true would hand the parent to bind and every lookup would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_all_available_plans_carousel, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllAvailablePlansCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in this order, so when both the tab dots and the pager are absent, the
      // error names available_plans_tab_dots.
      id = R.id.available_plans_tab_dots;
      TabLayout availablePlansTabDots = ViewBindings.findChildViewById(rootView, id);
      if (availablePlansTabDots == null) {
        break missingId;
      }

      id = R.id.available_plans_view_pager;
      ViewPager2 availablePlansViewPager = ViewBindings.findChildViewById(rootView, id);
      if (availablePlansViewPager == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // progress_bar is the same id used by the subscription layout; the lookup only searches this
      // root, so the two do not clash.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The container is looked up separately from toolbarTitle, so a layout that keeps the title
      // but drops its container still fails here.
      id = R.id.toolbar_title_container;
      FrameLayout toolbarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleContainer == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrongly typed root surfaces as
      // ClassCastException only when all ids are present.
      return new FragmentAllAvailablePlansCarouselBinding((ConstraintLayout) rootView,
          availablePlansTabDots, availablePlansViewPager, closeButton, progressBar, toolbarTitle,
          toolbarTitleContainer);
    }
    // getResourceName turns the stored id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
