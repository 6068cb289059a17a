/*
 * Shows one row per standings group, and each row holds its own nested standings list built by
 * StandingsGroupViewHolder. The adapter remembers which holders are currently bound, so
 * setTableType can push a new type into rows already on screen without rebinding them. Holders
 * join that set in onBindViewHolder and leave it in onViewRecycled. Rows bound later read the
 * stored mTableType instead.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSStandingGroup;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StandingsGroupAdapter extends RecyclerView.Adapter<StandingsGroupViewHolder> {

    /**
     * Holds holders that are bound and not yet recycled. A HashSet means binding the same holder
     * again does not add a second entry.
     */
    public Set<StandingsGroupViewHolder> mBoundViewHolders =  new HashSet<>();

    public List<ITSStandingGroup> mGroups;

    public int mTableType;

    public Context mContext;

    public DataManager mDataManager;

    public StandingsGroupAdapter(List<ITSStandingGroup> standingsGroup, int type, Context context) {
        // A null list becomes an empty one, so getItemCount returns 0 and onBindViewHolder is
        // never reached.
        mGroups = standingsGroup == null ? new ArrayList<>() : standingsGroup;
        mTableType = type;
        mContext = context;
        mDataManager = DataManager.getInstance(context);
    }

    /**
     * Stores the type for holders bound later, then forwards it to each live holder, which passes
     * it on to that holder's inner StandingsAdapter.
     */
    public void setTableType(int type) {
        mTableType = type;
        for(StandingsGroupViewHolder bvh : mBoundViewHolders) {
            if (bvh != null) bvh.setType(type);
        }
    }

    @NonNull
    @Override
    public StandingsGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_standings_group, parent, false);
        return new StandingsGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StandingsGroupViewHolder holder, int position) {
        // With an empty list, nothing is bound or tracked.
        if (mGroups != null && mGroups.size() > 0) {
            mBoundViewHolders.add(holder);
            holder.bind(mGroups.get(position), mTableType, mContext, null, null);
        }
    }

    @Override
    public void onViewRecycled(@NonNull StandingsGroupViewHolder holder) {
        // Drops the holder so later setTableType calls no longer reach a view that is waiting for
        // reuse.
        mBoundViewHolders.remove(holder);
    }

    @Override
    public int getItemCount() {
        return mGroups != null ? mGroups.size() : 0;
    }

    public interface OnActionClickListener {

    }

    public interface OnNavigationClickListener {

    }
}
