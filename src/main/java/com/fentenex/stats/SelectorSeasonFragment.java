/*
 * Builds a non-draggable bottom sheet whose header shows the competition name and an icon loaded
 * by Glide, and whose rows show each season as its start and end years. The current index is read
 * from the LiveData once, while the view is built, and is kept both as the original and as the
 * highlighted row. The inner adapter and holder read the fragment's list and selectedPosition
 * directly, so every rebind reflects the latest tap. A tap logs the old and new index through the
 * DataManager, posts a new value only if the index changed, and closes the sheet.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.fentenex.model.ITSMutableInt;
import com.fentenex.model.ITSSeason;
import com.fentenex.transport.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that lists the seasons of one competition and reports the picked index back through
 * the shared LiveData. The list and name come in through the constructor, not arguments, so a
 * fragment recreated by the system has none of them, nor the listener, and closes in onCreate.
 */
public class SelectorSeasonFragment extends BottomSheetDialogFragment {

    public View rootView;
    public CardView lo;
    public TextView title;
    public ImageButton close;
    public ImageView icon;

    public RecyclerView seasonRecycler;
    public LinearLayoutManager mSeasonsLinearLayout;
    public SelectorAdapter selectorAdapter;

    public String competitionName;
    /**
     * Index held by the LiveData when the view was built; each tap is compared with it to decide
     * whether anything is posted.
     */
    public int originalPosition;
    /**
     * Row drawn as selected; it starts equal to originalPosition and moves to the tapped row.
     */
    public int selectedPosition;
    /**
     * Replaced by the constructor argument, which may be null; getItemCount then reports no rows.
     */
    public List<ITSSeason> competitionSeasons = new ArrayList<>();

    public MutableLiveData<ITSMutableInt> listener;
    public DataManager mDataManager;

    /**
     * Both constructors run this, since the three-argument one delegates here.
     */
    public SelectorSeasonFragment() {
        mDataManager = DataManager.getInstance(getContext());
    }

    /**
     * Keeps references to the caller's LiveData and list rather than copies, so the adapter reads
     * the caller's list on each pass.
     */
    public SelectorSeasonFragment(MutableLiveData<ITSMutableInt> listener, List<ITSSeason> competitionSeasons, String competitionName) {
        this();
        this.listener = listener;
        this.competitionSeasons = competitionSeasons;
        this.competitionName = competitionName;
    }

    public static SelectorSeasonFragment newInstance(MutableLiveData<ITSMutableInt> listener, List<ITSSeason> competitionSeasons, String competitionName) {
        return new SelectorSeasonFragment(listener, competitionSeasons, competitionName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet recreated by the system through the no-argument constructor has no listener to
        // report a pick to, as the caller's LiveData cannot be saved, so it closes.
        if (listener == null) {
            dismiss();
        }
        // DialogFragment applies the style when it creates its dialog, which happens after
        // onCreate, so setting it here takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ITSBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialogfragment_its_bottom_seasonfilter, container, false);
        // initUI must run first, because it finds the close button that initButtons wires up.
        initUI(rootView);
        initButtons();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment's view sits inside the sheet's container, so the behavior is read from the
        // parent; turning dragging off keeps the sheet from being swiped down.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) requireView().getParent());
        behavior.setDraggable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Requires a non-null listener holding a non-null value, since the current index is read from
     * it without checks.
     */
    public final void initUI(View rootView) {
        lo = rootView.findViewById(R.id.seasonfilter_lo);
        title = rootView.findViewById(R.id.seasonfilter_title);
        close = rootView.findViewById(R.id.seasonfilter_title_close);
        icon = rootView.findViewById(R.id.seasonfilter_icon);

        seasonRecycler = rootView.findViewById(R.id.seasonfilter_recycler);

        title.setText(competitionName);
        // For example, a LiveData holding 2 makes row 2 the highlighted row when the list first
        // binds.
        originalPosition = listener.getValue().getValue();
        selectedPosition = originalPosition;

        mSeasonsLinearLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // The divider follows the vertical orientation of the layout manager, so lines are drawn
        // between rows.
        MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(getActivity(), mSeasonsLinearLayout.getOrientation());
        dividerItemDecoration.setDividerColorResource(requireContext(), R.color.ebony_its);
        dividerItemDecoration.setDividerThicknessResource(requireContext(), R.dimen.divider_line_width);

        seasonRecycler.setLayoutManager(mSeasonsLinearLayout);
        seasonRecycler.addItemDecoration(dividerItemDecoration);
        seasonRecycler.setItemAnimator(new DefaultItemAnimator());
        selectorAdapter = new SelectorAdapter();
        seasonRecycler.setAdapter(selectorAdapter);

        // The first season's competition id stands for the whole list; with no seasons, a null
        // first entry or an empty id, the icon keeps whatever the layout gives it.
        if (competitionSeasons != null && competitionSeasons.size() > 0 && competitionSeasons.get(0) != null && !TextUtils.isEmpty(competitionSeasons.get(0).getCompetitionId())) {
            // Caches source and transformed images on disk, shows the default competition icon on
            // failure and cross-fades the result in.
            Glide.with(this)
                    .asDrawable()
                    .error(R.drawable.ic_competition_default_its)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerInside()
                    .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                    .load("https://media-cdn.example/images/" + competitionSeasons.get(0).getCompetitionId() + "/primary.png").into(icon);
        }
    }

    /**
     * Closing through the button leaves the LiveData untouched, so the previous season stays
     * picked.
     */
    public final void initButtons() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public class SelectorAdapter extends RecyclerView.Adapter<SelectorViewHolder> {

        @NonNull
        @Override
        public SelectorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_season_selector, parent, false);
            return new SelectorViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull SelectorViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            // A null list yields no rows rather than failing.
            return competitionSeasons != null ? competitionSeasons.size() : 0;
        }
    }

    public class SelectorViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout lo;
        public TextView title;

        public SelectorViewHolder(@NonNull View v) {
            super(v);
            lo = v.findViewById(R.id.item_season_selector_lo);
            title = v.findViewById(R.id.item_season_selector_title);
        }

        public void bind(int position) {
            // Every bind sets the selected state both ways, so a recycled row does not keep the
            // highlight of the row it showed before.
            lo.setSelected(selectedPosition == position);
            ITSSeason year = competitionSeasons.get(position);
            // A season starting in 2021 and ending in 2022 reads 2021/2022.
            title.setText(year.getStartYear() + "/" + year.getEndYear());
            // The listener captures the position given at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = position;
                    // Rebinding all rows moves the highlight from the old row to the new one.
                    selectorAdapter.notifyDataSetChanged();
                    // The change is logged even when the same row is tapped again.
                    mDataManager.logAnalyticsEventFilterChange(originalPosition, selectedPosition);
                    // With an original index of 1, tapping row 1 posts nothing and observers are
                    // not notified; tapping row 3 posts ITSMutableInt(3, true).
                    if (originalPosition != selectedPosition) {
                        listener.setValue(new ITSMutableInt(selectedPosition, true));
                    }
                    // The sheet closes after any tap, whether or not the index changed.
                    dismiss();
                }
            });
        }
    }
}
