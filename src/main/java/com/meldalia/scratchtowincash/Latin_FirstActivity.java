/*
 * Shows the start screen: the start image opens Latin_MainActivity, the menu image shows a popup
 * menu anchored to the tapped view, and the back key runs leaveHelper.onLeave() before replacing
 * this screen with Latin_ExitActivity.
 */
package com.meldalia.scratchtowincash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;

import base.BaseActivity;

import ui.MenuResInflater;

public class Latin_FirstActivity extends BaseActivity {

    public ImageView menuButton;


    @Override
    public void onBackPressed() {
        leaveHelper.onLeave();
        startActivity(new Intent(this, Latin_ExitActivity.class));
        finish();
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.latin_firstactivity);

        menuButton = findViewById(R.id.ivmenu);
        ImageView start = findViewById(R.id.start);
        // This activity is not finished here, so it stays below Latin_MainActivity in the task.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Latin_FirstActivity.this, Latin_MainActivity.class));
            }
        });

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the tapped view so the popup is anchored to the menu image.
                showPopup(view);
            }
        });
    }


    /**
     * The menu is inflated into popup.mMenu first. Then the method throws IllegalStateException when
     * popup.mPopup.tryShow() returns false.
     */
    public void showPopup(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        MenuResInflater inflater = new MenuResInflater(this);
        inflater.inflate(R.menu.menu, popup.mMenu);
        if (!popup.mPopup.tryShow()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        // Assigned only after tryShow returns true; when it throws, no listener is set.
        popup.mMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {};
    }
}
