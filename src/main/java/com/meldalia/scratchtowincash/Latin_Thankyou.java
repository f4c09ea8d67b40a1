/*
 * Shows a thank-you screen. A non-cancelable loader covers it for one second, then it is dismissed
 * and the interstitial placement is shown with empty callbacks. The ok image closes the task's
 * screens through finishAffinity, while back opens the main screen on top of this one.
 */
package com.meldalia.scratchtowincash;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import base.BaseActivity;

public class Latin_Thankyou extends BaseActivity {
    public String adPlacementId = "Interstitial_Android";
    /**
     * Both load callbacks are empty, like the show callbacks below, so ad outcomes do not affect
     * this screen.
     */
    public IUnityAdsLoadListener adLoadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {

        }
        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

        }
    };
    public IUnityAdsShowListener adShowListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

        }

        @Override
        public void onUnityAdsShowStart(String placementId) {

        }

        @Override
        public void onUnityAdsShowClick(String placementId) {

        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

        }
    };
    /**
     * After the base dispatcher handles the press, the main screen is started without finishing
     * this one.
     */
    @Override
    public void onBackPressed(){
        backDispatcher.onBackPressed();
        startActivity(new Intent(Latin_Thankyou.this, Latin_MainActivity.class));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.latin_thankyou);
        UnityAds.load(adPlacementId, adLoadListener);
        final Dialog dialog=new Dialog(this);
        dialog.setContentView(R.layout.process_loader);
        dialog.setCancelable(false);
        dialog.show();
        // show is called after one second whether or not the load above has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                UnityAds.show(Latin_Thankyou.this, adPlacementId, new UnityAdsShowOptions(), adShowListener);
            }
        }, 1000);
        final ImageView ok=findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                finishAffinity();
            }
        });
    }
}
