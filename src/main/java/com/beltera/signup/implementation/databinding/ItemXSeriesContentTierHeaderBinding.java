/*
 * Binds the three header text views of the item_x_series_content_tier_header layout, whose root
 * must be a ConstraintLayout. inflate builds the layout, optionally attaches it to a parent, and
 * delegates to bind. bind finds each text view under the root in turn and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

public final class ItemXSeriesContentTierHeaderBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot narrows its return type and callers get the layout
     * without a cast.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DaznFontTextView tierSelectorHeader;

    @NonNull
    public final DaznFontTextView tierSelectorStepHeader;

    @NonNull
    public final DaznFontTextView tierSelectorSubHeader;

    public ItemXSeriesContentTierHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull DaznFontTextView tierSelectorHeader,
            @NonNull DaznFontTextView tierSelectorStepHeader,
            @NonNull DaznFontTextView tierSelectorSubHeader) {
        this.rootView = rootView;
        this.tierSelectorHeader = tierSelectorHeader;
        this.tierSelectorStepHeader = tierSelectorStepHeader;
        this.tierSelectorSubHeader = tierSelectorSubHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemXSeriesContentTierHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation; when attachToParent is true it is added
        // afterwards, which needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.item_x_series_content_tier_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXSeriesContentTierHeaderBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the error path below can name the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.tier_selector_header;
            DaznFontTextView tierSelectorHeader = ViewBindings.findChildViewById(rootView, id);
            if (tierSelectorHeader == null) {
                break missingId;
            }

            id = R.id.tier_selector_step_header;
            DaznFontTextView tierSelectorStepHeader = ViewBindings.findChildViewById(rootView, id);
            if (tierSelectorStepHeader == null) {
                break missingId;
            }

            id = R.id.tier_selector_sub_header;
            DaznFontTextView tierSelectorSubHeader = ViewBindings.findChildViewById(rootView, id);
            if (tierSelectorSubHeader == null) {
                break missingId;
            }

            // The cast runs only after all three views are found; a root that is not a
            // ConstraintLayout throws a ClassCastException here instead of the missing-view error.
            return new ItemXSeriesContentTierHeaderBinding((ConstraintLayout) rootView,
                    tierSelectorHeader, tierSelectorStepHeader, tierSelectorSubHeader);
        }
        // For example, if tier_selector_sub_header is absent, the message ends with
        // ":id/tier_selector_sub_header" after the resource package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
