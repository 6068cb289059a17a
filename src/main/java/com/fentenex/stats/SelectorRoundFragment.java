/*
 * Shows a non-draggable bottom sheet that lists match rounds and lets the user pick one, reporting
 * the pick through a MutableLiveData shared with the caller. The LiveData holds the current index,
 * which initUI reads as both the highlighted row and the original row. The inner adapter and view
 * holder draw the rows from mRoundList. A tap posts a new ITSMutableInt only when the index
 * differs from the original, then closes the sheet. The title, competition id, list and listener
 * come from the constructor, and onCreateView relies on them being set.
 */
package com.fentenex.stats;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fentenex.model.ITSMatchRound;
import com.fentenex.model.ITSMutableInt;
import com.fentenex.transport.DataManager;

import java.util.List;

public class SelectorRoundFragment extends BottomSheetDialogFragment {

    public DataManager mDataManager;

    public LinearLayoutManager mCommentsLinearLayout;
    public RecyclerView filterRecycler;
    public SelectorAdapter selectorAdapter;

    public TextView title;
    public ImageButton close;
    public ImageView icon;

    public View rootView;
    /**
     * Shared with the caller: read in initUI for the starting index and written when a different
     * round is tapped. It must hold a non-null value before the view is created.
     */
    public MutableLiveData<ITSMutableInt> listener;

    /**
     * mTitle is the header text; mId selects the header icon, and a null or empty mId skips the
     * icon load.
     */
    public String mTitle, mId;
    /**
     * The caller's list, held by reference. When it is null the recycler shows no rows.
     */
    public List<ITSMatchRound> mRoundList;

    /**
     * selectedPosition is the highlighted row and changes on tap. originalPosition keeps the index
     * read from the listener, so tapping that same row posts nothing.
     */
    public int selectedPosition, originalPosition;

    /**
     * Leaves listener null, which onCreate checks.
     */
    public SelectorRoundFragment() {
        this.mDataManager = DataManager.getInstance(getContext());
    }

    /**
     * Calls this() to fetch the DataManager, then keeps the given references; none of them are put
     * in the fragment arguments.
     */
    public SelectorRoundFragment(String title, String id, List<ITSMatchRound> list, MutableLiveData<ITSMutableInt> listener) {
        this();
        this.listener = listener;
        this.mTitle = title;
        this.mId = id;
        this.mRoundList = list;
    }

    public static SelectorRoundFragment newInstance(String title, String id, List<ITSMatchRound> list, MutableLiveData<ITSMutableInt> listener) {
        return new SelectorRoundFragment(title, id, list, listener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet recreated by the system through the no-argument constructor has no listener to
        // report a pick to, as the caller's LiveData cannot be saved, so it closes.
        if (listener == null) {
            dismiss();
        }
        int style = DialogFragment.STYLE_NORMAL;
        setStyle(style, R.style.ITSBottomSheetDialogStyle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keep the sheet fixed so drags scroll the list instead of moving the dialog
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) requireView().getParent());
        behavior.setDraggable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialogfragment_its_bottom_roundfilter, container, false);
        initUI(rootView);
        initButtons();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public final void initUI(View view) {
        title = view.findViewById(R.id.roundfilter_title);
        icon = view.findViewById(R.id.roundfilter_title_image);
        close = view.findViewById(R.id.roundfilter_title_close);
        filterRecycler = view.findViewById(R.id.roundfilter_recycler);

        title.setText(mTitle);

        // listener.getValue() must be non-null here. Both positions start at its int, so for
        // example 2 highlights the third row.
        selectedPosition = originalPosition = listener.getValue().getValue();
        mCommentsLinearLayout = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        filterRecycler.setLayoutManager(mCommentsLinearLayout);
        filterRecycler.setItemAnimator(new DefaultItemAnimator());
        selectorAdapter = new SelectorAdapter();
        filterRecycler.setAdapter(selectorAdapter);
        // Scrolls so the current round is in view; this is skipped when there is no list.
        if (mRoundList != null && selectedPosition <= mRoundList.size())
            filterRecycler.scrollToPosition(selectedPosition);

        // Loads the competition icon for mId with Glide. The default competition drawable shows
        // while loading and on error, the result is cached on disk, and the image is centered
        // without animation.
        if (!TextUtils.isEmpty(mId)) {
            Glide
                    .with(this)
                    .asDrawable()
                    .error(R.drawable.ic_competition_default_its)
                    .placeholder(R.drawable.ic_competition_default_its)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .centerInside()
                    .load("https://media-cdn.example/assets/"+mId+"/primary.png")
                    .into(icon);
        }
    }

    public final void initButtons() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public class SelectorAdapter extends RecyclerView.Adapter<SelectorViewHolder> {

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mRoundList != null ? mRoundList.size() : 0;
        }

        @NonNull
        @Override
        public SelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_round_selector, parent, false);
            return new SelectorViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SelectorViewHolder holder, int position) {
            holder.bind(position);
        }
    }

    public class SelectorViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout lo;
        public TextView title;

        public SelectorViewHolder(View itemView) {
            super(itemView);
            lo = itemView.findViewById(R.id.item_round_selector_lo);
            title = itemView.findViewById(R.id.item_round_selector_title);
        }

        public void bind(int position) {
            // A null entry is skipped, so nothing is set on that row.
            ITSMatchRound round = mRoundList.get(position);
            if (round != null) {

                // Only the row at selectedPosition is marked selected, which lets the row layout
                // style the current round.
                lo.setSelected(selectedPosition == position);
                title.setText(round.getRoundTitle());

                // The position is captured when the row is bound. notifyDataSetChanged rebinds
                // every row, so each captured position stays in step with the list.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        // Rebinds all rows so the new selection is drawn before the sheet closes.
                        selectorAdapter.notifyDataSetChanged();
                        // Example: opened on round 2, tapping round 5 sets the LiveData to 5 and
                        // active observers are notified; tapping round 2 again only closes the
                        // sheet.
                        if (originalPosition != selectedPosition)
                            listener.setValue(new ITSMutableInt(selectedPosition, true));
                        dismiss();
                    }
                });
            }
        }
    }
}
