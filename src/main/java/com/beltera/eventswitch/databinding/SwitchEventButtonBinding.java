/*
 * Binds the switch event button layout, whose views are placed directly into a caller-supplied
 * parent. inflate() attaches the layout to parent and then binds against parent itself, so
 * getRoot() returns that parent rather than a view from the layout. bind() needs a chevron image
 * and a text view under the given root, and it names the first one missing.
 */
package com.beltera.eventswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.eventswitch.R;
import com.beltera.eventswitch.R;
import com.beltera.font.api.ui.view.DaznFontTextView;

public final class SwitchEventButtonBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView switchEventChevron;
    @NonNull
    public final DaznFontTextView switchEventText;
    @NonNull
    public final View rootView;

    public SwitchEventButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView switchEventChevron, @NonNull DaznFontTextView switchEventText) {
        this.rootView = rootView;
        this.switchEventChevron = switchEventChevron;
        this.switchEventText = switchEventText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SwitchEventButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail before inflation, with a
        // NullPointerException whose message is "parent".
        if (parent != null) {
            // The two-argument inflate attaches the layout's views to parent, so they end up under
            // parent, which is why bind(parent) can find them.
            inflater.inflate(R.layout.switch_event_button, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static SwitchEventButtonBinding bind(@NonNull View rootView) {
        int id;
        // The chevron is checked before the text, so if both are absent, the error names only the
        // chevron id.
        AppCompatImageView switchEventChevron = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.switch_event_chevron);
        if (switchEventChevron != null) {
            DaznFontTextView switchEventText = (DaznFontTextView) ViewBindings.findChildViewById(rootView, R.id.switch_event_text);
            if (switchEventText != null) {
                return new SwitchEventButtonBinding(rootView, switchEventChevron, switchEventText);
            }
            id = R.id.switch_event_text;
        } else {
            id = R.id.switch_event_chevron;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
