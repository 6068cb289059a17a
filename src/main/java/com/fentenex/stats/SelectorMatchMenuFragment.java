/*
 * Shows a bottom sheet menu with a fixed title and three buttons: close, reminder and share. Each
 * button dismisses the sheet when tapped. onCreate sets the bottom sheet style. onCreateView then
 * inflates the menu layout and calls initUI, which looks up the views, before initButtons, which
 * attaches a click listener to each of them.
 */
package com.fentenex.stats;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fentenex.transport.DataManager;

public class SelectorMatchMenuFragment extends BottomSheetDialogFragment {

    public DataManager mDataManager;

    public TextView title;
    public ImageButton cancel;
    public Button reminder, share;

    public View rootView;

    /**
     * A public no-arg constructor, which the framework needs to recreate the fragment. getContext()
     * is null before attach, so DataManager.getInstance receives null.
     */
    public SelectorMatchMenuFragment() {
        this.mDataManager = DataManager.getInstance(getContext());
    }

    /**
     * Static factory with no arguments, so nothing has to be kept in the fragment arguments to
     * survive recreation.
     */
    public static SelectorMatchMenuFragment newInstance() {
        return new SelectorMatchMenuFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NORMAL;
        // Applied in onCreate so the theme is in place before the dialog is built.
        setStyle(style, R.style.ITSBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to container; the dialog hosts the returned view.
        rootView = inflater.inflate(R.layout.dialogfragment_its_bottom_menu, container, false);
        initUI(rootView);
        initButtons();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Must run before initButtons, which dereferences the cancel, reminder and share fields set
     * here.
     */
    public final void initUI(View view) {
        title = view.findViewById(R.id.menu_title);
        cancel = view.findViewById(R.id.menu_title_close);
        reminder = view.findViewById(R.id.menu_reminder);
        share = view.findViewById(R.id.menu_share);
        title.setText("Team V Team");
    }

    /**
     * Registers one click listener per button, each of which calls dismiss().
     */
    public final void initButtons() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
