// Stand-in for the Xiaomi ad SDK's interstitial worker.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void load(String adUnit);

    boolean isReady();

    void show();
}
