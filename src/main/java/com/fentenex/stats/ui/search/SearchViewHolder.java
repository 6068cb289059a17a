/*
 * Binds one search-result row. The name goes into the title, with the first case-insensitive match
 * of the query coloured. Participant results show a team-name subtitle and a jersey number. Other
 * types show an icon that Glide loads from a path built on the result's id, with a default
 * drawable if loading fails. A tap builds a DestinationDetails from the result and passes it, with
 * the navigation type and the result, to the adapter's navigation listener.
 */
package com.fentenex.stats.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.fentenex.model.DestinationDetails;
import com.fentenex.model.ITSSearchResult;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;
import com.fentenex.transport.iNavigationBridge;

public class SearchViewHolder extends RecyclerView.ViewHolder {

    public DataManager mDataManager;

    public ConstraintLayout lo;
    public TextView title;
    public TextView subtitle;
    public TextView jersey;
    public ImageView countryIcon;
    public ImageView icon;

    /**
     * Views are looked up once per holder, and the same references are reused each time the holder
     * is recycled.
     */
    public SearchViewHolder(@NonNull View itemView) {
        super(itemView);
        lo = itemView.findViewById(R.id.item_search_lo);
        title = itemView.findViewById(R.id.item_search_title);
        subtitle = itemView.findViewById(R.id.item_search_subtitle);
        jersey = itemView.findViewById(R.id.item_search_jersey);
        icon = itemView.findViewById(R.id.item_search_icon);
        countryIcon = itemView.findViewById(R.id.item_search_country_icon);

    }

    @SuppressLint("ClickableViewAccessibility")
    public void bind(ITSSearchResult searchResult, String searchString, iNavigationBridge.NavigationType navigationType, Context mContext, SearchAdapter.OnNavigationClickListener onClickListener, SearchAdapter.OnActionClickListener onActionClickListener) {
        if (searchResult != null) {
            mDataManager = DataManager.getInstance(mContext);
            this.title.setText(searchResult.getName());
            // The subtitle is always filled but shown only for participants. GONE also removes it
            // from the layout, so the title can use that space.
            this.subtitle.setText(searchResult.getTeamName());
            subtitle.setVisibility(navigationType == iNavigationBridge.NavigationType.PARTICIPANT ? View.VISIBLE : View.GONE);

            // Matching works on lower-cased copies of both strings. When there is no match, the
            // title keeps the plain name set just above.
            if (searchResult.getName().toLowerCase().contains(searchString.toLowerCase())) {
                Spannable wordToSpan = new SpannableString(searchResult.getName());
                // Only the first match is coloured. For example, the name "Real Madrid" and the
                // query "mad" give a match index of 5 in "real madrid", so characters 5 to 8 are
                // coloured and "Mad" shows in chalk_its.
                wordToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.chalk_its)), searchResult.getName().toLowerCase().indexOf(searchString.toLowerCase()), searchResult.getName().toLowerCase().indexOf(searchString.toLowerCase()) + searchString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                title.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }

            // Each branch sets the visibility of both views, because a recycled holder may still
            // show the other layout.
            if (navigationType == iNavigationBridge.NavigationType.PARTICIPANT) {
                jersey.setVisibility(View.VISIBLE);
                icon.setVisibility(View.GONE);
                // String.valueOf turns the jersey value into the shown text; for example, 10
                // becomes "10".
                jersey.setText(String.valueOf(searchResult.getJerseyNum()));
            } else {
                jersey.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                // A failed load shows the competition default drawable for COMPETITION and the
                // team default for any other non-participant type. The ALL disk strategy caches
                // the image data, and centerInside scales the image to fit inside the view.
                Glide.with(mContext).asDrawable().error(navigationType == iNavigationBridge.NavigationType.COMPETITION ? R.drawable.ic_competition_default_its : R.drawable.ic_team_default_its).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().centerInside()
                        .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                        .load("https://media-store.example/assets/" + searchResult.getId() + "/primary.png").into(icon);
            }

            // The handler is rebuilt on every bind, so it captures the current result, type and
            // listener.
            this.lo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TEAM and PARTICIPANT each build a destination of their own type. Any other
                    // type builds a COMPETITION destination, while the listener still gets the
                    // original navigationType as its first argument.
                    switch (navigationType) {
                        case TEAM:
                            onClickListener.onClick(navigationType, new DestinationDetails(iNavigationBridge.NavigationType.TEAM, searchResult.getId(), searchResult.getExternalId(), searchResult.getDaznNavigationId(), searchResult.getSource(), searchResult.getName(), searchResult.isBroadcasted()), searchResult);
                            break;
                        case PARTICIPANT:
                            onClickListener.onClick(navigationType, new DestinationDetails(iNavigationBridge.NavigationType.PARTICIPANT, searchResult.getId(), searchResult.getExternalId(), searchResult.getDaznNavigationId(), searchResult.getSource(), searchResult.getName(), searchResult.isBroadcasted()), searchResult);
                            break;
                        default:
                            onClickListener.onClick(navigationType, new DestinationDetails(iNavigationBridge.NavigationType.COMPETITION, searchResult.getId(), searchResult.getExternalId(), searchResult.getDaznNavigationId(), searchResult.getSource(), searchResult.getName(), searchResult.isBroadcasted()), searchResult);
                            break;
                    }
                }
            });
        }
    }

}
