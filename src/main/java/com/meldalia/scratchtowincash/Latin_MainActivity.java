/*
 * Runs the home screen: it starts an in-app update check, shows the stored balance in coins and a
 * derived amount, keeps a per-day counter in preferences, and routes taps on four tiles to other
 * screens. Every tile first calls isNetworkAvailable and, when it returns false, shows a
 * non-cancelable alert instead of navigating. The update manager is a process-wide singleton held
 * in InAppUpdateManager.instance and reports back through this activity as its handler. Back runs
 * leaveHelper.onLeave() and replaces this screen with Latin_FirstActivity.
 */
package com.meldalia.scratchtowincash;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import base.BaseActivity;

import callbacks.UpdateInfoListener;

import balance.BalanceLoader;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import tasks.TaskHandle;
import tasks.TaskRunners;


/**
 * Implements InAppUpdateHandler so the shared update manager can call back into this activity once
 * onCreate sets it as the handler.
 */
public class Latin_MainActivity extends BaseActivity implements InAppUpdateManager.InAppUpdateHandler {

    public ImageView transaction;
    public TextView coin, rupee;
    /**
     * Stays null when the balance cannot be read or parsed, since the assignment happens inside
     * the try block.
     */
    public Double balance;


    public RelativeLayout spinlayout, scratchlayout, withdrawlayout, sharelayout;


    @Override
    public void onBackPressed() {
        leaveHelper.onLeave();
        startActivity(new Intent(this, Latin_FirstActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.latin_activity_main);

        // The manager is created once, with this activity and request code 530. Later creations of
        // this activity reuse it, so the fields below are reassigned each time, and the handler
        // then points at the newest instance.
        if (InAppUpdateManager.instance == null) {
            InAppUpdateManager.instance = new InAppUpdateManager(this, 530);
        }
        InAppUpdateManager inAppUpdateManager = InAppUpdateManager.instance;
        inAppUpdateManager.resumeUpdates = true;
        inAppUpdateManager.mode = 1;
        inAppUpdateManager.snackBarMessage = "An update has just been downloaded.";
        // setupSnackbar runs after the message and again after the action, so its second call sees
        // both values in place.
        inAppUpdateManager.setupSnackbar();
        inAppUpdateManager.snackBarAction = "RESTART";
        inAppUpdateManager.setupSnackbar();
        inAppUpdateManager.handler = this;
        TaskHandle infoTask = inAppUpdateManager.appUpdateManager.requestInfo();
        UpdateInfoListener infoListener = new UpdateInfoListener(inAppUpdateManager, true);
        // Fails fast with NullPointerException if requestInfo returned no task, before any
        // listener is attached.
        Objects.requireNonNull(infoTask);
        // The listener is registered to run on TaskRunners.defaultRunner.
        infoTask.addListener(TaskRunners.defaultRunner, infoListener);


        transaction = findViewById(R.id.trnsaction);
        SharedPreferences s = getSharedPreferences("my_pref22", Context.MODE_PRIVATE);
        // A missing key reads as 0. Only the value 2 swaps the image and text below; every other
        // value keeps the layout's own.
        int a = s.getInt("check", 0);
        ImageView image = findViewById(R.id.image);
        TextView text = findViewById(R.id.text);
        if (a == 2) {
            image.setImageResource(R.drawable.watch_logo);
            text.setText(getResources().getString(R.string.watch));
        }
        transaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Latin_MainActivity.this, Latin_TransactionHistoryActivity.class));
            }
        });
        SharedPreferences sharedPreferences = getSharedPreferences("mypref3", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Day granularity: two times on the same calendar day format to the same string, which is
        // what the reset check compares.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date currentDate = new Date();
        String currentDateString = formatter.format(currentDate);
        // "Aa" is the sentinel for no stored date, and it can never equal a dd-MM-yyyy string.
        String lastLoginDate = sharedPreferences.getString("date", "Aa");
        if (lastLoginDate.equals("Aa")) {
            // No date stored yet
            editor.putString("date", currentDateString);
            editor.putInt("left", 8);
            // apply writes in the background, while the in-memory preferences see the new values
            // at once.
            editor.apply();

        }

        // lastLoginDate still holds the value read before the first block, so on a first run it is
        // still "Aa" and this block writes the same values again with commit, which saves
        // synchronously. On a later day the string differs and left resets to 8; on the same day
        // nothing is written. Because plain strings are compared, any change of date, including a
        // clock set back, also resets it.
        if (!lastLoginDate.equals(currentDateString)) {
            // Date changed since the last stored one
            editor.putString("date", currentDateString);
            editor.putInt("left", 8);
            editor.commit();

        }
        sharedPreferences.getInt("left", -1);

        coin = findViewById(R.id.coin);
        rupee = findViewById(R.id.rupee);

        try {
            BalanceLoader balanceLoader = new BalanceLoader(this);
            String balances = balanceLoader.readBalance();
            // A null or non-numeric string makes Double.valueOf throw before either view is set,
            // and the catch below leaves both views as laid out.
            balance = Double.valueOf(balances);
            if (balances != null) {
                coin.setText(balances);
            }
            // Logs the raw balance string at error level under the tag incom on each creation.
            Log.e("incom", "onCreate: " + balances);

            // Converts coins at 500 per 20000, i.e. one fortieth: a balance of 2000 gives 2000 *
            // 500 / 20000 = 50.0, shown as "50.0".
            double value = balance * 500 / 20000;
            rupee.setText(String.valueOf(value));
        } catch (Exception e) {
            // Balance could not be read; the views keep their layout values
        }


        spinlayout = findViewById(R.id.spin);
        scratchlayout = findViewById(R.id.screatch);
        withdrawlayout = findViewById(R.id.withdraw);
        sharelayout = findViewById(R.id.share);



        spinlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // Checked at tap time, not at creation, so connectivity changes after the screen
                // opens are honored.
                if (isNetworkAvailable()) {
                    startActivity(new Intent(Latin_MainActivity.this, Latin_SpinActivity.class));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Latin_MainActivity.this);
                    // Sets the dialog's title, message, cancelable flag and button directly on the
                    // builder's params before show builds and displays it.
                    AlertController.AlertParams params = builder.P;
                    params.mTitle = "Alert";
                    params.mMessage = "Please check your internet connectivity.";
                    // Not cancelable, so back or an outside tap does not close it; only the OK
                    // button does.
                    params.mCancelable = false;
                    // The listener is empty; pressing the button still dismisses the dialog.
                    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    };
                    params.mNegativeButtonText = "OK";
                    params.mNegativeButtonListener = okListener;
                    builder.show();
                }
            }
        });

        scratchlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    startActivity(new Intent(Latin_MainActivity.this, Latin_ScratchActivity.class));
                } else {
                    // Same offline alert as the spin tile.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Latin_MainActivity.this);
                    AlertController.AlertParams params = builder.P;
                    params.mTitle = "Alert";
                    params.mMessage = "Please check your internet connectivity.";
                    params.mCancelable = false;
                    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    };
                    params.mNegativeButtonText = "OK";
                    params.mNegativeButtonListener = okListener;
                    builder.show();
                }
            }
        });

        withdrawlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Latin_MainActivity.this);
                    AlertController.AlertParams params = builder.P;
                    params.mTitle = "Rate This App";
                    DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    };
                    params.mNegativeButtonText = "Cancel";
                    params.mNegativeButtonListener = cancelListener;
                    DialogInterface.OnClickListener rateListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {
                                // Opens the store page for this app's own package id. When no
                                // installed app handles the market scheme, startActivity throws
                                // ActivityNotFoundException, which is caught so the tap just
                                // closes the dialog.
                                String marketLink = "market://details?id=" + Latin_MainActivity.this.getPackageName();
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketLink)));
                            } catch (ActivityNotFoundException e) {
                            }
                        }
                    };
                    params.mPositiveButtonText = "Rate Us";
                    params.mPositiveButtonListener = rateListener;
                    builder.show();
                } else {
                    // Same offline alert as the spin tile.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Latin_MainActivity.this);
                    AlertController.AlertParams params = builder.P;
                    params.mTitle = "Alert";
                    params.mMessage = "Please check your internet connectivity.";
                    params.mCancelable = false;
                    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    };
                    params.mNegativeButtonText = "OK";
                    params.mNegativeButtonListener = okListener;
                    builder.show();
                }
            }
        });



        sharelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    startActivity(new Intent(Latin_MainActivity.this, Latin_ShareActivity.class));
                } else {
                    // Same offline alert as the spin tile.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Latin_MainActivity.this);
                    AlertController.AlertParams params = builder.P;
                    params.mTitle = "Alert";
                    params.mMessage = "Please check your internet connectivity.";
                    params.mCancelable = false;
                    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    };
                    params.mNegativeButtonText = "OK";
                    params.mNegativeButtonListener = okListener;
                    builder.show();
                }
            }
        });

        withdrawlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    startActivity(new Intent(Latin_MainActivity.this, Latin_WithdrawActivity.class));
                } else {
                    // Same offline alert as the spin tile.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Latin_MainActivity.this);
                    AlertController.AlertParams params = builder.P;
                    params.mTitle = "Alert";
                    params.mMessage = "Please check your internet connectivity.";
                    params.mCancelable = false;
                    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    };
                    params.mNegativeButtonText = "OK";
                    params.mNegativeButtonListener = okListener;
                    builder.show();
                }
            }
        });


    }

    @SuppressLint("WrongConstant")
    public boolean isNetworkAvailable() {
        // The literal "connectivity" is the value of Context.CONNECTIVITY_SERVICE, hence the lint
        // suppression. Returns true whenever any network is active, even one that cannot reach the
        // internet; with no active network getActiveNetworkInfo gives null, and so false.
        return ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo() != null;
    }

}
