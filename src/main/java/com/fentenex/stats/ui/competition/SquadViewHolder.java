/*
 * Renders one squad position: its title, a nested vertical list of its participants, and an arrow
 * toggle shown only when there are more than three participants. The toggle's open state lives in
 * the holder; it is passed to a new SquadsParticipantAdapter on each bind and pushed to that
 * adapter through setOpen on each tap. Binding a different position object closes the toggle,
 * while rebinding the same object keeps its state. Each bind builds a fresh layout manager and
 * adapter.
 */
package com.fentenex.stats.ui.competition;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.fentenex.model.ITSSquadPosition;
import com.fentenex.stats.R;
import com.fentenex.stats.ui.match.MatchAdapter;
import com.fentenex.transport.DataManager;

public class SquadViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout squadlo;
    public TextView squadPosition;

    public RecyclerView squadParticipantRecycler;
    public LinearLayoutManager squadParticipantLayoutManager;
    public SquadsParticipantAdapter squadParticipantAdapter;
    public ImageButton squadPositionSlider;
    /**
     * The open state belongs to the holder and is reset whenever a different position is bound.
     */
    public boolean mIsSliderOpen;

    /**
     * Compared by reference, so an equal but newly created position still counts as different and
     * closes the toggle.
     */
    private ITSSquadPosition mBoundPosition;

    public DataManager mDataManager;

    public SquadViewHolder(@NonNull View view) {
        super(view);

        squadlo = view.findViewById(R.id.item_squad_lo);
        squadPosition = view.findViewById(R.id.item_squad_position);
        squadParticipantRecycler = view.findViewById(R.id.item_squad_participant_recycler);
        squadPositionSlider = view.findViewById(R.id.item_squad_participant_slider);
    }

    public void bind(ITSSquadPosition position, Context context, MatchAdapter.OnNavigationClickListener onNavigationClickListener, MatchAdapter.OnActionClickListener onActionClickListener) {

        if (position != null) {

            mDataManager = DataManager.getInstance(context);

            // A holder recycled from one position to another starts closed, while the same object
            // bound again keeps its state.
            if (position != mBoundPosition) {
                mIsSliderOpen = false;
                mBoundPosition = position;
            }

            squadPosition.setText(position.getTitle());
            // Up arrow while open, down arrow while closed.
            FS.Resources_setImageResource(squadPositionSlider, mIsSliderOpen ? R.drawable.ic_arrow_up_its : R.drawable.ic_arrow_down_its);

            // Four participants show the toggle; three, none or a null list hide it.
            squadPositionSlider.setVisibility(position.getParticipants() != null && position.getParticipants().size() > 3 ? View.VISIBLE : View.GONE);

            // A new layout manager is set on every bind, replacing the one from the previous bind.
            squadParticipantLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

            MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(context, squadParticipantLayoutManager.getOrientation());
            dividerItemDecoration.setDividerColorResource(context, R.color.ebony_its);
            dividerItemDecoration.setDividerThicknessResource(context, R.dimen.divider_line_width);

            squadParticipantRecycler.setLayoutManager(squadParticipantLayoutManager);
            // The divider is added only once, so a recycled holder keeps a single decoration.
            if (squadParticipantRecycler.getItemDecorationCount() == 0) {
                // Inserted at index 0; on later binds, the decoration built above is not used.
                squadParticipantRecycler.addItemDecoration(dividerItemDecoration, 0);
            }
            squadParticipantRecycler.setItemAnimator(new DefaultItemAnimator());
            // Receives the position's participant list and the current open flag.
            squadParticipantAdapter = new SquadsParticipantAdapter(position.getParticipants(), mIsSliderOpen, context);
            squadParticipantRecycler.setAdapter(squadParticipantAdapter);

            squadPositionSlider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap flips the flag, tells the adapter the new state and redraws the
                    // arrow to match; the flag lasts until a different position is bound.
                    mIsSliderOpen = !mIsSliderOpen;
                    squadParticipantAdapter.setOpen(mIsSliderOpen);
                    FS.Resources_setImageResource(squadPositionSlider, mIsSliderOpen ? R.drawable.ic_arrow_up_its : R.drawable.ic_arrow_down_its);
                }
            });
        }
    }
}
