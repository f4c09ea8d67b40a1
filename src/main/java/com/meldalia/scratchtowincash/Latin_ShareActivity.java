/*
 * Offers a once-a-day reward of 50 for sharing a promotional image. On create it shows a
 * non-cancelable loader for one second, then dismisses it and shows the interstitial ad. It also
 * resets the "mypref4n" counter to 1 whenever the stored date is not today. Tapping the share card
 * with write-storage permission copies the banner drawable into the media store and opens a
 * chooser with that image and a promotional text. It then credits 50 through BalanceLoader when
 * the counter is positive and saves the counter less one. Without the permission, a tap only
 * requests it.
 */
package com.meldalia.scratchtowincash;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import base.BaseActivity;

import core.PermissionResultTask;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import balance.BalanceLoader;

public class Latin_ShareActivity extends BaseActivity {
    public String adPlacementId = "Interstitial_Android";
    /**
     * Both load callbacks are empty; the show call after one second happens whether or not this
     * load has finished.
     */
    public IUnityAdsLoadListener adLoadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {

        }
        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

        }
    };
    /**
     * All show callbacks are empty, so a failed, skipped or completed ad changes nothing on this
     * screen.
     */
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
    public CardView shareCard;
    /**
     * Shares left today, as read from preferences. It falls by one on every share that reaches the
     * chooser, so it goes 1, 0, -1 and so on; only a positive value credits.
     */
    public int left;
    /**
     * Opens the main screen without finishing this one and without passing the press on, so this
     * screen stays below it in the task.
     */
    @Override
    public void onBackPressed(){
        startActivity(new Intent(Latin_ShareActivity.this, Latin_MainActivity.class));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.latin_activity_share);
        UnityAds.load(adPlacementId, adLoadListener);
        // The loader blocks touches for one second. The Handler is created on the main thread in
        // onCreate, so the delayed task runs there, dismisses the loader and shows the ad.
        final Dialog dialog=new Dialog(this);
        dialog.setContentView(R.layout.process_loader);
        dialog.setCancelable(false);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                UnityAds.show(Latin_ShareActivity.this, adPlacementId, new UnityAdsShowOptions(), adShowListener);
            }
        }, 1000);
        shareCard=findViewById(R.id.share);
        SharedPreferences pref17=getSharedPreferences("mypref4n",0);
        final SharedPreferences.Editor editor17=pref17.edit();
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String date = df.format(new Date());
        String date2 = pref17.getString("date", "Aa");
        // a new day (or first run) resets the daily share reward
        if (date2.equals("Aa")){
            editor17.putString("date",date);
            editor17.putInt("left",1);
            editor17.apply();
        }
        // As on other counter screens, a first run passes both checks because "Aa" never matches a
        // dd-MM-yyyy string.
        if(!date2.equals(date)){
            editor17.putString("date",date);
            editor17.putInt("left",1);
            editor17.commit();
        }
        // Reads the value written just above, which is already in memory, so a new day yields 1.
        left=pref17.getInt("left",-1);

        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasStoragePermission returns true at once below API 23 or when the permission is
                // granted; otherwise it has already issued the request by the time it returns
                // false.
                if (hasStoragePermission()){
                    try {
                        Bitmap bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.banner);
                        // insertImage adds the decoded banner to the shared image store and
                        // returns the new item's content URI as text, which is parsed next.
                        String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
                        Uri uri = Uri.parse(bitmapPath);
                        Intent sharingIntent =new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("image/png");
                        sharingIntent.putExtra(Intent.EXTRA_STREAM,uri);
                        // The text ends with a store listing address built from getPackageName, so
                        // it always points at the installed package.
                        sharingIntent.putExtra(Intent.EXTRA_TEXT,"*Spin To Win*\n\n1.Spin And Earn\n2.Scratch And Earn\n3.Show And Earn\n4.Share And Earn\n5.Withdraw Money\n\n*Earn Now From This App*\n\uD83D\uDC47    \uD83D\uDC47    \uD83D\uDC47   \uD83D\uDC47\n*https://play.google.com/store/apps/details?id="+getPackageName());
                        // startActivity returns as soon as the chooser is launched, so the reward
                        // below is given when the sheet opens, not when a share completes.
                        startActivity(Intent.createChooser(sharingIntent,"Share"));
                        // For example, the first share of a day sees left at 1, credits 50 and
                        // stores 0. A second share that day credits nothing and stores -1.
                        if (left > 0) {
                            new BalanceLoader(Latin_ShareActivity.this).addBalance("Share With Friend",50);
                        }
                        left= left-1;
                        // This is saved once the share sheet is open, so a failed image insert or
                        // share credits and spends nothing.
                        editor17.putInt("left",left);
                        editor17.commit();
                    }catch (Exception e){
                        Toast.makeText(Latin_ShareActivity.this, "Sharing failed, please try again", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    // Runs the check again; on API 23+ without the grant this issues another
                    // request with code 1.
                    hasStoragePermission();
                }
            }
        });
    }

    /**
     * Returns true when write-storage access is held, and always below API 23. Otherwise it
     * requests the permission with request code 1 and returns false.
     */
    public boolean hasStoragePermission(){
        if (Build.VERSION.SDK_INT >= 23) {
            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Every requested permission name must be non-empty; with the single constant
                // built above, the check passes.
                for (int i = 0; i < permissions.length; i++) {
                    if (TextUtils.isEmpty(permissions[i])) {
                        throw new IllegalArgumentException(new StringBuilder("Permission request for permissions ")
                                .append(Arrays.toString(permissions)).append(" must not contain null or empty values").toString());
                    }
                }
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(permissions, 1);
                } else {
                    new Handler(Looper.getMainLooper()).post(new PermissionResultTask(permissions, this, 1));
                }
                return false;
            }
        }
        return true;
    }
}
