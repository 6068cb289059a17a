/*
 * Binds the views of the quiz container layout to typed fields, so callers can reach the close
 * button, header timer, title, divider, question index texts and fragment host without repeated id
 * lookups. inflate builds the tree from R.layout.fragment_watch_party_quiz_container, attaches it
 * to a parent if asked, and then hands the root to bind. bind looks up each required child by id
 * in a fixed order. It either returns a fully populated instance or throws NullPointerException
 * naming the first id it could not find. The root must be a ConstraintLayout, and it serves as
 * both rootView and quizQuestionsContainer.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.widgets.circular_countdown_indicator.CircularCountdownIndicatorLayout;

/**
 * Every field is final and set once by the constructor, and each one refers to a view inside the
 * tree returned by getRoot.
 */
public final class FragmentWatchPartyQuizContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView quizQuestionsCloseButton;

    /**
     * This is the same object as rootView, because bind passes the root for both, so a change made
     * through either field affects the one view.
     */
    @NonNull
    public final ConstraintLayout quizQuestionsContainer;

    /**
     * A FragmentContainerView, so a FragmentManager can place fragments into it by its id; bind
     * only requires that it exists.
     */
    @NonNull
    public final FragmentContainerView quizQuestionsFragmentContainer;

    @NonNull
    public final View quizQuestionsHeaderDivider;

    @NonNull
    public final CircularCountdownIndicatorLayout quizQuestionsHeaderTimer;

    @NonNull
    public final TextView quizQuestionsHeaderTitle;

    @NonNull
    public final TextView quizQuestionsIndex;

    @NonNull
    public final TextView quizQuestionsIndexDelimiter;

    @NonNull
    public final ConstraintLayout quizQuestionsIndexFrame;

    @NonNull
    public final TextView quizQuestionsIndexTotalQuestions;

    public FragmentWatchPartyQuizContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView quizQuestionsCloseButton,
            @NonNull ConstraintLayout quizQuestionsContainer,
            @NonNull FragmentContainerView quizQuestionsFragmentContainer,
            @NonNull View quizQuestionsHeaderDivider,
            @NonNull CircularCountdownIndicatorLayout quizQuestionsHeaderTimer,
            @NonNull TextView quizQuestionsHeaderTitle, @NonNull TextView quizQuestionsIndex,
            @NonNull TextView quizQuestionsIndexDelimiter,
            @NonNull ConstraintLayout quizQuestionsIndexFrame,
            @NonNull TextView quizQuestionsIndexTotalQuestions) {
        this.rootView = rootView;
        this.quizQuestionsCloseButton = quizQuestionsCloseButton;
        this.quizQuestionsContainer = quizQuestionsContainer;
        this.quizQuestionsFragmentContainer = quizQuestionsFragmentContainer;
        this.quizQuestionsHeaderDivider = quizQuestionsHeaderDivider;
        this.quizQuestionsHeaderTimer = quizQuestionsHeaderTimer;
        this.quizQuestionsHeaderTitle = quizQuestionsHeaderTitle;
        this.quizQuestionsIndex = quizQuestionsIndex;
        this.quizQuestionsIndexDelimiter = quizQuestionsIndexDelimiter;
        this.quizQuestionsIndexFrame = quizQuestionsIndexFrame;
        this.quizQuestionsIndexTotalQuestions = quizQuestionsIndexTotalQuestions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Satisfies ViewBinding by exposing the inflated root, which is the same object as
        // quizQuestionsContainer.
        return rootView;
    }

    @NonNull
    public static FragmentWatchPartyQuizContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but passing false lets the root take layout params suited to
        // parent. The returned view is then the root itself rather than parent.
        View root = inflater.inflate(R.layout.fragment_watch_party_quiz_container, parent, false);
        // parent is dereferenced only here, so a null parent is allowed only when attachToParent
        // is false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentWatchPartyQuizContainerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the missing view's id. Success returns from inside the block, so the code after
        // it runs only on failure.
        missingId: {
            id = R.id.quiz_questions_close_button;
            // findChildViewById searches the views below rootView, not rootView itself. Its result
            // is cast to the variable's type, so a view with this id but another class fails with
            // ClassCastException rather than the missing-view error.
            AppCompatImageView quizQuestionsCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (quizQuestionsCloseButton == null) {
                break missingId;
            }

            // The root itself is this container. The cast throws ClassCastException if the layout
            // root is not a ConstraintLayout, and it runs only after the close button has been
            // found.
            ConstraintLayout quizQuestionsContainer = (ConstraintLayout) rootView;

            id = R.id.quiz_questions_fragment_container;
            FragmentContainerView quizQuestionsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (quizQuestionsFragmentContainer == null) {
                break missingId;
            }

            id = R.id.quiz_questions_header_divider;
            View quizQuestionsHeaderDivider = ViewBindings.findChildViewById(rootView, id);
            if (quizQuestionsHeaderDivider == null) {
                break missingId;
            }

            id = R.id.quiz_questions_header_timer;
            CircularCountdownIndicatorLayout quizQuestionsHeaderTimer = ViewBindings.findChildViewById(rootView, id);
            if (quizQuestionsHeaderTimer == null) {
                break missingId;
            }

            id = R.id.quiz_questions_header_title;
            TextView quizQuestionsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (quizQuestionsHeaderTitle == null) {
                break missingId;
            }

            id = R.id.quiz_questions_index;
            TextView quizQuestionsIndex = ViewBindings.findChildViewById(rootView, id);
            if (quizQuestionsIndex == null) {
                break missingId;
            }

            id = R.id.quiz_questions_index_delimiter;
            TextView quizQuestionsIndexDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (quizQuestionsIndexDelimiter == null) {
                break missingId;
            }

            id = R.id.quiz_questions_index_frame;
            ConstraintLayout quizQuestionsIndexFrame = ViewBindings.findChildViewById(rootView, id);
            if (quizQuestionsIndexFrame == null) {
                break missingId;
            }

            id = R.id.quiz_questions_index_total_questions;
            TextView quizQuestionsIndexTotalQuestions = ViewBindings.findChildViewById(rootView, id);
            if (quizQuestionsIndexTotalQuestions == null) {
                break missingId;
            }

            // Reached only when all nine child lookups have succeeded.
            return new FragmentWatchPartyQuizContainerBinding((ConstraintLayout) rootView,
                    quizQuestionsCloseButton, quizQuestionsContainer, quizQuestionsFragmentContainer,
                    quizQuestionsHeaderDivider, quizQuestionsHeaderTimer, quizQuestionsHeaderTitle,
                    quizQuestionsIndex, quizQuestionsIndexDelimiter, quizQuestionsIndexFrame,
                    quizQuestionsIndexTotalQuestions);
        }
        // getResourceName turns the int id into its full name of the form package:id/entry, for
        // example ending in id/quiz_questions_index when that text is missing, and the message
        // carries this name.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that drops or renames any of these ids fails here at bind time, instead of
        // later when the field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
