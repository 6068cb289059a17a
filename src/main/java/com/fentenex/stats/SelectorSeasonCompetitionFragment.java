/*
 * Shows a non-draggable bottom sheet that lists a team's competitions by year and closes once an
 * entry is acted on. The rows come from the team's year-competition flat list, and the caller's
 * MutableLiveData is handed to CompetitionYearSelectorAdapter along with it. The fragment itself
 * never reads or writes that LiveData; it only reacts to the adapter's action callback by
 * dismissing. The listener and team come from the constructor and must be set before onCreateView
 * runs initUI and then initButtons.
 */
package com.fentenex.stats;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fentenex.model.ITSMutableInt;
import com.fentenex.model.ITSTeamExtended;
import com.fentenex.stats.ui.competition.CompetitionYearSelectorAdapter;
import com.fentenex.transport.DataManager;

public class SelectorSeasonCompetitionFragment extends BottomSheetDialogFragment {

    public DataManager mDataManager;

    public LinearLayoutManager mSeasonCompetitionLinearLayout;
    public RecyclerView SeasonCompetitionRecycler;
    public CompetitionYearSelectorAdapter selectorAdapter;

    public TextView title;
    public ImageButton close;

    public View rootView;
    /**
     * The caller's LiveData, passed unchanged to the adapter; this class does not touch its value.
     */
    public MutableLiveData<ITSMutableInt> listener;

    /**
     * Team whose year-competition list fills the recycler. It must be non-null when initUI runs.
     */
    public ITSTeamExtended mTeamExtended;

    /**
     * Stores the caller's LiveData and team and fetches the shared DataManager; nothing is saved
     * in the fragment arguments.
     */
    public SelectorSeasonCompetitionFragment(MutableLiveData<ITSMutableInt> listener, ITSTeamExtended teamExtended) {
        this.listener  = listener;
        this.mTeamExtended = teamExtended;
        this.mDataManager = DataManager.getInstance(getContext());
    }

    public static SelectorSeasonCompetitionFragment newInstance(MutableLiveData<ITSMutableInt> listener, ITSTeamExtended teamExtended) {
        return new SelectorSeasonCompetitionFragment(listener, teamExtended);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NORMAL;
        // Called in onCreate so the bottom sheet theme applies before the dialog is created.
        setStyle(style, R.style.ITSBottomSheetDialogStyle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keep the sheet fixed so drags scroll the list instead of moving the dialog
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) requireView().getParent());
        behavior.setDraggable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to container; initUI must run before initButtons, which uses
        // the close button it finds.
        rootView = inflater.inflate(R.layout.dialogfragment_its_bottom_seasonfilter, container, false);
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
        title = view.findViewById(R.id.seasonfilter_title);
        close = view.findViewById(R.id.seasonfilter_title_close);
        SeasonCompetitionRecycler = view.findViewById(R.id.seasonfilter_recycler);

        // Header text is looked up through DataManager.getLanguageText with a key and an English
        // text.
        title.setText(mDataManager.getLanguageText("STATIC_SAS_COMPETITION", "Competition"));

        mSeasonCompetitionLinearLayout = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        SeasonCompetitionRecycler.setLayoutManager(mSeasonCompetitionLinearLayout);
        SeasonCompetitionRecycler.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built from the team's flat list, the shared LiveData and the current
        // context.
        selectorAdapter = new CompetitionYearSelectorAdapter(mTeamExtended.getYearCompetitionFlatList(), listener, getContext());
        // Whenever the adapter reports an action on a row, the sheet closes; the position it
        // passes is not used here.
        selectorAdapter.setOnActionClickListener(new CompetitionYearSelectorAdapter.OnActionClickListener() {
            @Override
            public void onClick(int position) {
                dismiss();
            }
        });
        SeasonCompetitionRecycler.setAdapter(selectorAdapter);
    }

    public final void initButtons() {
        // The close button dismisses the sheet without touching the LiveData.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
