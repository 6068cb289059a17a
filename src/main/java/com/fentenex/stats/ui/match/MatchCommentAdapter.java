/*
 * Shows a match commentary list and hides entries that lie ahead of the commentary's current game
 * time. The constructor and setCommentary both turn a null commentary or null comment list into an
 * empty one, point mComments and mFilteredComments at the same list, then start the "game_time"
 * filter. The Filter computes the subset off the UI thread, and publishResults swaps it into
 * mFilteredComments, which drives the item count and binding.
 */
package com.fentenex.stats.ui.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSComment;
import com.fentenex.model.ITSCommentary;
import com.fentenex.stats.R;
import com.fentenex.transport.DataManager;

import java.util.ArrayList;
import java.util.List;

public class MatchCommentAdapter extends RecyclerView.Adapter<MatchCommentViewHolder> implements Filterable {
    /**
     * Full, unfiltered list taken from mMatchComments; mFilteredComments is the list the
     * RecyclerView actually shows.
     */
    public List<ITSComment> mComments;
    public List<ITSComment> mFilteredComments;
    public DataManager mDataManager;
    public ITSCommentary mMatchComments;
    public Context mContext;
    public OnActionClickListener onActionClickListener;

    public MatchCommentAdapter(ITSCommentary comments, Context context) {
        mDataManager = DataManager.getInstance(context);
        if (comments == null) {
            comments = new ITSCommentary();
        }
        if (comments.getComments() == null) {
            comments.setComments(new ArrayList<ITSComment>());
        }
        mMatchComments = comments;
        // Both fields share one list until publishResults replaces mFilteredComments, so the full
        // list is what shows right after construction.
        mComments = mFilteredComments = mMatchComments.getComments();
        mContext = context;
        getFilter().filter("game_time");
    }

    public void setCommentary(ITSCommentary comments) {
        if (comments == null) {
            comments = new ITSCommentary();
        }
        if (comments.getComments() == null) {
            comments.setComments(new ArrayList<ITSComment>());
        }
        mMatchComments = comments;
        mComments = mFilteredComments = mMatchComments.getComments();
        getFilter().filter("game_time");
        // This notify shows the full list at once; the filter's publishResults notifies again when
        // the subset is ready.
        notifyDataSetChanged();
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        onActionClickListener = listener;
    }

    @NonNull
    @Override
    public MatchCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View matchCommentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new MatchCommentViewHolder(matchCommentView);
    }

    @Override
    public void onBindViewHolder(@NonNull MatchCommentViewHolder holder, int position) {
        if (mFilteredComments != null && mFilteredComments.size() > position) {
            ITSComment comment = mFilteredComments.get(position);
            // Each comment supplies its own event type, and no navigation listener is passed.
            holder.bind(comment, comment.getEventType(), mContext, null, onActionClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return mFilteredComments != null ? mFilteredComments.size() : 0;
    }

    public interface OnNavigationClickListener {

    }

    public interface OnActionClickListener {

    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on every call; each filter() call runs performFiltering on a
        // worker thread and then publishResults on the UI thread.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence filterString) {
                String charString = filterString.toString();
                List<ITSComment> filtered;
                // Only the "game_time" key, in any letter case, filters; any other string returns
                // mComments itself. Example: a commentary at game time 45 in period 1 keeps a
                // comment at 30 in period 1, drops one at exactly 45 because the comparison is
                // strict, and drops any comment in period 2.
                if (!charString.isEmpty() && charString.equalsIgnoreCase("game_time")) {
                    filtered = new ArrayList<>();
                    for (ITSComment comment : mComments) {
                        if (comment != null && comment.getGameTime() < mMatchComments.getGameTime() && comment.getPeriodNumber() <= mMatchComments.getGamePeriod()) {
                            filtered.add(comment);
                        }
                    }
                } else {
                    filtered = mComments;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            //Invoked in the UI thread to publish the filtering results in the user interface.
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                mFilteredComments = (List<ITSComment>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
