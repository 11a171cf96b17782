// Stand-in for TalkingData's game analytics: each event goes to the Android log instead.
package com.tendcloud.tenddata;

import android.util.Log;

public class TalkingDataGA {
    public static void onEvent(String eventId) {
        Log.i("TalkingDataGA", eventId);
    }
}
