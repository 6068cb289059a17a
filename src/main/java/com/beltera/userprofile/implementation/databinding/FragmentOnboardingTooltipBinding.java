/*
 * Binds the onboarding tooltip layout to typed view references. inflate creates the view tree and
 * hands the root to bind. bind resolves nine required children by id and reuses the root
 * ConstraintLayout as parentLayout. Unlike the bottom-sheet bindings, it wraps no sub-layout in a
 * nested binding, and every field is a plain view. The first missing id stops binding with a
 * NullPointerException naming it.
 */
package com.beltera.userprofile.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.userprofile.implementation.R;
import com.beltera.userprofile.implementation.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentOnboardingTooltipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DaznFontTextView bodyText;

    /**
     * A plain LinearLayout, not a nested binding.
     */
    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final AppCompatButton ctaButton;

    @NonNull
    public final LinearLayout messageLayout;

    /**
     * The same instance as rootView, because bind fills it by casting the root.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * A FrameLayout found directly by id; progressIndicator and progressText are separate required
     * lookups made from the root.
     */
    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final AppCompatButton skipButton;

    @NonNull
    public final DaznFontTextView titleText;

    /**
     * Only assigns fields and checks nothing, so direct callers must pass views that already match
     * the layout.
     */
    public FragmentOnboardingTooltipBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull DaznFontTextView bodyText,
                                            @NonNull LinearLayout buttonsLayout,
                                            @NonNull AppCompatButton ctaButton,
                                            @NonNull LinearLayout messageLayout,
                                            @NonNull ConstraintLayout parentLayout,
                                            @NonNull CircularProgressIndicator progressIndicator,
                                            @NonNull FrameLayout progressLayout, @NonNull TextView progressText,
                                            @NonNull AppCompatButton skipButton,
                                            @NonNull DaznFontTextView titleText) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.buttonsLayout = buttonsLayout;
        this.ctaButton = ctaButton;
        this.messageLayout = messageLayout;
        this.parentLayout = parentLayout;
        this.progressIndicator = progressIndicator;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.skipButton = skipButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater never attaches, so the ConstraintLayout itself is returned; parent must be
        // non-null when attachToParent is true because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_onboarding_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingTooltipBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Checks run in field order, so with both body_text and skip_button absent, the
            // exception names body_text.
            id = R.id.body_text;
            DaznFontTextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.buttons_layout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.cta_button;
            // The view class is inferred from the variable, so a non-AppCompatButton at cta_button
            // throws ClassCastException rather than breaking out.
            AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.message_layout;
            LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            // This cast runs midway through the lookups. A root that is not a ConstraintLayout and
            // also lacks progress_indicator therefore throws ClassCastException, not the
            // missing-view exception.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            id = R.id.progress_indicator;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.skip_button;
            AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            DaznFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The first argument and parentLayout are the same root object, passed twice.
            return new FragmentOnboardingTooltipBinding((ConstraintLayout) rootView, bodyText, buttonsLayout,
                    ctaButton, messageLayout, parentLayout, progressIndicator, progressLayout, progressText,
                    skipButton, titleText);
        }
        // The name comes back as package:type/entry, for example a missing title_text gives a
        // message ending in ":id/title_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
