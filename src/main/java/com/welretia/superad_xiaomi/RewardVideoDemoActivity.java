/*
 * Wraps one rewarded-video ad worker that uses this object as its listener. loadvideo builds and
 * loads the worker for a key. showvideo plays it when ready or reloads it. onAdLoaded tells
 * SuperADManager a video can be shown, and onAdDismissed calls the manager's Unity callback.
 * Completion and clicks are recorded with TalkingDataGA.
 */
package com.welretia.superad_xiaomi;

import android.app.Activity;
import android.util.Log;

import com.welretia.superad.SuperADManager;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.tendcloud.tenddata.TalkingDataGA;
import com.xiaomi.ad.common.pojo.AdType;

public class RewardVideoDemoActivity implements MimoRewardVideoListener {
    private static final String TAG = "ADManager";
    /**
     * Null until loadvideo runs, and replaced on each later call.
     */
    IRewardVideoAdWorker mLandscapeVideoAdWorker;


    public void initvideo(Activity activity) {


    }

     /**
      * Each call recycles the worker and makes a new one for videoKey; showvideo throws until this
      * has run once.
      */
     public void loadvideo(final Activity activity, String videoKey) throws Exception {
        //横版视频
        if (mLandscapeVideoAdWorker != null) {
            mLandscapeVideoAdWorker.recycle();
        }
        mLandscapeVideoAdWorker = AdWorkerFactory.getRewardVideoAdWorker(activity, videoKey, AdType.AD_REWARDED_VIDEO);
        // The listener is set before load, so onAdLoaded and onAdFailed come back to this object.
        mLandscapeVideoAdWorker.setListener(this);
        mLandscapeVideoAdWorker.recycle();
        if (!mLandscapeVideoAdWorker.isReady()) {
            mLandscapeVideoAdWorker.load();
        }
        Log.e(TAG,"加载激励视频");

    }
    public void showvideo(final Activity activity) throws Exception {
                // When the video is not ready, this only starts a load. The caller must call again
                // after onAdLoaded has notified SuperADManager.
                if (mLandscapeVideoAdWorker.isReady()) {
                    mLandscapeVideoAdWorker.show();
                    TalkingDataGA.onEvent("XiaoMi激励视频-展示");
                    Log.e(TAG,"展示激励视频广告");
                } else {
                    mLandscapeVideoAdWorker.load();
                    Log.e(TAG,"视频未准备好 加载中");
                }

    }


    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoComplete() {


        // Recorded separately from dismissal, so a skipped video logs no completion event.
        TalkingDataGA.onEvent("XiaoMi激励视频-完整播放");
    }

    @Override
    public void onAdPresent() {
    }

    @Override
    public void onAdClick() {
        TalkingDataGA.onEvent("XiaoMi激励视频-点击");
    }

    @Override
    public void onAdDismissed() {
        Log.e(TAG, "onAdDismissed");
        // Runs on every dismissal, and nothing here checks that onVideoComplete fired first.
        SuperADManager.getInstance().callBcakUnity();

    }

    @Override
    public void onAdFailed(String reason) {
        Log.e(TAG, "onAdFailed"+ reason);
    }

    @Override
    public void onAdLoaded(int count) {
        Log.e(TAG, "onAdLoaded"+ count);


        // The count is only logged, and any successful load marks the video as showable.
        SuperADManager.getInstance().videoCanShow();


    }

    @Override
    public void onStimulateSuccess() {

    }

    @Override
    public void onVideoPause() {

    }
}
