/*
 * Binds the views of the price-rise selector layout to typed final fields, so a screen can use
 * them without repeated lookups. `inflate` builds the view tree from the layout resource, adds it
 * to a parent when asked, and passes the root to `bind`. `bind` looks up each child by id in a
 * fixed order and builds the binding from the results. Every field except `subscriptionSubHeader`
 * must be found. The first missing view ends the lookup with a NullPointerException that names its
 * resource id. Each instance holds references into exactly one view tree, set once in the
 * constructor.
 */
package com.beltera.pricerise.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.linkview.LinkableTextView;
import com.beltera.pricerise.presentation.R;
import com.beltera.pricerise.presentation.R;

public final class FragmentPriceRiseSelectorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView backgroundImageView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout loadProgress;

    @NonNull
    public final DaznFontTextView payUnit;

    @NonNull
    public final DaznFontButton purchasePaidSubscriptionButton;

    @NonNull
    public final ImageView secondBackgroundImageView;

    @NonNull
    public final RecyclerView selectorFlagsAdapter;

    @NonNull
    public final DaznFontTextView subscriptionDescription;

    @NonNull
    public final DaznFontTextView subscriptionHeader;

    @NonNull
    public final DaznFontTextView subscriptionPrice;

    @NonNull
    public final DaznFontTextView subscriptionSavings;

    /**
     * The only optional field. `bind` stores whatever the lookup returned, possibly null, so
     * callers must null-check it before setting text or visibility.
     */
    @Nullable
    public final DaznFontTextView subscriptionSubHeader;

    @NonNull
    public final LinkableTextView termsAndConditionsLabel;

    @NonNull
    public final DaznFontTextView title;

    @NonNull
    public final View viewMid;

    /**
     * Stores the references exactly as given, with no null checks of its own. `bind` is the path
     * that verifies the required views exist before calling this.
     */
    public FragmentPriceRiseSelectorBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView backgroundImageView, @NonNull ImageView closeIcon,
            @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout loadProgress,
            @NonNull DaznFontTextView payUnit, @NonNull DaznFontButton purchasePaidSubscriptionButton,
            @NonNull ImageView secondBackgroundImageView, @NonNull RecyclerView selectorFlagsAdapter,
            @NonNull DaznFontTextView subscriptionDescription,
            @NonNull DaznFontTextView subscriptionHeader, @NonNull DaznFontTextView subscriptionPrice,
            @NonNull DaznFontTextView subscriptionSavings,
            @Nullable DaznFontTextView subscriptionSubHeader,
            @NonNull LinkableTextView termsAndConditionsLabel, @NonNull DaznFontTextView title,
            @NonNull View viewMid) {
        this.rootView = rootView;
        this.backgroundImageView = backgroundImageView;
        this.closeIcon = closeIcon;
        this.constraintLayout = constraintLayout;
        this.loadProgress = loadProgress;
        this.payUnit = payUnit;
        this.purchasePaidSubscriptionButton = purchasePaidSubscriptionButton;
        this.secondBackgroundImageView = secondBackgroundImageView;
        this.selectorFlagsAdapter = selectorFlagsAdapter;
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionHeader = subscriptionHeader;
        this.subscriptionPrice = subscriptionPrice;
        this.subscriptionSavings = subscriptionSavings;
        this.subscriptionSubHeader = subscriptionSubHeader;
        this.termsAndConditionsLabel = termsAndConditionsLabel;
        this.title = title;
        this.viewMid = viewMid;
    }

    /**
     * Returns the outermost FrameLayout of the inflated tree, which is the view to hand to
     * whatever hosts this layout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * `parent` may be null only when `attachToParent` is false. When it is true, `addView` is
     * called on `parent`, so a null parent throws there.
     */
    @NonNull
    public static FragmentPriceRiseSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the inflater returns the layout's own root
        // rather than the parent. The parent is still passed so the root gets layout params suited
        // to it. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_price_rise_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for a missing required view. Throws ClassCastException if
     * `rootView` is not a FrameLayout.
     */
    @NonNull
    public static FragmentPriceRiseSelectorBinding bind(@NonNull View rootView) {
        // Each lookup writes its id here before searching. After a break, this therefore holds the
        // id of the view that was not found. This id is the one reported in the exception.
        int id;
        // A labelled block used as an early exit. Normal completion returns from inside it, so
        // only a `break missingId` reaches the code that builds the error after the block.
        missingId: {
            id = R.id.background_image_view;
            ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = R.id.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.load_progress;
            FrameLayout loadProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadProgress == null) {
                break missingId;
            }

            id = R.id.pay_unit;
            DaznFontTextView payUnit = ViewBindings.findChildViewById(rootView, id);
            if (payUnit == null) {
                break missingId;
            }

            id = R.id.purchase_paid_subscription_button;
            DaznFontButton purchasePaidSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
            if (purchasePaidSubscriptionButton == null) {
                break missingId;
            }

            id = R.id.second_background_image_view;
            ImageView secondBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondBackgroundImageView == null) {
                break missingId;
            }

            id = R.id.selector_flags_adapter;
            RecyclerView selectorFlagsAdapter = ViewBindings.findChildViewById(rootView, id);
            if (selectorFlagsAdapter == null) {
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

            // No null check here, unlike every other lookup: a layout without this view still
            // binds, leaving the field null.
            id = R.id.subscription_sub_header;
            DaznFontTextView subscriptionSubHeader = ViewBindings.findChildViewById(rootView, id);

            id = R.id.terms_and_conditions_label;
            LinkableTextView termsAndConditionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsLabel == null) {
                break missingId;
            }

            id = R.id.title;
            DaznFontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_mid;
            View viewMid = ViewBindings.findChildViewById(rootView, id);
            if (viewMid == null) {
                break missingId;
            }

            // The root itself is cast to FrameLayout rather than searched for. This matches the
            // type that `getRoot` and `rootView` expose.
            return new FragmentPriceRiseSelectorBinding((FrameLayout) rootView, backgroundImageView,
                    closeIcon, constraintLayout, loadProgress, payUnit, purchasePaidSubscriptionButton,
                    secondBackgroundImageView, selectorFlagsAdapter, subscriptionDescription,
                    subscriptionHeader, subscriptionPrice, subscriptionSavings, subscriptionSubHeader,
                    termsAndConditionsLabel, title, viewMid);
        }
        // Turns the numeric id into its full resource name, in the form package:type/entry. This
        // makes the exception message show which view was missing rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
