/*
 * Copies one ad's metrics from a JS object into public Java fields so they can be read, serialized
 * and printed. The fields are read in declaration order inside one try, so the first missing or
 * mistyped property stops the copy. Fields read before the failure keep their values, later ones
 * stay at false, 0 or null, and the error is only printed.
 */
package tv.zenmetor.smartlib.session;

import com.hippo.quickjs.android.JSBoolean;
import com.hippo.quickjs.android.JSNumber;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSString;

import java.io.Serializable;

public class AdMetrics implements Serializable {
	public boolean mAdSkippable ;
	public boolean mAdSkipped ;
	public int     mAdProgress ;
	public int     mAdDuration ;
	public int mStallsNumber ;
	public int mStallsDuration ;
	public int mLayerSwitchesNumber ;
	public int mAverageBitrate ;
	public String  mSessionToken ;
	public String  mCreativeId ;
	public String  mAdId ;

	/**
	 * An absent property reads as undefined, which the casts to JSBoolean, JSNumber or JSString
	 * reject, sending control to the catch.
	 */
	public AdMetrics(JSObject jsAdMetrics){
		try {
		 	mAdSkippable = jsAdMetrics.getProperty("adSkippable").cast(JSBoolean.class).getBoolean();
			mAdSkipped = jsAdMetrics.getProperty("adSkipped").cast(JSBoolean.class).getBoolean();
			mAdProgress = jsAdMetrics.getProperty("adProgress").cast(JSNumber.class).getInt();
			mAdDuration = jsAdMetrics.getProperty("adDuration").cast(JSNumber.class).getInt();
			mStallsNumber = jsAdMetrics.getProperty("stallsNumber").cast(JSNumber.class).getInt();
			mStallsDuration = jsAdMetrics.getProperty("stallsDuration").cast(JSNumber.class).getInt();
			mLayerSwitchesNumber = jsAdMetrics.getProperty("layerSwitchesNumber").cast(JSNumber.class).getInt();
			mAverageBitrate = jsAdMetrics.getProperty("averageBitrate").cast(JSNumber.class).getInt();
			mSessionToken = jsAdMetrics.getProperty("sessionToken").cast(JSString.class).getString();
			mCreativeId = jsAdMetrics.getProperty("creativeId").cast(JSString.class).getString();
			mAdId = jsAdMetrics.getProperty("adId").cast(JSString.class).getString();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		// Lists every field by its Java name, with strings in single quotes; for example, it shows
		// mAdId='null' when the copy stopped before adId.
		return "AdMetrics{" +
				"mAdSkippable=" + mAdSkippable +
				", mAdSkipped=" + mAdSkipped +
				", mAdProgress=" + mAdProgress +
				", mAdDuration=" + mAdDuration +
				", mStallsNumber=" + mStallsNumber +
				", mStallsDuration=" + mStallsDuration +
				", mLayerSwitchesNumber=" + mLayerSwitchesNumber +
				", mAverageBitrate=" + mAverageBitrate +
				", mSessionToken='" + mSessionToken + '\'' +
				", mCreativeId='" + mCreativeId + '\'' +
				", mAdId='" + mAdId + '\'' +
				'}';
	}
}
