/*
 * Starts the app: it builds frame.db, puts MainMenuFragment in MainContainer, and sends a photo
 * picked from the gallery on to Potsdam. The static mActivity links the menu's pickFromGallery
 * call back to this activity, so onCreate must run before any pick. The picked URI returns through
 * onActivityResult under the PICK_IMAGE request code.
 */
package com.fennera.photoeditor.Berlin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.fennera.photoeditor.Dortmund.DatabaseAdapter;
import com.fennera.photoeditor.Gelsenkirchen.MainMenuFragment;
import com.fennera.photoeditor.R;

/**
 * The launcher. It creates frame.db and shows the main menu in MainContainer, where the menu swaps
 * in its other fragments. A photo picked through pickFromGallery opens the photo editor.
 */
public class Frankfurt extends FragmentActivity {

    public static int Cat, counter;
    static final int PICK_IMAGE = 1;
    /**
     * The running launcher, from which pickFromGallery starts the picker.
     */
    static Frankfurt mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frankfurt);
        // pickFromGallery reads this static, so it must be set before the menu can start a pick;
        // each new instance replaces the last one.
        mActivity = this;
        new DatabaseAdapter(this).createDatabase();
        // After a recreation the fragment manager restores the shown fragment itself, and adding
        // again would put a second menu in MainContainer.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.MainContainer, new MainMenuFragment()).commit();
        }
    }

    /**
     * Static so the menu can call it without holding the activity; the answer comes back to
     * mActivity's onActivityResult, tagged with PICK_IMAGE.
     */
    public static void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the menu as it is.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The picked content URI travels as the intent data, which Potsdam opens in its own
            // onCreate.
            startActivity(new Intent(this, Potsdam.class).setData(data.getData()));
        }
    }
}
