/*
 * Forwards Unity's ad calls to one interstitial helper and one rewarded-video helper, both built
 * with the single static instance and set up by init with the host activity. Only showins moves
 * its work to the UI thread, and it prints failures rather than throwing them. The other load and
 * show calls run on the caller's thread and let exceptions through. videoCanShow and callBcakUnity
 * send empty messages to the game's ADManager object.
 */
package com.welretia.superad;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.welretia.superad_xiaomi.HorizonInterstitialActivity;
import com.welretia.superad_xiaomi.RewardVideoDemoActivity;

/** The class that Unity calls; it tells the game's ADManager object about the video. */
public class SuperADManager {
    /**
     * Created eagerly, so every getInstance caller, each test included, shares these same two
     * helpers.
     */
    private static final SuperADManager instance = new SuperADManager();
    private final HorizonInterstitialActivity interstitial = new HorizonInterstitialActivity();
    private final RewardVideoDemoActivity video = new RewardVideoDemoActivity();

    public static SuperADManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        interstitial.initIns(activity);
        video.initvideo(activity);
    }

    public void loadins(Activity activity, String Inter_Key) throws Exception {
        interstitial.loadins(activity, Inter_Key);
    }

    // Unity's thread has no Looper, which showins's Handler needs.
    public void showins(final Activity activity, final String Inter_Key) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    interstitial.showins(activity, Inter_Key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadvideo(Activity activity, String videoKey) throws Exception {
        video.loadvideo(activity, videoKey);
    }

    public void showvideo(Activity activity) throws Exception {
        video.showvideo(activity);
    }

    /**
     * The game object and method names must match what the Unity scene defines, or the message
     * reaches no one.
     */
    public void videoCanShow() {
        UnityPlayer.UnitySendMessage("ADManager", "videoCanShow", "");
    }

    public void callBcakUnity() {
        UnityPlayer.UnitySendMessage("ADManager", "callBcakUnity", "");
    }
}
