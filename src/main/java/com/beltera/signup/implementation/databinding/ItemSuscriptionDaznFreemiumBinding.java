/*
 * Holds typed references to the views of the item_suscription_dazn_freemium layout so callers
 * reach them without repeated id lookups. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and passes the root to bind, which finds each view under the
 * root and hands them all to the constructor. The five icon and text views are required, and a
 * missing one ends binding with a NullPointerException naming its id. The six gold border and
 * item_subscription views are optional and stay null when absent.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

public final class ItemSuscriptionDaznFreemiumBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * Null when the bound tree has no gold_border view, as for the other gold views, so read these
     * fields only after a null check.
     */
    @Nullable
    public final Group goldBorder;

    @Nullable
    public final View goldBottomBorder;

    @Nullable
    public final View goldLeftBorder;

    @Nullable
    public final View goldRightBorder;

    @Nullable
    public final View goldTopBorder;

    /**
     * Optional like the gold views: bind stores whatever the lookup returns, including null, and
     * never fails because of it.
     */
    @Nullable
    public final ConstraintLayout itemSubscription;

    /**
     * Never looked up by id: bind assigns the root itself here, so this field is the same object
     * that getRoot returns.
     */
    @NonNull
    public final View parent;

    @NonNull
    public final AppCompatImageView subscriptionCheckIcon;

    @NonNull
    public final DaznFontTextView subscriptionDescription;

    @NonNull
    public final DaznFontTextView subscriptionHeader;

    @NonNull
    public final DaznFontTextView subscriptionPrice;

    @NonNull
    public final DaznFontTextView subscriptionSavings;

    /**
     * Stores the views exactly as given, with no checks; the missing-view errors come only from
     * bind, which passes non-null values for every required view.
     */
    public ItemSuscriptionDaznFreemiumBinding(@NonNull View rootView, @Nullable Group goldBorder,
            @Nullable View goldBottomBorder, @Nullable View goldLeftBorder,
            @Nullable View goldRightBorder, @Nullable View goldTopBorder,
            @Nullable ConstraintLayout itemSubscription, @NonNull View parent,
            @NonNull AppCompatImageView subscriptionCheckIcon,
            @NonNull DaznFontTextView subscriptionDescription,
            @NonNull DaznFontTextView subscriptionHeader,
            @NonNull DaznFontTextView subscriptionPrice,
            @NonNull DaznFontTextView subscriptionSavings) {
        this.rootView = rootView;
        this.goldBorder = goldBorder;
        this.goldBottomBorder = goldBottomBorder;
        this.goldLeftBorder = goldLeftBorder;
        this.goldRightBorder = goldRightBorder;
        this.goldTopBorder = goldTopBorder;
        this.itemSubscription = itemSubscription;
        this.parent = parent;
        this.subscriptionCheckIcon = subscriptionCheckIcon;
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionHeader = subscriptionHeader;
        this.subscriptionPrice = subscriptionPrice;
        this.subscriptionSavings = subscriptionSavings;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuscriptionDaznFreemiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets parent produce the root's layout
        // params while the add stays under attachToParent; if attachToParent is true, parent must
        // be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_suscription_dazn_freemium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuscriptionDaznFreemiumBinding bind(@NonNull View rootView) {
        // Set just before each required lookup so that, after a break out of the labelled block,
        // it still holds the id that failed.
        int id;
        // Every break skips the return and lands on the error path below; reaching the return
        // means all five required views were found.
        missingId: {
            // The gold border views are only present in some layout variants
            Group goldBorder = ViewBindings.findChildViewById(rootView, R.id.gold_border);

            View goldBottomBorder = ViewBindings.findChildViewById(rootView, R.id.gold_bottom_border);

            View goldLeftBorder = ViewBindings.findChildViewById(rootView, R.id.gold_left_border);

            View goldRightBorder = ViewBindings.findChildViewById(rootView, R.id.gold_right_border);

            View goldTopBorder = ViewBindings.findChildViewById(rootView, R.id.gold_top_border);

            ConstraintLayout itemSubscription = ViewBindings.findChildViewById(rootView, R.id.item_subscription);

            View parent = rootView;

            // Required views are checked in field order and binding stops at the first one
            // missing, so the views after it are never looked up.
            id = R.id.subscription_check_icon;
            AppCompatImageView subscriptionCheckIcon = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionCheckIcon == null) {
                break missingId;
            }

            id = R.id.subscription_description;
            DaznFontTextView subscriptionDescription = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDescription == null) {
                break missingId;
            }

            id = R.id.subscription_header;
            DaznFontTextView subscriptionHeader = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionHeader == null) {
                break missingId;
            }

            id = R.id.subscription_price;
            DaznFontTextView subscriptionPrice = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPrice == null) {
                break missingId;
            }

            id = R.id.subscription_savings;
            DaznFontTextView subscriptionSavings = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionSavings == null) {
                break missingId;
            }

            return new ItemSuscriptionDaznFreemiumBinding(rootView, goldBorder, goldBottomBorder,
                    goldLeftBorder, goldRightBorder, goldTopBorder, itemSubscription, parent,
                    subscriptionCheckIcon, subscriptionDescription, subscriptionHeader,
                    subscriptionPrice, subscriptionSavings);
        }
        // getResourceName gives the package:type/entry form, so a missing subscription_price
        // produces a message ending in ":id/subscription_price".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
