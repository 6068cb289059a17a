/*
 * Binds the most popular follow layout: a ConstraintLayout root with a toolbar header, two
 * recyclers, a done button, a divider, a progress bar, a connection error view and an included
 * search layout. inflate creates the tree detached, optionally attaches it, and calls bind. bind
 * looks up eight children in order. The search layout is found as a plain view and wrapped in its
 * own ItemSearchFollowBinding, so its children are reached through that nested binding rather than
 * through fields here. The first missing child ends the lookup and is named in the thrown
 * exception.
 */
package com.beltera.favourites.implementation.databinding;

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

import com.beltera.bottomsheetmenu.BottomSheetMenuToolbar;
import com.beltera.favourites.implementation.R;
import com.beltera.favourites.implementation.R;
import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.offlinestate.implementation.connectionerror.ConnectionErrorView;

public final class FragmentMostPopularFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConnectionErrorView connectionErrorView;

  @NonNull
  public final View followBottomDivider;

  @NonNull
  public final DaznFontButton followDone;

  @NonNull
  public final BottomSheetMenuToolbar followHeader;

  @NonNull
  public final RecyclerView followRecycler;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a nested binding, not a view; its root is the view found under R.id.search_layout.
   */
  @NonNull
  public final ItemSearchFollowBinding searchLayout;

  @NonNull
  public final RecyclerView selectedFollowRecycler;

  /**
   * Takes the nested search binding already built, and nothing here checks that it belongs to the
   * same tree as the other views.
   */
  public FragmentMostPopularFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConnectionErrorView connectionErrorView, @NonNull View followBottomDivider,
      @NonNull DaznFontButton followDone, @NonNull BottomSheetMenuToolbar followHeader,
      @NonNull RecyclerView followRecycler, @NonNull ProgressBar progressBar,
      @NonNull ItemSearchFollowBinding searchLayout, @NonNull RecyclerView selectedFollowRecycler) {
    this.rootView = rootView;
    this.connectionErrorView = connectionErrorView;
    this.followBottomDivider = followBottomDivider;
    this.followDone = followDone;
    this.followHeader = followHeader;
    this.followRecycler = followRecycler;
    this.progressBar = progressBar;
    this.searchLayout = searchLayout;
    this.selectedFollowRecycler = selectedFollowRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMostPopularFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, so that the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_most_popular_follow, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMostPopularFollowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The lookup order, from the connection error view to the selected recycler, decides which id
    // is reported when several are missing.
    missingId: {
      id = R.id.connection_error_view;
      ConnectionErrorView connectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorView == null) {
        break missingId;
      }

      id = R.id.follow_bottom_divider;
      // Typed as plain View, so a view of any type under this id is accepted.
      View followBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (followBottomDivider == null) {
        break missingId;
      }

      id = R.id.follow_done;
      DaznFontButton followDone = ViewBindings.findChildViewById(rootView, id);
      if (followDone == null) {
        break missingId;
      }

      id = R.id.follow_header;
      BottomSheetMenuToolbar followHeader = ViewBindings.findChildViewById(rootView, id);
      if (followHeader == null) {
        break missingId;
      }

      id = R.id.follow_recycler;
      RecyclerView followRecycler = ViewBindings.findChildViewById(rootView, id);
      if (followRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Found as a plain View first, so the null check can run before its contents are bound.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // This runs before the selected recycler is looked up, so the search layout is bound even
      // when that later lookup then fails.
      ItemSearchFollowBinding binding_searchLayout = ItemSearchFollowBinding.bind(searchLayout);

      id = R.id.selected_follow_recycler;
      RecyclerView selectedFollowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectedFollowRecycler == null) {
        break missingId;
      }

      // binding_searchLayout, not the raw search view, is what gets stored in the searchLayout
      // field.
      return new FragmentMostPopularFollowBinding((ConstraintLayout) rootView, connectionErrorView,
          followBottomDivider, followDone, followHeader, followRecycler, progressBar,
          binding_searchLayout, selectedFollowRecycler);
    }
    // For example, with only progress_bar missing, the first five lookups pass, the break sets id
    // to R.id.progress_bar, and the search layout is never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
