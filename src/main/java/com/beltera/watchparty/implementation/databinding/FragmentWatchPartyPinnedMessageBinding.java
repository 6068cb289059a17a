/*
 * Binds the pinned message layout, whose root ConstraintLayout holds a pin icon, sender label and
 * name, initials, the message text, a collapsed image card with its loader, image and retry icon,
 * and an expanded image area. inflate builds the layout's root, optionally adds it to a parent,
 * and calls bind. bind finds ten required views by id and takes the root itself as the message
 * container. The expanded image area's view is wrapped in its own WatchPartyImageLayoutBinding
 * rather than stored as a plain view. The first missing id aborts binding with an exception naming
 * it; otherwise every final field is set once by the constructor.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The class FragmentWatchPartyPinnedMessageBinding can use for view binding of WatchParty pinned message layout
 * This pinned message layout contains a message sender label, message sender nick name , message and pinned image
 */
public final class FragmentWatchPartyPinnedMessageBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot exposes the concrete root class.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView watchPartyChatPinnedMessage;

    @NonNull
    public final AppCompatImageView watchPartyCollapsedImageRetry;

    @NonNull
    public final AppCompatImageView watchPartyPinIcon;

    /**
     * A CardView found by id like the other children. Its loader, image and retry views are
     * separate fields, found by their own ids anywhere under the root.
     */
    @NonNull
    public final CardView watchPartyPinnedCollapsedImage;

    @NonNull
    public final CircularProgressIndicator watchPartyPinnedCollapsedImageLoader;

    @NonNull
    public final AppCompatImageView watchPartyPinnedCollapsedImageView;

    /**
     * Stores a nested binding rather than a view, so callers reach the expanded image area's
     * children through this object. bind creates it from the view found under
     * watch_party_pinned_expanded_image_layout.
     */
    @NonNull
    public final WatchPartyImageLayoutBinding watchPartyPinnedExpandedImageLayout;

    @NonNull
    public final TextView watchPartyPinnedInitials;

    /**
     * Same instance as rootView, because bind obtains it by casting the root rather than by a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout watchPartyPinnedMessageContainer;

    @NonNull
    public final TextView watchPartyPinnedMessageSender;

    @NonNull
    public final TextView watchPartyPinnedMessageSenderLabel;

    public FragmentWatchPartyPinnedMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView watchPartyChatPinnedMessage, @NonNull AppCompatImageView watchPartyCollapsedImageRetry,
            @NonNull AppCompatImageView watchPartyPinIcon, @NonNull CardView watchPartyPinnedCollapsedImage,
            @NonNull CircularProgressIndicator watchPartyPinnedCollapsedImageLoader,
            @NonNull AppCompatImageView watchPartyPinnedCollapsedImageView,
            @NonNull WatchPartyImageLayoutBinding watchPartyPinnedExpandedImageLayout,
            @NonNull TextView watchPartyPinnedInitials, @NonNull ConstraintLayout watchPartyPinnedMessageContainer,
            @NonNull TextView watchPartyPinnedMessageSender,
            @NonNull TextView watchPartyPinnedMessageSenderLabel) {
        this.rootView = rootView;
        this.watchPartyChatPinnedMessage = watchPartyChatPinnedMessage;
        this.watchPartyCollapsedImageRetry = watchPartyCollapsedImageRetry;
        this.watchPartyPinIcon = watchPartyPinIcon;
        this.watchPartyPinnedCollapsedImage = watchPartyPinnedCollapsedImage;
        this.watchPartyPinnedCollapsedImageLoader = watchPartyPinnedCollapsedImageLoader;
        this.watchPartyPinnedCollapsedImageView = watchPartyPinnedCollapsedImageView;
        this.watchPartyPinnedExpandedImageLayout = watchPartyPinnedExpandedImageLayout;
        this.watchPartyPinnedInitials = watchPartyPinnedInitials;
        this.watchPartyPinnedMessageContainer = watchPartyPinnedMessageContainer;
        this.watchPartyPinnedMessageSender = watchPartyPinnedMessageSender;
        this.watchPartyPinnedMessageSenderLabel = watchPartyPinnedMessageSenderLabel;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWatchPartyPinnedMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets a non-null parent supply layout params without adding the view.
        // The inflated root is attached below only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_watch_party_pinned_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWatchPartyPinnedMessageBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view.
        // Lookups run in the order shown, starting with watch_party_chat_pinned_message.
        missingId: {
            id = R.id.watch_party_chat_pinned_message;
            // The generic lookup casts to TextView at this assignment. A view of another type
            // under this id throws ClassCastException, not the missing-view error.
            TextView watchPartyChatPinnedMessage = ViewBindings.findChildViewById(rootView, id);
            if (watchPartyChatPinnedMessage == null) {
                break missingId;
            }

            id = R.id.watch_party_collapsed_image_retry;
            AppCompatImageView watchPartyCollapsedImageRetry = ViewBindings.findChildViewById(rootView, id);
            if (watchPartyCollapsedImageRetry == null) {
                break missingId;
            }

            id = R.id.watch_party_pin_icon;
            AppCompatImageView watchPartyPinIcon = ViewBindings.findChildViewById(rootView, id);
            if (watchPartyPinIcon == null) {
                break missingId;
            }

            id = R.id.watch_party_pinned_collapsed_image;
            CardView watchPartyPinnedCollapsedImage = ViewBindings.findChildViewById(rootView, id);
            if (watchPartyPinnedCollapsedImage == null) {
                break missingId;
            }

            id = R.id.watch_party_pinned_collapsed_image_loader;
            CircularProgressIndicator watchPartyPinnedCollapsedImageLoader = ViewBindings.findChildViewById(rootView, id);
            if (watchPartyPinnedCollapsedImageLoader == null) {
                break missingId;
            }

            id = R.id.watch_party_pinned_collapsed_image_view;
            AppCompatImageView watchPartyPinnedCollapsedImageView = ViewBindings.findChildViewById(rootView, id);
            if (watchPartyPinnedCollapsedImageView == null) {
                break missingId;
            }

            id = R.id.watch_party_pinned_expanded_image_layout;
            // Looked up as a plain View because only its presence is checked here. Its children
            // are resolved by the nested binding on the next step.
            View watchPartyPinnedExpandedImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (watchPartyPinnedExpandedImageLayout == null) {
                break missingId;
            }
            // The nested bind runs on the found view, after the presence check. id is not changed
            // by this step, so it still names the expanded image layout when the next lookup
            // begins.
            WatchPartyImageLayoutBinding binding_watchPartyPinnedExpandedImageLayout = WatchPartyImageLayoutBinding.bind(watchPartyPinnedExpandedImageLayout);

            id = R.id.watch_party_pinned_initials;
            TextView watchPartyPinnedInitials = ViewBindings.findChildViewById(rootView, id);
            if (watchPartyPinnedInitials == null) {
                break missingId;
            }

            // The root is cast, not searched for. A root that is not a ConstraintLayout throws
            // ClassCastException here, but only after the seven preceding lookups have succeeded.
            ConstraintLayout watchPartyPinnedMessageContainer = (ConstraintLayout) rootView;

            id = R.id.watch_party_pinned_message_sender;
            TextView watchPartyPinnedMessageSender = ViewBindings.findChildViewById(rootView, id);
            if (watchPartyPinnedMessageSender == null) {
                break missingId;
            }

            id = R.id.watch_party_pinned_message_sender_label;
            TextView watchPartyPinnedMessageSenderLabel = ViewBindings.findChildViewById(rootView, id);
            if (watchPartyPinnedMessageSenderLabel == null) {
                break missingId;
            }

            // The nested binding, not the raw expanded view, is passed to the constructor.
            // rootView and watchPartyPinnedMessageContainer receive the same object.
            return new FragmentWatchPartyPinnedMessageBinding((ConstraintLayout) rootView, watchPartyChatPinnedMessage,
                    watchPartyCollapsedImageRetry, watchPartyPinIcon, watchPartyPinnedCollapsedImage,
                    watchPartyPinnedCollapsedImageLoader, watchPartyPinnedCollapsedImageView,
                    binding_watchPartyPinnedExpandedImageLayout, watchPartyPinnedInitials,
                    watchPartyPinnedMessageContainer, watchPartyPinnedMessageSender, watchPartyPinnedMessageSenderLabel);
        }
        // Reached only through a break, because a complete set of views returns inside the block.
        // The message carries the resource name of the first required id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
