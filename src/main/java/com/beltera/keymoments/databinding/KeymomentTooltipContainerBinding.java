/*
 * Binds the tooltip container layout and exposes its root and the RecyclerView that lists
 * tooltips. inflate adds the layout into the parent and binds the parent as root. bind fails with
 * a NullPointerException naming the ID if the RecyclerView is missing.
 */
package com.beltera.keymoments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.keymoments.R;
import com.beltera.keymoments.R;

public final class KeymomentTooltipContainerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView tooltipsLayout;

    public KeymomentTooltipContainerBinding(@NonNull View root, @NonNull RecyclerView tooltipsLayout) {
        this.rootView = root;
        this.tooltipsLayout = tooltipsLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KeymomentTooltipContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // With a non-null parent, this inflate overload attaches the new views to it and
            // returns the parent, so the result is ignored and the parent is bound instead.
            inflater.inflate(R.layout.keymoment_tooltip_container, parent);
            return bind(parent);
        }
    }

    @NonNull
    public static KeymomentTooltipContainerBinding bind(@NonNull View rootView) {
        int id = R.id.tooltips_layout;
        RecyclerView tooltipsLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (tooltipsLayout == null) {
            // The resource name is looked up only on failure, to give a readable message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new KeymomentTooltipContainerBinding(rootView, tooltipsLayout);
        }
    }
}
