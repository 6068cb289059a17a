/*
 * Binds a key-moment tooltip layout and holds its root view plus the name and time text views.
 * inflate attaches the layout directly into the given parent and then binds that parent, so the
 * parent itself becomes the root. bind searches the root for both required children and throws if
 * either is absent.
 */
package com.beltera.keymoments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.keymoments.R;
import com.beltera.keymoments.R;

public final class KeymomentTooltipBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final DaznFontTextView keyMomentName;

    @NonNull
    public final DaznFontTextView keyMomentTime;

    public KeymomentTooltipBinding(@NonNull View root, @NonNull DaznFontTextView keyMomentName, @NonNull DaznFontTextView keyMomentTime) {
        this.rootView = root;
        this.keyMomentName = keyMomentName;
        this.keyMomentTime = keyMomentTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KeymomentTooltipBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected because the layout is added straight into it and the parent is
        // then used as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            inflater.inflate(R.layout.keymoment_tooltip, parent);
            return bind(parent);
        }
    }

    @NonNull
    public static KeymomentTooltipBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds that view's
        // ID and the error below names it; for example, if the name view is found but the time
        // view is missing, the message reports key_moment_time.
        int id = R.id.key_moment_name;
        DaznFontTextView keyMomentName = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (keyMomentName != null) {
            id = R.id.key_moment_time;
            DaznFontTextView keyMomentTime = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (keyMomentTime != null) {
                return new KeymomentTooltipBinding(rootView, keyMomentName, keyMomentTime);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
