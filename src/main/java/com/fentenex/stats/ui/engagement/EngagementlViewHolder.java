/*
 * Holds the image and icon views of an engagement row, which MatchAdapter inflates for view type
 * 3, on top of the card view that BaseViewHolder looks up. Its bind override receives the same
 * arguments as the adapter's other holders.
 */
package com.fentenex.stats.ui.engagement;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fentenex.model.EngagementItem;
import com.fentenex.model.ITSBase;
import com.fentenex.stats.R;
import com.fentenex.stats.ui.match.BaseViewHolder;
import com.fentenex.stats.ui.match.MatchAdapter;

public class EngagementlViewHolder extends BaseViewHolder {

    public ImageView image;
    public ImageView icon;

    /**
     * super runs first, so BaseViewHolder has already resolved cardView from this same row layout
     * before the two image views are looked up.
     */
    public EngagementlViewHolder(@NonNull View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.match_item_image);
        icon = itemView.findViewById(R.id.match_item_image_icon);
    }

    @Override
    public void bind(ITSBase item, int eventType, Context context, MatchAdapter.OnNavigationClickListener onNavigationClickListener, MatchAdapter.OnActionClickListener actionClickListener) {

        EngagementItem engagementItem = (EngagementItem) item;
    }
}
