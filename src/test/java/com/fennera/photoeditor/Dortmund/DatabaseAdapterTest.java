/*
 * Exercises DatabaseAdapter's queries against frame.db after createDatabase, with rows written
 * straight into the tables through insert. Each test puts in only the rows it needs and reads them
 * back through the adapter's own methods.
 */
package com.fennera.photoeditor.Dortmund;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fennera.photoeditor.Bremen.AlphabetCategory;
import com.fennera.photoeditor.Bremen.AppData;
import com.fennera.photoeditor.Bremen.StickerItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collection;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAdapterTest {

    Application context;
    DatabaseAdapter databaseAdapter;
    SQLiteDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        databaseAdapter = new DatabaseAdapter(context);
        databaseAdapter.createDatabase();
        // A second handle on the same file, used for raw inserts and for the Check methods that
        // take a database; tearDown closes it.
        database = context.openOrCreateDatabase("frame.db", Context.MODE_PRIVATE, null);
    }

    @After
    public void tearDown() {
        database.close();
    }

    /**
     * Builds one placeholder per value, for example three values give "?, ?, ?", and binds them by
     * position, so the values must match the table's column count and order.
     */
    void insert(String table, Object... values) {
        StringBuilder marks = new StringBuilder("?");
        for (int i = 1; i < values.length; i++) {
            marks.append(", ?");
        }
        database.execSQL("INSERT INTO " + table + " VALUES (" + marks + ")", values);
    }

    @Test
    public void todaysAppsJoinOnAMID() {
        // The second value is the developer id, which getTodayAppData doesn't filter on here.
        insert("AppMaster", 1, 9, "com.example.one", "One", "", "", "", "");
        insert("AppMaster", 2, 9, "com.example.two", "Two", "", "", "", "");
        insert("TodayTrandingMaster", 1, 2);
        insert("TodayTrandingMaster", 2, 2);
        // Points at an app that doesn't exist, so the join drops this row.
        insert("TodayTrandingMaster", 3, 7);
        ArrayList<AppData> today = databaseAdapter.getTodayAppData();
        // Two rows name the same app and both come back, so duplicates are kept.
        assertEquals(2, today.size());
        assertEquals("com.example.two", today.get(0).getPackageName());
        assertEquals("com.example.two", today.get(1).getPackageName());
    }

    @Test
    public void countsAndDeletesByCategory() {
        insert("Backgrounds", "Sky", "sky1.png");
        insert("Backgrounds", "Sky", "sky2.png");
        insert("Backgrounds", "Sea", "sea1.png");
        insert("PhotoFrames", "Dir", "frame.zip", "frame.png");
        // Only the two Sky rows count; the Sea row and the PhotoFrames row don't.
        assertEquals(2, databaseAdapter.getNoOfRecordByCategory("Backgrounds", "Sky"));
        assertEquals(3, databaseAdapter.getNoOfRecord("Backgrounds"));
        // getPIPMasterSize counts the single PhotoFrames row.
        assertEquals(1, databaseAdapter.getPIPMasterSize());
        // A missing table gives 0 rather than an exception.
        assertEquals(0, databaseAdapter.getNoOfRecord("NoSuchTable"));

        // Deleting by category must leave the other category's rows in place.
        databaseAdapter.DeleteAllRecordByCategory("Backgrounds", "Sky");
        assertEquals(1, databaseAdapter.getAllBackgrounds("Sea").size());
        assertEquals(0, databaseAdapter.getAllBackgrounds("Sky").size());
        databaseAdapter.DeleteAllRecord("Backgrounds");
        assertEquals(0, databaseAdapter.getNoOfRecord("Backgrounds"));
    }

    @Test
    public void stickersAndABCsGroupByCategory() {
        insert("Sticker", "Hearts", "heart1.png");
        insert("Sticker", "Hearts", "heart2.png");
        insert("Sticker", "Stars", "star1.png");
        insert("ABCs", "Gold", "A.png");
        insert("ABCs", "Gold", "B.png");
        insert("ABCs", "Wood", "A.png");

        // Three sticker rows in two categories give one entry per category.
        Collection<? extends StickerItem> groups = databaseAdapter.getAllStickers();
        assertEquals(2, groups.size());
        ArrayList<StickerItem> hearts = new ArrayList<StickerItem>(databaseAdapter.getStickerByCategory("Hearts"));
        assertEquals(2, hearts.size());
        // getSticker on a row from getStickerByCategory gives back the category name.
        assertEquals("Hearts", hearts.get(0).getSticker());
        // The Check methods count the rows of one category through the handle passed in.
        assertEquals(2, databaseAdapter.CheckStickersRecord("Hearts", database));

        ArrayList<AlphabetCategory> abcGroups = new ArrayList<AlphabetCategory>(databaseAdapter.getAllABCsByCategory());
        assertEquals(2, abcGroups.size());
        // Both Gold letters come back; the Wood letter with the same file name doesn't.
        assertEquals(2, databaseAdapter.getAllABCs("Gold").size());
        assertEquals(1, databaseAdapter.CheckABCsRecord("Wood", database));
    }
}
