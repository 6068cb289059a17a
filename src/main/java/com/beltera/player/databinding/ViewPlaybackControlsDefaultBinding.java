/*
 * Gives typed access to the views of the default playback controls layout. Callers either call
 * inflate, which adds the layout to a parent and then binds that same parent, or call bind on a
 * view that already holds the layout. bind looks up each required child by resource ID in a fixed
 * order and stops at the first one it cannot find. A binding therefore only exists when all
 * twenty-four children were found. The object keeps final references to those views and to the
 * root, and holds no other state.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.beltera.player.R;
import com.beltera.player.R;
import com.beltera.player.metadata.PlaybackMetadataView;

public final class ViewPlaybackControlsDefaultBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate this is the caller's parent container, not a
   * separately inflated root, so it can also contain views from other layouts.
   */
  @NonNull
  public final View rootView;

  /**
   * Constraint barriers next to the play/pause controls. As ConstraintLayout helpers they draw
   * nothing and only serve as anchors for constraints.
   */
  @NonNull
  public final Barrier barrierPlayPauseEnd;

  @NonNull
  public final Barrier barrierPlayPauseStart;

  @NonNull
  public final AppCompatImageView close;

  /**
   * ConstraintLayout groups. Setting visibility on a Group applies it to every view the group
   * references, so these show or hide sets of controls at once while each control stays reachable
   * through its own field.
   */
  @NonNull
  public final Group exoControlsCenter;

  @NonNull
  public final RelativeLayout exoControlsFooter;

  @NonNull
  public final Group exoControlsHeader;

  @NonNull
  public final AppCompatImageView exoDiagnostic;

  @NonNull
  public final DaznFontTextView exoDuration;

  @NonNull
  public final AppCompatImageView exoFfwd;

  @NonNull
  public final LinearLayout exoIcons;

  @NonNull
  public final AppCompatToggleButton exoInfo;

  @NonNull
  public final FrameLayout exoInfoContainer;

  @NonNull
  public final ImageView exoLiveIndicatorIcon;

  @NonNull
  public final DaznFontTextView exoLiveIndicatorText;

  @NonNull
  public final AppCompatImageView exoPause;

  @NonNull
  public final AppCompatImageView exoPlay;

  @NonNull
  public final AppCompatImageView exoPlayPause;

  @NonNull
  public final DaznFontTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView exoRew;

  @NonNull
  public final AppCompatToggleButton exoTrackSelector;

  @NonNull
  public final PlaybackMetadataView playbackMetadata;

  @NonNull
  public final LinearLayout playerModeControl;

  @NonNull
  public final AppCompatToggleButton toggleFullscreen;

  /**
   * Stores the references without any lookup or checks. Only bind guarantees that each argument
   * came from the layout, so a direct caller must supply matching views.
   */
  public ViewPlaybackControlsDefaultBinding(@NonNull View rootView,
      @NonNull Barrier barrierPlayPauseEnd, @NonNull Barrier barrierPlayPauseStart,
      @NonNull AppCompatImageView close, @NonNull Group exoControlsCenter,
      @NonNull RelativeLayout exoControlsFooter, @NonNull Group exoControlsHeader,
      @NonNull AppCompatImageView exoDiagnostic, @NonNull DaznFontTextView exoDuration,
      @NonNull AppCompatImageView exoFfwd, @NonNull LinearLayout exoIcons,
      @NonNull AppCompatToggleButton exoInfo, @NonNull FrameLayout exoInfoContainer,
      @NonNull ImageView exoLiveIndicatorIcon, @NonNull DaznFontTextView exoLiveIndicatorText,
      @NonNull AppCompatImageView exoPause, @NonNull AppCompatImageView exoPlay,
      @NonNull AppCompatImageView exoPlayPause, @NonNull DaznFontTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull AppCompatImageView exoRew,
      @NonNull AppCompatToggleButton exoTrackSelector, @NonNull PlaybackMetadataView playbackMetadata,
      @NonNull LinearLayout playerModeControl, @NonNull AppCompatToggleButton toggleFullscreen) {
    this.rootView = rootView;
    this.barrierPlayPauseEnd = barrierPlayPauseEnd;
    this.barrierPlayPauseStart = barrierPlayPauseStart;
    this.close = close;
    this.exoControlsCenter = exoControlsCenter;
    this.exoControlsFooter = exoControlsFooter;
    this.exoControlsHeader = exoControlsHeader;
    this.exoDiagnostic = exoDiagnostic;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoIcons = exoIcons;
    this.exoInfo = exoInfo;
    this.exoInfoContainer = exoInfoContainer;
    this.exoLiveIndicatorIcon = exoLiveIndicatorIcon;
    this.exoLiveIndicatorText = exoLiveIndicatorText;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.exoTrackSelector = exoTrackSelector;
    this.playbackMetadata = playbackMetadata;
    this.playerModeControl = playerModeControl;
    this.toggleFullscreen = toggleFullscreen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated views to the root whenever the
   * root is non-null. The binding is then built from parent, so parent becomes the root and
   * receives the layout's views directly.
   */
  @NonNull
  public static ViewPlaybackControlsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException naming the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_playback_controls_default, parent);
    // Binding parent instead of the inflater's return value means each lookup searches the
    // parent's whole subtree. If parent already held a view with one of these IDs, the lookup can
    // return that earlier view rather than the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewPlaybackControlsDefaultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the error path below turns into a name.
    int id;
    // Each step assigns id, searches rootView's descendants for that ID, and breaks out of the
    // block on null. The first missing view ends the scan, so later IDs are never checked. For
    // example, if close is absent, both barriers are found, id is left as R.id.close, and the
    // exception names that ID.
    missingId: {
      id = R.id.barrier_play_pause_end;
      // findChildViewById is generic, so its result is cast to the declared type. A view that has
      // this ID but a different class causes a ClassCastException here instead of a break.
      Barrier barrierPlayPauseEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierPlayPauseEnd == null) {
        break missingId;
      }

      id = R.id.barrier_play_pause_start;
      Barrier barrierPlayPauseStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierPlayPauseStart == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.exo_controls_center;
      Group exoControlsCenter = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsCenter == null) {
        break missingId;
      }

      id = R.id.exo_controls_footer;
      RelativeLayout exoControlsFooter = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsFooter == null) {
        break missingId;
      }

      id = R.id.exo_controls_header;
      Group exoControlsHeader = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsHeader == null) {
        break missingId;
      }

      id = R.id.exo_diagnostic;
      AppCompatImageView exoDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (exoDiagnostic == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      DaznFontTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      AppCompatImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_icons;
      LinearLayout exoIcons = ViewBindings.findChildViewById(rootView, id);
      if (exoIcons == null) {
        break missingId;
      }

      id = R.id.exo_info;
      AppCompatToggleButton exoInfo = ViewBindings.findChildViewById(rootView, id);
      if (exoInfo == null) {
        break missingId;
      }

      id = R.id.exo_info_container;
      FrameLayout exoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (exoInfoContainer == null) {
        break missingId;
      }

      id = R.id.exo_live_indicator_icon;
      ImageView exoLiveIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoLiveIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.exo_live_indicator_text;
      DaznFontTextView exoLiveIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (exoLiveIndicatorText == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      AppCompatImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      AppCompatImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      AppCompatImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      DaznFontTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      AppCompatImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_track_selector;
      AppCompatToggleButton exoTrackSelector = ViewBindings.findChildViewById(rootView, id);
      if (exoTrackSelector == null) {
        break missingId;
      }

      id = R.id.playback_metadata;
      PlaybackMetadataView playbackMetadata = ViewBindings.findChildViewById(rootView, id);
      if (playbackMetadata == null) {
        break missingId;
      }

      id = R.id.player_mode_control;
      LinearLayout playerModeControl = ViewBindings.findChildViewById(rootView, id);
      if (playerModeControl == null) {
        break missingId;
      }

      id = R.id.toggle_fullscreen;
      AppCompatToggleButton toggleFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (toggleFullscreen == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded, so every field of the new binding is
      // non-null.
      return new ViewPlaybackControlsDefaultBinding(rootView, barrierPlayPauseEnd,
          barrierPlayPauseStart, close, exoControlsCenter, exoControlsFooter, exoControlsHeader,
          exoDiagnostic, exoDuration, exoFfwd, exoIcons, exoInfo, exoInfoContainer,
          exoLiveIndicatorIcon, exoLiveIndicatorText, exoPause, exoPlay, exoPlayPause, exoPosition,
          exoProgress, exoRew, exoTrackSelector, playbackMetadata, playerModeControl,
          toggleFullscreen);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in the
    // form package:type/entry, ending for example in id/exo_rew, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
