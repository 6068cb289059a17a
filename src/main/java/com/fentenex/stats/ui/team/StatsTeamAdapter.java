/*
 * Shows one team statistics section. Row 0 is a group header, and each later position is a team
 * row bound to the group at that index. The constructor and setStatsSection both call
 * addEmptyGroup("HEADER") and addRecord with the section title on the given section, unless its
 * first group is already titled HEADER. The row count is the group count after that step. The
 * header row is bound from the section's first record, not from a group.
 */
package com.fentenex.stats.ui.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSStatsRecordSection;
import com.fentenex.stats.R;
import com.fentenex.stats.ui.competition.StatsGroupHeaderViewHolder;

public class StatsTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;

    public ITSStatsRecordSection mStatsSection;

    /**
     * addEmptyGroup and addRecord are called on the caller's own section object, not on a copy.
     */
    public StatsTeamAdapter(ITSStatsRecordSection statsSection, Context context) {
        this.mStatsSection = statsSection;
        // Add the header group once, unless the first group already is the header
        if (mStatsSection != null && mStatsSection.getGroups() != null && mStatsSection.getGroups().size() > 0 && mStatsSection.getGroups().get(0) != null && !"HEADER".equals(mStatsSection.getGroups().get(0).getTitle())) {
            // This step is skipped for a null section, a null or empty group list, or a null first
            // group. An empty section therefore gets no header and shows zero rows.
            mStatsSection.addEmptyGroup("HEADER");
            mStatsSection.addRecord(mStatsSection.getTitle());
        }
        this.mContext = context;
    }

    public void setStatsSection(ITSStatsRecordSection mStatsSection) {
        this.mStatsSection = mStatsSection;
        // Applies the same HEADER check as the constructor, so a section already headed with a
        // HEADER group is not given a second one.
        if (mStatsSection != null && mStatsSection.getGroups() != null && mStatsSection.getGroups().size() > 0 && mStatsSection.getGroups().get(0) != null && !"HEADER".equals(mStatsSection.getGroups().get(0).getTitle())) {
            mStatsSection.addEmptyGroup("HEADER");
            mStatsSection.addRecord(mStatsSection.getTitle());
        }
        // An empty or null section refreshes too, so rows already shown are cleared from the screen.
        if (mStatsSection != null && mStatsSection.getGroups() != null && mStatsSection.getGroups().size() > 0) {
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        Context context = parent.getContext();
        // getItemViewType returns 0 only for position 0, so only the first row gets the header
        // layout.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.item_stats_group_header, parent, false);
                return new StatsGroupHeaderViewHolder(view);
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_stats_team, parent, false);
                return new StatsTeamViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A position at or past the group count leaves the holder untouched.
        if (mStatsSection != null && mStatsSection.getGroups() != null && mStatsSection.getGroups().size() > 0 && mStatsSection.getGroups().size() > position) {
            if (getItemViewType(position) != 0) {
                // Team rows start at position 1, so the group at index 0 is never bound as a team
                // row.
                if (mStatsSection.getGroups().get(position) != null) {
                    ((StatsTeamViewHolder) holder).bind(mStatsSection.getGroups().get(position), mContext, null, null);
                }
            } else {
                ((StatsGroupHeaderViewHolder) holder).bind(mStatsSection.getRecords().get(0), mContext, null, null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, a section with 4 groups gives 4 rows: the header, then the groups at
        // indexes 1 to 3.
        return mStatsSection != null && mStatsSection.getGroups() != null ? mStatsSection.getGroups().size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is chosen by position alone; group titles play no part here.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public interface OnNavigationClickListener {

    }

    public interface OnActionClickListener {

    }
}
