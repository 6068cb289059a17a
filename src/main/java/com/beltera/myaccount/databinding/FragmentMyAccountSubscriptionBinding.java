/*
 * Binds the subscription screen layout to its empty-state overlay, progress bar and list. inflate
 * builds the tree from fragment_my_account_subscription and attaches it only on request. It then
 * hands the root to bind, which finds the three children by id in order. bind returns a binding
 * with all three or throws, naming the first missing id.
 */
package com.beltera.myaccount.databinding;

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

import com.beltera.myaccount.R;
import com.beltera.myaccount.R;
import com.beltera.myaccount.empty.MyAccountEmptyStateOverlay;

public final class FragmentMyAccountSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyAccountEmptyStateOverlay emptyStateOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMyAccountSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyAccountEmptyStateOverlay emptyStateOverlay, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyStateOverlay = emptyStateOverlay;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflated root, not the parent, is what bind searches; attaching is
    // done afterwards if asked.
    View root = inflater.inflate(R.layout.fragment_my_account_subscription, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The overlay is looked up as a MyAccountEmptyStateOverlay, so the layout must declare that
      // view type under this id.
      id = R.id.empty_state_overlay;
      MyAccountEmptyStateOverlay emptyStateOverlay = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateOverlay == null) {
        break missingId;
      }

      // Same progress_bar id as the carousel layout; the lookup stays within this root.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Last lookup, so the list is reported missing only when the overlay and progress bar are
      // both present.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all three children are found.
      return new FragmentMyAccountSubscriptionBinding((ConstraintLayout) rootView, emptyStateOverlay,
          progressBar, recyclerView);
    }
    // For a missing list, id holds recycler_view here, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
