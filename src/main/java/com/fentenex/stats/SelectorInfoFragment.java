/*
 * Shows a bottom sheet that explains one stats section. The integer type chosen by the caller
 * selects which subtitle and body text initUI fills in, while the title is the same for every
 * type. onCreate reads the type back from the arguments before onCreateView inflates the layout
 * and calls initUI and then initButtons. That order matters because initButtons uses the close
 * button that initUI looks up. Every visible text comes from DataManager.getLanguageText, and each
 * call is given a key and an English text.
 */
package com.fentenex.stats;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fentenex.transport.DataManager;

/**
 * Bottom sheet that explains one stats section, chosen by the integer type passed at construction.
 * The type is also kept in the arguments, so a fragment recreated by the framework through the
 * no-argument constructor gets it back in onCreate.
 */
public class SelectorInfoFragment extends BottomSheetDialogFragment {

    /**
     * Shared instance from DataManager.getInstance, used in this class for looking up the sheet's
     * texts.
     */
    public DataManager mDataManager;

    /**
     * These view references are assigned in initUI, so they stay null until onCreateView has
     * inflated the layout.
     */
    public TextView title, subtitle, text;
    public ImageButton cancel;

    public View rootView;
    /**
     * Section code that picks the texts in initUI. onCreate reassigns it from the "type" argument,
     * so the value read there is the one that counts.
     */
    public int type;

    /**
     * Reached through the typed constructor, which newInstance calls, and by the framework when it
     * recreates the fragment. In either case type holds 0 until onCreate reads the arguments.
     */
    public SelectorInfoFragment() {
        this.mDataManager = DataManager.getInstance(getContext());
    }

    /**
     * Calls this() first so the DataManager is fetched, then stores the type both in the field and
     * in a fresh arguments Bundle. setArguments runs here, while the fragment has not yet been
     * added to a manager.
     */
    public SelectorInfoFragment(int type) {
        this();
        this.type  = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    /**
     * Static factory with the same effect as the typed constructor.
     */
    public static SelectorInfoFragment newInstance(int type) {
        return new SelectorInfoFragment(type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set. getInt returns
        // 0 when the "type" key is absent, and 0 matches no case in initUI.
        type = requireArguments().getInt("type");
        int style = DialogFragment.STYLE_NORMAL;
        // setStyle takes effect only if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(style, R.style.ITSBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to container, because the DialogFragment places the view in
        // its dialog.
        rootView = inflater.inflate(R.layout.dialogfragment_its_bottom_info, container, false);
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
        title = view.findViewById(R.id.info_title);
        subtitle = view.findViewById(R.id.info_subtitle);
        text = view.findViewById(R.id.info_text);
        cancel = view.findViewById(R.id.info_title_close);

        // The title does not depend on type; only the subtitle and text below vary.
        title.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_INFO", "Info"));

        // Subtitle and explanation depend on which section opened the info sheet
        switch (type) {
            // Types 30 to 32 describe single-team sections: next match, league position and last 5
            // matches. Any type with no case, such as 0, leaves subtitle and text as the layout
            // set them.
            case 30:
                subtitle.setText(mDataManager.getLanguageText("STATIC_SAS_NEXT_MATCH", "Next match"));
                text.setText(mDataManager.getLanguageText("STATIC_SAS_TEAM_NEXT_MATCH_INFO", "Check key stats and match info for the team's upcoming fixture."));
                break;
            case 31:
                subtitle.setText(mDataManager.getLanguageText("STATIC_SAS_LEAGUE_POSITIONS", "League position"));
                text.setText(mDataManager.getLanguageText("STATIC_SAS_TEAM_STANDINGS_INFO", "Track the team's standing in the league throughout the season."));
                break;
            case 32:
                subtitle.setText(mDataManager.getLanguageText("STATIC_SAS_LAST_5_MATCHES", "Last 5 matches"));
                text.setText(mDataManager.getLanguageText("STATIC_SAS_TEAM_LAST_5_MATCHES_INFO", "Get a snapshot of the team's recent form in their last 5 matches."));
                break;
            // Types 1 to 4 describe the two-team compare sections: positions, form, head-to-head
            // stats and head-to-head matches.
            case 1:
                subtitle.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_COMPARE_POSITIONS", "League Positions"));
                text.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_COMPARE_POSITIONS_INFO", "The table shows where both teams sit in the league. You can see how they're getting on so far this season."));
                break;
            case 2:
                subtitle.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_COMPARE_MOMENTUM_TITLE", "Form"));
                text.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_COMPARE_MOMENTUM_INFO", "Track a team's form over their last 5 games. See how many wins, draws and defeats they've had in all competitions."));
                break;
            case 3:
                subtitle.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_COMPARE_HISTORY_TITLE", "Head-to-head stats"));
                text.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_COMPARE_RATES_INFO", "Head-to-head stats show how these teams have faced off before. See previous wins, draws and goals scored in a particular fixture."));
                break;
            case 4:
                subtitle.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_COMPARE_HISTORIC_MATCHES_TITLE", "H2H matches (from 22/23)"));
                text.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_COMPARE_MATCHES_INFO", "Track a team's form in their last 5 head-to-head matches. See previous wins, draws and defeats in a particular fixture."));
                break;
            // Types 5 to 7 cover lineups: substitutions, substitutes and coaches.
            case 5:
                subtitle.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_LINEUPS_SUBSTITUTIONS", "Substitutions"));
                text.setText(mDataManager.getLanguageText( "STATIC_SAS_STATS_LINEUPS_SUBSTITUTIONS_INFO", "Keep an eye on the pair of substitutions made during the game. Our app highlights the strategic changes each team makes, providing you with real-time updates on player switches"));
                break;
            case 6:
                subtitle.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_LINEUPS_SUBSTITUES", "Substitutes"));
                text.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_LINEUPS_SUBSTITUTES_INFO", "Substitutes are players who start on the bench. The head coach can bring any of them on to try and change the game."));
                break;
            case 7:
                subtitle.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_LINEUPS_COACHES", "Coaches"));
                text.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_LINEUPS_STUFF_INFO", "Coaches are the tacticians behind the scenes. They'll look to influence the game from the dugout."));
                break;
            // Types 8 to 10 cover match stats: possession, performance stats and radar.
            case 8:
                subtitle.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_POSSESSION", "Possession"));
                text.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_STATS_POSSESSION_INFO", "Possession percentage shows how much time each team spends in control of the ball. It helps gauge a team's overall dominance on the field."));
                break;
            case 9:
                subtitle.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_PERFORMENCE", "Match stats"));
                text.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_STATS_STATS_INFO", "Explore performance stats in our app across Attack, Defense, Distribution, and Discipline tabs. These categories break down team dynamics, providing insights into their strengths and strategies"));
                break;
            case 10:
                subtitle.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_RADAR", "Radar"));
                text.setText(mDataManager.getLanguageText("STATIC_SAS_STATS_STATS_SPIDER_INFO", "Radar breaks down each team's performance with Passes, Shots, Chances created, Possession, and Dispossession percentages. It's an overview of all their stats."));
                break;
        }
    }

    public final void initButtons() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() closes the dialog and removes this fragment.
                dismiss();
            }
        });
    }
}
