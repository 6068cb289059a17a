/*
 * Binds the bottom banner layout to its title and subtitle text views. inflate adds the layout
 * into the given non-null parent and binds that parent as root. bind checks the subtitle before
 * the title and throws a NullPointerException naming whichever text view ID it fails to find.
 */
package com.beltera.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.messages.R;
import com.beltera.messages.R;

public final class ViewBottomBannerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final DaznFontTextView bottomBannerSubtitle;

    @NonNull
    public final DaznFontTextView bottomBannerTitle;

    public ViewBottomBannerBinding(@NonNull View root, @NonNull DaznFontTextView bottomBannerSubtitle, @NonNull DaznFontTextView bottomBannerTitle) {
        this.rootView = root;
        this.bottomBannerSubtitle = bottomBannerSubtitle;
        this.bottomBannerTitle = bottomBannerTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewBottomBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front, before the inflater is called.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            inflater.inflate(R.layout.view_bottom_banner, parent);
            return bind(parent);
        }
    }

    @NonNull
    public static ViewBottomBannerBinding bind(@NonNull View rootView) {
        // The subtitle is looked up first, so when both views are missing the error names
        // bottom_banner_subtitle rather than the title.
        int id = R.id.bottom_banner_subtitle;
        DaznFontTextView bottomBannerSubtitle = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (bottomBannerSubtitle != null) {
            id = R.id.bottom_banner_title;
            DaznFontTextView bottomBannerTitle = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomBannerTitle != null) {
                return new ViewBottomBannerBinding(rootView, bottomBannerSubtitle, bottomBannerTitle);
            }
        }

        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
