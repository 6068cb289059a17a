/*
 * Binds the full-screen message layout. inflate builds the view tree and bind resolves a button
 * and two text views under the ConstraintLayout root, throwing on the first one that is absent.
 * The holder keeps the root and these three views in final fields, so each lookup happens once per
 * inflation.
 */
package com.beltera.safemode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.safemode.R;
import com.beltera.safemode.R;

public final class FragmentSafeModeFullscreenMessageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DaznFontButton safeModeCta;

    @NonNull
    public final DaznFontTextView safeModeDescription;

    @NonNull
    public final DaznFontTextView safeModeTitle;

    public FragmentSafeModeFullscreenMessageBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull DaznFontButton safeModeCta, @NonNull DaznFontTextView safeModeDescription,
                                                    @NonNull DaznFontTextView safeModeTitle) {
        this.rootView = rootView;
        this.safeModeCta = safeModeCta;
        this.safeModeDescription = safeModeDescription;
        this.safeModeTitle = safeModeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSafeModeFullscreenMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so the root gets parent's layout parameters,
        // then added by hand; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_safe_mode_fullscreen_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSafeModeFullscreenMessageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order cta, description, title, and each sets id first. If only the
        // title is missing, the block is left with id equal to R.id.safe_mode_title and only that
        // view is reported.
        missingId: {
            id = R.id.safe_mode_cta;
            DaznFontButton safeModeCta = ViewBindings.findChildViewById(rootView, id);
            if (safeModeCta == null) {
                break missingId;
            }

            id = R.id.safe_mode_description;
            DaznFontTextView safeModeDescription = ViewBindings.findChildViewById(rootView, id);
            if (safeModeDescription == null) {
                break missingId;
            }

            id = R.id.safe_mode_title;
            DaznFontTextView safeModeTitle = ViewBindings.findChildViewById(rootView, id);
            if (safeModeTitle == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout, otherwise ClassCastException is
            // thrown.
            return new FragmentSafeModeFullscreenMessageBinding((ConstraintLayout) rootView,
                    safeModeCta, safeModeDescription, safeModeTitle);
        }
        // getResourceName gives the full package:type/entry name, so in the example above the
        // message ends in id/safe_mode_title. An id unknown to the resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
