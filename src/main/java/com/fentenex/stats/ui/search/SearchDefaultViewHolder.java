/*
 * Binds one default-search row: the entry's name goes into the text view, and a tap on the row
 * layout reports that entry to the action listener passed in. The views are looked up once in the
 * constructor and reused each time RecyclerView recycles the holder.
 */
package com.fentenex.stats.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSSearchResult;
import com.fentenex.stats.R;

public class SearchDefaultViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout lo;
    public TextView title;
    public ImageView icon;

    public SearchDefaultViewHolder(@NonNull View itemView) {
        super(itemView);
        lo = itemView.findViewById(R.id.item_search_default_lo);
        title = itemView.findViewById(R.id.item_search_default_text);
        icon = itemView.findViewById(R.id.item_search_default_icon);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bind(ITSSearchResult searchDefault, Context mContext, SearchDefaultAdapter.OnNavigationClickListener onClickListener, SearchDefaultAdapter.OnActionClickListener onActionClickListener){
        // A null entry leaves the row as it is, so a recycled holder keeps its earlier text and
        // click handler.
        if(searchDefault != null){
            this.title.setText(searchDefault.getName());

            // The click handler is replaced on every bind, so a tap reports the entry shown now
            // and not the one the holder first showed.
            this.lo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onActionClickListener.onClick(searchDefault);
                }
            });
        }
    }

}
