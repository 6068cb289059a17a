/*
 * Wraps the event switch dialog layout. inflate() creates the layout and passes its root to
 * bind(), which requires a LinearLayout root and a RecyclerView child with the choice list id. The
 * resulting binding exposes only those two views.
 */
package com.beltera.eventswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.eventswitch.R;
import com.beltera.eventswitch.R;

public final class DialogEventSwitchBinding implements ViewBinding {
    @NonNull
    public final RecyclerView choiceList;
    @NonNull
    public final LinearLayout rootView;

    public DialogEventSwitchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView choiceList) {
        this.rootView = rootView;
        this.choiceList = choiceList;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogEventSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching yields the dialog's own root with layout
        // parameters taken from parent; attachToParent then decides whether that root is added.
        View root = inflater.inflate(R.layout.dialog_event_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEventSwitchBinding bind(@NonNull View rootView) {
        RecyclerView choiceList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.choice_list);
        if (choiceList != null) {
            // The cast throws ClassCastException if the root is not a LinearLayout, even though
            // the choice list was found.
            return new DialogEventSwitchBinding((LinearLayout) rootView, choiceList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.choice_list)));
    }
}
