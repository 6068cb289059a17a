/*
 * Binds two plain text views and two link-capable text views that the layout_signup_description
 * layout places into an existing container. inflate adds the layout's views straight into the
 * given parent and then binds the parent itself, so getRoot returns that container rather than a
 * new view. bind requires all four views and reports the first missing one by resource name.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.linkview.LinkableTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

public final class LayoutSignupDescriptionBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final DaznFontTextView collapse;

    @NonNull
    public final LinkableTextView description;

    @NonNull
    public final DaznFontTextView expand;

    @NonNull
    public final LinkableTextView expandableDescription;

    public LayoutSignupDescriptionBinding(@NonNull View rootView,
            @NonNull DaznFontTextView collapse, @NonNull LinkableTextView description,
            @NonNull DaznFontTextView expand, @NonNull LinkableTextView expandableDescription) {
        this.rootView = rootView;
        this.collapse = collapse;
        this.description = description;
        this.expand = expand;
        this.expandableDescription = expandableDescription;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSignupDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This path has no detached mode, so a null parent is rejected up front with an exception
        // naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why the lookups
        // below can run on parent.
        inflater.inflate(R.layout.layout_signup_description, parent);
        // The lookups search the whole container, so a view with a matching id in an earlier child
        // of parent would be bound in place of the one just inflated.
        return bind(parent);
    }

    @NonNull
    public static LayoutSignupDescriptionBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a break leaves the failing id here for the message.
        int id;
        missingId: {
            id = R.id.collapse;
            DaznFontTextView collapse = ViewBindings.findChildViewById(rootView, id);
            if (collapse == null) {
                break missingId;
            }

            id = R.id.description;
            LinkableTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.expand;
            DaznFontTextView expand = ViewBindings.findChildViewById(rootView, id);
            if (expand == null) {
                break missingId;
            }

            id = R.id.expandable_description;
            LinkableTextView expandableDescription = ViewBindings.findChildViewById(rootView, id);
            if (expandableDescription == null) {
                break missingId;
            }

            return new LayoutSignupDescriptionBinding(rootView, collapse, description, expand,
                    expandableDescription);
        }
        // For example, with the expand view absent the message ends in ":id/expand", and the later
        // expandable_description lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
