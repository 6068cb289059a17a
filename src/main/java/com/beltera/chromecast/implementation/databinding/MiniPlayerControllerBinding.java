/*
 * Finds the mini player controller's views by id and holds them as typed, non-null fields. inflate
 * adds the layout's views to the given parent and then calls bind on that parent. bind looks up
 * each required id in turn and returns a binding only when all seven are found; otherwise it
 * throws, naming the first missing id.
 */
package com.beltera.chromecast.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.chromecast.implementation.R;
import com.beltera.chromecast.implementation.view.MiniPlayerTimeBar;
import com.beltera.font.api.ui.view.DaznFontTextView;

/**
 * Binding for the mini player's merge-style layout: its children are inflated straight into the
 * parent, so rootView is that parent.
 */
public final class MiniPlayerControllerBinding implements ViewBinding {
    @NonNull
    public final DaznFontTextView chromecastDuration;
    @NonNull
    public final DaznFontTextView chromecastEndDuration;
    @NonNull
    public final AppCompatImageView chromecastLiveIndicatorIcon;
    @NonNull
    public final DaznFontTextView chromecastLiveIndicatorText;
    @NonNull
    public final MiniPlayerTimeBar chromecastProgress;
    @NonNull
    public final AppCompatImageView chromecastTrackSelector;
    @NonNull
    public final FrameLayout miniPlayerHeaderContainer;
    /**
     * The view bind searched; after inflate this is the parent that was passed in, not a view of
     * the layout itself.
     */
    @NonNull
    public final View rootView;

    /**
     * Takes views that were already found; bind is the way to get them checked for presence first.
     */
    public MiniPlayerControllerBinding(@NonNull View rootView, @NonNull DaznFontTextView chromecastDuration, @NonNull DaznFontTextView chromecastEndDuration, @NonNull AppCompatImageView chromecastLiveIndicatorIcon, @NonNull DaznFontTextView chromecastLiveIndicatorText, @NonNull MiniPlayerTimeBar chromecastProgress, @NonNull AppCompatImageView chromecastTrackSelector, @NonNull FrameLayout miniPlayerHeaderContainer) {
        this.rootView = rootView;
        this.chromecastDuration = chromecastDuration;
        this.chromecastEndDuration = chromecastEndDuration;
        this.chromecastLiveIndicatorIcon = chromecastLiveIndicatorIcon;
        this.chromecastLiveIndicatorText = chromecastLiveIndicatorText;
        this.chromecastProgress = chromecastProgress;
        this.chromecastTrackSelector = chromecastTrackSelector;
        this.miniPlayerHeaderContainer = miniPlayerHeaderContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the parent given to inflate or the view given to bind, never a new view.
        return this.rootView;
    }

    @NonNull
    public static MiniPlayerControllerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked even though the parameter is @NonNull, because Java callers can still pass null;
        // a null parent throws NullPointerException with the message "parent".
        if (parent != null) {
            // The two-argument inflate attaches the layout's views to parent, so they become
            // parent's children; its return value is not needed here.
            inflater.inflate(R.layout.mini_player_controller, parent);
            // bind searches all of parent's children in order, so for each id the first match
            // wins, even a view that was there before inflate.
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static MiniPlayerControllerBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a failed lookup it still holds the id that
        // was not found, for the exception message.
        int id = R.id.chromecast_duration;
        // findChildViewById searches only rootView's descendants, not rootView itself. A found
        // view of another class throws ClassCastException on this cast rather than the exception
        // below.
        DaznFontTextView chromecastDuration = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
        // The nested checks stop at the first missing view, and the lookups after it never run.
        if (chromecastDuration != null) {
            id = R.id.chromecast_end_duration;
            DaznFontTextView chromecastEndDuration = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (chromecastEndDuration != null) {
                id = R.id.chromecast_live_indicator_icon;
                AppCompatImageView chromecastLiveIndicatorIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (chromecastLiveIndicatorIcon != null) {
                    id = R.id.chromecast_live_indicator_text;
                    DaznFontTextView chromecastLiveIndicatorText = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
                    if (chromecastLiveIndicatorText != null) {
                        id = R.id.chromecast_progress;
                        MiniPlayerTimeBar chromecastProgress = (MiniPlayerTimeBar) ViewBindings.findChildViewById(rootView, id);
                        if (chromecastProgress != null) {
                            id = R.id.chromecast_track_selector;
                            AppCompatImageView chromecastTrackSelector = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (chromecastTrackSelector != null) {
                                id = R.id.mini_player_header_container;
                                FrameLayout miniPlayerHeaderContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (miniPlayerHeaderContainer != null) {
                                    // Reached only when all seven lookups succeeded, so every
                                    // field is non-null as its annotation states.
                                    return new MiniPlayerControllerBinding(rootView, chromecastDuration, chromecastEndDuration, chromecastLiveIndicatorIcon, chromecastLiveIndicatorText, chromecastProgress, chromecastTrackSelector, miniPlayerHeaderContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into a readable name of the form package:id/entry,
        // for example ending in id/chromecast_progress, so the message shows which view is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
