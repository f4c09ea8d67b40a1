/*
 * Shows a full-screen splash for five seconds while starting the Unity Ads SDK and requesting the
 * interstitial placement, then opens the first screen and finishes itself.
 */
package com.meldalia.scratchtowincash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.unity3d.ads.UnityAds;

import base.BaseActivity;

public class Latin_Splash extends BaseActivity {
        public String gameId = "YOUR_UNITY_GAME_ID";
        /**
         * false asks the SDK for live ads rather than test ads.
         */
        public Boolean testMode = false;
        public String adPlacementId = "Interstitial_Android";
        /**
         * Kept as a field so that onDestroy can remove the pending start.
         */
        private final Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.latin_splash);
        UnityAds.initialize(this, gameId, testMode);
        // load is called here without a listener, so its outcome is not observed.
        UnityAds.load(adPlacementId);
        // After 5000 ms the first screen opens, and finishing removes the splash from the back
        // stack.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Latin_Splash.this,Latin_FirstActivity.class));
                finish();
            }
        },5000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the delay ends cancels the start of the first screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
