/*
 * Binds a football match row by casting the item to ITSMatch and showing the match id as the
 * title. The subtitle, image and icon views are looked up but not filled by bind.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentenex.model.ITSBase;
import com.fentenex.model.ITSMatch;
import com.fentenex.stats.R;

public class MatchFootballViewHolder extends BaseViewHolder {
    public TextView title;
    public TextView subTitle;
    public ImageView image;
    public ImageView icon;

    public MatchFootballViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.item_title);
        subTitle = itemView.findViewById(R.id.match_item_subtitle);
        image = itemView.findViewById(R.id.match_item_image);
        icon = itemView.findViewById(R.id.match_item_image_icon);
    }

    @Override
    public void bind(final ITSBase itsBase, final int position, final Context context, MatchAdapter.OnNavigationClickListener onClickListener, MatchAdapter.OnActionClickListener actionClickListener) {

        // The unchecked cast relies on only ITSMatch items being routed to this holder; any other
        // ITSBase throws ClassCastException.
        final ITSMatch match = (ITSMatch) itsBase;

        title.setText(match.getId());
    }
}
