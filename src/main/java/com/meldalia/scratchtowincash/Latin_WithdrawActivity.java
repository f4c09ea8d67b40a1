package com.meldalia.scratchtowincash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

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
        final int coins = balances == null ? 0 : Integer.parseInt(balances);
        TextView coin = findViewById(R.id.coin);
        TextView rupee = findViewById(R.id.rupee);
        coin.setText(String.valueOf(coins));
        rupee.setText(String.valueOf(coins * 500 / 20000.0));
        final EditText number = findViewById(R.id.number);
        findViewById(R.id.withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (number.getText().toString().isEmpty()) {
                    number.setError("Enter your payment number");
                } else if (coins <= 0) {
                    androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(Latin_WithdrawActivity.this);
                    AlertController.b_2 params = builder.a;
                    params.d = "Alert";
                    params.f = "You do not have enough coins to withdraw.";
                    params.i = "OK";
                    builder.b();
                } else {
                    balanceLoader.addBalance("Withdraw", -coins);
                    startActivity(new Intent(Latin_WithdrawActivity.this, Latin_TransactionActivity.class));
                    finish();
                }
            }
        });
    }
}
