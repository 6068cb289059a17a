/*
 * Holds typed references to the views of the regular player-controls layout so callers can reach
 * them without repeated id lookups. There are two ways in: inflate adds the layout to a caller's
 * parent and passes that parent to bind, or bind is called directly on a hierarchy that already
 * exists. bind looks up 29 ids in a fixed order. If every lookup succeeds, it builds the binding
 * through the constructor; the first id that is not found stops it with a NullPointerException
 * naming that id. Once built, the binding's view references stay fixed.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.keymoments.implementation.view.KeyMomentsTimeBar;
import com.beltera.keymoments.implementation.view.ShowKeyMomentMenuButton;
import com.beltera.keymoments.implementation.view.TooltipContainerView;
import com.beltera.player.R;
import com.beltera.player.R;
import com.beltera.player.controls.RegularDaznLiveIndicator;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot.
 * Every field is final and is set only by the constructor, so the view references cannot be
 * swapped later, although the views themselves stay mutable.
 */
public final class ViewDaznPlayerControlsRegularBinding implements ViewBinding {
    /**
     * This is the view that bind searched. When the binding comes from inflate, it is the caller's
     * parent rather than a view created here, so getRoot hands back that same parent.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout bottomButtonsWrapper;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final ConstraintLayout connectionSupportHelpGroup;

    @NonNull
    public final DaznFontTextView connectionSupportHelpTv;

    @NonNull
    public final AppCompatImageView connectionToolInfo;

    @NonNull
    public final View controlsShadow;

    @NonNull
    public final DaznFontTextView duration;

    @NonNull
    public final AppCompatImageView fastForward;

    @NonNull
    public final RegularDaznLiveIndicator liveIndicator;

    /**
     * A Barrier is a ConstraintLayout helper that is positioned from the views it references. It
     * is kept here so that code can reach it, not because it draws anything.
     */
    @NonNull
    public final Barrier liveIndicatorDurationBarrier;

    @NonNull
    public final AppCompatImageView pause;

    /**
     * This field and pauseProgressResumeStart are a pair of barriers, looked up separately. A
     * layout missing either one fails bind.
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
    public final LinearLayout toggleButtonsWrapper;

    @NonNull
    public final AppCompatImageView toggleDiagnostic;

    @NonNull
    public final AppCompatToggleButton toggleFullscreen;

    @NonNull
    public final AppCompatToggleButton toggleInfo;

    @NonNull
    public final AppCompatImageView togglePlaybackDebug;

    @NonNull
    public final AppCompatImageView toggleTrackSelector;

    @NonNull
    public final Barrier toggleTrackSelectorStart;

    @NonNull
    public final TooltipContainerView tooltipContainer;

    /**
     * Stores each argument as given and checks nothing. Callers outside bind must make sure every
     * view belongs to the same hierarchy as rootView, because no non-null or type check is done
     * here.
     */
    public ViewDaznPlayerControlsRegularBinding(@NonNull View rootView,
            @NonNull ConstraintLayout bottomButtonsWrapper, @NonNull AppCompatImageView close,
            @NonNull ConstraintLayout connectionSupportHelpGroup,
            @NonNull DaznFontTextView connectionSupportHelpTv,
            @NonNull AppCompatImageView connectionToolInfo, @NonNull View controlsShadow,
            @NonNull DaznFontTextView duration, @NonNull AppCompatImageView fastForward,
            @NonNull RegularDaznLiveIndicator liveIndicator,
            @NonNull Barrier liveIndicatorDurationBarrier, @NonNull AppCompatImageView pause,
            @NonNull Barrier pauseProgressResumeEnd, @NonNull Barrier pauseProgressResumeStart,
            @NonNull MediaRouteButton playerChromecastIcon, @NonNull DaznFontTextView position,
            @NonNull ProgressBar progress, @NonNull AppCompatImageView resume,
            @NonNull AppCompatImageView rewind, @NonNull AppCompatImageView settingsMenu,
            @NonNull ShowKeyMomentMenuButton showKeyMomentsMenuButton,
            @NonNull KeyMomentsTimeBar timebar, @NonNull LinearLayout toggleButtonsWrapper,
            @NonNull AppCompatImageView toggleDiagnostic,
            @NonNull AppCompatToggleButton toggleFullscreen,
            @NonNull AppCompatToggleButton toggleInfo,
            @NonNull AppCompatImageView togglePlaybackDebug,
            @NonNull AppCompatImageView toggleTrackSelector,
            @NonNull Barrier toggleTrackSelectorStart,
            @NonNull TooltipContainerView tooltipContainer) {
        this.rootView = rootView;
        this.bottomButtonsWrapper = bottomButtonsWrapper;
        this.close = close;
        this.connectionSupportHelpGroup = connectionSupportHelpGroup;
        this.connectionSupportHelpTv = connectionSupportHelpTv;
        this.connectionToolInfo = connectionToolInfo;
        this.controlsShadow = controlsShadow;
        this.duration = duration;
        this.fastForward = fastForward;
        this.liveIndicator = liveIndicator;
        this.liveIndicatorDurationBarrier = liveIndicatorDurationBarrier;
        this.pause = pause;
        this.pauseProgressResumeEnd = pauseProgressResumeEnd;
        this.pauseProgressResumeStart = pauseProgressResumeStart;
        this.playerChromecastIcon = playerChromecastIcon;
        this.position = position;
        this.progress = progress;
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
        this.toggleTrackSelectorStart = toggleTrackSelectorStart;
        this.tooltipContainer = tooltipContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored reference and does no lookup, so it is cheap to call repeatedly.
        return rootView;
    }

    @NonNull
    public static ViewDaznPlayerControlsRegularBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent before inflating, so a failed call attaches nothing. The exception
        // message is just the word parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. That is why the next
        // line binds parent itself rather than a newly returned child.
        inflater.inflate(R.layout.view_dazn_player_controls_regular, parent);
        // Because the lookup runs on parent, a parent that already holds other views with the same
        // ids may return those views rather than the newly inflated ones.
        return bind(parent);
    }

    @NonNull
    public static ViewDaznPlayerControlsRegularBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the last id tried after a break.
        // The throw at the end reads it.
        int id;
        // Each break inside this block jumps straight to the throw after it and skips the return.
        // So the block has exactly two exits: a complete binding, or an exception for the first
        // missing id.
        missingId: {
        // Each step assigns id before looking the view up. If the lookup then returns null, id
        // already names the view that was missing.
        id = R.id.bottom_buttons_wrapper;
        // ViewBindings.findChildViewById searches the views under rootView and returns null when
        // none has the id. A null result is what leads to the break.
        ConstraintLayout bottomButtonsWrapper = ViewBindings.findChildViewById(rootView, id);
        if (bottomButtonsWrapper == null) {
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

        id = R.id.controls_shadow;
        // Declared as a plain View, so any view class under this id is accepted. Typed fields such
        // as liveIndicator instead need a view of their declared class.
        View controlsShadow = ViewBindings.findChildViewById(rootView, id);
        if (controlsShadow == null) {
            break missingId;
        }

        id = R.id.duration;
        DaznFontTextView duration = ViewBindings.findChildViewById(rootView, id);
        if (duration == null) {
            break missingId;
        }

        id = R.id.fast_forward;
        AppCompatImageView fastForward = ViewBindings.findChildViewById(rootView, id);
        if (fastForward == null) {
            break missingId;
        }

        id = R.id.live_indicator;
        // The generic lookup result is cast to the variable's type. A view that exists under this
        // id but has another class makes bind throw a ClassCastException, not the missing-id
        // NullPointerException.
        RegularDaznLiveIndicator liveIndicator = ViewBindings.findChildViewById(rootView, id);
        if (liveIndicator == null) {
            break missingId;
        }

        id = R.id.live_indicator_duration_barrier;
        Barrier liveIndicatorDurationBarrier = ViewBindings.findChildViewById(rootView, id);
        if (liveIndicatorDurationBarrier == null) {
            break missingId;
        }

        id = R.id.pause;
        AppCompatImageView pause = ViewBindings.findChildViewById(rootView, id);
        if (pause == null) {
            break missingId;
        }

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
        // Found through the same lookup as the other views. Its type must be MediaRouteButton, or
        // bind fails with a ClassCastException here.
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
        // This and the timebar and tooltip container below are key-moments view types. Each must
        // sit in the hierarchy with its exact class, or bind fails at this step.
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
        LinearLayout toggleButtonsWrapper = ViewBindings.findChildViewById(rootView, id);
        if (toggleButtonsWrapper == null) {
            break missingId;
        }

        id = R.id.toggle_diagnostic;
        AppCompatImageView toggleDiagnostic = ViewBindings.findChildViewById(rootView, id);
        if (toggleDiagnostic == null) {
            break missingId;
        }

        id = R.id.toggle_fullscreen;
        // This and toggleInfo are toggle buttons rather than image views, so a layout that swaps
        // them for plain images breaks the cast at this step.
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
        AppCompatImageView toggleTrackSelector = ViewBindings.findChildViewById(rootView, id);
        if (toggleTrackSelector == null) {
            break missingId;
        }

        id = R.id.toggle_track_selector_start;
        Barrier toggleTrackSelectorStart = ViewBindings.findChildViewById(rootView, id);
        if (toggleTrackSelectorStart == null) {
            break missingId;
        }

        // This is the last lookup; any layout that defines every id before it but lacks this one
        // still fails here, after all earlier lookups have run.
        id = R.id.tooltip_container;
        TooltipContainerView tooltipContainer = ViewBindings.findChildViewById(rootView, id);
        if (tooltipContainer == null) {
            break missingId;
        }

        // Reached only when all 29 lookups returned non-null views. The argument order must match
        // the constructor's parameter order exactly, since several neighbouring parameters share a
        // type and a swap would still compile.
        return new ViewDaznPlayerControlsRegularBinding(rootView, bottomButtonsWrapper, close,
                connectionSupportHelpGroup, connectionSupportHelpTv, connectionToolInfo,
                controlsShadow, duration, fastForward, liveIndicator, liveIndicatorDurationBarrier,
                pause, pauseProgressResumeEnd, pauseProgressResumeStart, playerChromecastIcon,
                position, progress, resume, rewind, settingsMenu, showKeyMomentsMenuButton,
                timebar, toggleButtonsWrapper, toggleDiagnostic, toggleFullscreen, toggleInfo,
                togglePlaybackDebug, toggleTrackSelector, toggleTrackSelectorStart, tooltipContainer
        );
        }
        // Example: if R.id.close is absent, id was set to R.id.close just before its lookup
        // returned null. The break lands here and the message ends with that id's resource name.
        // Views after close in the order are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView
                .getResources().getResourceName(id)));
    }
}
