// Stand-in for the Unity Ads SDK: there is no ad network here, so every load and show fails with its reason.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public class UnityAds {
    public enum UnityAdsLoadError { INITIALIZE_FAILED, NO_FILL }

    public enum UnityAdsShowError { NOT_INITIALIZED, NO_FILL }

    /**
     * Empty, unlike the SDK's COMPLETED and SKIPPED, so no show completes here.
     */
    public enum UnityAdsShowCompletionState {}

    private static boolean initialized;

    /**
     * Ignores gameId and testMode, unlike the SDK.
     */
    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
    }

    public static void load(String placementId) {
        load(placementId, null);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) {
            if (initialized) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No ad to fill");
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Initialize was not called");
            }
        }
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        if (initialized) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NO_FILL, "No ad to fill");
        } else {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "Initialize was not called");
        }
    }
}
