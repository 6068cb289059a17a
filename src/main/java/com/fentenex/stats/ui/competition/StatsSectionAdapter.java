/*
 * Lists the groups of one stats section, inflating an item_stats_group row per group. Each group
 * and the shared type are passed to StatsSectionViewHolder.bind, which builds a nested list for
 * that group. setStatsSection replaces the section, and a null section or null group list gives
 * zero rows.
 */
package com.fentenex.stats.ui.competition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSStatsRecordSection;
import com.fentenex.stats.R;

public class StatsSectionAdapter extends RecyclerView.Adapter<StatsSectionViewHolder> {

    public ITSStatsRecordSection mStatsSection;
    public Context mContext;
    /**
     * Passed unchanged to every group and record row, where it decides whether the subtitle shows
     * the team name or the position.
     */
    public int type;

    public StatsSectionAdapter(ITSStatsRecordSection section, int type, Context context) {
        mStatsSection = section;
        this.type = type;
        mContext = context;
    }

    /**
     * Null or empty sections still replace the field and notify, so stale rows are cleared
     * from the screen.
     */
    public void setStatsSection(ITSStatsRecordSection statsSection) {
        mStatsSection = statsSection;
        if (mStatsSection != null && mStatsSection.getGroups() != null && mStatsSection.getGroups().size() > 0) {
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public StatsSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stats_group, parent, false);
        return new StatsSectionViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(StatsSectionViewHolder holder, int position) {
        // Positions run up to the groups size reported by getItemCount, so get(position) stays in
        // range while the section is unchanged.
        if (mStatsSection != null && mStatsSection.getGroups() != null && mStatsSection.getGroups().size() > 0) {
            holder.bind(mStatsSection.getGroups().get(position), type, mContext, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return mStatsSection != null && mStatsSection.getGroups() != null ? mStatsSection.getGroups().size() : 0;
    }

    public interface OnActionClickListener {

    }

    public interface OnNavigationClickListener {

    }
}
