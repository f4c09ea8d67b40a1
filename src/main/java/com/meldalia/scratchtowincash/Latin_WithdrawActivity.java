/*
 * Shows the coin balance and its rupee value. On the withdraw button it checks the payment number
 * and the balance, then records a withdrawal of every coin and moves to the transaction screen.
 * The balance is read once in onCreate, and the click handler uses that value.
 */
package com.meldalia.scratchtowincash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import base.BaseActivity;

import balance.BalanceLoader;

/**
 * Pays out the whole balance to the payment number that the user types, records it as "Withdraw"
 * and opens the success screen.
 */
public class Latin_WithdrawActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.latin_activity_withdraw);
        final BalanceLoader balanceLoader = new BalanceLoader(this);
        String balances = balanceLoader.readBalance();
        // readBalance gives null when there are no records, and that counts as zero coins.
        final int coins = balances == null ? 0 : Integer.parseInt(balances);
        TextView coin = findViewById(R.id.coin);
        TextView rupee = findViewById(R.id.rupee);
        coin.setText(String.valueOf(coins));
        // Rupees are coins × 500 / 20000.0, so 2000 coins show "50.0".
        rupee.setText(String.valueOf(coins * 500 / 20000.0));
        final EditText number = findViewById(R.id.number);
        findViewById(R.id.withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number check comes first, so an empty field shows only the field error, even
                // with no coins.
                if (number.getText().toString().isEmpty()) {
                    number.setError("Enter your payment number");
                } else if (coins <= 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Latin_WithdrawActivity.this);
                    AlertController.AlertParams params = builder.P;
                    params.mTitle = "Alert";
                    params.mMessage = "You do not have enough coins to withdraw.";
                    // A button with no listener just dismisses the dialog.
                    params.mNegativeButtonText = "OK";
                    builder.show();
                } else {
                    // A record of minus the whole balance brings the sum to zero. readBalance then
                    // returns "0" rather than null, because a record exists.
                    balanceLoader.addBalance("Withdraw", -coins);
                    startActivity(new Intent(Latin_WithdrawActivity.this, Latin_TransactionActivity.class));
                    finish();
                }
            }
        });
    }
}
