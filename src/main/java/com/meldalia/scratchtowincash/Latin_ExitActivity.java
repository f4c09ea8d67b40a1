/*
 * Shows the exit screen and hands each of its three tappable views to a listener from the core
 * package that receives this activity. The back key runs leaveHelper.onLeave() and then replaces
 * this screen with Latin_MainActivity by starting it and finishing itself.
 */
package com.meldalia.scratchtowincash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

public class Latin_ExitActivity extends BaseActivity {

    public TextView no;

    @Override
    public void onBackPressed() {
        leaveHelper.onLeave();
        startActivity(new Intent(Latin_ExitActivity.this, Latin_MainActivity.class));
        finish();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.latin_activity_exit);

        no = findViewById(R.id.btnNo);
        TextView yes = findViewById(R.id.btnYes);
        LinearLayout txtprivacy = findViewById(R.id.txtPrivacyPolicy);
        yes.setOnClickListener(new core.ExitYesListener(this));
        txtprivacy.setOnClickListener(new core.PrivacyPolicyListener(this));
        no.setOnClickListener(new core.ExitNoListener(this));
    }
}
