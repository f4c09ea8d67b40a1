/*
 * Runs one scratch card under a daily limit. On create it resets a counter of 15 in the "mypref2"
 * preferences whenever the stored date is not today, reads the counter into a static field, picks
 * one prize string at random and sets it as the text under the scratch layer. A full reveal
 * credits that prize through BalanceLoader, spends one scratch, saves the counter at once and
 * updates the label. Retry restarts the activity, so the same startup path runs again. At zero a
 * blocking dialog appears, but the card is still set up and simply credits nothing.
 */
package com.meldalia.scratchtowincash;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.cooltechworks.views.ScratchTextView;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import balance.BalanceLoader;
import base.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class Latin_ScratchActivity extends BaseActivity {
    /**
     * Static, so every instance of this screen shares it; each onCreate overwrites it from
     * preferences before any reveal can read it.
     */
    public static int scratchesLeft;
    public String valll;
    /**
     * Holds 320 entries, matching the bound passed to nextInt below, so every drawn index is in
     * range. Each entry must parse as an int, because the reveal handler credits Integer.parseInt
     * of it.
     */
    public String[]prize={"10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15"
            ,"10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15"
            ,"10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15"
            ,"10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15"
            ,"10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15"
            ,"10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15"
            ,"10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15"
            ,"10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15"
            ,"10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15"
            ,"10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15"
            ,"10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15"
            ,"10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15"
            ,"10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15"
            ,"10","20","5","25","15","21","50","100"};
    public String adPlacementId = "Interstitial_Android";
    /**
     * Both load callbacks are empty, so the outcome of the UnityAds.load call below is not acted
     * on.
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
     * All four show callbacks are empty.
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
    /**
     * Passes the press to the base dispatcher first, then opens the main screen and finishes this
     * one so it is not left on the back stack.
     */
    @Override
    public void onBackPressed(){
        backDispatcher.onBackPressed();
        startActivity(new Intent(this, Latin_MainActivity.class));
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.latin_activity_scratch);
        UnityAds.load(adPlacementId, adLoadListener);
        // Mode 0 is MODE_PRIVATE. This counter file is separate from the spin and share counters,
        // which use their own preference files.
        SharedPreferences pref3 = getSharedPreferences("mypref2", 0);
        final SharedPreferences.Editor editor1 = pref3.edit();
        // The day key is the date in the default time zone, formatted as dd-MM-yyyy, so the limit
        // rolls over at local midnight: the first run on a new day finds a different stored string
        // and resets.
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String date = df.format(new Date());
        String date2 = pref3.getString("date", "Aa");
        // a new day (or first run) resets the daily scratch limit
        if (date2.equals("Aa")){
            editor1.putString("date",date);
            editor1.putInt("left",15);
            editor1.apply();
        }
        // On first run both branches run, because "Aa" never equals a formatted date. The second
        // write repeats the first, and commit makes it synchronous.
        if(!date2.equals(date)){
            editor1.putString("date",date);
            editor1.putInt("left",15);
            editor1.commit();
        }
        // Both apply and commit update the in-memory copy before returning, so a reset just above
        // is already visible to this read.
        scratchesLeft = pref3.getInt("left",-1);
        // Filling the builder's params directly works like setTitle, setMessage,
        // setCancelable(false) and setNegativeButton. The rest of onCreate still runs after the
        // dialog is shown.
        if (scratchesLeft==0){
            AlertDialog.Builder builder=new AlertDialog.Builder(Latin_ScratchActivity.this);
            AlertController.AlertParams p = builder.P;
            p.mTitle = "Alert";
            p.mMessage = "Today Your Scratch Limit Is Over , Better Luck Tomorrow.";
            p.mCancelable = false;
            DialogInterface.OnClickListener n=new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // OK starts the main screen without finishing this one.
                    startActivity(new Intent(Latin_ScratchActivity.this, Latin_MainActivity.class));

                }
            };
            p.mNegativeButtonText = "OK";
            p.mNegativeButtonListener = n;
            builder.show();
        }
        final TextView left=findViewById(R.id.left);
        left.setText("" + String.valueOf(scratchesLeft));
        Random random=new Random();
        // Draws an index from 0 to 319. For example, index 6 yields "50" and index 7 yields "100".
        int index=random.nextInt(320);
        ScratchTextView scratchTextView1=findViewById(R.id.aaaaaaa);
        scratchTextView1.setText(prize[index]);
        scratchTextView1.setRevealListener(new ScratchTextView.IRevealListener() {
            @Override
            public void onRevealed(ScratchTextView tv) {
                // Credits only while the counter is positive. For example, at 1 a reveal credits
                // the prize, drops the counter to 0, saves it and shows 0; a card revealed at 0
                // credits nothing.
                if (scratchesLeft > 0) {
                    // Uses the same index chosen in onCreate, so the credited amount always
                    // matches the text under the scratch layer.
                    new BalanceLoader(Latin_ScratchActivity.this).addBalance("Scratch",Integer.parseInt(prize[index]));
                    scratchesLeft=scratchesLeft-1;
                    // commit writes synchronously, so the spent scratch survives the screen being
                    // closed right after.
                    editor1.putInt("left",scratchesLeft);
                    editor1.commit();
                    left.setText("" + String.valueOf(scratchesLeft));
                }
            }

            // Partial-progress updates are ignored; only onRevealed changes the balance or the
            // counter.
            @Override
            public void onRevealPercentChangedListener(ScratchTextView stv, float percent) {

            }
        });
        final CardView retry=findViewById(R.id.retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each retry replaces this screen with a fresh instance, which picks a new prize and
                // re-reads the stored counter in its own onCreate.
                startActivity(new Intent(Latin_ScratchActivity.this,Latin_ScratchActivity.class));
                // Finishing keeps only one scratch screen on the back stack.
                finish();
            }
        });

    }
}
