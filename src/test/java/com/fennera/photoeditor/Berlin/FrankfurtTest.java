/*
 * Drives the launcher with Robolectric: frame.db creation and the menu's layout, the path from a
 * pick through the editor to My Work, a cancelled pick, and a photo the editor can't read. setUp
 * gives each test a freshly created, started and resumed Frankfurt.
 */
package com.fennera.photoeditor.Berlin;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fennera.photoeditor.Gelsenkirchen.MainMenuFragment;
import com.fennera.photoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FrankfurtTest {

    Frankfurt activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Frankfurt.class).setup().get();
    }

    @Test
    public void startCreatesFrameDbAndShowsTheMenuScaledToTheScreen() {
        // The same frame.db that Frankfurt's onCreate made through DatabaseAdapter.createDatabase.
        SQLiteDatabase database = activity.openOrCreateDatabase("frame.db", Activity.MODE_PRIVATE, null);
        Cursor tables = database.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"});
        assertEquals(8 + 1, tables.getCount()); // the app's eight and android_metadata
        tables.close();
        database.close();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof MainMenuFragment);
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // The menu is expected to size itself from the screen width: on a 480-pixel-wide screen
        // frame3d is 48 px wide and ic_rateus starts 600 px down.
        assertEquals(width * 10 / 100, activity.findViewById(R.id.frame3d).getWidth());
        assertEquals(width * 125 / 100, activity.findViewById(R.id.ic_rateus).getTop());
    }

    @Test
    public void photoEditorFiltersThePickedPhotoAndSavesItIntoMyWork() throws Exception {
        // Four opaque pixels of different colours, so every filter changes at least one of them;
        // PNG keeps them exact when read back.
        Bitmap photo = Bitmap.createBitmap(new int[]{0xFF000000, 0xFF808080, 0xFFFF8040, 0xFF2080C0}, 2, 2, Bitmap.Config.ARGB_8888);
        File photoFile = new File(activity.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(photoFile);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        // ic_photoeditor is expected to call pickFromGallery, whose GET_CONTENT intent Robolectric
        // records rather than launches.
        activity.findViewById(R.id.ic_photoeditor).performClick();
        ShadowActivity shadowActivity = shadowOf(activity);
        Intent pick = shadowActivity.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // receiveResult feeds the file URI back through onActivityResult under the pick's request
        // code, as a gallery would.
        shadowActivity.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photoFile)));
        Intent edit = shadowActivity.getNextStartedActivity();
        assertEquals(Potsdam.class.getName(), edit.getComponent().getClassName());

        // The editor is built from the recorded intent, so it decodes the same file that was
        // picked.
        Potsdam editor = Robolectric.buildActivity(Potsdam.class, edit).setup().get();
        ImageView photoView = editor.findViewById(R.id.PhotoView);
        LinearLayout filterRow = editor.findViewById(R.id.FilterRow);
        // One button per FilterType constant, 46 in all, if getLocalFilters lists each filter
        // once.
        assertEquals(46, filterRow.getChildCount());
        // Button 1 is expected to be afterglow and button 2 alice_in_wonderland.
        filterRow.getChildAt(1).performClick();
        Bitmap afterglow = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
        filterRow.getChildAt(2).performClick();
        Bitmap alice = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
        // Different results show that each tap filters the original photo again with its own
        // curves.
        assertFalse(afterglow.sameAs(alice));
        // editor.photo is the decoded original, so this shows the filter produced new pixels.
        assertFalse(afterglow.sameAs(editor.photo));
        filterRow.getChildAt(0).performClick();
        // Button 0 is expected to be NORMAL, which gives back the decoded photo with the exact
        // pixels written above.
        assertTrue(((BitmapDrawable) photoView.getDrawable()).getBitmap().sameAs(photo));

        filterRow.getChildAt(1).performClick();
        // Saving while afterglow is shown writes one JPEG into My Work.
        editor.findViewById(R.id.SaveButton).performClick();
        Cologne myWork = Robolectric.buildActivity(Cologne.class).setup().get();
        // setContentView made the RecyclerView the only child of the content frame.
        RecyclerView photos = (RecyclerView) ((ViewGroup) myWork.findViewById(android.R.id.content)).getChildAt(0);
        // One file proves the save landed in the folder Cologne lists; this relies on My Work
        // being empty when the test starts.
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    @Test
    public void cancelledPickLeavesTheMenu() {
        activity.findViewById(R.id.ic_photoeditor).performClick();
        ShadowActivity shadowActivity = shadowOf(activity);
        // Cancelling sends no data, which onActivityResult must tolerate without starting the
        // editor.
        shadowActivity.receiveResult(shadowActivity.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowActivity.getNextStartedActivity());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof MainMenuFragment);
    }

    @Test
    public void editorClosesOnAPhotoItCannotRead() {
        Intent edit = new Intent(activity, Potsdam.class).setData(Uri.fromFile(new File(activity.getCacheDir(), "missing.png")));
        // The file doesn't exist, so opening it throws, photo stays null and onCreate calls
        // finish.
        assertTrue(Robolectric.buildActivity(Potsdam.class, edit).setup().get().isFinishing());
    }
}
