/*
 * Runs a prize wheel under a daily limit. On create it resets a count of 15 in the "mypref1"
 * preferences when the stored date is not today, loads the wheel items from a string array and
 * shows the count. Each tap on the rotate card either shows a limit dialog at zero, or spends one
 * spin, saves it and starts a fresh rotation timer on the wheel. When the wheel stops, the item it
 * landed on is parsed as an int and credited through BalanceLoader. All setup sits in one try
 * block, so a missing resource stops it part way.
 */
package com.meldalia.scratchtowincash;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.adefruandta.spinningwheel.WheelRotation;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import balance.BalanceLoader;
import base.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Latin_SpinActivity extends BaseActivity {
    public SpinningWheelView wheel;
    /**
     * Static, so all instances share it; every onCreate overwrites it from preferences.
     */
    public static int spinsLeft;
    public String placeholderText;
    public String adPlacementId = "Interstitial_Android";
    /**
     * Both load callbacks are empty, so this screen only requests a load and does not react to its
     * outcome.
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
     * Passes the press to the base dispatcher, then opens the main screen and finishes this one.
     */
    @Override
    public void onBackPressed(){
        backDispatcher.onBackPressed();
        startActivity(new Intent(this,Latin_MainActivity.class));
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setContentView(R.layout.latin_activity_spin);
            // setStatusBarColor exists only from API 21, hence the guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }
            UnityAds.load(adPlacementId, adLoadListener);
            // Mode 0 is MODE_PRIVATE. This file holds only the spin counter and its date, apart
            // from the scratch and share counters.
            SharedPreferences pref2=getSharedPreferences("mypref1",0);
            final SharedPreferences.Editor editor=pref2.edit();
            DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            String date = df.format(new Date());
            String date2 = pref2.getString("date", "Aa");
            // a new day (or first run) resets the daily spin limit
            if (date2.equals("Aa")){
                editor.putString("date",date);
                editor.putInt("left",15);
                editor.apply();
            }
            // A first run also enters here, since the "Aa" default never equals a formatted date;
            // commit then writes synchronously.
            if(!date2.equals(date)){
                editor.putString("date",date);
                editor.putInt("left",15);
                editor.commit();
            }
            // Sees a reset made just above, because apply and commit both update the in-memory
            // copy first.
            spinsLeft=pref2.getInt("left",-1);
            final TextView left=findViewById(R.id.left);
            left.setText("" + String.valueOf(spinsLeft));
            wheel=findViewById(R.id.wheel);
            CardView rotate=findViewById(R.id.rotate);
            // Every entry of this array must parse as an int, because onStopRotation credits
            // Integer.parseInt of the landed item; a non-numeric entry would throw there.
            wheel.setItems(R.array.dummy);
            // The wheel is disabled here; in this file, rotations are started only from the rotate
            // card's click handler.
            wheel.setEnabled(false);
            wheel.setOnRotationListener(new SpinningWheelView.OnRotationListener<String>() {
                @Override
                public void onRotation() {

                }

                // Credits the landed value, for example an item "20" adds 20 under the "Spin"
                // label. This runs each time the wheel reports a stop.
                @Override
                public void onStopRotation(String item) {
                    new BalanceLoader(Latin_SpinActivity.this).addBalance("Spin",Integer.parseInt(item));
                }
            });
            rotate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only exactly zero blocks. The stored value starts at 15 and falls by one per
                    // accepted tap, so it reaches 0 before it could go lower.
                    if(spinsLeft==0){
                        AlertDialog.Builder builder=new AlertDialog.Builder(Latin_SpinActivity.this);
                        AlertController.AlertParams p = builder.P;
                        p.mTitle = "Alert";
                        p.mMessage = "Today Your Spin Limit Is Over , Better Luck Tomorrow.";
                        // OK only dismisses the dialog; the user stays on this screen.
                        DialogInterface.OnClickListener n=new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        };
                        p.mNegativeButtonText = "OK";
                        p.mNegativeButtonListener = n;
                        builder.show();
                    } else {

                        // The spin is spent and committed before the wheel turns, so leaving
                        // during the rotation still counts it.
                        spinsLeft=spinsLeft-1;
                        editor.putInt("left",spinsLeft);
                        editor.commit();
                        left.setText(""+ String.valueOf(spinsLeft));
                        // restart the wheel's rotation timer: 5 s, ticking every 40 ms, max angle 50
                        wheel.rotating = true;
                        wheel.notifyOnStop = true;
                        // Cancelling any running timer first keeps a tap during a rotation from
                        // leaving two timers driving the same wheel.
                        CountDownTimer timer = wheel.wheelRotation;
                        if (timer != null) {
                            timer.cancel();
                        }
                        // 5000 ms at 40 ms per tick gives about 125 ticks before the timer
                        // finishes.
                        WheelRotation rotationTimer = new WheelRotation(5000L, 40L);
                        rotationTimer.maxAngle = 50.0F;
                        rotationTimer.wheel = wheel;
                        // Stored on the wheel so that the next tap can find and cancel it.
                        wheel.wheelRotation = rotationTimer;
                        rotationTimer.start();
                    }

                }
            });

        }
        catch (Resources.NotFoundException e) {
            // Only a missing resource is caught. The stack trace is printed and the screen stays
            // as far as setup got.
            e.printStackTrace();

        }
    }
}
