/*
 * Central singleton that holds the app's configuration and shared services: a Retrofit client over
 * OkHttp whose Gson instance accepts two timestamp formats, Firebase Analytics event helpers,
 * SharedPreferences storage for recent search results, and an MQTT 5 client for live match
 * updates. getInstance builds it once, and later calls only replace the static context. Text
 * lookups lazily start the init-data request, whose response supplies translated texts, the image
 * cache-buster date and the prefix and suffix that every MQTT topic is built from. connectMQTT
 * must have built the client before any subscribe method runs, and each parsed live message is
 * posted into the MutableLiveData the caller passed in.
 */
package com.fentenex.transport;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.hivemq.client.mqtt.MqttClientState;
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedListener;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedListener;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client;
import com.fentenex.model.DAZNResponse;
import com.fentenex.model.ITSBase;
import com.fentenex.model.ITSCommentary;
import com.fentenex.model.ITSConfiguration;
import com.fentenex.model.ITSH2H;
import com.fentenex.model.ITSInitData;
import com.fentenex.model.ITSLineups;
import com.fentenex.model.ITSMatch;
import com.fentenex.model.ITSMatchDay;
import com.fentenex.model.ITSMatchExtended;
import com.fentenex.model.ITSSearchResult;
import com.fentenex.model.ITSSearchResults;
import com.fentenex.model.ITSStats;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One shared instance serves the whole app through getInstance, and all of its fields are public,
 * so other classes can read and overwrite its state directly.
 */
@Instrumented
public class DataManager {

    /**
     * TAG also names the private SharedPreferences file opened in initManager, so renaming it
     * would leave stored search results and the cache-buster timestamp behind in the old file.
     */
    public static final String TAG = "DataManager";
    /**
     * Static, so every method works with the one most recently supplied context; getInstance
     * overwrites it whenever a non-null context arrives after the first call.
     */
    public static Context mContext;
    /**
     * Read only when the Retrofit instance is built, and initManager assigns the same value again
     * just before that, so changing only this initializer has no effect.
     */
    public String BASE_URL = "https://service.scores-api.example/stats_scores/swagger/index.html:443/";
    /**
     * Stays null until setConfig runs; the analytics helpers, the init-data request, text lookup
     * and the MQTT client identifier all check it or read from it.
     */
    public ITSConfiguration mConfig;
    public GetMatchService matchServiceAPI;
    public DAZNResponse mDaznResponse;
    public Retrofit retrofit;

    //Shared Preferences
    public SharedPreferences mSharedPreferences;
    public Handler mHandler;
    /**
     * Incremented on every generateLanguageTexts call, even when no request is sent because the
     * config is missing; getLanguageText stops starting new requests once it passes 6.
     */
    public int mCallInitDataCounter = 0;
    /**
     * Filled from the init-data response. It holds the text resources, the cache-buster date and
     * the MQTT topic prefix and suffix, and most MQTT methods do nothing while it is null.
     */
    public ITSInitData mItsInitData;
    public static final int[] PARAMETER_MATCH_ALL = {0};
    /**
     * Used first by the Gson date adapter for timestamps with no zone part.
     */
    public static DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Same pattern followed by a zone name; the adapter tries it only after the plain pattern
     * fails, and the zone is discarded because the result is a LocalDateTime.
     */
    public static DateTimeFormatter dateTimeFormatterZoned = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssz");
    /**
     * These display formatters pick up the default locale when the class is initialized, so a
     * later Locale.setDefault in setConfig does not change their month or weekday names.
     */
    public static DateTimeFormatter weekdayFormatter = DateTimeFormatter.ofPattern("EEE");
    public static DateTimeFormatter dayOfMonthFormatter = DateTimeFormatter.ofPattern("dd");
    public static DateTimeFormatter monthAndDayFormatter = DateTimeFormatter.ofPattern("d MMM");
    public static DateTimeFormatter HourFormatter = DateTimeFormatter.ofPattern("HH:mm");
    public static DateTimeFormatter monthDayYearFormatter = DateTimeFormatter.ofPattern("d MMM yyyy");
    public FirebaseAnalytics mFirebaseAnalytics;
    public Gson mGson;
    public static DataManager mInstance = null;
    /**
     * Built in the constructor with 40-second connect, read and write timeouts, and handed to
     * Retrofit, so every service call shares these limits.
     */
    public final OkHttpClient okHttpClient;
    /**
     * Last time LogTime ran, in milliseconds; it starts at 0, so the first interval logged is
     * measured from the epoch.
     */
    public long timeMillis;
    /**
     * Null until connectMQTT runs; each connectMQTT call that finds it not exactly CONNECTED
     * replaces it with a new client.
     */
    public Mqtt5AsyncClient mMQTTClient;
    public DAZNBridgeAbstract mBridgeImpl;
    /**
     * The three maps below are keyed by id with a flag value; putting an existing id again
     * replaces its flag.
     */
    public HashMap<String, Boolean> mReminderMap = new HashMap<>();
    public HashMap<String, Boolean> mCompetitionFollowMap = new HashMap<>();
    public HashMap<String, Boolean> mTeamFollowMap = new HashMap<>();
    /**
     * Set to true by both add methods for the follow maps; nothing in this class sets it back to
     * false.
     */
    public boolean isFollowChanges = false;
    /**
     * Every match-day topic subscribed so far. Access is synchronized on the list because
     * subscribeMQTTMatchDay can run from the connect completion callback on the MQTT client's
     * thread as well as from ordinary callers.
     */
    private final List<String> mMatchDayTopics = new ArrayList<>();

    /**
     * The HTTP client is built before initManager because initManager hands it to the Retrofit
     * builder; the context must be non-null, since initManager reads resources and preferences
     * from it.
     */
    public DataManager(Context context) {
        okHttpClient = new OkHttpClient().newBuilder().connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS).build();
        mContext = context;
        initManager();
    }

    /**
     * The first call builds the instance with the given context; later calls return the same
     * instance and swap the shared context only when the new one is non-null, so passing null
     * keeps the previous context.
     */
    public static DataManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DataManager(context);
        } else if (context != null) {
            mContext = context;
        }
        return mInstance;
    }

    /**
     * May run more than once. Each run rebuilds Gson, analytics, preferences and the handler, but
     * Retrofit and the service are created only while null, so they keep the converter built from
     * the first Gson instance.
     */
    public final void initManager() {
        BASE_URL = "https://service.scores-api.example/stats_scores/swagger/index.html:443/";
        mGson = new GsonBuilder()
                .registerTypeAdapter(LocalDateTime.class, new JsonDeserializer<LocalDateTime>() {
                    @Override
                    public LocalDateTime deserialize(JsonElement elementJson, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        // This local holds the result between the parse attempts.
                        LocalDateTime localDateTime = null;
                        // The outer catch swallows anything thrown while logging or falling back,
                        // in which case the field is set to null instead of the parse failing.
                        try {
                            try {
                                localDateTime = LocalDateTime.parse(elementJson.getAsString(), dateTimeFormatter);
                            } catch (Exception theE) {
                                FS.log_w(TAG, "Parse error in " + theE + "\nJson element:" + elementJson);
                                try {
                                    localDateTime = LocalDateTime.parse(elementJson.getAsString(), dateTimeFormatterZoned);

                                } catch (Exception d) {
                                    FS.log_w(TAG, "Parse error in " + theE + "\nJson element:" + elementJson);
                                    // Last resort: text that matches neither pattern becomes the
                                    // current local time, so a malformed date shows as now rather
                                    // than as null.
                                    localDateTime = LocalDateTime.now();
                                }
                            }
                        } catch (Throwable theE) {
                        }

                        return localDateTime;
                    }
                })
                .create();
        // Guarded so a repeated initManager call reuses the existing Retrofit instance and service
        // proxy instead of building new ones.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .build();
        }
        if (matchServiceAPI == null) {
            matchServiceAPI = retrofit.create(GetMatchService.class);
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        // Private preferences named by TAG; they store the recent searches and the cache-buster
        // epoch seconds.
        mSharedPreferences = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // A Handler created with no arguments binds to the calling thread's Looper and fails on a
        // thread without one, so on such a thread mHandler stays null and callers must check it.
        if (Looper.myLooper() != null) {
            mHandler = new Handler();
        }
    }

    /**
     * Logs the config through toString, so config must not be null; it then delegates without
     * forcing, so once a config is set, later calls through this overload are ignored.
     */
    public void setConfig(ITSConfiguration config) {
        FS.log_i(TAG, "setConfig " + config.toString());
        setConfig(config, false);
    }

    /**
     * When applied, the config language becomes the JVM default locale and the resources locale;
     * getLanguage must not return null, because the Locale constructor rejects null. For example,
     * language "de" makes later default-locale formatting German.
     */
    public void setConfig(ITSConfiguration config, boolean forceConfig) {
        if (mConfig == null || forceConfig) {
            mConfig = config;
            Locale locale = new Locale(mConfig.getLanguage());
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            mContext.getResources().updateConfiguration(configuration, mContext.getResources().getDisplayMetrics());
        }
    }

    public ITSConfiguration getConfig() {
        return mConfig;
    }

    public GetMatchService getMatchServiceAPI() {
        return matchServiceAPI;
    }

    public DAZNResponse getDaznResponse() {
        return mDaznResponse;
    }

    /**
     * Expects an outer JSON object whose "message" field holds the payload that Gson parses into
     * the response type. Null or empty input, or a missing key, leaves the previous value
     * unchanged; malformed outer JSON is rethrown unchecked, so the caller's thread receives it.
     */
    public void setDaznResponse(String msgJsonObject) {
        if (!TextUtils.isEmpty(msgJsonObject)) {
            try {
                JSONObject object = new JSONObject(msgJsonObject);
                if (object.has("message"))
                    mDaznResponse = mGson.fromJson(object.getString("message"), DAZNResponse.class);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

    }

    /**
     * Created on first request and reused afterwards, so all callers share one bridge instance.
     */
    public DAZNBridgeAbstract getBridgeImpl() {
        if (mBridgeImpl == null) {
            mBridgeImpl = new DAZNBridgeImpl();
        }
        return mBridgeImpl;
    }

    /**
     * Recreated lazily in case the public field was set to null from outside.
     */
    public HashMap<String, Boolean> getReminderMap() {
        if (mReminderMap == null) {
            mReminderMap = new HashMap<>();
        }
        return mReminderMap;
    }

    public HashMap<String, Boolean> getCompetitionFollowMap() {
        if (mCompetitionFollowMap == null) {
            mCompetitionFollowMap = new HashMap<>();
        }
        return mCompetitionFollowMap;
    }

    /**
     * Any put marks follow data as changed, even when the same value is stored again for an id
     * that is already present.
     */
    public void addCompetitionFollowMap(String competitionId, boolean isFollow) {
        if (mCompetitionFollowMap == null) {
            mCompetitionFollowMap = new HashMap<>();
        }
        mCompetitionFollowMap.put(competitionId, isFollow);
        isFollowChanges = true;
    }

    /**
     * Unlike the other map getters, no lazy creation is done here, so the field is returned
     * exactly as it is.
     */
    public HashMap<String, Boolean> getTeamFollowMap() {
        return mTeamFollowMap;
    }

    /**
     * Behaves like addCompetitionFollowMap but writes into the team map and raises the same change
     * flag.
     */
    public void addTeamFollowMap(String competitionId, boolean isFollow) {
        if (mTeamFollowMap == null) {
            mTeamFollowMap = new HashMap<>();
        }
        mTeamFollowMap.put(competitionId, isFollow);
        isFollowChanges = true;
    }

    /**
     * Every analytics helper below has this shape: it does nothing until both analytics and the
     * config exist, then adds country, language and viewer id from the config before logging the
     * event.
     */
    public void logAnalyticsEventFilterChange(int originalFilter, int newFilter) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "scores_center");
            bundle.putString("fa_event_action", "filter_change");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putInt("number_of_games", 0);
            // Filter codes map as 0 to "following" and 2 to "all"; any other value, for example 1,
            // is logged as "top".
            bundle.putString("original_filter", originalFilter == 0 ? "following" : originalFilter == 2 ? "all" : "top");
            bundle.putString("new_filter", newFilter == 0 ? "following" : newFilter == 2 ? "all" : "top");
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventNavigate(boolean hasVideo, boolean hasPoster, int state, String actionMode) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "scores_center");
            bundle.putString("fa_event_action", "navigate_fixture");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putBoolean("has_video", hasVideo);
            bundle.putBoolean("has_thumbnail", hasPoster);
            // State 10 is logged as "ended" and 0 as "future"; every other state counts as
            // "active".
            bundle.putString("game_time", state == 10 ? "ended" : state == 0 ? "future" : "active");
            bundle.putString("call_to_action", actionMode);
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventFixturePageLoad(String fixtureId, int state, String actionMode, int defaultTab) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_fixture");
            bundle.putString("fa_event_action", "page_load");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("fixture_id", fixtureId);
            // State -1 is "unknown", 10 "ended" and 0 "future"; any other state logs the
            // actionMode text instead, so state 5 with actionMode "live" is logged as "live". This
            // helper logs under the page_load event name.
            bundle.putString("fixture_state", state == -1 ? "unknown" : state == 10 ? "ended" : state == 0 ? "future" : actionMode);
            bundle.putInt("default_tab", defaultTab);
            mFirebaseAnalytics.logEvent("page_load", bundle);
        }
    }

    public void logAnalyticsEventFixtureExpandCollapseEvents(String fixtureId, int numOfEvents, String action) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_fixture");
            bundle.putString("fa_event_action", "clicked_events");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("fixture_id", fixtureId);
            // The count and the action text are passed through unchanged; nothing here checks that
            // they agree.
            bundle.putInt("num_of_events", numOfEvents);
            bundle.putString("action", action);
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventFixtureTabSelect(String fixtureId, int index) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_fixture");
            bundle.putString("fa_event_action", "navigate_tab");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("fixture_id", fixtureId);
            // Index 0 is H2H, 1 LINEUPS and 2 COMMENTARY; any other index, including a negative
            // one, falls through to the fourth label as written.
            bundle.putString("tab", index == 0 ? "H2H" : index == 1 ? "LINEUPS" : index == 2 ? "COMMENTARY" : "STAS");
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventFixtureStatsTabView(String fixtureId, int index) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_fixture");
            bundle.putString("fa_event_action", "performance_tab_change");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("fixture_id", fixtureId);
            // -1 means no tab; 0, 1 and 2 select Attack, Defense and Distribution, and every other
            // index is logged as Discipline.
            bundle.putString("performance_tab", index == -1 ? "NONE" : index == 0 ? "Attack" : index == 1 ? "Defense" : index == 2 ? "Distribution" : "Discipline");
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventCompetitionNavigation(String competitionId, String navigateType) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "scores_center");
            bundle.putString("fa_event_action", "navigate_competition");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("competition_id", competitionId);
            // The navigation type is logged verbatim, so its values are set entirely by callers.
            bundle.putString("navigation_type", navigateType);
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventTeamNavigation(String teamId, String navigateType) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_fixture");
            bundle.putString("fa_event_action", "navigate_team");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("team_id", teamId);
            bundle.putString("navigation_type", navigateType);
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventSearchSelection(String selectedId, String type, String filter) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "search_ss");
            bundle.putString("fa_event_action", "search_selection");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("result_id", selectedId);
            bundle.putString("result_type", type);
            // Result id, type and filter are all caller-supplied strings logged without mapping.
            bundle.putString("selected_filter", filter);
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventSearchFilterChange(String filter) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "search_ss");
            bundle.putString("fa_event_action", "filter_change");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("selected_filter", filter);
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventCompetitionPageLoad(String competitionId) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_competition");
            bundle.putString("fa_event_action", "page_load");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("competition_id", competitionId);
            // Logged as page_load rather than user_interaction, like the other page-load helpers.
            mFirebaseAnalytics.logEvent("page_load", bundle);
        }
    }

    public void logAnalyticsEventCompetitionTabSelect(String competitionId, int index) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_competition");
            bundle.putString("fa_event_action", "navigate_tab");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("competition_id", competitionId);
            // Indices 0 to 4 map to matches, overview, table, squad and teamstats; anything else,
            // such as 5 or -1, becomes playerstats.
            bundle.putString("tab", index == 0 ? "matches" : index == 1 ? "overview" : index == 2 ? "table" : index == 3 ? "squad" : index == 4 ? "teamstats" : "playerstats");
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventCompetitionFollow(boolean isFavorite, String competitionId) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_competition");
            bundle.putString("fa_event_action", "set_favorite");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            // Stored as a boolean parameter, unlike most other fields here, which are strings.
            bundle.putBoolean("favorite_status", isFavorite);
            bundle.putString("competition_id", competitionId);
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventCompetitionRoundSelect(String competitionId, String roundId) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_competition");
            bundle.putString("fa_event_action", "round_change");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("competition_id", competitionId);
            bundle.putString("round_id", roundId);
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventCompetitionTableTabSelect(String competitionId, String tab) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_competition");
            bundle.putString("fa_event_action", "competition_table_tab_change");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("competition_id", competitionId);
            // These tab helpers log the tab text exactly as the caller gives it, with no index
            // mapping.
            bundle.putString("table_tab", tab);
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventCompetitionLeagueStatsTabSelect(String competitionId, String tab) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_competition");
            bundle.putString("fa_event_action", "leaguestats_tab_change");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("competition_id", competitionId);
            bundle.putString("performance_tab", tab);
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventCompetitionPlayerStatsTabSelect(String competitionId, String tab) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_competition");
            bundle.putString("fa_event_action", "competition_playerstats_tab_change");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("competition_id", competitionId);
            bundle.putString("performance_tab", tab);
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventTeamPageLoad(String teamId) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_team");
            bundle.putString("fa_event_action", "page_load");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("team_id", teamId);
            mFirebaseAnalytics.logEvent("page_load", bundle);
        }
    }

    public void logAnalyticsEventTeamTabSelect(String teamId, int index) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_team");
            bundle.putString("fa_event_action", "navigate_tab");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("team_id", teamId);
            // Index 0 is matches, 1 table and 2 leaguestats; any other index is logged as
            // playerstats.
            bundle.putString("tab", index == 0 ? "matches" : index == 1 ? "table" : index == 2 ? "leaguestats" : "playerstats");
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventTeamFollow(boolean isFollow, String teamId) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_team");
            bundle.putString("fa_event_action", "set_favorite");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putBoolean("favorite_status", isFollow);
            bundle.putString("team_id", teamId);
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventTeamLeagueStatsTabSelect(String teamId, String tab) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_team");
            bundle.putString("fa_event_action", "leaguestats_tab_change");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("team_id", teamId);
            bundle.putString("performance_tab", tab);
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    public void logAnalyticsEventTeamPlayerStatsTabSelect(String teamId, String tab) {
        if (mFirebaseAnalytics != null && mConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fa_event_object", "lite_team");
            bundle.putString("fa_event_action", "Team_playerstats_tab_change");
            bundle.putString("country", mConfig.getLocale());
            bundle.putString("language", mConfig.getLanguage());
            bundle.putString("viewer_id", mConfig.getUserId());
            bundle.putString("team_id", teamId);
            bundle.putString("performance_tab", tab);
            mFirebaseAnalytics.logEvent("user_interaction", bundle);
        }
    }

    /**
     * Sizes the buffer from available(), reads it in one call and decodes it as UTF-8; on an
     * IOException it prints the trace and returns null, so callers must handle a null result.
     */
    public String loadJSONFromAsset(String fileName) {
        String json = null;
        try {
            InputStream is = mContext.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * The counter is raised before the config check, so calls made before setConfig still count
     * toward getLanguageText's retry limit. The request is asynchronous, so several calls in a row
     * can leave several requests in flight.
     */
    public void generateLanguageTexts() {
        FS.log_i(TAG, "generateLanguageTexts called");
        mCallInitDataCounter++;
        if (mConfig != null) {
            getMatchServiceAPI().GetInitData(mConfig.getUserId(), mConfig.getLocale(), mConfig.getLanguage()).enqueue(new Callback<ITSInitData>() {
                @Override
                public void onResponse(Call<ITSInitData> call, Response<ITSInitData> response) {
                    if (response != null && response.isSuccessful()) {
                        FS.log_i(TAG, "generateLanguageTexts response successful " + call.request().toString());
                        // A successful response replaces the init data even when its body is null,
                        // which lets getLanguageText try again later while the counter allows.
                        mItsInitData = response.body();
                        // The stored value defaults to 0 seconds, which reads back as the epoch
                        // start in UTC, so the first successful response with a date always clears
                        // the caches. Any difference, earlier or later, counts as a change.
                        if (mContext != null && mItsInitData != null && mItsInitData.getCacheBusterDate() != null &&
                                mItsInitData.getCacheBusterDate().compareTo(LocalDateTime.from(Instant.ofEpochSecond(mSharedPreferences.getLong("SHARED_PREF_IMAGE_CACHEBUSTER_DATE", 0L)).atZone(ZoneOffset.UTC))) != 0) {
                            // Glide requires memory clearing on the main thread, where Retrofit
                            // delivers callbacks on Android, and disk clearing off it, which is
                            // why the disk step is handed to a separate executor.
                            com.bumptech.glide.Glide.get(mContext).clearMemory();
                            FS.log_w(TAG, "CLEARING IMAGE CACHE and Pushing SHARED_PREF_IMAGE_CACHEBUSTER_DATE = " + mItsInitData.getCacheBusterDate().toEpochSecond(ZoneOffset.UTC));
                            // Stored as whole UTC epoch seconds, the same unit and zone used when
                            // the value is read back for the comparison.
                            mSharedPreferences.edit().putLong("SHARED_PREF_IMAGE_CACHEBUSTER_DATE", mItsInitData.getCacheBusterDate().toEpochSecond(ZoneOffset.UTC)).apply();
                            Executors.newSingleThreadExecutor().execute(() -> com.bumptech.glide.Glide.get(mContext).clearDiskCache());
                        }
                    } else {
                        FS.log_w(TAG, "generateLanguageTexts response not successful " + call.request().toString());
                    }
                }

                @Override
                public void onFailure(Call<ITSInitData> call, Throwable t) {
                    // Failures are only logged; another request happens only when getLanguageText
                    // calls again while the counter is low enough.
                    FS.log_e(TAG, "generateLanguageTexts onFailure " + call.request().toString());
                }
            });
        }
    }

    /**
     * Lookup order is the server text for the id, then the caller's non-empty default, then a few
     * built-in English labels, then an empty string. For example, "STATIC_SAS_STATS_GOALS" with an
     * empty default and no init data returns "Goals".
     */
    public String getLanguageText(String id, String defaultText) {
        // Trace: the counter goes from 0 to 7 across seven calls while init data is missing; at 7
        // the check fails and no further requests start from here.
        if (mItsInitData == null && mCallInitDataCounter <= 6) {
            generateLanguageTexts();
        }
        // Server texts are used only while a config is also set, so clearing the config falls back
        // to defaults even when texts are loaded.
        if (mConfig != null && mItsInitData != null && mItsInitData.getTextResources() != null && mItsInitData.getTextResources().containsKey(id)) {
            return mItsInitData.getTextResources().get(id);
        }
        if (!TextUtils.isEmpty(defaultText)) {
            return defaultText;
        }
        // Fallback for missing translations
        if (id != null) {
            switch (id) {
                case "STATIC_SAS_STATS_GOALS":
                    return "Goals";
                case "STATIC_SAS_STATS_ASSISTS":
                    return "Assists";
                case "STATIC_SAS_STATS_APPEARANCES":
                    return "Appearances";
                case "STATIC_SAS_STATS_GOALS_CONCEDED":
                    return "Goals conceded";
                case "STATIC_SAS_STATS_PERFORMENCE_DICIPLINE_FOULS_WON":
                    return "Fouls received";
                case "STATIC_SAS_STATS_PENALTIES_SCORED":
                    return "Penalties scored";
                case "STATIC_SAS_STATS_PENALTIES_SAVED":
                    return "Penalties saved";
            }

        }
        return "";
    }

    /**
     * atZone with UTC does not shift the date fields, so the month is the one stored in the
     * LocalDateTime. A March date yields 0 = "STATIC_SAS_MARCH" and 1 = "Mar", a pair that fits
     * getLanguageText's id and default arguments.
     */
    public HashMap<Integer, String> getDateMonthText(LocalDateTime date) {
        HashMap<Integer, String> getDateMapHashMap = new HashMap<>();
        //MONTHLY LANGUAGE TEXTS (0: language text key, 1: default short month name)
        switch (date.atZone(ZoneId.of("UTC")).getMonth()) {
            case JANUARY:
                getDateMapHashMap.put(0, "STATIC_SAS_JANURARY");
                getDateMapHashMap.put(1, "Jan");
                break;
            case FEBRUARY:
                getDateMapHashMap.put(0, "STATIC_SAS_FEBRUARY");
                getDateMapHashMap.put(1, "Feb");
                break;
            case MARCH:
                getDateMapHashMap.put(0, "STATIC_SAS_MARCH");
                getDateMapHashMap.put(1, "Mar");
                break;
            case APRIL:
                getDateMapHashMap.put(0, "STATIC_SAS_APRIL");
                getDateMapHashMap.put(1,"Apr");
                break;
            case MAY:
                getDateMapHashMap.put(0, "STATIC_SAS_MAY");
                getDateMapHashMap.put(1,"May");
                break;
            case JUNE:
                getDateMapHashMap.put(0, "STATIC_SAS_JUNE");
                getDateMapHashMap.put(1,"Jun");
                break;
            case JULY:
                getDateMapHashMap.put(0, "STATIC_SAS_JULY");
                getDateMapHashMap.put(1,"Jul");
                break;
            case AUGUST:
                getDateMapHashMap.put(0, "STATIC_SAS_AUGUST");
                getDateMapHashMap.put(1,"Aug");
                break;
                
            case SEPTEMBER:
                getDateMapHashMap.put(0, "STATIC_SAS_SEPTEMBER");
                getDateMapHashMap.put(1,"Sep");
                break;
            case OCTOBER:
                getDateMapHashMap.put(0, "STATIC_SAS_OCTOBER");
                getDateMapHashMap.put(1,"Oct");
                break;
                
            case NOVEMBER:
                getDateMapHashMap.put(0, "STATIC_SAS_NOVEMBER");
                getDateMapHashMap.put(1,"Nov");
                break;
            case DECEMBER:
                getDateMapHashMap.put(0, "STATIC_SAS_DECEMBER");
                getDateMapHashMap.put(1,"Dec");
                break;
        }
        return getDateMapHashMap;
    }

    /**
     * Null is rejected; an Activity counts only while it is neither destroyed nor finishing,
     * because Glide refuses loads tied to a destroyed Activity. Any other non-null context, such
     * as the application context, is accepted.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !((Activity) context).isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    /**
     * Returns a new empty result set when nothing is stored; otherwise parses the JSON that
     * addSearchResult last wrote.
     */
    public ITSSearchResults getDefaultSearchResults() {
        String s = mSharedPreferences.getString("SHARED_PREF_SEARCHRESULTS", "");
        return !TextUtils.isEmpty((s)) ? mGson.fromJson(s, ITSSearchResults.class) : new ITSSearchResults();
    }

    /**
     * Loads the stored list, skips the item if its id is already present, otherwise puts it at the
     * front, trims the list and saves it back as JSON.
     */
    public void addSearchResult(ITSSearchResult item) {
        if (item == null) return;

        ITSSearchResults searchResults = getDefaultSearchResults();
        if (searchResults == null || searchResults.getLastSearched() == null) {
            searchResults = new ITSSearchResults();
        }
        // Set to true when a stored entry has the same id; nothing is saved then, so selecting an
        // item again does not move it to the front.
        boolean isNullOrEmpty = false;
        for (ITSSearchResult res : searchResults.getLastSearched()) {
            if (res != null && res.getId() != null) {
                // A null id on the new item never equals a stored id, so items without an id are
                // always added.
                if (res.getId().equals(item.getId())) {
                    isNullOrEmpty = true;
                    break;
                }
            }
        }
        if (!isNullOrEmpty) {
            searchResults.getLastSearched().add(0, item);

            // Caps the history at seven. Trace: seven stored entries plus one new entry make
            // eight, and only indices 0 to 6 are kept, so the oldest entry drops off.
            if (searchResults.getLastSearched() != null && searchResults.getLastSearched().size() >= 7) {
                searchResults.setLastSearched(searchResults.getLastSearched().subList(0, 7));
            }


            // apply writes asynchronously, but later reads through the same preferences object
            // already see the new value.
            mSharedPreferences.edit().putString("SHARED_PREF_SEARCHRESULTS", mGson.toJson(searchResults)).apply();
        }
    }

    public void LogTime(String message) {
        FS.log_d(TAG, "Time event - " + message);
        // The difference is taken before the timestamp is reset, so each call reports the time
        // since the previous call.
        long timeFromLastEventInMillis = System.currentTimeMillis() - timeMillis;
        FS.log_d(TAG, "Time from last event =" + timeFromLastEventInMillis + " millis");
        timeMillis = System.currentTimeMillis();
    }

    public boolean isMQTTConnected() {
        // isConnectedOrReconnect is also true while the client is reconnecting, so true does not
        // guarantee that messages are flowing right now.
        if (mMQTTClient != null && mMQTTClient.getState().isConnectedOrReconnect()) {
            return true;
        }

        return false;
    }

    public void connectMQTT(MutableLiveData<ITSMatchDay> data, MqttClientConnectedListener listener) {
        // A new client is built whenever the current one is not exactly CONNECTED. A client that
        // is still connecting or reconnecting is replaced too, and the old instance stops
        // reconnecting at its next disconnect.
        if (mMQTTClient == null || mMQTTClient.getState() != MqttClientState.CONNECTED) {
            // The user id becomes the client identifier when present; otherwise a random UUID is
            // used, so each new client then connects with a fresh identifier.
            String identifier = mConfig != null && !TextUtils.isEmpty(mConfig.getUserId()) ? mConfig.getUserId() : UUID.randomUUID().toString();
            // Builds an async client using TLS with default settings on port 8883, the default
            // automatic-reconnect policy, and the caller's connected listener, which runs on every
            // successful connect.
            mMQTTClient = Mqtt5Client.builder()
                    .identifier(identifier)
                    .serverHost("mqtt-broker.example")
                    .serverPort(8883)
                    .automaticReconnectWithDefaultConfig()
                    .sslWithDefaultConfig()
                    .simpleAuth().username("<MQTT_USERNAME>").password("<MQTT_PASSWORD>".getBytes()).applySimpleAuth().addConnectedListener(listener)
                    .addDisconnectedListener(new MqttClientDisconnectedListener() {
                        @Override
                        public void onDisconnected(@NotNull MqttClientDisconnectedContext context) {
                            FS.log_w(TAG, "Mqtt5Client onDisconnected " + context.getCause());
                            // The field is read when the disconnect fires, so it names the newest
                            // client; a config object matches only for that client by identity, so
                            // the current client is left to its automatic reconnect settings.
                            if (context.getClientConfig() != mMQTTClient.getConfig()) {
                                context.getReconnector().reconnect(false);
                            }
                        }
                    })
                    .buildAsync();
            // Connecting is asynchronous; match-day subscriptions are made only after a successful
            // connect, and a failed attempt is only logged here.
            mMQTTClient.connect().whenComplete((mqtt5ConnAck, throwable) -> {
                if (throwable != null) {
                    FS.log_w(TAG, "Mqtt5Client Connect Error " + throwable.getLocalizedMessage());
                } else {
                    FS.log_i(TAG, "Mqtt5Client Connect " + mqtt5ConnAck);
                    // Subscribes only when the LiveData already holds a match list; otherwise the
                    // caller must call subscribeMQTTMatchDay once matches arrive.
                    if (data != null && data.getValue() != null && data.getValue().getMatches() != null) {
                        subscribeMQTTMatchDay(data);
                    }
                }
            });
        }
    }

    /**
     * Also needs mMQTTClient, which it uses without a null check, so connectMQTT must have run
     * first.
     */
    public void subscribeMQTTMatchDay(MutableLiveData<ITSMatchDay> data) {
        if (data != null && data.getValue() != null && data.getValue().getMatches() != null && mItsInitData != null) {

            // The topics of the previous match day are unsubscribed before the new subscriptions,
            // so a new match day starts from an empty subscription set. The call only runs when a
            // client and init data exist.
            unsubscribeMQTTAll();

            // The value is captured once; every later message edits this same object's list and
            // posts the object back.
            ITSMatchDay matchDay = data.getValue();
            for (ITSBase itm : matchDay.getMatches()) {
                if (itm != null && itm instanceof ITSMatch) {
                    ITSMatch matchLocal = (ITSMatch) itm;
                    // The slot is fixed when subscribing. Trace: the third match gives index 2,
                    // and every later message for that match replaces slot 2.
                    int index = matchDay.getMatches().indexOf(matchLocal);
                    // Topic names are prefix, match id, underscore and suffix, upper-cased; prefix
                    // "live_", id "m1" and suffix "x" give "LIVE_M1_X".
                    FS.log_i(TAG, "Mqtt5Client Subscribe to  " + (mItsInitData.getPrefix() + matchLocal.getId() + "_" + mItsInitData.getSuffix()).toUpperCase());
                    // Recorded before the subscribe is sent, so unsubscribeMQTTAll can remove the
                    // topic even if the acknowledgement has not arrived yet.
                    synchronized (mMatchDayTopics) {
                        mMatchDayTopics.add((mItsInitData.getPrefix() + matchLocal.getId() + "_" + mItsInitData.getSuffix()).toUpperCase());
                    }
                    mMQTTClient.subscribeWith()
                            .topicFilter((mItsInitData.getPrefix() + matchLocal.getId() + "_" + mItsInitData.getSuffix()).toUpperCase())
                            .callback(publish -> {
                                FS.log_i(TAG, "Mqtt5Client Callback " + publish.toString());
                                if (publish.getPayloadAsBytes() != null && publish.getPayloadAsBytes().length > 0) {
                                    try {
                                        ITSMatch match = mGson.fromJson(new String(publish.getPayloadAsBytes(), StandardCharsets.UTF_8), ITSMatch.class);
                                        boolean isDataChanged = false;
                                        // A payload is applied only when its id matches the match
                                        // this topic was subscribed for; any other payload is
                                        // ignored.
                                        if (match != null && !TextUtils.isEmpty(match.getId()) && matchDay != null && matchDay.getMatches() != null && matchLocal != null && match.getId().equals(matchLocal.getId())) {
                                            // The four flags are copied from the object held when
                                            // subscribing, so the values kept on the device
                                            // survive the replacement.
                                            match.setReminded(matchLocal.isReminded());
                                            match.setFavorite(matchLocal.isFavorite());
                                            match.setBroadcasted(matchLocal.isBroadcasted());
                                            match.setDaznNavigationId(matchLocal.getDaznNavigationId());
                                            matchDay.getMatches().set(index, match);
                                            isDataChanged = true;
                                        }

                                        if (isDataChanged) {
                                            // postValue delivers the same matchDay reference
                                            // again, so observers receive the edited object
                                            // itself, not a copy.
                                            data.postValue(matchDay);
                                        }
                                    } catch (Exception e) {
                                        // A payload that fails to parse is printed and dropped,
                                        // and the subscription stays active for the next message.
                                        e.printStackTrace();
                                    }

                                }

                            })
                            .send()
                            .whenComplete((mqtt5SubAck, throwable) -> {
                                if (throwable != null) {
                                    // Handle failure to subscribe
                                    FS.log_e(TAG, "Mqtt5Client Subscribe Error " + throwable.getLocalizedMessage());
                                } else {
                                    // Handle successful subscription
                                    FS.log_i(TAG, "Mqtt5Client Subscribe " + mqtt5SubAck);
                                }
                            });
                }
            }
        }
    }

    /**
     * MQTT removes subscriptions only by an exact filter string, so unsubscribing "#" drops only a
     * wildcard subscription; each recorded match topic must be unsubscribed separately, after
     * which the list is emptied.
     */
    public void unsubscribeMQTTAll() {
        if (mMQTTClient != null && mItsInitData != null) {
            mMQTTClient.unsubscribeWith()
                    .topicFilter("#")
                    .send();
            synchronized (mMatchDayTopics) {
                for (String topic : mMatchDayTopics) {
                    mMQTTClient.unsubscribeWith().topicFilter(topic).send();
                }
                mMatchDayTopics.clear();
            }
            FS.log_i(TAG, "Mqtt5Client UNSubscribe ALL");
        }
    }

    /**
     * Uses the same topic as the match-day subscription for this match, but wraps each whole match
     * in ITSMatchExtended and copies no device-side flags. mMQTTClient must already exist, since
     * only the init data is checked.
     */
    public void subscribeMQTTChannelMatchExtended(String matchId, MutableLiveData<ITSMatchExtended> data) {
        if (mItsInitData != null) {
            FS.log_i(TAG, "Mqtt5Client Subscribe to  " + (mItsInitData.getPrefix() + matchId + "_" + mItsInitData.getSuffix()).toUpperCase());
            mMQTTClient.subscribeWith()
                    .topicFilter((mItsInitData.getPrefix() + matchId + "_" + mItsInitData.getSuffix()).toUpperCase())
                    .callback(publish -> {
                        FS.log_i(TAG, "Mqtt5Client Callback " + publish.toString());
                        ITSMatch match = null;
                        if (publish.getPayloadAsBytes() != null && publish.getPayloadAsBytes().length > 0) {
                            try {
                                match = mGson.fromJson(new String(publish.getPayloadAsBytes(), StandardCharsets.UTF_8), ITSMatch.class);
                                if (match != null) {
                                    data.postValue(new ITSMatchExtended(match));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // A null match here means an empty payload or a parse failure, and it is
                        // logged as an error.
                        if (match != null) {
                            FS.log_i(TAG, "MQTT Message: " + match.toString());

                        } else {
                            FS.log_e(TAG, "Exception onMessageEvent message isnt of type MQTTMessage");
                        }


                    }).send()
                    .whenComplete((mqtt5SubAck, throwable) -> {
                        if (throwable != null) {
                            // Handle failure to subscribe
                            FS.log_e(TAG, "Mqtt5Client Subscribe Error " + throwable.getLocalizedMessage());
                        } else {
                            // Handle successful subscription
                            FS.log_i(TAG, "Mqtt5Client Subscribe " + mqtt5SubAck);
                        }
                    });
        }
    }

    /**
     * Sends one unsubscribe for each of the four channel infixes, each built exactly like its
     * subscribe topic, since MQTT matches filters by exact string. It also requires a config, even
     * though the topic does not use one.
     */
    public void unsubscribeMQTTMatchExtended(String matchId) {
        if (mMQTTClient != null && !TextUtils.isEmpty(matchId) && mItsInitData != null && mConfig != null) {
            mMQTTClient.unsubscribeWith().topicFilter((mItsInitData.getPrefix() + matchId + "_STATS_" + mItsInitData.getSuffix()).toUpperCase()).send();
            mMQTTClient.unsubscribeWith().topicFilter((mItsInitData.getPrefix() + matchId + "_COMPARE_" + mItsInitData.getSuffix()).toUpperCase()).send();
            mMQTTClient.unsubscribeWith().topicFilter((mItsInitData.getPrefix() + matchId + "_LINEUPS_" + mItsInitData.getSuffix()).toUpperCase()).send();
            mMQTTClient.unsubscribeWith().topicFilter((mItsInitData.getPrefix() + matchId + "_COMMENTARIES_" + mItsInitData.getSuffix()).toUpperCase()).send();


        }
    }

    /**
     * The topic adds "_STATS_" before the suffix: prefix "p_", id "42" and suffix "s" give
     * "P_42_STATS_S". Each message replaces the LiveData value entirely, and the client must
     * already exist.
     */
    public void subscribeMQTTChannelStats(String matchId, MutableLiveData<ITSStats> data) {
        if (mItsInitData != null) {
            mMQTTClient.subscribeWith()
                    .topicFilter((mItsInitData.getPrefix() + matchId + "_STATS_" + mItsInitData.getSuffix()).toUpperCase())
                    .callback(publish -> {
                        FS.log_i(TAG, "Mqtt5Client Callback " + publish.toString());
                        ITSStats stats = null;
                        if (publish.getPayloadAsBytes() != null && publish.getPayloadAsBytes().length > 0) {
                            try {
                                stats = mGson.fromJson(new String(publish.getPayloadAsBytes(), StandardCharsets.UTF_8), ITSStats.class);
                                if (stats != null) {
                                    data.postValue(stats);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // Only the outcome is logged; a payload that fails to parse leaves the
                        // previous LiveData value in place.
                        if (stats != null) {
                            FS.log_i(TAG, "MQTT Message: " + stats.toString());

                        } else {
                            FS.log_e(TAG, "Exception onMessageEvent message isnt of type MQTTMessage");
                        }


                    }).send()
                    .whenComplete((mqtt5SubAck, throwable) -> {
                        if (throwable != null) {
                            // Handle failure to subscribe
                            FS.log_e(TAG, "Mqtt5Client Subscribe Error " + throwable.getLocalizedMessage());
                        } else {
                            // Handle successful subscription
                            FS.log_i(TAG, "Mqtt5Client Subscribe " + mqtt5SubAck);
                        }
                    });
        }
    }

    /**
     * Same flow as the stats channel with the "_COMPARE_" infix, parsing each payload into ITSH2H;
     * the client must already exist.
     */
    public void subscribeMQTTChannelH2H(String matchId, MutableLiveData<ITSH2H> data) {
        if (mItsInitData != null) {
            mMQTTClient.subscribeWith()
                    .topicFilter((mItsInitData.getPrefix() + matchId + "_COMPARE_" + mItsInitData.getSuffix()).toUpperCase())
                    .callback(publish -> {
                        FS.log_i(TAG, "Mqtt5Client Callback " + publish.toString());
                        ITSH2H h2h = null;
                        if (publish.getPayloadAsBytes() != null && publish.getPayloadAsBytes().length > 0) {
                            try {
                                h2h = mGson.fromJson(new String(publish.getPayloadAsBytes(), StandardCharsets.UTF_8), ITSH2H.class);
                                if (h2h != null) {
                                    data.postValue(h2h);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        if (h2h != null) {
                            FS.log_i(TAG, "MQTT Message: " + h2h.toString());

                        } else {
                            FS.log_e(TAG, "Exception onMessageEvent message isnt of type MQTTMessage");
                        }


                    }).send()
                    .whenComplete((mqtt5SubAck, throwable) -> {
                        if (throwable != null) {
                            // Handle failure to subscribe
                            FS.log_e(TAG, "Mqtt5Client Subscribe Error " + throwable.getLocalizedMessage());
                        } else {
                            // Handle successful subscription
                            FS.log_i(TAG, "Mqtt5Client Subscribe " + mqtt5SubAck);
                        }
                    });
        }
    }

    /**
     * Same flow with the "_LINEUPS_" infix, posting each parsed ITSLineups; an empty payload posts
     * nothing and logs an error.
     */
    public void subscribeMQTTChannelLineups(String matchId, MutableLiveData<ITSLineups> data) {
        if (mItsInitData != null) {
            mMQTTClient.subscribeWith()
                    .topicFilter((mItsInitData.getPrefix() + matchId + "_LINEUPS_" + mItsInitData.getSuffix()).toUpperCase())
                    .callback(publish -> {
                        FS.log_i(TAG, "Mqtt5Client Callback " + publish.toString());
                        ITSLineups lineups = null;
                        if (publish.getPayloadAsBytes() != null && publish.getPayloadAsBytes().length > 0) {
                            try {
                                lineups = mGson.fromJson(new String(publish.getPayloadAsBytes(), StandardCharsets.UTF_8), ITSLineups.class);
                                if (lineups != null) {
                                    data.postValue(lineups);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        if (lineups != null) {
                            FS.log_i(TAG, "MQTT Message: " + lineups.toString());

                        } else {
                            FS.log_e(TAG, "Exception onMessageEvent message isnt of type MQTTMessage");
                        }


                    }).send()
                    .whenComplete((mqtt5SubAck, throwable) -> {
                        if (throwable != null) {
                            // Handle failure to subscribe
                            FS.log_e(TAG, "Mqtt5Client Subscribe Error " + throwable.getLocalizedMessage());
                        } else {
                            // Handle successful subscription
                            FS.log_i(TAG, "Mqtt5Client Subscribe " + mqtt5SubAck);
                        }
                    });
        }
    }

    /**
     * Same flow with the "_COMMENTARIES_" infix, posting each parsed ITSCommentary into the
     * caller's LiveData from the client's thread.
     */
    public void subscribeMQTTChannelCommentary(String matchId, MutableLiveData<ITSCommentary> data) {
        if (mItsInitData != null) {
            mMQTTClient.subscribeWith()
                    .topicFilter((mItsInitData.getPrefix() + matchId + "_COMMENTARIES_" + mItsInitData.getSuffix()).toUpperCase())
                    .callback(publish -> {
                        FS.log_i(TAG, "Mqtt5Client Callback " + publish.toString());
                        ITSCommentary commentary = null;
                        if (publish.getPayloadAsBytes() != null && publish.getPayloadAsBytes().length > 0) {
                            try {
                                commentary = mGson.fromJson(new String(publish.getPayloadAsBytes(), StandardCharsets.UTF_8), ITSCommentary.class);
                                if (commentary != null) {
                                    data.postValue(commentary);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        if (commentary != null) {
                            FS.log_i(TAG, "MQTT Message: " + commentary.toString());

                        } else {
                            FS.log_e(TAG, "Exception onMessageEvent message isnt of type MQTTMessage");
                        }


                    }).send()
                    .whenComplete((mqtt5SubAck, throwable) -> {
                        if (throwable != null) {
                            // Handle failure to subscribe
                            FS.log_e(TAG, "Mqtt5Client Subscribe Error " + throwable.getLocalizedMessage());
                        } else {
                            // Handle successful subscription
                            FS.log_i(TAG, "Mqtt5Client Subscribe " + mqtt5SubAck);
                        }
                    });
        }
    }
}
