/*
 * Binds the subscription item layout, in which most views are optional and only five must exist.
 * These are the pay unit and the subscription description, header, price and savings. `inflate`
 * builds the tree and optionally attaches it, then `bind` looks up each child by id in declaration
 * order. Optional lookups are stored even when null. A missing required view breaks out of the
 * labelled block, and the last id assigned is reported in a NullPointerException. The root is kept
 * as a plain View with no cast, so any root view type binds, and it fills both `rootView` and
 * `parentLayout`.
 */
package com.beltera.pricerise.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.pricerise.presentation.R;
import com.beltera.pricerise.presentation.R;

public final class ItemPriceRiseSubscriptionsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @Nullable
    public final Barrier barrier;

    /**
     * `bind` fills this with the same root view as `rootView`, not with a looked-up child.
     */
    @NonNull
    public final View parentLayout;

    @NonNull
    public final DaznFontTextView payUnit;

    @Nullable
    public final DaznFontTextView purchaseLabel;

    @Nullable
    public final LinearLayout purchaseLayout;

    @Nullable
    public final View rippleEffect;

    @Nullable
    public final Space space2;

    @Nullable
    public final AppCompatImageView subscriptionCheckIcon;

    @NonNull
    public final DaznFontTextView subscriptionDescription;

    @NonNull
    public final DaznFontTextView subscriptionHeader;

    @NonNull
    public final DaznFontTextView subscriptionPrice;

    @NonNull
    public final DaznFontTextView subscriptionSavings;

    @Nullable
    public final DaznFontTextView subscriptionSavingsSky;

    @Nullable
    public final DaznFontTextView subscriptionSubHeader;

    /**
     * `bind` fills this from the same id as `subscriptionSubHeader`. When that view exists, both
     * fields reference one view; when it does not, both are null.
     */
    @Nullable
    public final DaznFontTextView subscriptionSubHeader1;

    /**
     * Assigns fields without validation. Only `bind` checks which views must be present.
     */
    public ItemPriceRiseSubscriptionsBinding(@NonNull View rootView, @Nullable Barrier barrier,
            @NonNull View parentLayout, @NonNull DaznFontTextView payUnit,
            @Nullable DaznFontTextView purchaseLabel, @Nullable LinearLayout purchaseLayout,
            @Nullable View rippleEffect, @Nullable Space space2,
            @Nullable AppCompatImageView subscriptionCheckIcon,
            @NonNull DaznFontTextView subscriptionDescription,
            @NonNull DaznFontTextView subscriptionHeader, @NonNull DaznFontTextView subscriptionPrice,
            @NonNull DaznFontTextView subscriptionSavings,
            @Nullable DaznFontTextView subscriptionSavingsSky,
            @Nullable DaznFontTextView subscriptionSubHeader,
            @Nullable DaznFontTextView subscriptionSubHeader1) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.parentLayout = parentLayout;
        this.payUnit = payUnit;
        this.purchaseLabel = purchaseLabel;
        this.purchaseLayout = purchaseLayout;
        this.rippleEffect = rippleEffect;
        this.space2 = space2;
        this.subscriptionCheckIcon = subscriptionCheckIcon;
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionHeader = subscriptionHeader;
        this.subscriptionPrice = subscriptionPrice;
        this.subscriptionSavings = subscriptionSavings;
        this.subscriptionSavingsSky = subscriptionSavingsSky;
        this.subscriptionSubHeader = subscriptionSubHeader;
        this.subscriptionSubHeader1 = subscriptionSubHeader1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPriceRiseSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the item root is returned. The parent only supplies
        // layout params, and it must be non-null when `attachToParent` is true.
        View root = inflater.inflate(R.layout.item_price_rise_subscriptions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPriceRiseSubscriptionsBinding bind(@NonNull View rootView) {
        // Set before every lookup, including optional ones, so a failure report always names the
        // required view whose check failed. An optional view that is absent never triggers a
        // break, so it cannot be the reported id.
        int id;
        missingId: {
            id = R.id.barrier;
            // Optional: a null result is kept and the lookup goes on to the next view.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);

            // The first required view. If it is missing, the error names `pay_unit` even if
            // earlier optional views were also absent.
            id = R.id.pay_unit;
            DaznFontTextView payUnit = ViewBindings.findChildViewById(rootView, id);
            if (payUnit == null) {
                break missingId;
            }

            id = R.id.purchase_label;
            // This and the lookups below up to `subscription_description` are optional. A null
            // result is passed straight through to the constructor.
            DaznFontTextView purchaseLabel = ViewBindings.findChildViewById(rootView, id);

            id = R.id.purchase_layout;
            LinearLayout purchaseLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.ripple_effect;
            View rippleEffect = ViewBindings.findChildViewById(rootView, id);

            id = R.id.space2;
            Space space2 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.subscription_check_icon;
            AppCompatImageView subscriptionCheckIcon = ViewBindings.findChildViewById(rootView, id);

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

            // Optional again from here to the end. After the savings check, no later lookup can
            // cause the exception.
            id = R.id.subscription_savings_sky;
            DaznFontTextView subscriptionSavingsSky = ViewBindings.findChildViewById(rootView, id);

            id = R.id.subscription_sub_header;
            DaznFontTextView subscriptionSubHeader = ViewBindings.findChildViewById(rootView, id);

            // Repeats the `subscription_sub_header` lookup, so this field receives the same view,
            // or null, as the one just found.
            id = R.id.subscription_sub_header;
            DaznFontTextView subscriptionSubHeader1 = ViewBindings.findChildViewById(rootView, id);

            // The root view itself serves as the parent layout
            return new ItemPriceRiseSubscriptionsBinding(rootView, barrier, rootView, payUnit,
                    purchaseLabel, purchaseLayout, rippleEffect, space2, subscriptionCheckIcon,
                    subscriptionDescription, subscriptionHeader, subscriptionPrice,
                    subscriptionSavings, subscriptionSavingsSky, subscriptionSubHeader,
                    subscriptionSubHeader1);
        }
        // Converts the numeric id into its full resource name for the message. Only a required
        // lookup can lead here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
