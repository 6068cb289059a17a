/*
 * Inflates or wraps the button layout and exposes its four required child views as typed final
 * fields. inflate attaches the layout to a parent and hands that parent to bind. bind looks up
 * each child by id in a fixed order and fails on the first one that is absent. getRoot returns
 * whichever view bind was given.
 */
package com.beltera.buttonunderplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.buttonunderplayer.R;
import com.beltera.buttonunderplayer.R;
import com.beltera.font.api.ui.view.DaznFontTextView;

public final class ButtonUnderPlayerBinding implements ViewBinding {
    @NonNull
    public final ProgressBar buttonUnderPlayerDeterminateProgress;
    @NonNull
    public final AppCompatImageView buttonUnderPlayerIcon;
    @NonNull
    public final ProgressBar buttonUnderPlayerIndeterminateProgress;
    @NonNull
    public final DaznFontTextView buttonUnderPlayerText;
    @NonNull
    public final View rootView;

    public ButtonUnderPlayerBinding(@NonNull View rootView, @NonNull ProgressBar buttonUnderPlayerDeterminateProgress, @NonNull AppCompatImageView buttonUnderPlayerIcon, @NonNull ProgressBar buttonUnderPlayerIndeterminateProgress, @NonNull DaznFontTextView buttonUnderPlayerText) {
        this.rootView = rootView;
        this.buttonUnderPlayerDeterminateProgress = buttonUnderPlayerDeterminateProgress;
        this.buttonUnderPlayerIcon = buttonUnderPlayerIcon;
        this.buttonUnderPlayerIndeterminateProgress = buttonUnderPlayerIndeterminateProgress;
        this.buttonUnderPlayerText = buttonUnderPlayerText;
    }

    @NonNull
    public static ButtonUnderPlayerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parameter is annotated non-null, but a null parent is still rejected here with a
        // NullPointerException naming it, before any inflation happens.
        if (parent != null) {
            // The two-argument inflate attaches the inflated views to parent, so the children are
            // found under parent and parent itself becomes the binding's root.
            inflater.inflate(R.layout.button_under_player, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static ButtonUnderPlayerBinding bind(@NonNull View view) {
        // id holds the last looked-up view id so a missing one can be reported
        int id = R.id.button_under_player_determinate_progress;
        // Each lookup runs only if the one before it succeeded. A view of the wrong class fails
        // the cast with ClassCastException instead of reaching the error below.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.button_under_player_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.button_under_player_indeterminate_progress;
                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar2 != null) {
                    id = R.id.button_under_player_text;
                    DaznFontTextView daznFontTextView = (DaznFontTextView) ViewBindings.findChildViewById(view, id);
                    if (daznFontTextView != null) {
                        return new ButtonUnderPlayerBinding(view, progressBar, appCompatImageView, progressBar2, daznFontTextView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id is that view's id. For example, if the
        // icon is missing, the message ends with the resource name of button_under_player_icon.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
