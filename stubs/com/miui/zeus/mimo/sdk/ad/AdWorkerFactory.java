// Stand-in for the Xiaomi ad SDK's worker factory; it reaches no ad service. A load with a non-empty
// ad unit makes a worker ready, and show() uses the ad up: an interstitial adds one clickable view to
// its container, a rewarded video plays to the end at once.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {
    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        return new Worker(container, listener, null);
    }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String adUnit, AdType type) {
        return new Worker(null, null, adUnit);
    }

    private static class Worker implements IAdWorker, IRewardVideoAdWorker {
        private final ViewGroup container;
        private MimoAdListener listener;
        private final String adUnit;
        private boolean ready;

        Worker(ViewGroup container, MimoAdListener listener, String adUnit) {
            this.container = container;
            this.listener = listener;
            this.adUnit = adUnit;
        }

        public void setListener(MimoRewardVideoListener listener) {
            this.listener = listener;
        }

        public void recycle() {
            ready = false;
        }

        public void load() {
            load(adUnit);
        }

        public void load(String adUnit) {
            ready = adUnit != null && !adUnit.isEmpty();
            if (ready) {
                listener.onAdLoaded(1);
            } else {
                listener.onAdFailed("no ad unit");
            }
        }

        public boolean isReady() {
            return ready;
        }

        public void show() {
            if (!ready) {
                return;
            }
            ready = false;
            listener.onAdPresent();
            if (listener instanceof MimoRewardVideoListener video) {
                video.onVideoStart();
                video.onVideoComplete();
                video.onAdDismissed();
            } else {
                View ad = new View(container.getContext());
                ad.setBackgroundColor(Color.DKGRAY);
                ad.setOnClickListener(v -> listener.onAdClick());
                container.addView(ad);
            }
        }
    }
}
