/*
 * Wraps the views of the tile layout in typed fields so callers can reach each child without doing
 * their own lookups. inflate builds the layout, adds it to a parent if asked, and hands the root
 * to bind. bind looks up every required child by id in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find. The binding only holds references: it
 * keeps no other state and does not change the views.
 */
package com.beltera.rails.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.follow.api.button.FollowButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.rails.api.R;
import com.beltera.rails.api.R;
import com.beltera.rails.api.ui.FreeToViewLabel;
import com.beltera.rails.api.ui.TileDescriptionView;
import com.beltera.reminders.api.button.ReminderButton;
import com.beltera.tile.equaliser.TileEqualiser;

/**
 * A view binding class for the layout file tile.xml
 * A view binding class takes care of finding the views we need from the inflated layout
 */
public final class TileBinding implements ViewBinding {
    /**
     * Same object as tileRoot, because bind passes the cast root view for both.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FollowButton alerts;

    @NonNull
    public final AppCompatImageView contentLock;

    /**
     * A placeholder until it is inflated. A ViewStub replaces itself in the hierarchy when
     * inflated, so this field keeps pointing at the stub, not at the inflated view.
     */
    @NonNull
    public final ViewStub extraButtonStub;

    @NonNull
    public final FreeToViewLabel freetoviewLabel;

    /**
     * Same stub behaviour as extraButtonStub: the reference stays on the stub after inflation.
     */
    @NonNull
    public final ViewStub metadataStub;

    @NonNull
    public final ReminderButton reminder;

    /**
     * Typed as plain View, so bind does no cast here and accepts any view class with this id.
     */
    @NonNull
    public final View selectionBorder;

    @NonNull
    public final ImageView tileBackground;

    @NonNull
    public final ConstraintLayout tileContainer;

    @NonNull
    public final CardView tileContainerCard;

    @NonNull
    public final DaznFontTextView tileDateLabel;

    @NonNull
    public final TileDescriptionView tileDescription;

    /**
     * A second TileDescriptionView with its own id; bind requires both this view and
     * tileDescription to be present.
     */
    @NonNull
    public final TileDescriptionView tileDescriptionSpace;

    @NonNull
    public final TileEqualiser tileEqualiser;

    @NonNull
    public final DaznFontTextView tileNewLabelText;

    @NonNull
    public final ImageView tilePinProtection;

    @NonNull
    public final DaznFontTextView tilePurchaseLabel;

    /**
     * Not found by id. bind fills it by casting the root view, because the child lookup never
     * matches the root itself.
     */
    @NonNull
    public final ConstraintLayout tileRoot;

    @NonNull
    public final Barrier topRightButtonsBarrier;

    /**
     * Stores the given references as they are. The NonNull annotations are lint hints only, so
     * nothing here rejects null at runtime.
     */
    public TileBinding(@NonNull ConstraintLayout rootView, @NonNull FollowButton alerts,
                        @NonNull AppCompatImageView contentLock, @NonNull ViewStub extraButtonStub,
                        @NonNull FreeToViewLabel freetoviewLabel, @NonNull ViewStub metadataStub,
                        @NonNull ReminderButton reminder, @NonNull View selectionBorder,
                        @NonNull ImageView tileBackground, @NonNull ConstraintLayout tileContainer,
                        @NonNull CardView tileContainerCard, @NonNull DaznFontTextView tileDateLabel,
                        @NonNull TileDescriptionView tileDescription,
                        @NonNull TileDescriptionView tileDescriptionSpace,
                        @NonNull TileEqualiser tileEqualiser,
                        @NonNull DaznFontTextView tileNewLabelText,
                        @NonNull ImageView tilePinProtection,
                        @NonNull DaznFontTextView tilePurchaseLabel,
                        @NonNull ConstraintLayout tileRoot,
                        @NonNull Barrier topRightButtonsBarrier) {
        this.rootView = rootView;
        this.alerts = alerts;
        this.contentLock = contentLock;
        this.extraButtonStub = extraButtonStub;
        this.freetoviewLabel = freetoviewLabel;
        this.metadataStub = metadataStub;
        this.reminder = reminder;
        this.selectionBorder = selectionBorder;
        this.tileBackground = tileBackground;
        this.tileContainer = tileContainer;
        this.tileContainerCard = tileContainerCard;
        this.tileDateLabel = tileDateLabel;
        this.tileDescription = tileDescription;
        this.tileDescriptionSpace = tileDescriptionSpace;
        this.tileEqualiser = tileEqualiser;
        this.tileNewLabelText = tileNewLabelText;
        this.tilePinProtection = tilePinProtection;
        this.tilePurchaseLabel = tilePurchaseLabel;
        this.tileRoot = tileRoot;
        this.topRightButtonsBarrier = topRightButtonsBarrier;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false, so a given parent is used only to create the root's layout
     * params. If attach is true, the root is then added to parent with those params, so attach
     * true needs a non-null parent.
     */
    @NonNull
    public static TileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.tile, parent, false);

        if (attach) {
            parent.addView(root);
        }

        // Runs after any addView, so if a required child is missing, bind throws with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Uses ViewBindings.findChildViewById, which searches below rootView but never matches
     * rootView itself. Every listed view must exist. A found view of the wrong class, or a root
     * that is not a ConstraintLayout, throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static TileBinding bind(@NonNull View rootView) {

        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was not found.
        int id;
        // A missing view breaks out of this labelled block to the throw below; only a complete set
        // of views reaches the return inside it. Lookups run in the listed order, so the first
        // missing view is reported: with alerts and reminder both absent, the message names
        // alerts.
        missingId: {
            id = R.id.alerts;
            FollowButton alerts = (FollowButton) ViewBindings.findChildViewById(rootView, id);
            if (alerts == null) {
                break missingId;
            }

            id = R.id.content_lock;
            AppCompatImageView contentLock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (contentLock == null) {
                break missingId;
            }

            id = R.id.extra_button_stub;
            ViewStub extraButtonStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (extraButtonStub == null) {
                break missingId;
            }

            id = R.id.freetoview_label;
            FreeToViewLabel freetoviewLabel = (FreeToViewLabel) ViewBindings.findChildViewById(rootView, id);
            if (freetoviewLabel == null) {
                break missingId;
            }

            id = R.id.metadata_stub;
            ViewStub metadataStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (metadataStub == null) {
                break missingId;
            }

            id = R.id.reminder;
            ReminderButton reminder = (ReminderButton) ViewBindings.findChildViewById(rootView, id);
            if (reminder == null) {
                break missingId;
            }

            id = R.id.selection_border;
            View selectionBorder = ViewBindings.findChildViewById(rootView, id);
            if (selectionBorder == null) {
                break missingId;
            }

            id = R.id.tile_background;
            ImageView tileBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tileBackground == null) {
                break missingId;
            }

            id = R.id.tile_container;
            ConstraintLayout tileContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tileContainer == null) {
                break missingId;
            }

            id = R.id.tile_container_card;
            CardView tileContainerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (tileContainerCard == null) {
                break missingId;
            }

            id = R.id.tile_date_label;
            DaznFontTextView tileDateLabel = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tileDateLabel == null) {
                break missingId;
            }

            id = R.id.tile_description;
            TileDescriptionView tileDescription = (TileDescriptionView) ViewBindings.findChildViewById(rootView, id);
            if (tileDescription == null) {
                break missingId;
            }

            id = R.id.tile_description_space;
            TileDescriptionView tileDescriptionSpace = (TileDescriptionView) ViewBindings.findChildViewById(rootView, id);
            if (tileDescriptionSpace == null) {
                break missingId;
            }

            id = R.id.tile_equaliser;
            TileEqualiser tileEqualiser = (TileEqualiser) ViewBindings.findChildViewById(rootView, id);
            if (tileEqualiser == null) {
                break missingId;
            }

            id = R.id.tile_new_label_text;
            DaznFontTextView tileNewLabelText = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tileNewLabelText == null) {
                break missingId;
            }

            id = R.id.tile_pin_protection;
            ImageView tilePinProtection = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tilePinProtection == null) {
                break missingId;
            }

            id = R.id.tile_purchase_label;
            DaznFontTextView tilePurchaseLabel = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tilePurchaseLabel == null) {
                break missingId;
            }

            // The root view itself is the tile root
            ConstraintLayout tileRoot = (ConstraintLayout) rootView;

            // Checked after the root cast just above, so a root of the wrong type fails with
            // ClassCastException before this id is looked up.
            id = R.id.top_right_buttons_barrier;
            Barrier topRightButtonsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (topRightButtonsBarrier == null) {
                break missingId;
            }

            return new TileBinding((ConstraintLayout) rootView, alerts, contentLock, extraButtonStub,
                    freetoviewLabel, metadataStub, reminder, selectionBorder, tileBackground,
                    tileContainer, tileContainerCard, tileDateLabel, tileDescription,
                    tileDescriptionSpace, tileEqualiser, tileNewLabelText, tilePinProtection,
                    tilePurchaseLabel, tileRoot, topRightButtonsBarrier);
        }
        // getResourceName turns the numeric id into its full name, of the form package:type/entry,
        // for the message. It throws Resources.NotFoundException if these resources do not know
        // the id.
        String resourceName = rootView.getResources().getResourceName(id);
        // Callers that want to recover from a missing view must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
