/*
 * Binds the quiz pop-up layout, which holds a Guideline, a circular animated countdown indicator,
 * and title and subtitle texts inside a ConstraintLayout root. inflate loads
 * R.layout.fragment_watch_party_quiz_pop_up and passes the root to bind. bind resolves the four
 * children by id, then builds the instance or throws NullPointerException naming the first missing
 * id. The root doubles as watchPartyQuizPopUpContainer.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.widgets.circularanimatedcountdownindicator.CircularAnimatedCountdownLayout;

public final class FragmentWatchPartyQuizPopUpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A Guideline is a constraint helper that is not drawn, but it is still a View with an id, so
     * bind requires it like the other children.
     */
    @NonNull
    public final Guideline popupCountdownDivider;

    @NonNull
    public final CircularAnimatedCountdownLayout quizPopUpCountdownIndicator;

    @NonNull
    public final TextView quizPopUpSubtitle;

    @NonNull
    public final TextView quizPopUpTitle;

    /**
     * Same object as rootView, taken from the cast root in bind.
     */
    @NonNull
    public final ConstraintLayout watchPartyQuizPopUpContainer;

    /**
     * Stores the views unchecked; only bind guarantees that none is null.
     */
    public FragmentWatchPartyQuizPopUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline popupCountdownDivider,
            @NonNull CircularAnimatedCountdownLayout quizPopUpCountdownIndicator,
            @NonNull TextView quizPopUpSubtitle, @NonNull TextView quizPopUpTitle,
            @NonNull ConstraintLayout watchPartyQuizPopUpContainer) {
        this.rootView = rootView;
        this.popupCountdownDivider = popupCountdownDivider;
        this.quizPopUpCountdownIndicator = quizPopUpCountdownIndicator;
        this.quizPopUpSubtitle = quizPopUpSubtitle;
        this.quizPopUpTitle = quizPopUpTitle;
        this.watchPartyQuizPopUpContainer = watchPartyQuizPopUpContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWatchPartyQuizPopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false keeps the returned view as the root;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_watch_party_quiz_pop_up, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWatchPartyQuizPopUpBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any missing child breaks to the throw after this block with id set to that child;
        // success returns from inside.
        missingId: {
            id = R.id.popup_countdown_divider;
            // Only descendants of rootView are searched, and a view of the wrong class for this id
            // throws ClassCastException at this assignment.
            Guideline popupCountdownDivider = ViewBindings.findChildViewById(rootView, id);
            if (popupCountdownDivider == null) {
                break missingId;
            }

            id = R.id.quiz_pop_up_countdown_indicator;
            CircularAnimatedCountdownLayout quizPopUpCountdownIndicator = ViewBindings.findChildViewById(rootView, id);
            if (quizPopUpCountdownIndicator == null) {
                break missingId;
            }

            id = R.id.quiz_pop_up_subtitle;
            TextView quizPopUpSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (quizPopUpSubtitle == null) {
                break missingId;
            }

            id = R.id.quiz_pop_up_title;
            TextView quizPopUpTitle = ViewBindings.findChildViewById(rootView, id);
            if (quizPopUpTitle == null) {
                break missingId;
            }

            // Cast after all four lookups, so a root that is not a ConstraintLayout surfaces only
            // when every child has been found.
            ConstraintLayout watchPartyQuizPopUpContainer = (ConstraintLayout) rootView;

            return new FragmentWatchPartyQuizPopUpBinding((ConstraintLayout) rootView,
                    popupCountdownDivider, quizPopUpCountdownIndicator, quizPopUpSubtitle,
                    quizPopUpTitle, watchPartyQuizPopUpContainer);
        }
        // Converts the int id into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
