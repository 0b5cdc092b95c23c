/*
 * Opens each main-menu destination on a live Frankfurt and checks what it shows. setUp fills
 * frame.db with two rows in each frame table and three AppMaster rows, only two of them under
 * BergischGladbach.DAID; openList clicks a menu item and returns the fragment view that then fills
 * MainContainer.
 */
package com.fennera.photoeditor.Gelsenkirchen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fennera.photoeditor.Berlin.Cologne;
import com.fennera.photoeditor.Berlin.Frankfurt;
import com.fennera.photoeditor.R;
import com.fennera.photoeditor.Reutlingen.BergischGladbach;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The menu's destinations, with frame.db holding two rows of each kind as their input.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuFragmentTest {

    Frankfurt activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Frankfurt.class).setup().get();
        SQLiteDatabase database = activity.openOrCreateDatabase("frame.db", Activity.MODE_PRIVATE, null);
        for (String table : new String[]{"ThreeDFrames", "TwoDFrames", "PhotoFrames"}) {
            for (int i = 1; i <= 2; i++) {
                // Each frame row is a name, a zip file and a preview URL; the previews point at
                // localhost, so the lists are counted, not the loaded images.
                database.execSQL("INSERT INTO " + table + " VALUES (?, ?, ?)", new Object[]{table + i, table + i + ".zip", "http://localhost/" + table + i + ".png"});
            }
        }
        String insertApp = "INSERT INTO AppMaster VALUES (?, ?, ?, ?, ?, '', '', '')";
        database.execSQL(insertApp, new Object[]{1, BergischGladbach.DAID, "com.example.one", "One", "http://localhost/one.png"});
        database.execSQL(insertApp, new Object[]{2, BergischGladbach.DAID, "com.example.two", "Two", "http://localhost/two.png"});
        // An app under another developer id, which More apps must leave out.
        database.execSQL(insertApp, new Object[]{3, BergischGladbach.DAID + 1, "com.other.app", "Other", "http://localhost/other.png"});
        database.close();
    }

    RecyclerView openList(int item) {
        activity.findViewById(item).performClick();
        // The fragment swap is posted rather than run at once, so the main looper must run before
        // the container holds the new fragment.
        ShadowLooper.idleMainLooper();
        return (RecyclerView) activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer).getView();
    }

    @Test
    public void threeDFramesListTheirPreviewsAndBackReturnsToTheMenu() {
        RecyclerView frames = openList(R.id.frame3d);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof Aachen);
        // Two child views, one per inserted ThreeDFrames row.
        assertEquals(2, frames.getChildCount());
        // Back returning to the menu needs the swap to have been added to the back stack.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof MainMenuFragment);
    }

    @Test
    public void twoDFramesListTheirPreviews() {
        assertEquals(2, openList(R.id.ic_2dframes).getChildCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof Halle);
    }

    @Test
    public void photoFramesListTheirPreviews() {
        assertEquals(2, openList(R.id.ic_photoframes).getChildCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof Braunschweig);
    }

    @Test
    public void privacyPolicyShowsItsText() {
        activity.findViewById(R.id.ic_privacypolicy).performClick();
        ShadowLooper.idleMainLooper();
        TextView policy = (TextView) activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer).getView();
        assertEquals(activity.getString(R.string.privacy_policy), policy.getText().toString());
    }

    @Test
    public void myWorkOpensWithTheSlideAndAnEmptyFolderShowsNoPhotos() {
        activity.findViewById(R.id.ic_mywork).performClick();
        Intent myWork = shadowOf(activity).getNextStartedActivity();
        assertEquals(Cologne.class.getName(), myWork.getComponent().getClassName());
        // The menu is expected to slide Cologne in from the right and the menu out to the left.
        assertEquals(R.anim.right_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.left_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        Cologne cologne = Robolectric.buildActivity(Cologne.class, myWork).setup().get();
        // Nothing has been saved in this test, so the My Work folder doesn't exist and listFiles
        // gives null.
        assertEquals(0, ((RecyclerView) ((android.view.ViewGroup) cologne.findViewById(android.R.id.content)).getChildAt(0)).getAdapter().getItemCount());
    }

    @Test
    public void moreAppsListsThisDevelopersAppsAndOpensTheirStorePage() {
        activity.findViewById(R.id.ic_moreapps).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView apps = (RecyclerView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals(2, apps.getAdapter().getItemCount());
        // The second row is com.example.two, and its AddIcon is expected to open that app's store
        // page.
        apps.getChildAt(1).findViewById(R.id.AddIcon).performClick();
        assertEquals("market://details?id=com.example.two", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateUsYesOpensThisAppsStorePage() {
        activity.findViewById(R.id.ic_rateus).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The store URI carries the package name of the running app.
        assertEquals("market://details?id=com.fennera.photoeditor", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateUsNoClosesTheDialog() {
        activity.findViewById(R.id.ic_rateus).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The no button only closes the dialog and starts nothing.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
