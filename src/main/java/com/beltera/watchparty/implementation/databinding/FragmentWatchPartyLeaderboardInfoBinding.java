/*
 * Binds the leaderboard info layout, whose root is a ConstraintLayout containing a button, a close
 * image, title and content text, and trophy and winner images. inflate builds the layout's root,
 * optionally adds it to a parent, and passes it to bind. bind finds six required children by id,
 * then uses the root itself as watchPartyLeaderboardInfo. If a child is missing, binding aborts
 * with an exception naming the first absent id. A successful bind gives a binding whose final
 * public fields are all set and never reassigned.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.R;

/**
 * The class FragmentWatchPartyLeaderboardInfoBinding can use for view binding of WatchParty leaderboard info layout.
 * This layout contains a trophy icon, title, content text, winner illustration, a button and a close button.
 */
public final class FragmentWatchPartyLeaderboardInfoBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot returns the concrete root without a cast by callers.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DaznFontButton leaderboardInfoButton;

    @NonNull
    public final AppCompatImageView leaderboardInfoCloseButton;

    @NonNull
    public final TextView leaderboardInfoContent;

    @NonNull
    public final TextView leaderboardInfoTitle;

    @NonNull
    public final AppCompatImageView leaderboardInfoTrophyIconButton;

    @NonNull
    public final AppCompatImageView leaderboardInfoWinnerIllustration;

    /**
     * Always the same instance as rootView, since bind obtains both from the root passed in.
     */
    @NonNull
    public final ConstraintLayout watchPartyLeaderboardInfo;

    public FragmentWatchPartyLeaderboardInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull DaznFontButton leaderboardInfoButton,
            @NonNull AppCompatImageView leaderboardInfoCloseButton, @NonNull TextView leaderboardInfoContent,
            @NonNull TextView leaderboardInfoTitle, @NonNull AppCompatImageView leaderboardInfoTrophyIconButton,
            @NonNull AppCompatImageView leaderboardInfoWinnerIllustration,
            @NonNull ConstraintLayout watchPartyLeaderboardInfo) {
        this.rootView = rootView;
        this.leaderboardInfoButton = leaderboardInfoButton;
        this.leaderboardInfoCloseButton = leaderboardInfoCloseButton;
        this.leaderboardInfoContent = leaderboardInfoContent;
        this.leaderboardInfoTitle = leaderboardInfoTitle;
        this.leaderboardInfoTrophyIconButton = leaderboardInfoTrophyIconButton;
        this.leaderboardInfoWinnerIllustration = leaderboardInfoWinnerIllustration;
        this.watchPartyLeaderboardInfo = watchPartyLeaderboardInfo;
    }

    /**
     * The covariant return type lets callers use ConstraintLayout methods on the root directly.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWatchPartyLeaderboardInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a given parent supply layout params while leaving
        // the view detached. The returned view is the layout's own root.
        View root = inflater.inflate(R.layout.fragment_watch_party_leaderboard_info, parent, false);
        // Attachment happens only on request. With attachToParent false, the root is returned
        // unattached and the caller decides where it goes.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWatchPartyLeaderboardInfoBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first records its id, so after a break, id names the first view not found.
        // The order of the steps decides which missing id is reported when several are absent.
        missingId: {
            id = R.id.leaderboard_info_button;
            // The generic lookup casts to DaznFontButton at this assignment. A different view type
            // under this id therefore raises ClassCastException rather than the missing-view
            // exception.
            DaznFontButton leaderboardInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardInfoButton == null) {
                break missingId;
            }

            id = R.id.leaderboard_info_close_button;
            AppCompatImageView leaderboardInfoCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardInfoCloseButton == null) {
                break missingId;
            }

            id = R.id.leaderboard_info_content;
            TextView leaderboardInfoContent = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardInfoContent == null) {
                break missingId;
            }

            id = R.id.leaderboard_info_title;
            TextView leaderboardInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardInfoTitle == null) {
                break missingId;
            }

            // The field name says button, but the declared type is an image view. Any view under
            // this id must be an AppCompatImageView or the assignment's cast fails.
            id = R.id.leaderboard_info_trophy_icon_button;
            AppCompatImageView leaderboardInfoTrophyIconButton = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardInfoTrophyIconButton == null) {
                break missingId;
            }

            id = R.id.leaderboard_info_winner_illustration;
            AppCompatImageView leaderboardInfoWinnerIllustration = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardInfoWinnerIllustration == null) {
                break missingId;
            }

            // The root is cast rather than searched for. Because the cast comes after all six
            // lookups, a root of the wrong type is only detected once every child has been found.
            ConstraintLayout watchPartyLeaderboardInfo = (ConstraintLayout) rootView;

            // rootView is cast again here, so the first and last constructor arguments refer to
            // one object.
            return new FragmentWatchPartyLeaderboardInfoBinding((ConstraintLayout) rootView, leaderboardInfoButton,
                    leaderboardInfoCloseButton, leaderboardInfoContent, leaderboardInfoTitle,
                    leaderboardInfoTrophyIconButton, leaderboardInfoWinnerIllustration, watchPartyLeaderboardInfo);
        }
        // Only a break reaches this line. getResourceName converts the recorded id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
