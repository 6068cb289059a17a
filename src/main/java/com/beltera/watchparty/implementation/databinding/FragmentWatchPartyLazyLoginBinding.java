/*
 * Binds the lazy login layout, whose root is a BottomSheetMenuLayout holding a nickname input,
 * join button, subtitle, terms text, and error and success messages. inflate creates the layout's
 * own root view and, only when asked, adds it to the given parent; the root is then passed to
 * bind. bind finds seven required children by id and takes the root itself as lazyLoginLayout. A
 * missing child aborts binding with an exception naming the first absent id. The resulting binding
 * exposes every view through final public fields set once in the constructor.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.bottomsheetmenu.BottomSheetMenuLayout;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.linkview.LinkableTextView;
import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.widgets.loading_button.WatchPartyLoadingButton;
import com.beltera.watchparty.implementation.widgets.nicknameTextBox.NicknameEditBoxLayout;

/**
 * The class FragmentWatchPartyLazyLoginBinding can use for view binding of the WatchParty lazy Login layout.
 * Lazy login layout contains mainly an input text box for nickname and a join party button.
 */
public final class FragmentWatchPartyLazyLoginBinding implements ViewBinding {
    /**
     * Declared as the root's concrete class rather than View, so getRoot can return it without a
     * cast.
     */
    @NonNull
    public final BottomSheetMenuLayout rootView;

    @NonNull
    public final DaznFontTextView errorMessage;

    @NonNull
    public final WatchPartyLoadingButton joinButton;

    /**
     * Refers to the same object as rootView. bind fills it from the root itself, not from a child
     * lookup.
     */
    @NonNull
    public final BottomSheetMenuLayout lazyLoginLayout;

    @NonNull
    public final NicknameEditBoxLayout nicknameInput;

    @NonNull
    public final DaznFontTextView subtitleText;

    @NonNull
    public final DaznFontTextView successMessage;

    @NonNull
    public final ConstraintLayout successMessageLayout;

    @NonNull
    public final LinkableTextView termsText;

    public FragmentWatchPartyLazyLoginBinding(@NonNull BottomSheetMenuLayout rootView,
            @NonNull DaznFontTextView errorMessage, @NonNull WatchPartyLoadingButton joinButton,
            @NonNull BottomSheetMenuLayout lazyLoginLayout, @NonNull NicknameEditBoxLayout nicknameInput,
            @NonNull DaznFontTextView subtitleText, @NonNull DaznFontTextView successMessage,
            @NonNull ConstraintLayout successMessageLayout, @NonNull LinkableTextView termsText) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.joinButton = joinButton;
        this.lazyLoginLayout = lazyLoginLayout;
        this.nicknameInput = nicknameInput;
        this.subtitleText = subtitleText;
        this.successMessage = successMessage;
        this.successMessageLayout = successMessageLayout;
        this.termsText = termsText;
    }

    /**
     * Narrows the return type declared by ViewBinding.getRoot, which Java permits for an
     * overriding method.
     */
    @Override
    @NonNull
    public BottomSheetMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWatchPartyLazyLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent can supply layout params without the view
        // being added. The call returns the layout's own root, which is then attached separately
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_watch_party_lazy_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWatchPartyLazyLoginBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it holds the first id that was not
        // found. Lookups run in a fixed order, so error_message is reported ahead of any later
        // missing view.
        missingId: {
            id = R.id.error_message;
            // findChildViewById is generic, so the cast to the declared type happens at this
            // assignment. A view of another type under this id throws ClassCastException instead
            // of the missing-view exception.
            DaznFontTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.join_button;
            WatchPartyLoadingButton joinButton = ViewBindings.findChildViewById(rootView, id);
            if (joinButton == null) {
                break missingId;
            }

            // No lookup is done here: the root itself is the lazy login layout. The cast throws
            // ClassCastException if bind receives a root of another type. Because it follows two
            // lookups, a missing error_message or join_button is reported before a wrong root
            // type.
            BottomSheetMenuLayout lazyLoginLayout = (BottomSheetMenuLayout) rootView;

            id = R.id.nickname_input;
            NicknameEditBoxLayout nicknameInput = ViewBindings.findChildViewById(rootView, id);
            if (nicknameInput == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            DaznFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.success_message;
            DaznFontTextView successMessage = ViewBindings.findChildViewById(rootView, id);
            if (successMessage == null) {
                break missingId;
            }

            id = R.id.success_message_layout;
            ConstraintLayout successMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (successMessageLayout == null) {
                break missingId;
            }

            id = R.id.terms_text;
            LinkableTextView termsText = ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }

            // rootView and lazyLoginLayout are passed the same instance, once through the cast
            // above and once through this cast.
            return new FragmentWatchPartyLazyLoginBinding((BottomSheetMenuLayout) rootView, errorMessage, joinButton,
                    lazyLoginLayout, nicknameInput, subtitleText, successMessage, successMessageLayout, termsText);
        }
        // Reached only by a break out of the labeled block. getResourceName gives the id's
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
