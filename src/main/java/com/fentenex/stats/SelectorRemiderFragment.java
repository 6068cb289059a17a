/*
 * Shows a bottom sheet with three radio options and a done button. It reports, through the result
 * callback given at construction, whether any option was checked. onCreateView inflates the
 * layout, initUI looks up the views and initButtons wires them. Pressing done calls the callback
 * and then dismisses the sheet.
 */
package com.fentenex.stats;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fentenex.transport.DataManager;
import com.fentenex.transport.iDAZNCompletionResult;

public class SelectorRemiderFragment extends BottomSheetDialogFragment {

    public DataManager mDataManager;

    public TextView title;
    public RadioGroup selectorRadioGroup;
    public RadioButton selectorRadioButton1, selectorRadioButton2, selectorRadioButton3;
    public Button done;

    /**
     * Called once per tap on done. It is supplied by the constructor and is not stored in the
     * fragment arguments.
     */
    public iDAZNCompletionResult result;

    public View rootView;

    /**
     * Stores the callback that the done button uses and fetches the shared DataManager.
     */
    public SelectorRemiderFragment(iDAZNCompletionResult result) {
        this.result  = result;
        this.mDataManager = DataManager.getInstance(getContext());
    }

    public static SelectorRemiderFragment newInstance(iDAZNCompletionResult result) {
        return new SelectorRemiderFragment(result);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NORMAL;
        // Set in onCreate so the bottom sheet theme applies before the dialog is created.
        setStyle(style, R.style.ITSBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to container; initUI must follow before initButtons, which
        // uses the views it finds.
        rootView = inflater.inflate(R.layout.dialogfragment_its_bottom_reminder, container, false);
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

    public final void initUI(View view) {
        title = view.findViewById(R.id.sportselector_title);
        selectorRadioGroup = view.findViewById(R.id.sportselector_radiogroup);
        // These three radio buttons are the ones whose checked state the done handler tests.
        selectorRadioButton1 = view.findViewById(R.id.sportselector_allsports);
        selectorRadioButton2 = view.findViewById(R.id.sportselector_soccer);
        selectorRadioButton3 = view.findViewById(R.id.sportselector_nfl);
        done = view.findViewById(R.id.sportselector_done);
    }

    public final void initButtons() {
        selectorRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true when at least one of the three buttons is checked and false when
                // none is, with null as the second argument. For example, checking only the second
                // button gives true. The callback runs before dismiss, while the sheet is still
                // showing.
                result.onResult((selectorRadioButton1.isChecked()||selectorRadioButton2.isChecked()||selectorRadioButton3.isChecked()), null);
                dismiss();
            }
        });
    }
}
