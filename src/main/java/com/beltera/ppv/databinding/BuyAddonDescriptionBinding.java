/*
 * Gives typed access to the views of the buy_addon_description layout. inflate builds the view
 * tree and hands its root to bind, which finds eight child views by id and throws a
 * NullPointerException when one is absent. A successful bind keeps the root ConstraintLayout plus
 * the two text views, the border view, the devices row and four device icons. Callers then read
 * fields instead of repeating lookups.
 */
package com.beltera.ppv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.ppv.R;
import com.beltera.ppv.R;

/**
 * Every field is final and set only through the constructor, which checks nothing; bind is where a
 * missing view is caught.
 */
public final class BuyAddonDescriptionBinding implements ViewBinding {

    @NonNull
    public final DaznFontTextView addonDevicesDescription;

    @NonNull
    public final View addonDevicesDescriptionBorder;

    @NonNull
    public final DaznFontTextView addonLegal;

    @NonNull
    public final LinearLayout devicesLayout;

    @NonNull
    public final AppCompatImageView iconDeviceConsole;

    @NonNull
    public final AppCompatImageView iconDeviceLaptop;

    @NonNull
    public final AppCompatImageView iconDeviceMobile;

    @NonNull
    public final AppCompatImageView iconDeviceTv;

    /**
     * bind casts the given view to ConstraintLayout only after all eight lookups pass, so a root
     * of another type surfaces as ClassCastException rather than as the missing-view error.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public BuyAddonDescriptionBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull DaznFontTextView addonDevicesDescription,
                                      @NonNull View addonDevicesDescriptionBorder, @NonNull DaznFontTextView addonLegal,
                                      @NonNull LinearLayout devicesLayout, @NonNull AppCompatImageView iconDeviceConsole,
                                      @NonNull AppCompatImageView iconDeviceLaptop,
                                      @NonNull AppCompatImageView iconDeviceMobile,
                                      @NonNull AppCompatImageView iconDeviceTv) {
        this.rootView = rootView;
        this.addonDevicesDescription = addonDevicesDescription;
        this.addonDevicesDescriptionBorder = addonDevicesDescriptionBorder;
        this.addonLegal = addonLegal;
        this.devicesLayout = devicesLayout;
        this.iconDeviceConsole = iconDeviceConsole;
        this.iconDeviceLaptop = iconDeviceLaptop;
        this.iconDeviceMobile = iconDeviceMobile;
        this.iconDeviceTv = iconDeviceTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyAddonDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attach false lets parent supply layout params without adding the view;
        // attaching is done separately below. parent may be null only when attachToParent is
        // false, since addView would then throw NullPointerException.
        View root = inflater.inflate(R.layout.buy_addon_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the new root, not parent, so lookups stay inside this layout even when it
        // was attached to a parent holding other views.
        return bind(root);
    }

    @NonNull
    public static BuyAddonDescriptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message names the first missing view.
        int id;
        // Success returns from inside the labeled block, and every break lands after it, so the
        // code that follows runs only when a lookup failed.
        missingId:
        {
            id = R.id.addon_devices_description;
            // findChildViewById searches the children of rootView and their descendants, never
            // rootView itself. Its generic result is checked against the declared type on
            // assignment, so a view of a different class under this id throws ClassCastException.
            DaznFontTextView addonDevicesDescription = ViewBindings.findChildViewById(rootView, id);
            if (addonDevicesDescription == null) {
                break missingId;
            }

            id = R.id.addon_devices_description_border;
            View addonDevicesDescriptionBorder = ViewBindings.findChildViewById(rootView, id);
            if (addonDevicesDescriptionBorder == null) {
                break missingId;
            }

            id = R.id.addon_legal;
            DaznFontTextView addonLegal = ViewBindings.findChildViewById(rootView, id);
            if (addonLegal == null) {
                break missingId;
            }

            id = R.id.devices_layout;
            LinearLayout devicesLayout = ViewBindings.findChildViewById(rootView, id);
            if (devicesLayout == null) {
                break missingId;
            }

            id = R.id.icon_device_console;
            AppCompatImageView iconDeviceConsole = ViewBindings.findChildViewById(rootView, id);
            if (iconDeviceConsole == null) {
                break missingId;
            }

            id = R.id.icon_device_laptop;
            AppCompatImageView iconDeviceLaptop = ViewBindings.findChildViewById(rootView, id);
            if (iconDeviceLaptop == null) {
                break missingId;
            }

            id = R.id.icon_device_mobile;
            AppCompatImageView iconDeviceMobile = ViewBindings.findChildViewById(rootView, id);
            if (iconDeviceMobile == null) {
                break missingId;
            }

            id = R.id.icon_device_tv;
            AppCompatImageView iconDeviceTv = ViewBindings.findChildViewById(rootView, id);
            if (iconDeviceTv == null) {
                break missingId;
            }

            return new BuyAddonDescriptionBinding((ConstraintLayout) rootView, addonDevicesDescription,
                    addonDevicesDescriptionBorder, addonLegal, devicesLayout, iconDeviceConsole, iconDeviceLaptop,
                    iconDeviceMobile, iconDeviceTv);
        }
        // id still holds the failed lookup's value. getResourceName turns it into a
        // package:type/entry string, and itself throws Resources.NotFoundException for an id these
        // resources don't know.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if only addon_legal is absent, the first two lookups pass and id becomes
        // R.id.addon_legal. The break then skips the constructor, and the message ends with that
        // id's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
