/*
 * Wraps the diagnostics fragment layout. inflate builds the view tree and passes it to bind, which
 * looks up the single required DiagnosticsView child. bind then returns a binding holding that
 * child and the ConstraintLayout root, or throws when the child is missing.
 */
package com.beltera.player.diagnostic.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.player.diagnostic.tool.DiagnosticsView;
import com.beltera.player.diagnostic.tool.R;
import com.beltera.player.diagnostic.tool.R;

public final class FragmentDiagnosticsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DiagnosticsView playbackDiagnostics;

  public FragmentDiagnosticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiagnosticsView playbackDiagnostics) {
    this.rootView = rootView;
    this.playbackDiagnostics = playbackDiagnostics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View child = inflater.inflate(R.layout.fragment_diagnostics, parent, false);
    if (attachToParent) {
      parent.addView(child);
    }
    return bind(child);
  }

  @NonNull
  public static FragmentDiagnosticsBinding bind(@NonNull View rootView) {
    DiagnosticsView playbackDiagnostics;
    int id;
    // A null lookup breaks out to the throw below with id still set to the missing view.
    missingId: {
      id = R.id.playback_diagnostics;
      playbackDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (playbackDiagnostics == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentDiagnosticsBinding((ConstraintLayout) rootView, playbackDiagnostics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
