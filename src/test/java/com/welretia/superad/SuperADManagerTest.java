/*
 * Checks SuperADManager under Robolectric by counting the log lines its analytics and Unity
 * messages leave, and by moving the main looper's fake clock by hand. The manager is a shared
 * singleton, so setUp builds a fresh activity and calls init again before each test.
 */
package com.welretia.superad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SuperADManagerTest {
    private final SuperADManager manager = SuperADManager.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.init(activity);
    }

    /**
     * Counts only entries whose message equals msg exactly; after one shown interstitial, the show
     * event under the analytics tag counts 1.
     */
    private static int count(String tag, String msg) {
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(msg)).count();
    }

    /**
     * Runs the main-looper tasks that fall due within the next millis of fake time, so delayed
     * posts run without real sleeping.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void interstitialShowsAfter2500msAndReportsClick() throws Exception {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int children = decor.getChildCount();
        manager.loadins(activity, "ins");
        // Unity calls from its own thread, which has no Looper.
        Thread unity = new Thread(() -> manager.showins(activity, "ins"));
        unity.start();
        unity.join();
        // After 2499 ms there is no show event, and one more ms brings it, pinning the delay at
        // exactly 2500 ms.
        idle(2499);
        assertEquals(0, count("TalkingDataGA", "XiaoMi插屏广告-展示"));
        idle(1);
        assertEquals(1, count("TalkingDataGA", "XiaoMi插屏广告-展示"));
        assertEquals(children + 1, decor.getChildCount());
        // The ad is the one view added after the earlier children, so its index equals the old
        // child count.
        decor.getChildAt(children).performClick();
        assertEquals(1, count("TalkingDataGA", "XiaoMi插屏广告-点击"));
    }

    @Test
    public void interstitialWithoutAdUnitLoadsAgainInsteadOfShowing() throws Exception {
        // An empty ad unit leaves nothing ready, so the test expects the not-loaded message once
        // and no show.
        manager.loadins(activity, "");
        manager.showins(activity, "");
        idle(2500);
        assertEquals(0, count("ADManager", "展示广告"));
        assertEquals(1, count("ADManager", "广告未加载好 缓存中"));
    }

    @Test
    public void videoTellsUnityItCanShowAndWhenClosed() throws Exception {
        manager.loadvideo(activity, "video");
        assertEquals(1, count("Unity", "ADManager.videoCanShow()"));
        manager.showvideo(activity);
        assertEquals(1, count("TalkingDataGA", "XiaoMi激励视频-展示"));
        assertEquals(1, count("TalkingDataGA", "XiaoMi激励视频-完整播放"));
        assertEquals(1, count("Unity", "ADManager.callBcakUnity()"));
    }

    @Test
    public void videoWithoutAdUnitLoadsAgainInsteadOfShowing() throws Exception {
        manager.loadvideo(activity, "");
        manager.showvideo(activity);
        assertEquals(0, count("Unity", "ADManager.videoCanShow()"));
        assertEquals(1, count("ADManager", "视频未准备好 加载中"));
    }
}
