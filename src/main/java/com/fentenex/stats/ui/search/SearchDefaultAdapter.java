/*
 * Lists default search entries in a RecyclerView, one item_search_default row per entry, with no
 * cap on the count. Each row is bound by SearchDefaultViewHolder, which forwards taps to the
 * listener set through setOnActionClickListener. The list given to the constructor is kept as is
 * and only read, and no method here replaces it.
 */
package com.fentenex.stats.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.ITSSearchResult;
import com.fentenex.stats.R;

import java.util.List;

public class SearchDefaultAdapter extends RecyclerView.Adapter<SearchDefaultViewHolder> {

    public Context mContext;

    public List<ITSSearchResult> searchDefaults;

    public OnActionClickListener onActionClickListener;

    public SearchDefaultAdapter(List<ITSSearchResult> searchDefaults, Context context) {
        this.searchDefaults = searchDefaults;
        this.mContext = context;
    }

    /**
     * Set this before rows are bound, because each holder takes the listener that is current when
     * it is bound.
     */
    public void setOnActionClickListener(OnActionClickListener onActionClickListener){
        this.onActionClickListener = onActionClickListener;
    }

    @NonNull
    @Override
    public SearchDefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_default, parent, false);
        return new SearchDefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchDefaultViewHolder holder, int position) {
        if (searchDefaults != null && searchDefaults.size() > position && searchDefaults.get(position) != null) {
            // The navigation-listener slot is passed as null, so only the action listener reaches
            // the row.
            holder.bind(searchDefaults.get(position), mContext, null, onActionClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, and a non-null list gives one row for each entry.
        return searchDefaults != null ? searchDefaults.size() : 0;
    }

    public interface OnNavigationClickListener{

    }

    public interface OnActionClickListener{
        void onClick(ITSSearchResult searchDefault);
    }
}
