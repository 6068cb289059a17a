/*
 * Binds one team statistics row from a record group. The group's first record gives the title,
 * fetched through DataManager's getLanguageText. The second record gives the text for the total
 * column.
 */
package com.fentenex.stats.ui.team;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSStatsRecordSection;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;

public class StatsTeamViewHolder extends RecyclerView.ViewHolder {

    public DataManager mDataManager;

    public ConstraintLayout lo;
    public TextView title;
    public TextView perGame;
    public TextView total;


    /**
     * Views are looked up once per holder and reused across binds.
     */
    public StatsTeamViewHolder(@NonNull View itemView) {
        super(itemView);
        lo = itemView.findViewById(R.id.item_stats_text_lo);
        title = itemView.findViewById(R.id.item_stats_text_title);
        perGame = itemView.findViewById(R.id.item_stats_text_value1);
        total = itemView.findViewById(R.id.item_stats_text_value2);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bind(ITSStatsRecordSection.ITSStatsRecordGroup statsRecordGroup, Context mContext, StatsTeamAdapter.OnNavigationClickListener onClickListener, StatsTeamAdapter.OnActionClickListener onActionClickListener) {
        // Groups with fewer than two records, or with a null in either of the first two slots,
        // leave the row as it is. For example, records titled "goals" with the value "12" show the
        // getLanguageText result for "goals" as the title and "12" as the total.
        if (statsRecordGroup != null && statsRecordGroup.getRecords() != null && statsRecordGroup.getRecords().size() >= 2 && statsRecordGroup.getRecords().get(0) != null && statsRecordGroup.getRecords().get(1) != null) {
            mDataManager = DataManager.getInstance(mContext);
            // The record title and an empty string are passed to getLanguageText, and its result
            // becomes the row title.
            this.title.setText(mDataManager.getLanguageText(statsRecordGroup.getRecords().get(0).getRecordTitle(), ""));
            this.total.setText(statsRecordGroup.getRecords().get(1).getTextValue());
        }
    }

}
