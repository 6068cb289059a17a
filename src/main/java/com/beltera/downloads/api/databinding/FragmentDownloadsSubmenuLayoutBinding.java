/*
 * Holds direct references to the three required child views of the downloads submenu layout: plain
 * back and close Views and a RecyclerView. inflate creates the layout and hands it to bind. bind
 * looks up each view by id in turn and either returns a binding or throws when one is absent.
 * Callers read the fields instead of repeating view lookups.
 */
package com.beltera.downloads.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.downloads.api.R;

public final class FragmentDownloadsSubmenuLayoutBinding implements ViewBinding {
    @NonNull
    public final View downloadsSubmenuBack;
    @NonNull
    public final View downloadsSubmenuClose;
    @NonNull
    public final RecyclerView downloadsSubmenuRecycler;
    @NonNull
    public final View rootView;

    public FragmentDownloadsSubmenuLayoutBinding(@NonNull View rootView, @NonNull View downloadsSubmenuBack, @NonNull View downloadsSubmenuClose, @NonNull RecyclerView downloadsSubmenuRecycler) {
        this.rootView = rootView;
        this.downloadsSubmenuBack = downloadsSubmenuBack;
        this.downloadsSubmenuClose = downloadsSubmenuClose;
        this.downloadsSubmenuRecycler = downloadsSubmenuRecycler;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDownloadsSubmenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added afterwards. That way the
        // returned root is always the inflated layout, never the parent, while the parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_downloads_submenu_layout, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadsSubmenuLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a view is missing the error names the first
        // id that failed.
        int id = R.id.downloads_submenu_back;
        View downloadsSubmenuBack = ViewBindings.findChildViewById(rootView, id);
        if (downloadsSubmenuBack != null) {
            id = R.id.downloads_submenu_close;
            View downloadsSubmenuClose = ViewBindings.findChildViewById(rootView, id);
            if (downloadsSubmenuClose != null) {
                id = R.id.downloads_submenu_recycler;
                RecyclerView downloadsSubmenuRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (downloadsSubmenuRecycler != null) {
                    return new FragmentDownloadsSubmenuLayoutBinding(rootView, downloadsSubmenuBack, downloadsSubmenuClose, downloadsSubmenuRecycler);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
