/*
 * Binds the message layout, whose one required child is bound in turn by
 * ActionableErrorViewBinding, so the holder exposes that nested binding rather than a plain view.
 * inflate builds the view tree and hands it to bind.
 */
package com.beltera.safemode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.messages.databinding.ActionableErrorViewBinding;
import com.beltera.safemode.R;
import com.beltera.safemode.R;

public final class FragmentSafeModeMessageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionableErrorViewBinding container;

    public FragmentSafeModeMessageBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ActionableErrorViewBinding container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSafeModeMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent by hand after inflating, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_safe_mode_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSafeModeMessageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.container;
            // Found as a plain View, because its typed children are resolved by the nested bind
            // call that follows.
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // Only the container itself is checked here; whatever that nested bind requires is
            // enforced there, not by this block.
            ActionableErrorViewBinding binding_container = ActionableErrorViewBinding.bind(container);

            // Requires a ConstraintLayout root, otherwise ClassCastException is thrown.
            return new FragmentSafeModeMessageBinding((ConstraintLayout) rootView, binding_container);
        }
        // Reached only when the container is missing, so the message names R.id.container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
