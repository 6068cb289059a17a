/*
 * Binds the quiz results layout's views: the leaderboard-transition group with its icon, progress
 * bar and text, the score area, congratulation and duration texts, the Lottie emoji, close and
 * back-to-chat buttons, and the title frame. inflate loads
 * R.layout.fragment_watch_party_quiz_results, attaches it to a parent if asked, and calls bind.
 * bind checks the thirteen children by id in declaration order. Success yields an instance whose
 * fields all refer into one ConstraintLayout root. Any missing child raises NullPointerException
 * naming the first missing id. The root is shared by rootView and quizResultsLayout.
 */
package com.beltera.watchparty.implementation.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.R;

/**
 * Fields are final and set once; each references a view inside the tree returned by getRoot.
 */
public final class FragmentWatchPartyQuizResultsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group is a helper that is not drawn. Its visibility is applied to the
     * views it references in the layout, so one visibility change can show or hide several views
     * at once.
     */
    @NonNull
    public final Group movingToLeaderboard;

    @NonNull
    public final AppCompatImageView movingToLeaderboardIcon;

    @NonNull
    public final ProgressBar movingToLeaderboardProgressBar;

    @NonNull
    public final TextView movingToLeaderboardText;

    /**
     * Same object as rootView; bind assigns both from the root.
     */
    @NonNull
    public final ConstraintLayout quizResultsLayout;

    @NonNull
    public final DaznFontButton resultsBackToChatButton;

    @NonNull
    public final AppCompatImageView resultsCloseButton;

    @NonNull
    public final TextView resultsCongratulation;

    @NonNull
    public final TextView resultsDuration;

    @NonNull
    public final LottieAnimationView resultsEmoji;

    @NonNull
    public final TextView resultsScore;

    /**
     * A nested ConstraintLayout found by id below the root, distinct from quizResultsLayout.
     */
    @NonNull
    public final ConstraintLayout resultsScoreLayout;

    @NonNull
    public final TextView resultsScorePrefix;

    /**
     * Typed as a FrameLayout, so if the layout puts this id on a view of another class, bind fails
     * with ClassCastException.
     */
    @NonNull
    public final FrameLayout resultsTitle;

    /**
     * Assigns all fifteen views as passed without checks. Non-null values are guaranteed only when
     * bind creates the instance.
     */
    public FragmentWatchPartyQuizResultsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group movingToLeaderboard,
            @NonNull AppCompatImageView movingToLeaderboardIcon,
            @NonNull ProgressBar movingToLeaderboardProgressBar,
            @NonNull TextView movingToLeaderboardText,
            @NonNull ConstraintLayout quizResultsLayout,
            @NonNull DaznFontButton resultsBackToChatButton,
            @NonNull AppCompatImageView resultsCloseButton,
            @NonNull TextView resultsCongratulation, @NonNull TextView resultsDuration,
            @NonNull LottieAnimationView resultsEmoji, @NonNull TextView resultsScore,
            @NonNull ConstraintLayout resultsScoreLayout,
            @NonNull TextView resultsScorePrefix, @NonNull FrameLayout resultsTitle) {
        this.rootView = rootView;
        this.movingToLeaderboard = movingToLeaderboard;
        this.movingToLeaderboardIcon = movingToLeaderboardIcon;
        this.movingToLeaderboardProgressBar = movingToLeaderboardProgressBar;
        this.movingToLeaderboardText = movingToLeaderboardText;
        this.quizResultsLayout = quizResultsLayout;
        this.resultsBackToChatButton = resultsBackToChatButton;
        this.resultsCloseButton = resultsCloseButton;
        this.resultsCongratulation = resultsCongratulation;
        this.resultsDuration = resultsDuration;
        this.resultsEmoji = resultsEmoji;
        this.resultsScore = resultsScore;
        this.resultsScoreLayout = resultsScoreLayout;
        this.resultsScorePrefix = resultsScorePrefix;
        this.resultsTitle = resultsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root, which is also quizResultsLayout, as ViewBinding requires.
        return rootView;
    }

    @NonNull
    public static FragmentWatchPartyQuizResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false gives parent-suited layout params and returns the
        // root itself; attaching is done on the next lines.
        View root = inflater.inflate(R.layout.fragment_watch_party_quiz_results, parent, false);
        // Only this branch touches parent, so a null parent is allowed only when attachToParent is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing-view failure leaves the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentWatchPartyQuizResultsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks to the throw after this block with id still set to that view;
        // the return inside is the only success path.
        missingId: {
            id = R.id.moving_to_leaderboard;
            // findChildViewById searches only below rootView, and the cast to Group throws
            // ClassCastException if this id is on another kind of view.
            Group movingToLeaderboard = ViewBindings.findChildViewById(rootView, id);
            if (movingToLeaderboard == null) {
                break missingId;
            }

            id = R.id.moving_to_leaderboard_icon;
            AppCompatImageView movingToLeaderboardIcon = ViewBindings.findChildViewById(rootView, id);
            if (movingToLeaderboardIcon == null) {
                break missingId;
            }

            id = R.id.moving_to_leaderboard_progress_bar;
            ProgressBar movingToLeaderboardProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (movingToLeaderboardProgressBar == null) {
                break missingId;
            }

            id = R.id.moving_to_leaderboard_text;
            TextView movingToLeaderboardText = ViewBindings.findChildViewById(rootView, id);
            if (movingToLeaderboardText == null) {
                break missingId;
            }

            // The root cast sits after the four leaderboard lookups. A root that is not a
            // ConstraintLayout is therefore reported only once those four views have been found,
            // and a missing one among them is reported first.
            ConstraintLayout quizResultsLayout = (ConstraintLayout) rootView;

            id = R.id.results_back_to_chat_button;
            DaznFontButton resultsBackToChatButton = ViewBindings.findChildViewById(rootView, id);
            if (resultsBackToChatButton == null) {
                break missingId;
            }

            id = R.id.results_close_button;
            AppCompatImageView resultsCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (resultsCloseButton == null) {
                break missingId;
            }

            id = R.id.results_congratulation;
            TextView resultsCongratulation = ViewBindings.findChildViewById(rootView, id);
            if (resultsCongratulation == null) {
                break missingId;
            }

            id = R.id.results_duration;
            TextView resultsDuration = ViewBindings.findChildViewById(rootView, id);
            if (resultsDuration == null) {
                break missingId;
            }

            id = R.id.results_emoji;
            LottieAnimationView resultsEmoji = ViewBindings.findChildViewById(rootView, id);
            if (resultsEmoji == null) {
                break missingId;
            }

            id = R.id.results_score;
            TextView resultsScore = ViewBindings.findChildViewById(rootView, id);
            if (resultsScore == null) {
                break missingId;
            }

            id = R.id.results_score_layout;
            ConstraintLayout resultsScoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultsScoreLayout == null) {
                break missingId;
            }

            id = R.id.results_score_prefix;
            TextView resultsScorePrefix = ViewBindings.findChildViewById(rootView, id);
            if (resultsScorePrefix == null) {
                break missingId;
            }

            id = R.id.results_title;
            FrameLayout resultsTitle = ViewBindings.findChildViewById(rootView, id);
            if (resultsTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen child lookups have succeeded.
            return new FragmentWatchPartyQuizResultsBinding((ConstraintLayout) rootView,
                    movingToLeaderboard, movingToLeaderboardIcon, movingToLeaderboardProgressBar,
                    movingToLeaderboardText, quizResultsLayout, resultsBackToChatButton,
                    resultsCloseButton, resultsCongratulation, resultsDuration, resultsEmoji,
                    resultsScore, resultsScoreLayout, resultsScorePrefix, resultsTitle);
        }
        // getResourceName yields the package:id/entry form of the missing id, for example ending
        // in id/results_score, and the message carries it.
        String missingId = rootView.getResources().getResourceName(id);
        // Raising here makes a layout missing any bound id fail at bind time instead of at first
        // use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
