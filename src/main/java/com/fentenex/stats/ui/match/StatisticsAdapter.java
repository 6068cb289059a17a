/*
 * Shows one row per group of a statistics section, and each row compares a home value with an away
 * value. The whole section is held in a single field: getItemCount reads its group list, and
 * onBindViewHolder takes the group at the bound position. setMatches swaps in a new section and
 * redraws every row.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSStatsRecordSection;
import com.fentenex.stats.R;

public class StatisticsAdapter extends RecyclerView.Adapter<StatsticViewHolder> {

    public ITSStatsRecordSection mStatsSection;

    public Context mContext;

    public StatisticsAdapter(ITSStatsRecordSection statsSections, Context context) {
        mStatsSection = statsSections;
        mContext = context;
    }

    /**
     * Replaces the whole section and refreshes every row, because notifyDataSetChanged gives no
     * finer change information.
     */
    public void setMatches(ITSStatsRecordSection matchSections) {
        mStatsSection = matchSections;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StatsticViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistic, parent, false);
        return new StatsticViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StatsticViewHolder holder, int position) {
        // With a null or empty group list, the bind is skipped. getItemCount then already reports
        // 0 rows.
        if (mStatsSection != null && mStatsSection.getGroups() != null && mStatsSection.getGroups().size() > 0) {
            ITSStatsRecordSection.ITSStatsRecordGroup sectionGroup = mStatsSection.getGroups().get(position);

            // A null group, or a group whose record list is null, leaves the holder's views as
            // they were.
            if (sectionGroup != null && sectionGroup.getRecords() != null)
                holder.bind(sectionGroup, mContext, null, null);
        }
    }

    @Override
    public int getItemCount() {
        // A null section and a null group list both count as 0 rows.
        return mStatsSection == null || mStatsSection.getGroups() == null ? 0 :  mStatsSection.getGroups().size();
    }

    public interface OnActionClickListener {

    }

    public interface OnNavigationClickListener {

    }
}
