// Stand-in for the Xiaomi ad SDK's ad types, so the plug-in builds and runs without it.
package com.xiaomi.ad.common.pojo;

public enum AdType {
    AD_INTERSTITIAL, AD_REWARDED_VIDEO
}
