/*
 * Binds the selector item layout, whose root is a CardView holding a single required image.
 * `inflate` creates the view and optionally attaches it to a parent, and `bind` finds the image by
 * id. If the image is missing, `bind` throws a NullPointerException naming the id. If the root is
 * not a CardView, `bind` throws a ClassCastException.
 */
package com.beltera.pricerise.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.pricerise.presentation.R;
import com.beltera.pricerise.presentation.R;

public final class ItemPriceRiseSelectorBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView image;

    public ItemPriceRiseSelectorBinding(@NonNull CardView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPriceRiseSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the card itself. The parent is passed
        // only for layout params. When `attachToParent` is true, `parent` must be non-null.
        View root = inflater.inflate(R.layout.item_price_rise_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPriceRiseSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a CardView, matching the type `getRoot`
            // returns.
            return new ItemPriceRiseSelectorBinding((CardView) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
