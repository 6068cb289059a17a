/*
 * Holds the header row of a stats group and fills it in bind. The title comes from DataManager's
 * language text, using the record title as the key and an empty fallback. The two column captions
 * are fixed strings.
 */
package com.fentenex.stats.ui.competition;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSStatsRecordSection;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;

public class StatsGroupHeaderViewHolder extends RecyclerView.ViewHolder {

    public DataManager mDataManager;

    public ConstraintLayout lo;
    public TextView title;
    public TextView perGame;
    public TextView total;

    public StatsGroupHeaderViewHolder(View rootView) {
      super(rootView);

        lo = rootView.findViewById(R.id.item_stats_header_lo);
        title = rootView.findViewById(R.id.item_stats_header_title);

        perGame = (TextView)rootView.findViewById(R.id.item_stats_header_value1);
        total = (TextView)rootView.findViewById(R.id.item_stats_header_value2);
    }

    public void bind(ITSStatsRecordSection.ITSStatsRecordItem item, Context context, StatsGroupAdapter.OnNavigationClickListener navigationListener, StatsGroupAdapter.OnActionClickListener actionListener) {

        if (item != null) {
            // The DataManager instance is fetched from the passed context on each bind and kept in
            // mDataManager. A null item skips all of this, so a recycled header keeps its old
            // text.
            mDataManager = DataManager.getInstance(context);
            title.setText(mDataManager.getLanguageText(item.getRecordTitle(), ""));
            perGame.setText("Per game");
            total.setText("Total");
        }
    }
}
