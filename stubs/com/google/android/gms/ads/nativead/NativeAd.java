package com.google.android.gms.ads.nativead;

/**
 * Stand-in for Google Mobile Ads' native ad; the stand-in loader never makes one.
 */
public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
