/*
 * Binds the quiz countdown layout's views to typed fields: the end animation, the three
 * countdown_starts texts, title, subtitle, close button and circular countdown indicator. inflate
 * creates the tree from R.layout.fragment_watch_party_quiz_countdown, attaches it if asked, and
 * then calls bind. bind finds each child by id in a fixed order. It returns a populated instance
 * when all eight children are found, and otherwise throws NullPointerException carrying the
 * resource name of the first missing id. The root must be a ConstraintLayout and is exposed as
 * both rootView and quizCountdownLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.widgets.circularanimatedcountdownindicator.CircularAnimatedCountdownLayout;

/**
 * Every field is final and refers to a view within the single tree whose root getRoot returns.
 */
public final class FragmentWatchPartyQuizCountdownBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView countdownEndAnimation;

    @NonNull
    public final TextView countdownStarts1;

    @NonNull
    public final TextView countdownStarts2;

    @NonNull
    public final TextView countdownStarts3;

    @NonNull
    public final TextView countdownSubtitle;

    @NonNull
    public final TextView countdownTitle;

    @NonNull
    public final AppCompatImageView quizCountdownCloseButton;

    @NonNull
    public final CircularAnimatedCountdownLayout quizCountdownIndicator;

    /**
     * Same object as rootView; bind assigns it from the cast root.
     */
    @NonNull
    public final ConstraintLayout quizCountdownLayout;

    /**
     * Assigns each argument as given. Non-null values are ensured only when the instance comes
     * from bind.
     */
    public FragmentWatchPartyQuizCountdownBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView countdownEndAnimation,
            @NonNull TextView countdownStarts1, @NonNull TextView countdownStarts2,
            @NonNull TextView countdownStarts3, @NonNull TextView countdownSubtitle,
            @NonNull TextView countdownTitle,
            @NonNull AppCompatImageView quizCountdownCloseButton,
            @NonNull CircularAnimatedCountdownLayout quizCountdownIndicator,
            @NonNull ConstraintLayout quizCountdownLayout) {
        this.rootView = rootView;
        this.countdownEndAnimation = countdownEndAnimation;
        this.countdownStarts1 = countdownStarts1;
        this.countdownStarts2 = countdownStarts2;
        this.countdownStarts3 = countdownStarts3;
        this.countdownSubtitle = countdownSubtitle;
        this.countdownTitle = countdownTitle;
        this.quizCountdownCloseButton = quizCountdownCloseButton;
        this.quizCountdownIndicator = quizCountdownIndicator;
        this.quizCountdownLayout = quizCountdownLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWatchPartyQuizCountdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params for parent while keeping the root
        // as the returned view.
        View root = inflater.inflate(R.layout.fragment_watch_party_quiz_countdown, parent, false);
        // parent is used only on this branch, so a null parent works only when attachToParent is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWatchPartyQuizCountdownBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out to the throw after this block, with id naming the missing
        // view. The block's return is the only way out on success.
        missingId: {
            id = R.id.countdown_end_animation;
            // findChildViewById looks only below rootView, and the result is cast to the declared
            // type, so a same-id view of another class throws ClassCastException here.
            LottieAnimationView countdownEndAnimation = ViewBindings.findChildViewById(rootView, id);
            if (countdownEndAnimation == null) {
                break missingId;
            }

            id = R.id.countdown_starts_1;
            TextView countdownStarts1 = ViewBindings.findChildViewById(rootView, id);
            if (countdownStarts1 == null) {
                break missingId;
            }

            id = R.id.countdown_starts_2;
            TextView countdownStarts2 = ViewBindings.findChildViewById(rootView, id);
            if (countdownStarts2 == null) {
                break missingId;
            }

            id = R.id.countdown_starts_3;
            TextView countdownStarts3 = ViewBindings.findChildViewById(rootView, id);
            if (countdownStarts3 == null) {
                break missingId;
            }

            id = R.id.countdown_subtitle;
            TextView countdownSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (countdownSubtitle == null) {
                break missingId;
            }

            id = R.id.countdown_title;
            TextView countdownTitle = ViewBindings.findChildViewById(rootView, id);
            if (countdownTitle == null) {
                break missingId;
            }

            id = R.id.quiz_countdown_close_button;
            AppCompatImageView quizCountdownCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (quizCountdownCloseButton == null) {
                break missingId;
            }

            id = R.id.quiz_countdown_indicator;
            CircularAnimatedCountdownLayout quizCountdownIndicator = ViewBindings.findChildViewById(rootView, id);
            if (quizCountdownIndicator == null) {
                break missingId;
            }

            // The root cast comes after every child lookup, so a root that is not a
            // ConstraintLayout is reported only once all eight children have been found.
            ConstraintLayout quizCountdownLayout = (ConstraintLayout) rootView;

            // Reached only when every lookup has returned a view.
            return new FragmentWatchPartyQuizCountdownBinding((ConstraintLayout) rootView,
                    countdownEndAnimation, countdownStarts1, countdownStarts2, countdownStarts3,
                    countdownSubtitle, countdownTitle, quizCountdownCloseButton,
                    quizCountdownIndicator, quizCountdownLayout);
        }
        // The int id is turned into its package:id/entry resource name so the exception message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
