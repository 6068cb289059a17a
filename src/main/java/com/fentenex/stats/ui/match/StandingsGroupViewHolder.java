/*
 * Binds one standings group into a row with a title and a nested vertical list of positions. Each
 * bind call rebuilds the inner list from scratch with a new layout manager, a divider decoration
 * and a new StandingsAdapter for the group's positions. The created adapter is kept so setType can
 * change its type later without another bind. Because RecyclerView reuses holders, bind runs many
 * times on the same views and has to replace, not add to, whatever an earlier group left behind.
 */
package com.fentenex.stats.ui.match;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.fentenex.model.ITSStandingGroup;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;

public class StandingsGroupViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout lo;
    public TextView standingsTitle;
    public RecyclerView standingsRecycler;
    public StandingsAdapter standingsAdapter;
    public LinearLayoutManager standingsLayoutManager;

    public DataManager mDataManager;

    public int type;

    public StandingsGroupViewHolder(@NonNull View itemView) {
        super(itemView);

        lo = itemView.findViewById(R.id.item_standings_group_lo);
        standingsTitle = itemView.findViewById(R.id.item_standings_group_title);
        standingsRecycler = itemView.findViewById(R.id.item_standings_group_recycler);
    }

    @SuppressLint("DefaultLocale")
    public void bind(ITSStandingGroup standingGroup, int type, Context context, StandingsGroupAdapter.OnNavigationClickListener navigationClickListener, StandingsGroupAdapter.OnActionClickListener actionClickListener) {
        // The size() < 0 test never holds, so a group with an empty positions list still binds and
        // shows an empty inner list.
        if (standingGroup == null || standingGroup.getPositions() == null || standingGroup.getPositions().size() < 0) return;
        mDataManager = DataManager.getInstance(context);
        this.type = type;
        standingsTitle.setText(standingGroup.getName());
        // A new layout manager is created on each bind. The divider below takes its orientation
        // from it, so both lines stay vertical.
        standingsLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        MaterialDividerItemDecoration mditem = new MaterialDividerItemDecoration(context, standingsLayoutManager.getOrientation());
        mditem.setDividerColorResource(context, R.color.ebony_its);
        // Divider colour and thickness come from resources. The same line then attaches the layout
        // manager before the decorations are reset.
        mditem.setDividerThicknessResource(context, R.dimen.divider_line_width);       standingsRecycler.setLayoutManager(standingsLayoutManager);
        while(standingsRecycler.getItemDecorationCount() > 0) standingsRecycler.removeItemDecorationAt(0);
        standingsRecycler.addItemDecoration(mditem, 0);
        standingsRecycler.setItemAnimator( new DefaultItemAnimator());
        // The positions list is passed straight to the new adapter, and the adapter reference is
        // kept so setType can reach it.
        standingsAdapter = new StandingsAdapter(standingGroup.getPositions(), type, context);
        standingsRecycler.setAdapter(standingsAdapter);
    }

    /**
     * Called by StandingsGroupAdapter.setTableType. Before the first successful bind there is no
     * inner adapter, so only the field changes.
     */
    public void setType(int type) {
        this.type = type;
        if (standingsAdapter != null) standingsAdapter.setTableType(type);
    }
}
