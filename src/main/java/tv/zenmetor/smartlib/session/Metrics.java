/*
 * Copies a session's playback metrics from a JS value into public Java fields; SessionReport
 * builds one from its metrics property. An undefined value leaves every field at its default, and
 * mTimeSpentPerLayer stays null. Otherwise, properties are read in order inside one try, and the
 * first failure stops the copy, is printed, and leaves the remaining fields at their defaults. The
 * per-layer time object becomes a map from integer layer keys to integer times, and keys that are
 * not decimal integers are skipped.
 */
package tv.zenmetor.smartlib.session;

import android.annotation.SuppressLint;

import com.hippo.quickjs.android.JSNumber;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSString;
import com.hippo.quickjs.android.JSUndefined;
import com.hippo.quickjs.android.JSValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.engine.CoreEngine;

public class Metrics implements Serializable {
	 public int   mRedirectionTime ;
	 public int   mStartupTime ;
	 public int   mCompletion ;
	 public String    mPlaybackType ;
	public int   mPlaybackDuration ;
	public int   mSessionDuration ;
	public int   mContentDuration ;
	public int   mStallsNumber ;
	public int   mMaxStallDuration ;
	public int   mTotalStallsDuration ;
	public int   mRebufferingsNumber ;
	public int   mMaxRebufferingDuration ;
	public int   mTotalRebufferingDuration ;
	public int   mMinBitrate ;
	public int   mMaxBitrate ;
	public int   mAverageBitrate ;
	public int   mLayerSwitchesNumber ;
	/**
	 * Keys are layer numbers parsed from the JS property names; the map stays null when the copy
	 * stops before it is built.
	 */
	public HashMap<Integer, Integer> mTimeSpentPerLayer ;
	public int   mPreStartupTime ;


	/**
	 * The annotation silences the lint advice to use SparseArray for the Integer-keyed map below.
	 */
	@SuppressLint("UseSparseArrays")
	public Metrics (JSValue jsMetrics) {

		// Returning here leaves every field at its Java default instead of reaching the cast
		// below.
		if(jsMetrics instanceof JSUndefined)
			return;

		// A value that is neither undefined nor an object makes this cast throw before the try, so
		// the constructor itself fails.
		JSObject jsMetricsObj = jsMetrics.cast(JSObject.class);
		try{
			mRedirectionTime = jsMetricsObj.getProperty("redirectionTime").cast(JSNumber.class).getInt();
			mStartupTime = jsMetricsObj.getProperty("startupTime").cast(JSNumber.class).getInt();
			mCompletion = jsMetricsObj.getProperty("completion").cast(JSNumber.class).getInt();
			mPlaybackType = jsMetricsObj.getProperty("playbackType").cast(JSString.class).getString();
			mPlaybackDuration = jsMetricsObj.getProperty("playbackDuration").cast(JSNumber.class).getInt();
			mSessionDuration = jsMetricsObj.getProperty("sessionDuration").cast(JSNumber.class).getInt();
			mContentDuration = jsMetricsObj.getProperty("contentDuration").cast(JSNumber.class).getInt();
			mStallsNumber = jsMetricsObj.getProperty("stallsNumber").cast(JSNumber.class).getInt();
			mMaxStallDuration = jsMetricsObj.getProperty("maxStallDuration").cast(JSNumber.class).getInt();
			mTotalStallsDuration = jsMetricsObj.getProperty("totalStallsDuration").cast(JSNumber.class).getInt();
			mRebufferingsNumber = jsMetricsObj.getProperty("rebufferingsNumber").cast(JSNumber.class).getInt();
			mMaxRebufferingDuration = jsMetricsObj.getProperty("maxRebufferingDuration").cast(JSNumber.class).getInt();
			mTotalRebufferingDuration = jsMetricsObj.getProperty("totalRebufferingDuration").cast(JSNumber.class).getInt();
			mMinBitrate = jsMetricsObj.getProperty("minBitrate").cast(JSNumber.class).getInt();
			mMaxBitrate = jsMetricsObj.getProperty("maxBitrate").cast(JSNumber.class).getInt();
			mAverageBitrate = jsMetricsObj.getProperty("averageBitrate").cast(JSNumber.class).getInt();
			mLayerSwitchesNumber = jsMetricsObj.getProperty("layerSwitchesNumber").cast(JSNumber.class).getInt();
			mTimeSpentPerLayer = new HashMap<Integer, Integer>();
			JSObject jsTimeSpentPerLayer = jsMetricsObj.getProperty("timeSpentPerLayer").cast(JSObject.class) ;
			// toMap is used only to get the property names; each value is read again from the JS
			// object in the loop.
			Map<String,Object> mapTimeSpentPerLayer = QuickJSUtils.toMap(CoreEngine.getInstance().getJSContext(),jsTimeSpentPerLayer) ;
			for(String key : mapTimeSpentPerLayer.keySet()) {
				try{
					// For example, key "2" with value 1500 becomes the entry 2 -> 1500; a key such
					// as "high" throws NumberFormatException, which is printed and skipped, while
					// any other error ends the whole copy through the outer catch.
					mTimeSpentPerLayer.put(Integer.parseInt(key), jsTimeSpentPerLayer.getProperty(key).cast(JSNumber.class).getInt());
				}catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			// This is read after the per-layer map, so a failure there leaves it at 0.
			mPreStartupTime = jsMetricsObj.getProperty("preStartupTime").cast(JSNumber.class).getInt();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public String toString() {
		// Prints one field per line without the m prefix; the map appears in HashMap's own format,
		// for example {1=300, 2=1500}.
		return "Metrics {\n" +
				"  RedirectionTime=" + mRedirectionTime + "\n" +
				"  StartupTime=" + mStartupTime + "\n" +
				"  Completion=" + mCompletion + "\n" +
				"  PlaybackType='" + mPlaybackType + '\'' + "\n" +
				"  PlaybackDuration=" + mPlaybackDuration + "\n" +
				"  SessionDuration=" + mSessionDuration + "\n" +
				"  ContentDuration=" + mContentDuration + "\n" +
				"  StallsNumber=" + mStallsNumber + "\n" +
				"  MaxStallDuration=" + mMaxStallDuration + "\n" +
				"  TotalStallsDuration=" + mTotalStallsDuration + "\n" +
				"  RebufferingsNumber=" + mRebufferingsNumber + "\n" +
				"  MaxRebufferingDuration=" + mMaxRebufferingDuration + "\n" +
				"  TotalRebufferingDuration=" + mTotalRebufferingDuration + "\n" +
				"  MinBitrate=" + mMinBitrate + "\n" +
				"  MaxBitrate=" + mMaxBitrate + "\n" +
				"  AverageBitrate=" + mAverageBitrate + "\n" +
				"  LayerSwitchesNumber=" + mLayerSwitchesNumber + "\n" +
				"  TimeSpentPerLayer=" + mTimeSpentPerLayer + "\n" +
				"  PreStartupTime=" + mPreStartupTime + "\n" + '}';
	}
}
