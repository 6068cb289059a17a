/*
 * Feeds a RecyclerView of mixed ITSBase rows. getItemViewType maps each item to a numeric view
 * type, onCreateViewHolder inflates the matching layout and BaseViewHolder subclass, and
 * onBindViewHolder hands the item to that holder's bind. The adapter-wide type field and both
 * listeners are passed to every row at bind time, so a listener set later reaches only rows bound
 * after that. The item list is held by reference and replaced whole through setMatches.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.fentenex.model.DestinationDetails;
import com.fentenex.model.ITSBase;
import com.fentenex.model.ITSMatch;
import com.fentenex.model.ITSSegmentHeader;
import com.fentenex.stats.R;
import com.fentenex.stats.ui.engagement.EngagementlViewHolder;
import com.fentenex.transport.iDAZNCompletionResult;
import com.fentenex.transport.iNavigationBridge;

import java.util.List;

public class MatchAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final String TAG = "MatchAdapter";
    public List<ITSBase> mMatches;
    /**
     * Screen-level mode: it picks the header layout for view type 0 and is passed to every holder
     * as its eventType.
     */
    public int type;
    public Context mContext;
    public OnNavigationClickListener onNavigationClickListener;
    public OnActionClickListener onActionClickListener;

    public MatchAdapter(List<ITSBase> matches, int type, Context context) {
        mMatches = matches;
        this.type = type;
        mContext = context;
    }

    /**
     * Always swaps in the new list, but calls notifyDataSetChanged only when the RecyclerView is
     * non-null and has a layout manager that scrolls vertically; with a null view, no layout
     * manager or a horizontal one, it logs an error and does not notify.
     */
    public void setMatches(List<ITSBase> matches, RecyclerView recyclerView) {
        mMatches = matches;
        if (recyclerView != null && recyclerView.getLayoutManager()!=null && recyclerView.getLayoutManager().canScrollVertically()) {
            notifyDataSetChanged();
            FS.log_w(TAG, "setMatches , notifyDataSetChanged");
        } else {
            FS.log_e(TAG, "setMatches , skip notify because recyclerview not in consistent state");
        }
    }

    public void setOnNavigationClickListener(OnNavigationClickListener listener) {
        onNavigationClickListener = listener;
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        onActionClickListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Example: view type 0 with type 4 or 6 inflates the competition header, while with type 2
        // it inflates the plain match header. Any view type not listed throws
        // IllegalArgumentException.
        switch (viewType) {
            case 0:
                if (type == 4 || type == 6) {
                    View matchCompetitionHeaderView = LayoutInflater.from(mContext).inflate(R.layout.item_match_competition_header, parent, false);
                    return new MatchHeaderCompetitionViewHolder(matchCompetitionHeaderView);
                } else {
                    View matchHeaderView = LayoutInflater.from(mContext).inflate(R.layout.item_match_header, parent, false);
                    return new MatchHeaderViewHolder(matchHeaderView);
                }
            case 1:
                View matchSegmentHeaderView = LayoutInflater.from(mContext).inflate(R.layout.item_match_segment_header, parent, false);
                return new MatchSegmentHeaderViewHolder(matchSegmentHeaderView);
            case 2:
                View matchBannerView = LayoutInflater.from(mContext).inflate(R.layout.item_match_banner, parent, false);
                return new BannerViewHolder(matchBannerView);
            case 3:
                View engagementView = LayoutInflater.from(mContext).inflate(R.layout.item_engagement, parent, false);
                return new EngagementlViewHolder(engagementView);
            case 10:
                View matchSoccerItemView = LayoutInflater.from(mContext).inflate(R.layout.item_match_soccer, parent, false);
                return new MatchSoccerViewHolder(matchSoccerItemView);
            case 11:
                View matchFootballItemView = LayoutInflater.from(mContext).inflate(R.layout.item_match_football, parent, false);
                return new MatchFootballViewHolder(matchFootballItemView);
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The size check skips binding when position is past the current list, which can occur
        // when setMatches replaced the list without notifying.
        if (mMatches != null && mMatches.size() > position) {
            // Passes the adapter's type as eventType, not a value taken from the item.
            holder.bind(mMatches.get(position), type, mContext, onNavigationClickListener, onActionClickListener);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // A null list or null item yields -1. Otherwise ITSMatch gives 10, ITSSegmentHeader gives
        // 1, and any other item falls through to 0, the header type.
        if( mMatches == null || mMatches.get(position) == null){
            return -1;
        }

        if (mMatches.get(position) instanceof ITSMatch) {
            return 10;
        }
        if (mMatches.get(position) instanceof ITSSegmentHeader) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mMatches != null ? mMatches.size() : 0;
    }

    /**
     * Handed to holders for navigation taps, carrying the navigation type and the destination
     * details.
     */
    public interface OnNavigationClickListener {
        void onClick(iNavigationBridge.NavigationType navigationType, DestinationDetails destinationDetails);
    }

    public interface OnActionClickListener {
        void onClick(boolean bool, String data, String action, boolean bool2, iDAZNCompletionResult completionResult);
    }
}
