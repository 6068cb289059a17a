/*
 * Binds a layout made of an image and a text view for initials, and returns them with the parent
 * they were inflated into. inflate puts the layout into the given parent and binds against that
 * parent. bind needs both views, checks the image before the initials, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.beltera.favourites.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.favourites.api.R;
import com.beltera.favourites.api.R;
import com.beltera.font.api.ui.view.DaznFontTextView;

public final class FavouriteImageviewBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView favouriteImage;
    @NonNull
    public final DaznFontTextView initials;
    @NonNull
    public final View rootView;

    public FavouriteImageviewBinding(@NonNull View rootView, @NonNull AppCompatImageView favouriteImage, @NonNull DaznFontTextView initials) {
        this.rootView = rootView;
        this.favouriteImage = favouriteImage;
        this.initials = initials;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FavouriteImageviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            // Because the views are attached to parent, bind receives parent rather than a
            // separately inflated view.
            inflater.inflate(R.layout.favourite_imageview, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static FavouriteImageviewBinding bind(@NonNull View rootView) {
        int id;
        // The cast to AppCompatImageView throws ClassCastException if a view with this ID has
        // another type.
        AppCompatImageView favouriteImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.favourite_image);
        if (favouriteImage != null) {
            DaznFontTextView initials = (DaznFontTextView) ViewBindings.findChildViewById(rootView, R.id.initials);
            if (initials != null) {
                return new FavouriteImageviewBinding(rootView, favouriteImage, initials);
            }
            id = R.id.initials;
        } else {
            id = R.id.favourite_image;
        }
        // Only two outcomes can fail. If the image is missing, id is favourite_image and initials
        // is never searched. If only initials is missing, id is initials.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
