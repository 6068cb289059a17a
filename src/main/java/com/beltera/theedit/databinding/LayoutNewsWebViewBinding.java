/*
 * Wraps the single-view news web view layout, whose root is also the one view the binding exposes,
 * so both fields refer to the same object.
 */
package com.beltera.theedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltera.theedit.R;

public final class LayoutNewsWebViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;
    @NonNull
    public final View newsWebView;

    public LayoutNewsWebViewBinding(@NonNull View rootView, @NonNull View newsWebView) {
        this.rootView = rootView;
        this.newsWebView = newsWebView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches only on request, as the other bindings do, so bind receives the inflated root
        // itself.
        View root = inflater.inflate(R.layout.layout_news_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsWebViewBinding bind(@NonNull View rootView) {
        // No child lookup happens, so a null root is the only failure this bind can report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root view is itself the web view.
        return new LayoutNewsWebViewBinding(rootView, rootView);
    }
}
