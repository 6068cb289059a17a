/*
 * Binds a single stats record row: it always writes the record's text value into the total column,
 * then chooses between two layouts by the record's type. Type 1 rows show a shirt number and a
 * subtitle and hide the icon. Every other type hides those two views and loads an image keyed by
 * the record id into the icon through Glide.
 */
package com.fentenex.stats.ui.competition;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.fentenex.model.ITSStatsRecordSection;
import com.fentenex.stats.R;

public class StatsRecordViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout lo;
    public TextView title;
    public TextView subtitle;
    public TextView total;
    public TextView jerssey;
    public TextView perGame;
    public ImageView icon;

    public StatsRecordViewHolder(View rootView) {
        super(rootView);
        lo = rootView.findViewById(R.id.item_stats_text_lo);
        title = rootView.findViewById(R.id.item_stats_text_title);
        subtitle = rootView.findViewById(R.id.item_stats_text_subtitle);
        jerssey = rootView.findViewById(R.id.item_stats_text_jersey);
        perGame = rootView.findViewById(R.id.item_stats_text_value1);
        total = (TextView)rootView.findViewById(R.id.item_stats_text_value2);
        icon = (ImageView)rootView.findViewById(R.id.item_stats_text_icon);
    }

    public void bind(ITSStatsRecordSection.ITSStatsRecordItem item, int type, Context context, StatsGroupAdapter.OnNavigationClickListener navigationListener, StatsGroupAdapter.OnActionClickListener actionListener) {
        if (item != null) {
            total.setText(item.getTextValue());

            // Visibility is set explicitly in both branches because view holders are recycled
            // across record types. Without it, jersey or icon views from a previous row could stay
            // visible.
            if (item.getType() == 1) {
                jerssey.setVisibility(View.VISIBLE);
                subtitle.setVisibility(View.VISIBLE);
                icon.setVisibility(View.GONE);

                jerssey.setText(String.valueOf(item.getShirtNumber()));

                title.setText(item.getRecordTitle());

                // The adapter-level type, not the record's own type, picks the subtitle: 0 shows
                // the team name, and any other value shows the position.
                subtitle.setText(type == 0 ? item.getTeamName() : item.getPosition());
            } else {
                jerssey.setVisibility(View.GONE);
                subtitle.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);

                title.setText(item.getRecordTitle());

                // The image request caches everything on disk and falls back to the default
                // competition drawable on error. It scales the image to fit inside the icon
                // without cropping.
                Glide.with(context)
                        .asDrawable()
                        .error(R.drawable.ic_competition_default_its)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .centerInside()
                        .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                        .load("https://media.example/assets/" + item.getRecordId() + "/primary.png")
                        .into(icon);
            }
        }
    }
}
