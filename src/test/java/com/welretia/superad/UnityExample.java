/*
 * Prints every log line to standard output rather than asserting, so a run shows the whole
 * sequence. The interstitial is loaded and shown, and the main looper is moved 2500 ms so its
 * queued show can run. Then the video is loaded and shown. A property left unset reaches the
 * manager as null.
 */
package com.welretia.superad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Does Unity's part: drives SuperADManager with the ad units given as -Dins and -Dvideo. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SuperADManager manager = SuperADManager.getInstance();
        manager.init(activity);
        manager.loadins(activity, System.getProperty("ins"));
        manager.showins(activity, System.getProperty("ins"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        manager.loadvideo(activity, System.getProperty("video"));
        manager.showvideo(activity);
    }
}
