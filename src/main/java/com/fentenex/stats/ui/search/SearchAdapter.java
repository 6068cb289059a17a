/*
 * Shows search results in a RecyclerView, one item_search row per result, with the row count
 * capped by a state value. The caller supplies the list, the query text, the navigation type and
 * the context. setSearchResults replaces the list and the query, and setSearchState replaces the
 * cap; each setter then rebinds every row. Rows are bound by SearchViewHolder, which gets the
 * query for highlighting and the registered navigation listener for taps.
 */
package com.fentenex.stats.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenex.model.DestinationDetails;
import com.fentenex.model.ITSSearchResult;
import com.fentenex.stats.R;
import com.fentenex.transport.iNavigationBridge;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchViewHolder> {

    public Context mContext;

    public String searchString;
    public List<ITSSearchResult> filteredSearchResults;
    public List<ITSSearchResult> searchResults;
    public iNavigationBridge.NavigationType navigationType;
    public int state;

    public OnNavigationClickListener onNavigationClickListener;

    /**
     * Both result fields are set to the same list reference. Only searchResults is read when
     * counting and binding rows.
     */
    public SearchAdapter(List<ITSSearchResult> searchResults, String searchString, iNavigationBridge.NavigationType navigationType, int mState, Context context) {
        this.filteredSearchResults = searchResults;
        this.searchResults = filteredSearchResults;
        this.searchString = searchString;
        this.navigationType = navigationType;
        this.state = mState;
        this.mContext = context;
    }

    /**
     * Swaps in the new list and query, then rebinds every row, so the highlighting follows the new
     * query.
     */
    public void setSearchResults(List<ITSSearchResult> searchResults, String searchString) {
        this.filteredSearchResults = searchResults;
        this.searchResults = filteredSearchResults;
        this.searchString = searchString;
        notifyDataSetChanged();
    }

    public void setSearchState(int mState) {
        this.state = mState;
        notifyDataSetChanged();
    }


    /**
     * Each holder takes the listener that is current when it is bound, so rows bound before this
     * call keep the earlier listener until they are rebound.
     */
    public void setOnNavigationClickListener(OnNavigationClickListener onNavigationClickListener){
        this.onNavigationClickListener = onNavigationClickListener;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        // Rows whose index is past the list end, or whose entry is null, are skipped, so a
        // recycled holder keeps whatever it showed before.
        if (searchResults != null && searchResults.size() > position && searchResults.get(position) != null && searchResults.get(position) != null) {
            // The action listener slot is passed as null because only the navigation listener
            // handles taps on result rows.
            holder.bind(searchResults.get(position), searchString, navigationType, mContext, onNavigationClickListener, null);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 20 results in state 15 give 15 rows, the same 20 results in state 0 give 3
        // rows, and 2 results give 2 rows in either state.
        int size = 0;
        if (searchResults != null) {
            // State 15 shows up to 15 results, any other state at most 3
            if (this.state == 15) {
                size = Math.min(searchResults.size(), 15);
            } else {
                size = Math.min(searchResults.size(), 3);
            }
        }
        return size;
    }

    /**
     * Receives the adapter's navigation type, the destination built from the tapped result, and
     * the result itself.
     */
    public interface OnNavigationClickListener {
        void onClick(iNavigationBridge.NavigationType type, DestinationDetails mDestination, ITSSearchResult searchResult);
    }


    /**
     * Declares no methods; the adapter passes null wherever this type is accepted.
     */
    public interface OnActionClickListener {

    }
}
