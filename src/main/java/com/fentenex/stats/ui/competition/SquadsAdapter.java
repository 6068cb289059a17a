/*
 * Feeds a list of squad positions into a RecyclerView, one item_squad row per entry, and passes
 * each row's model and the stored context to SquadViewHolder.bind with both listener arguments
 * null. setSquadPositionList swaps the list later and triggers a full rebind. A null list yields
 * zero rows.
 */
package com.fentenex.stats.ui.competition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSSquadPosition;
import com.fentenex.stats.R;

import java.util.List;

public class SquadsAdapter extends RecyclerView.Adapter<SquadViewHolder> {

    public Context mContext;
    public List<ITSSquadPosition> mSquadPositions;

    public SquadsAdapter(List<ITSSquadPosition> squadPositions, Context context) {
        mSquadPositions = squadPositions;
        mContext = context;
    }

    /**
     * Stores the given list reference and redraws every row. Passing null empties the view because
     * getItemCount then falls back to 0.
     */
    public void setSquadPositionList(List<ITSSquadPosition> squadPositions) {
        mSquadPositions = squadPositions;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SquadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_squad, parent, false);
        return new SquadViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(SquadViewHolder holder, int position) {
        // Guards against a list that is null or shorter than the position. In that case nothing is
        // bound and the recycled row keeps its previous content.
        if (mSquadPositions != null && mSquadPositions.size() > position) {

            holder.bind(mSquadPositions.get(position), mContext, null, null);

        }
    }

    @Override
    public int getItemCount() {
        return mSquadPositions != null ? mSquadPositions.size() : 0;
    }
}
