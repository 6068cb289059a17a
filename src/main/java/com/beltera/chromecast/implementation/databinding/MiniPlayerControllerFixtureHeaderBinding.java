/*
 * Holds typed references to the eleven child views of the fixture mini player controller header
 * and fills them from one parent view. inflate adds the layout's children to the given parent,
 * then hands that same parent to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when every one is found. Callers read the public fields to wire the cast
 * controls (play, pause, rewind, fast forward, restart, close), the route button, the progress bar
 * and the title and device name texts.
 */
package com.beltera.chromecast.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.chromecast.implementation.R;
import com.beltera.eventswitch.SwitchEventUnderPlayerButton;
import com.beltera.font.api.ui.view.DaznFontTextView;

/**
 * Binding for the fixture mini player header's merge-style layout: its children are inflated straight into the header, so rootView is the header.
 */
public final class MiniPlayerControllerFixtureHeaderBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView chromecastFfwd;
    @NonNull
    public final AppCompatImageView chromecastPause;
    @NonNull
    public final AppCompatImageView chromecastPlay;
    @NonNull
    public final AppCompatImageView chromecastRew;
    @NonNull
    public final DaznFontTextView deviceName;
    /**
     * Route button from the androidx media router library. Among the header bindings here, only
     * this one has it, along with restart and close.
     */
    @NonNull
    public final MediaRouteButton miniPlayerChromecastIcon;
    @NonNull
    public final AppCompatImageView miniPlayerClose;
    /**
     * Uses the same id as in the regular header binding but has the type
     * SwitchEventUnderPlayerButton. bind casts to that type, so this layout must declare that
     * class under the id.
     */
    @NonNull
    public final SwitchEventUnderPlayerButton miniPlayerSwitchEventButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView restart;
    @NonNull
    public final DaznFontTextView videoTitle;
    /**
     * The view passed to bind. After inflate, this is the caller's parent, so the binding holds it
     * without owning it.
     */
    @NonNull
    public final View rootView;

    /**
     * Receives views that bind has already resolved and does no checks of its own, so a direct
     * caller must pass only non-null views.
     */
    public MiniPlayerControllerFixtureHeaderBinding(@NonNull View rootView, @NonNull AppCompatImageView chromecastFfwd, @NonNull AppCompatImageView chromecastPause, @NonNull AppCompatImageView chromecastPlay, @NonNull AppCompatImageView chromecastRew, @NonNull DaznFontTextView deviceName, @NonNull MediaRouteButton miniPlayerChromecastIcon, @NonNull AppCompatImageView miniPlayerClose, @NonNull SwitchEventUnderPlayerButton miniPlayerSwitchEventButton, @NonNull ProgressBar progressBar, @NonNull AppCompatImageView restart, @NonNull DaznFontTextView videoTitle) {
        this.rootView = rootView;
        this.chromecastFfwd = chromecastFfwd;
        this.chromecastPause = chromecastPause;
        this.chromecastPlay = chromecastPlay;
        this.chromecastRew = chromecastRew;
        this.deviceName = deviceName;
        this.miniPlayerChromecastIcon = miniPlayerChromecastIcon;
        this.miniPlayerClose = miniPlayerClose;
        this.miniPlayerSwitchEventButton = miniPlayerSwitchEventButton;
        this.progressBar = progressBar;
        this.restart = restart;
        this.videoTitle = videoTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The layout's children have no root of their own, so they need a parent to live in. The
     * two-argument inflate attaches them to that parent at once, which is why there is no
     * attachToParent choice as in the root-view bindings.
     */
    @NonNull
    public static MiniPlayerControllerFixtureHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is caught here and reported under
        // the name "parent".
        if (parent != null) {
            inflater.inflate(R.layout.mini_player_controller_fixture_header, parent);
            // parent now holds the inflated children, so bind searches them there.
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Looks up each required child under rootView, one after another, and stops at the first one
     * missing. At that point id still holds the missing child's id for the error. Example: if
     * chromecast_play is absent, ffwd and pause are found, id becomes R.id.chromecast_play, the
     * lookup returns null and the exception names that resource.
     */
    @NonNull
    public static MiniPlayerControllerFixtureHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.chromecast_ffwd;
        // findChildViewById searches below rootView, not rootView itself. If a view exists under
        // the id but with another type, the cast throws ClassCastException rather than the
        // missing-view error.
        AppCompatImageView chromecastFfwd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (chromecastFfwd != null) {
            id = R.id.chromecast_pause;
            AppCompatImageView chromecastPause = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (chromecastPause != null) {
                id = R.id.chromecast_play;
                AppCompatImageView chromecastPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (chromecastPlay != null) {
                    id = R.id.chromecast_rew;
                    AppCompatImageView chromecastRew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (chromecastRew != null) {
                        id = R.id.device_name;
                        DaznFontTextView deviceName = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
                        if (deviceName != null) {
                            id = R.id.mini_player_chromecast_icon;
                            MediaRouteButton miniPlayerChromecastIcon = (MediaRouteButton) ViewBindings.findChildViewById(rootView, id);
                            if (miniPlayerChromecastIcon != null) {
                                id = R.id.mini_player_close;
                                AppCompatImageView miniPlayerClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (miniPlayerClose != null) {
                                    id = R.id.mini_player_switch_event_button;
                                    SwitchEventUnderPlayerButton miniPlayerSwitchEventButton = (SwitchEventUnderPlayerButton) ViewBindings.findChildViewById(rootView, id);
                                    if (miniPlayerSwitchEventButton != null) {
                                        id = R.id.progress_bar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = R.id.restart;
                                            AppCompatImageView restart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (restart != null) {
                                                id = R.id.video_title;
                                                DaznFontTextView videoTitle = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (videoTitle != null) {
                                                    // Reached only when all eleven lookups succeeded, so
                                                    // every field of the new binding is non-null.
                                                    return new MiniPlayerControllerFixtureHeaderBinding(rootView, chromecastFfwd, chromecastPause, chromecastPlay, chromecastRew, deviceName, miniPlayerChromecastIcon, miniPlayerClose, miniPlayerSwitchEventButton, progressBar, restart, videoTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id tried into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
