/*
 * Turns one stats group into a nested vertical RecyclerView with dividers and a slider button that
 * expands or collapses it. Each bind resets the row to collapsed and rebuilds the layout manager,
 * the divider decoration and the StatsGroupAdapter. It then registers a click listener that flips
 * isOpen and swaps the arrow icon. The listener also tells the nested adapter to show all rows
 * (state 8) or at most four (state 4).
 */
package com.fentenex.stats.ui.competition;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.fentenex.model.ITSStatsRecordSection;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;

public class StatsSectionViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout lo;
    public RecyclerView groupRecycler;

    public ImageButton slider;
    public LinearLayoutManager groupLayoutManager;
    public StatsGroupAdapter groupAdapter;
    public DataManager mDataManager;
    public boolean isOpen;

    public StatsSectionViewHolder(View rootView) {
        super(rootView);
        lo = (ConstraintLayout) rootView.findViewById(R.id.item_stats_group_lo);
        groupRecycler = (RecyclerView) rootView.findViewById(R.id.item_stats_group_recycler);
        slider = (ImageButton) rootView.findViewById(R.id.item_stats_group_slider);
    }

    public void bind(ITSStatsRecordSection.ITSStatsRecordGroup group, int type, Context context, StatsSectionAdapter.OnNavigationClickListener navigationListener, StatsSectionAdapter.OnActionClickListener actionListener) {

        if (group != null && group.getRecords() != null && group.getRecords().size() >= 0) {
            mDataManager = DataManager.getInstance(context);
            isOpen = false;
            FS.Resources_setImageResource(slider, R.drawable.ic_arrow_down_its);
            // The slider is shown only for groups with more than three records. A group of 3 hides
            // it, and a group of 5 shows it.
            slider.setVisibility(group.getRecords().size() > 3 ? View.VISIBLE : View.GONE);

            groupLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(context, groupLayoutManager.getOrientation());
            itemDecoration.setDividerColorResource(context, R.color.ebony_its);
            itemDecoration.setDividerThicknessResource(context, R.dimen.divider_line_width);
            groupRecycler.setLayoutManager(groupLayoutManager);

            // Old decorations are removed first so recycled rows do not stack another divider on
            // each bind, which would thicken the lines.
            while (groupRecycler.getItemDecorationCount() > 0) {
                groupRecycler.removeItemDecorationAt(0);
            }

            groupRecycler.addItemDecoration(itemDecoration, 0);

            groupRecycler.setItemAnimator(new DefaultItemAnimator());
            groupAdapter = new StatsGroupAdapter(group, type, 4, context);
            groupRecycler.setAdapter(groupAdapter);

            // The listener is replaced on every bind and reads the holder's current groupAdapter
            // field, so a click acts on the group bound most recently.
            slider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isOpen = !isOpen;
                    FS.Resources_setImageResource(slider, isOpen ? R.drawable.ic_arrow_up_its : R.drawable.ic_arrow_down_its);

                    groupAdapter.setStatsGroupState(isOpen ? 8 : 4);
                }
            });
        }
    }
}
