/*
 * Manages one interstitial ad worker. initIns creates it with the window's decor view. loadins
 * requests an ad for a key. showins waits 2.5 seconds, then shows the ad if it is ready or starts
 * a new load. All three use mAdWorker, so initIns must succeed first.
 */
package com.welretia.superad_xiaomi;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.tendcloud.tenddata.TalkingDataGA;
import com.xiaomi.ad.common.pojo.AdType;

public class HorizonInterstitialActivity  {
    public static final String TAG = "ADManager";
    /**
     * Set only by initIns. It stays null if creation throws.
     */
    private IAdWorker mAdWorker;

    public void initIns(final Activity activity) {
        try {
            mAdWorker = AdWorkerFactory.getAdWorker(activity,(ViewGroup) activity.getWindow().getDecorView(),
                new MimoAdListener() {
                    @Override
                    public void onStimulateSuccess() {

                    }

                    @Override
                    public void onAdPresent() {
                        Log.e(TAG, "onAdPresent");
                    }

                    @Override
                    public void onAdClick() {
                        Log.e(TAG, "onAdClick");
                        // Clicks are recorded here, and shows are recorded in showins.
                        TalkingDataGA.onEvent("XiaoMi插屏广告-点击");
                    }

                    @Override
                    public void onAdDismissed() {
                        Log.e(TAG, "onAdDismissed");
                    }

                    @Override
                    public void onAdFailed(String reason) {
                        Log.e(TAG, "onAdFailed"+ reason);
                    }

                    @Override
                    public void onAdLoaded(int count) {
                        Log.e(TAG, "ad loaded");
                    }
                }, AdType.AD_INTERSTITIAL);
        } catch (Exception e) {
            // A creation failure is only printed, so later calls meet a null worker.
            e.printStackTrace();
        }

    }

    /**
     * The activity argument is ignored here, and readiness is checked later by showins.
     */
    public void loadins(Activity activity, String Inter_Key) throws Exception {
        mAdWorker.load(Inter_Key);
        Log.e(TAG,"加载广告");
    }

    public void showins(final Activity activity, final String Inter_Key) throws Exception {
        // new Handler() binds to the calling thread's Looper, so the caller's thread needs one,
        // such as the main thread.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                try {
                    if (mAdWorker.isReady()) {
                        mAdWorker.show();
                        Log.e(TAG,"展示广告");
                        TalkingDataGA.onEvent("XiaoMi插屏广告-展示");
                    } else {
                        // No ad is shown on this call, and a later showins can find the ad ready.
                        mAdWorker.load(Inter_Key);
                        Log.e(TAG,"广告未加载好 缓存中");
                    }
                } catch (Exception e) {
                    // Errors inside the delayed task are printed and never reach the caller.
                    e.printStackTrace();
                }
            }

        }, 2500 );


    }

}
