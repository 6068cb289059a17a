/*
 * Gives field access to the views of a plan confirmation panel: a title, payment and next-payment
 * rows with prices and separators, a total for today, an email line with its group, a change-plan
 * button and a cancel-anytime note. bind looks each child up by id in a fixed order and builds the
 * binding only when the fourteen required ones exist. Two others, the features list and the tier
 * description, are looked up but may be null. getRoot returns the ConstraintLayout that bind casts
 * from its argument, and every field is final once the constructor runs.
 */
package com.beltera.signup.implementation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.signup.implementation.R;

public final class ViewTieringConfirmationDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView cancelAnytime;
    @NonNull
    public final Button changePlanButton;
    @NonNull
    public final TextView email;
    /**
     * A ConstraintLayout Group is not a container; it carries a list of view ids and applies its
     * visibility to those views.
     */
    @NonNull
    public final Group emailGroup;
    /**
     * Null whenever bind found no child with this id, so every use needs a null check.
     */
    @Nullable
    public final RecyclerView moreFeaturesRecycler;
    @NonNull
    public final TextView nextPayment;
    @NonNull
    public final TextView nextPaymentPrice;
    @NonNull
    public final View nextPaymentSeparator;
    @NonNull
    public final TextView payment;
    @NonNull
    public final TextView paymentPrice;
    @NonNull
    public final View paymentSeparator;
    @NonNull
    public final TextView paymentTotalToday;
    @NonNull
    public final TextView paymentTotalTodayPrice;
    /**
     * Like moreFeaturesRecycler, this is left null when the id is absent, and callers must check
     * it before use.
     */
    @Nullable
    public final TextView tierDescription;
    @NonNull
    public final TextView title;
    @NonNull
    public final View titleSeparator;

    /**
     * Assigns each argument unchanged; only moreFeaturesRecycler and tierDescription are meant to
     * be null, and nothing here rejects a null in the others.
     */
    public ViewTieringConfirmationDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelAnytime, @NonNull Button changePlanButton, @NonNull TextView email, @NonNull Group emailGroup, @Nullable RecyclerView moreFeaturesRecycler, @NonNull TextView nextPayment, @NonNull TextView nextPaymentPrice, @NonNull View nextPaymentSeparator, @NonNull TextView payment, @NonNull TextView paymentPrice, @NonNull View paymentSeparator, @NonNull TextView paymentTotalToday, @NonNull TextView paymentTotalTodayPrice, @Nullable TextView tierDescription, @NonNull TextView title, @NonNull View titleSeparator) {
        this.rootView = rootView;
        this.cancelAnytime = cancelAnytime;
        this.changePlanButton = changePlanButton;
        this.email = email;
        this.emailGroup = emailGroup;
        this.moreFeaturesRecycler = moreFeaturesRecycler;
        this.nextPayment = nextPayment;
        this.nextPaymentPrice = nextPaymentPrice;
        this.nextPaymentSeparator = nextPaymentSeparator;
        this.payment = payment;
        this.paymentPrice = paymentPrice;
        this.paymentSeparator = paymentSeparator;
        this.paymentTotalToday = paymentTotalToday;
        this.paymentTotalTodayPrice = paymentTotalTodayPrice;
        this.tierDescription = tierDescription;
        this.title = title;
        this.titleSeparator = titleSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewTieringConfirmationDetailsBinding bind(@NonNull View rootView) {
        // id tracks the current required lookup so the thrown message can name it. For example, if
        // payment_price is missing, id still equals R.id.payment_price when control leaves the
        // ifs, and the message reports that resource's name.
        int id = R.id.cancel_anytime;
        TextView cancelAnytime = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelAnytime != null) {
            id = R.id.change_plan_button;
            Button changePlanButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (changePlanButton != null) {
                id = R.id.email;
                TextView email = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (email != null) {
                    id = R.id.email_group;
                    Group emailGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (emailGroup != null) {
                        // optional view, may be null
                        RecyclerView moreFeaturesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.more_features_recycler);
                        // The optional lookup just above passes R.id.more_features_recycler
                        // directly and leaves id alone. A missing features list therefore never
                        // aborts bind and is never the id reported; id moves on here to the next
                        // required view.
                        id = R.id.next_payment;
                        TextView nextPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nextPayment != null) {
                            id = R.id.next_payment_price;
                            TextView nextPaymentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (nextPaymentPrice != null) {
                                id = R.id.next_payment_separator;
                                View nextPaymentSeparator = ViewBindings.findChildViewById(rootView, id);
                                if (nextPaymentSeparator != null) {
                                    id = R.id.payment;
                                    TextView payment = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (payment != null) {
                                        id = R.id.payment_price;
                                        TextView paymentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (paymentPrice != null) {
                                            id = R.id.payment_separator;
                                            View paymentSeparator = ViewBindings.findChildViewById(rootView, id);
                                            if (paymentSeparator != null) {
                                                id = R.id.payment_total_today;
                                                TextView paymentTotalToday = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (paymentTotalToday != null) {
                                                    id = R.id.payment_total_today_price;
                                                    TextView paymentTotalTodayPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (paymentTotalTodayPrice != null) {
                                                        // optional view, may be null
                                                        TextView tierDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tier_description);
                                                        // tier_description is read the same way, with no
                                                        // null check and no id update, so the binding gets
                                                        // null for it when the layout has no such view.
                                                        id = R.id.title;
                                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (title != null) {
                                                            id = R.id.title_separator;
                                                            View titleSeparator = ViewBindings.findChildViewById(rootView, id);
                                                            if (titleSeparator != null) {
                                                                // Reached only after all fourteen required lookups
                                                                // returned views; the two optional views are passed
                                                                // through as found. The ConstraintLayout cast throws
                                                                // ClassCastException for a root of any other type.
                                                                return new ViewTieringConfirmationDetailsBinding((ConstraintLayout)rootView, cancelAnytime, changePlanButton, email, emailGroup, moreFeaturesRecycler, nextPayment, nextPaymentPrice, nextPaymentSeparator, payment, paymentPrice, paymentSeparator, paymentTotalToday, paymentTotalTodayPrice, tierDescription, title, titleSeparator);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every failed required lookup ends here. getResourceName turns the numeric id into its
        // package:type/name string for the message, and lookups after the failure never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
