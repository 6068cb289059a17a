/*
 * Binds the actionable error layout, whose root must be a LinearLayout, to its title, description,
 * gradient view and two buttons. Unlike the bindings that merge into a parent, inflate creates a
 * standalone root, optionally adds it to the parent, and binds that new root. bind checks the five
 * children in a fixed order and throws naming the first one that is missing.
 */
package com.beltera.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.linkview.LinkableTextView;
import com.beltera.messages.R;
import com.beltera.messages.R;

public final class ActionableErrorViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DaznFontButton errorButton;

    @NonNull
    public final LinkableTextView errorDesc;

    @NonNull
    public final View errorGradientView;

    @NonNull
    public final DaznFontTextView errorTitle;

    @NonNull
    public final DaznFontButton secondaryButton;

    public ActionableErrorViewBinding(@NonNull LinearLayout rootView, @NonNull DaznFontButton errorButton, @NonNull LinkableTextView errorDesc, @NonNull View errorGradientView, @NonNull DaznFontTextView errorTitle, @NonNull DaznFontButton secondaryButton) {
        this.rootView = rootView;
        this.errorButton = errorButton;
        this.errorDesc = errorDesc;
        this.errorGradientView = errorGradientView;
        this.errorTitle = errorTitle;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionableErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // the parent without adding the view yet. parent may be null here, in which case the
        // root's layout attributes from the XML are not applied.
        View rootView = inflater.inflate(R.layout.actionable_error_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

    @NonNull
    public static ActionableErrorViewBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id first, so a failure leaves id at the view that was not found.
        // For instance, if only secondary_button is missing, the four earlier lookups succeed and
        // the message names secondary_button.
        int id = R.id.error_button;
        DaznFontButton errorButton = (DaznFontButton) ViewBindings.findChildViewById(rootView, id);
        if (errorButton != null) {
            id = R.id.error_desc;
            LinkableTextView errorDesc = (LinkableTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorDesc != null) {
                id = R.id.error_gradient_view;
                View errorGradientView = ViewBindings.findChildViewById(rootView, id);
                if (errorGradientView != null) {
                    id = R.id.error_title;
                    DaznFontTextView errorTitle = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
                    if (errorTitle != null) {
                        id = R.id.secondary_button;
                        DaznFontButton secondaryButton = (DaznFontButton) ViewBindings.findChildViewById(rootView, id);
                        if (secondaryButton != null) {
                            // The cast to LinearLayout throws ClassCastException if the layout's
                            // root is another view type, since getRoot is declared to return a
                            // LinearLayout.
                            return new ActionableErrorViewBinding((LinearLayout) rootView, errorButton, errorDesc, errorGradientView, errorTitle, secondaryButton);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
