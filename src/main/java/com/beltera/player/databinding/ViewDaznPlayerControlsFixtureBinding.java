/*
 * Binds a fixed set of player-control views from the view_dazn_player_controls_fixture layout to
 * typed final fields, so callers reach them without repeated lookups. inflate() adds the layout's
 * views under a given parent and passes that parent to bind(). bind() resolves each required id in
 * turn, then either builds the binding through the constructor or throws when any id cannot be
 * found. The resulting object holds view references only and keeps no other state. bind() must run
 * against a view tree that already contains the layout's children.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.eventswitch.SwitchEventButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.keymoments.implementation.view.KeyMomentsTimeBar;
import com.beltera.keymoments.implementation.view.ShowKeyMomentMenuButton;
import com.beltera.keymoments.implementation.view.TooltipContainerView;
import com.beltera.player.R;
import com.beltera.player.R;
import com.beltera.player.controls.FixtureDaznLiveIndicator;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot(). Every field below
 * is final and assigned once in the constructor, so a binding never changes which views it points
 * at after creation.
 */
public final class ViewDaznPlayerControlsFixtureBinding implements ViewBinding {
  /**
   * Root of the bound tree. When the binding comes from inflate(), this is the caller's parent,
   * not a view created by the inflation, because the layout's children are attached straight to
   * that parent.
   */
  @NonNull
  public final View rootView;

  /**
   * The non-null guarantee on these fields comes from bind(), which refuses to construct a binding
   * when any lookup returns null; the constructor itself does not check.
   */
  @NonNull
  public final ConstraintLayout bottomButtonsWrapper;

  @NonNull
  public final ConstraintLayout bottomElements;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout connectionSupportHelpGroup;

  @NonNull
  public final DaznFontTextView connectionSupportHelpTv;

  @NonNull
  public final AppCompatImageView connectionToolInfo;

  @NonNull
  public final View controlsHeight;

  @NonNull
  public final View controlsShadow;

  @NonNull
  public final DaznFontTextView duration;

  @NonNull
  public final DaznFontTextView durationSeparator;

  @NonNull
  public final SwitchEventButton eventSwitcher;

  @NonNull
  public final AppCompatImageView fastForward;

  @NonNull
  public final FixtureDaznLiveIndicator liveIndicator;

  @NonNull
  public final ConstraintLayout menuGroup;

  @NonNull
  public final AppCompatImageView pause;

  /**
   * The two Barrier fields are ConstraintLayout helpers that position sibling views. They are held
   * here like any other child, and bind() requires them even though they draw nothing.
   */
  @NonNull
  public final Barrier pauseProgressResumeEnd;

  @NonNull
  public final Barrier pauseProgressResumeStart;

  @NonNull
  public final MediaRouteButton playerChromecastIcon;

  @NonNull
  public final DaznFontTextView position;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView restart;

  @NonNull
  public final AppCompatImageView resume;

  @NonNull
  public final AppCompatImageView rewind;

  @NonNull
  public final AppCompatImageView settingsMenu;

  @NonNull
  public final ShowKeyMomentMenuButton showKeyMomentsMenuButton;

  @NonNull
  public final KeyMomentsTimeBar timebar;

  @NonNull
  public final ConstraintLayout toggleButtonsWrapper;

  @NonNull
  public final AppCompatImageView toggleDiagnostic;

  @NonNull
  public final AppCompatToggleButton toggleFullscreen;

  @NonNull
  public final AppCompatToggleButton toggleInfo;

  @NonNull
  public final AppCompatImageView togglePlaybackDebug;

  @NonNull
  public final AppCompatToggleButton toggleTrackSelector;

  @NonNull
  public final TooltipContainerView tooltipContainer;

  /**
   * Takes the root followed by all 33 child views, in alphabetical order of their field names, and
   * this order must match the argument order in bind(). Swapping two arguments of the same type,
   * such as the two Barriers or two ConstraintLayout wrappers, would still compile but bind the
   * wrong views.
   */
  public ViewDaznPlayerControlsFixtureBinding(@NonNull View rootView,
      @NonNull ConstraintLayout bottomButtonsWrapper, @NonNull ConstraintLayout bottomElements,
      @NonNull AppCompatImageView close, @NonNull ConstraintLayout connectionSupportHelpGroup,
      @NonNull DaznFontTextView connectionSupportHelpTv,
      @NonNull AppCompatImageView connectionToolInfo, @NonNull View controlsHeight,
      @NonNull View controlsShadow, @NonNull DaznFontTextView duration,
      @NonNull DaznFontTextView durationSeparator, @NonNull SwitchEventButton eventSwitcher,
      @NonNull AppCompatImageView fastForward, @NonNull FixtureDaznLiveIndicator liveIndicator,
      @NonNull ConstraintLayout menuGroup, @NonNull AppCompatImageView pause,
      @NonNull Barrier pauseProgressResumeEnd, @NonNull Barrier pauseProgressResumeStart,
      @NonNull MediaRouteButton playerChromecastIcon, @NonNull DaznFontTextView position,
      @NonNull ProgressBar progress, @NonNull AppCompatImageView restart,
      @NonNull AppCompatImageView resume, @NonNull AppCompatImageView rewind,
      @NonNull AppCompatImageView settingsMenu, @NonNull ShowKeyMomentMenuButton showKeyMomentsMenuButton,
      @NonNull KeyMomentsTimeBar timebar, @NonNull ConstraintLayout toggleButtonsWrapper,
      @NonNull AppCompatImageView toggleDiagnostic,
      @NonNull AppCompatToggleButton toggleFullscreen, @NonNull AppCompatToggleButton toggleInfo,
      @NonNull AppCompatImageView togglePlaybackDebug,
      @NonNull AppCompatToggleButton toggleTrackSelector,
      @NonNull TooltipContainerView tooltipContainer) {
    // Plain assignments with no null checks, so a direct caller passing null breaks the @NonNull
    // promise that bind() otherwise upholds.
    this.rootView = rootView;
    this.bottomButtonsWrapper = bottomButtonsWrapper;
    this.bottomElements = bottomElements;
    this.close = close;
    this.connectionSupportHelpGroup = connectionSupportHelpGroup;
    this.connectionSupportHelpTv = connectionSupportHelpTv;
    this.connectionToolInfo = connectionToolInfo;
    this.controlsHeight = controlsHeight;
    this.controlsShadow = controlsShadow;
    this.duration = duration;
    this.durationSeparator = durationSeparator;
    this.eventSwitcher = eventSwitcher;
    this.fastForward = fastForward;
    this.liveIndicator = liveIndicator;
    this.menuGroup = menuGroup;
    this.pause = pause;
    this.pauseProgressResumeEnd = pauseProgressResumeEnd;
    this.pauseProgressResumeStart = pauseProgressResumeStart;
    this.playerChromecastIcon = playerChromecastIcon;
    this.position = position;
    this.progress = progress;
    this.restart = restart;
    this.resume = resume;
    this.rewind = rewind;
    this.settingsMenu = settingsMenu;
    this.showKeyMomentsMenuButton = showKeyMomentsMenuButton;
    this.timebar = timebar;
    this.toggleButtonsWrapper = toggleButtonsWrapper;
    this.toggleDiagnostic = toggleDiagnostic;
    this.toggleFullscreen = toggleFullscreen;
    this.toggleInfo = toggleInfo;
    this.togglePlaybackDebug = togglePlaybackDebug;
    this.toggleTrackSelector = toggleTrackSelector;
    this.tooltipContainer = tooltipContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root unchanged. After inflate() that root is the parent argument, so
    // removing getRoot() from its own parent detaches the caller's container too, not only these
    // controls.
    return rootView;
  }

  /**
   * Requires a non-null parent because the layout is attached directly to it rather than returned
   * as a standalone view; this class offers no way to inflate without a parent.
   */
  @NonNull
  public static ViewDaznPlayerControlsFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at run time, so this explicit check fails
    // fast with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated views to
    // parent. The returned view is ignored because the children are found through parent instead.
    inflater.inflate(R.layout.view_dazn_player_controls_fixture, parent);
    // Binding against parent means the lookups cover every child of parent, not just the views
    // added by this call.
    return bind(parent);
  }

  /**
   * Resolves each of the 33 required ids under rootView in a fixed order and returns a binding
   * only if every one is found. The first absent id aborts the search with a NullPointerException
   * naming that id.
   */
  @NonNull
  public static ViewDaznPlayerControlsFixtureBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It stays set after a failed lookup, so the code
    // after the labeled block can name exactly which view was missing.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return at its end and
    // falling through to the exception. A successful run leaves the block only by returning.
    missingId: {
      id = R.id.bottom_buttons_wrapper;
      // ViewBindings.findChildViewById searches rootView's children and their descendants. It
      // returns null rather than throwing when the id is absent, which is what the break checks
      // rely on.
      ConstraintLayout bottomButtonsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsWrapper == null) {
        break missingId;
      }

      id = R.id.bottom_elements;
      ConstraintLayout bottomElements = ViewBindings.findChildViewById(rootView, id);
      if (bottomElements == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.connection_support_help_group;
      ConstraintLayout connectionSupportHelpGroup = ViewBindings.findChildViewById(rootView, id);
      if (connectionSupportHelpGroup == null) {
        break missingId;
      }

      id = R.id.connection_support_help_tv;
      DaznFontTextView connectionSupportHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (connectionSupportHelpTv == null) {
        break missingId;
      }

      id = R.id.connection_tool_info;
      AppCompatImageView connectionToolInfo = ViewBindings.findChildViewById(rootView, id);
      if (connectionToolInfo == null) {
        break missingId;
      }

      // controlsHeight and controlsShadow are looked up as plain View, so a view of any type
      // carrying those ids satisfies the check.
      id = R.id.controls_height;
      View controlsHeight = ViewBindings.findChildViewById(rootView, id);
      if (controlsHeight == null) {
        break missingId;
      }

      id = R.id.controls_shadow;
      View controlsShadow = ViewBindings.findChildViewById(rootView, id);
      if (controlsShadow == null) {
        break missingId;
      }

      id = R.id.duration;
      DaznFontTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_separator;
      DaznFontTextView durationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (durationSeparator == null) {
        break missingId;
      }

      id = R.id.event_switcher;
      SwitchEventButton eventSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (eventSwitcher == null) {
        break missingId;
      }

      id = R.id.fast_forward;
      AppCompatImageView fastForward = ViewBindings.findChildViewById(rootView, id);
      if (fastForward == null) {
        break missingId;
      }

      id = R.id.live_indicator;
      FixtureDaznLiveIndicator liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.menu_group;
      ConstraintLayout menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.pause;
      AppCompatImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      // Example: if the layout lacked pause_progress_resume_end, the fifteen earlier lookups
      // succeed and this one returns null. id still equals R.id.pause_progress_resume_end when the
      // break jumps out, so the message names that resource and no later id is tried.
      id = R.id.pause_progress_resume_end;
      Barrier pauseProgressResumeEnd = ViewBindings.findChildViewById(rootView, id);
      if (pauseProgressResumeEnd == null) {
        break missingId;
      }

      id = R.id.pause_progress_resume_start;
      Barrier pauseProgressResumeStart = ViewBindings.findChildViewById(rootView, id);
      if (pauseProgressResumeStart == null) {
        break missingId;
      }

      id = R.id.player_chromecast_icon;
      MediaRouteButton playerChromecastIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerChromecastIcon == null) {
        break missingId;
      }

      id = R.id.position;
      DaznFontTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.restart;
      AppCompatImageView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.resume;
      AppCompatImageView resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.rewind;
      AppCompatImageView rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.settings_menu;
      AppCompatImageView settingsMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenu == null) {
        break missingId;
      }

      id = R.id.show_key_moments_menu_button;
      ShowKeyMomentMenuButton showKeyMomentsMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (showKeyMomentsMenuButton == null) {
        break missingId;
      }

      id = R.id.timebar;
      KeyMomentsTimeBar timebar = ViewBindings.findChildViewById(rootView, id);
      if (timebar == null) {
        break missingId;
      }

      id = R.id.toggle_buttons_wrapper;
      ConstraintLayout toggleButtonsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonsWrapper == null) {
        break missingId;
      }

      id = R.id.toggle_diagnostic;
      AppCompatImageView toggleDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (toggleDiagnostic == null) {
        break missingId;
      }

      id = R.id.toggle_fullscreen;
      AppCompatToggleButton toggleFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (toggleFullscreen == null) {
        break missingId;
      }

      id = R.id.toggle_info;
      AppCompatToggleButton toggleInfo = ViewBindings.findChildViewById(rootView, id);
      if (toggleInfo == null) {
        break missingId;
      }

      id = R.id.toggle_playback_debug;
      AppCompatImageView togglePlaybackDebug = ViewBindings.findChildViewById(rootView, id);
      if (togglePlaybackDebug == null) {
        break missingId;
      }

      id = R.id.toggle_track_selector;
      AppCompatToggleButton toggleTrackSelector = ViewBindings.findChildViewById(rootView, id);
      if (toggleTrackSelector == null) {
        break missingId;
      }

      id = R.id.tooltip_container;
      TooltipContainerView tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null views; the argument list mirrors the
      // constructor's parameter order.
      return new ViewDaznPlayerControlsFixtureBinding(rootView, bottomButtonsWrapper, bottomElements,
          close, connectionSupportHelpGroup, connectionSupportHelpTv, connectionToolInfo,
          controlsHeight, controlsShadow, duration, durationSeparator, eventSwitcher, fastForward,
          liveIndicator, menuGroup, pause, pauseProgressResumeEnd, pauseProgressResumeStart,
          playerChromecastIcon, position, progress, restart, resume, rewind, settingsMenu,
          showKeyMomentsMenuButton, timebar, toggleButtonsWrapper, toggleDiagnostic,
          toggleFullscreen, toggleInfo, togglePlaybackDebug, toggleTrackSelector, tooltipContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than an integer. When several ids are missing, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind() and inflate() are not forced to
    // declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
