/*
 * Renders one stats record group as a short list whose first row is a header and whose remaining
 * rows are records. The list is cut to four rows unless the state field equals 8. The header row
 * is bound from the group's first record, while later rows go to StatsRecordViewHolder with the
 * shared type value. StatsSectionViewHolder creates one adapter per group and calls
 * setStatsGroupState to switch between collapsed and expanded.
 */
package com.fentenex.stats.ui.competition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSStatsRecordSection;
import com.fentenex.stats.R;

public class StatsGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ITSStatsRecordSection.ITSStatsRecordGroup mStatsGroup;
    public Context mContext;
    public int state;
    public int type;

    public StatsGroupAdapter(ITSStatsRecordSection.ITSStatsRecordGroup group, int type, int state, Context context) {
        mStatsGroup = group;
        mContext = context;
        this.state = state;
        this.type = type;
    }

    /**
     * Changing the state alters getItemCount, so a full rebind is needed for the extra rows to be
     * created or dropped.
     */
    public void setStatsGroupState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == 0) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_stats_group_header, parent, false);
            return new StatsGroupHeaderViewHolder(rootView);
        }

        View rootView = LayoutInflater.from(context).inflate(R.layout.item_stats_group_record, parent, false);
        return new StatsRecordViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The record at position 0 is also the header source. A group of five records therefore
        // shows one header and four record rows when expanded, and one header and three record
        // rows when collapsed.
        if (mStatsGroup != null && mStatsGroup.getRecords() != null && mStatsGroup.getRecords().size() > 0) {
            ITSStatsRecordSection.ITSStatsRecordItem item = mStatsGroup.getRecords().get(position);

            int itemType = getItemViewType(position);

            if (itemType == 0) {
                ((StatsGroupHeaderViewHolder) holder).bind(item, mContext, null, null);

            } else {
                if (item != null) {
                    ((StatsRecordViewHolder) holder).bind(item, type, mContext, null, null);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (mStatsGroup != null && mStatsGroup.getRecords() != null) {
            count = mStatsGroup.getRecords().size();

            // State 8 means expanded; otherwise at most four rows are shown
            if (state != 8) {
                count = Math.min(count, 4);
            }
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone picks the layout: 0 selects the header view holder in onCreateViewHolder,
        // and any other position selects the record view holder.
        return position == 0 ? 0 : 1;
    }

    public interface OnActionClickListener {

    }

    public interface OnNavigationClickListener {

    }
}
