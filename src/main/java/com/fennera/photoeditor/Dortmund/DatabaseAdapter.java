/*
 * Stores the editor's downloadable content (backgrounds, frames, stickers, alphabet sets and
 * promoted apps) in one SQLite file and turns its rows into the Bremen model objects.
 * createDatabase must run first to create the eight tables. Most methods then open the file, run
 * one query, copy each row by column index into a list or count the rows, and close the file in a
 * finally block. CheckStickersRecord and CheckABCsRecord instead use a handle the caller passes
 * in. The handle and context are static and shared by all instances, and exceptions thrown by a
 * query are printed rather than rethrown.
 */
package com.fennera.photoeditor.Dortmund;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.fennera.photoeditor.Bremen.AlphabetCategory;
import com.fennera.photoeditor.Bremen.AppData;
import com.fennera.photoeditor.Bremen.BackgroundItem;
import com.fennera.photoeditor.Bremen.FrameItem;
import com.fennera.photoeditor.Bremen.PhotoFrame;
import com.fennera.photoeditor.Bremen.StickerItem;
import com.fennera.photoeditor.Reutlingen.BergischGladbach;

import java.util.ArrayList;
import java.util.Collection;

public class DatabaseAdapter {

    /**
     * No table declares a key, so inserting the same row twice keeps both copies. IF NOT EXISTS
     * lets createDatabase run repeatedly without error or loss of data.
     */
    private static final String CREATE_Backgrounds = "CREATE TABLE IF NOT EXISTS Backgrounds(CategoryName TEXT, ImageName TEXT);";
    private static final String CREATE_PhotoFrames = "CREATE TABLE IF NOT EXISTS PhotoFrames(DirName TEXT,ZipName TEXT, Smallpreview TEXT);";
    private static final String CREATE_Sticker = "CREATE TABLE IF NOT EXISTS Sticker(CategoryName TEXT, Images TEXT);";
    private static final String CREATE_ABCs = "CREATE TABLE IF NOT EXISTS ABCs(ABCCategoryName Text, ABC TEXT);";
    private static final String CREATE_ThreeDFrames = "CREATE TABLE IF NOT EXISTS ThreeDFrames(DirName TEXT,ZipName TEXT, Smallpreview TEXT);";
    private static final String CREATE_TwoDFrames = "CREATE TABLE IF NOT EXISTS TwoDFrames(DirName TEXT,ZipName TEXT, Smallpreview TEXT);";
    /**
     * The readers fetch AMID and DAID with getString, so AppData receives them as decimal text;
     * for example, 7 becomes "7". This column order is the order the AppData constructor expects.
     */
    private static final String CREATE_AppMaster = "CREATE TABLE IF NOT EXISTS AppMaster(AMID INTEGER, DAID INTEGER ,PackageName Text, AppName Text, IconPath Text, FullScreenPath Text, Category Text, Status Text);";
    /**
     * Each row names one AppMaster entry by AMID, and getTodayAppData joins on that column.
     */
    private static final String CREATE_TodayTrandingMaster = "CREATE TABLE IF NOT EXISTS TodayTrandingMaster(TTID INTEGER, AMID INTEGER);";
    /**
     * Static, so the context from the most recent constructor call serves every instance, and each
     * method reassigns myDatabase before it uses it.
     */
    private static Context context;
    static SQLiteDatabase myDatabase;
    /**
     * Changing this name would open a new empty file, on which every reader would fail until
     * createDatabase ran again.
     */
    public static String DATABASE_NAME = "frame.db";

    public String TAG = DatabaseAdapter.class.getSimpleName();

    /**
     * Only records the context, overwriting it for all instances; no file is opened here.
     */
    public DatabaseAdapter(Context context) {
        DatabaseAdapter.context = context;
    }

    /**
     * Creates any missing tables and closes the file, keeping existing tables and rows. Readers
     * that run before this fail on the missing table, catch the error and return an empty list or
     * 0.
     */
    public void createDatabase() {
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            Log.e(TAG, "Step 1");
            myDatabase.execSQL(CREATE_Backgrounds);
            myDatabase.execSQL(CREATE_PhotoFrames);
            myDatabase.execSQL(CREATE_Sticker);
            myDatabase.execSQL(CREATE_ABCs);
            myDatabase.execSQL(CREATE_ThreeDFrames);
            myDatabase.execSQL(CREATE_TwoDFrames);
            myDatabase.execSQL(CREATE_AppMaster);
            myDatabase.execSQL(CREATE_TodayTrandingMaster);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The handle is closed after every call, so no connection stays open between calls and
            // each method reopens the file.
            myDatabase.close();
        }
    }

    /**
     * The table name is placed into the SQL text exactly as given, so callers pass one of the
     * names created above. An unknown name fails inside the try and is only printed.
     */
    public void DeleteAllRecord(String TableName) {
        String query = "DELETE FROM " + TableName;
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            myDatabase.execSQL(query);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
    }

    /**
     * Only tables with a CategoryName column fit here, which means Backgrounds and Sticker; ABCs
     * names its column ABCCategoryName. The category is bound as a parameter, and String.valueOf
     * sends null as the text "null".
     */
    public void DeleteAllRecordByCategory(String TableName, String CategoryName) {
        String query = "DELETE FROM '" + TableName + "' WHERE CategoryName=?";
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            myDatabase.execSQL(query, new Object[]{String.valueOf(CategoryName)});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
    }

    /**
     * Returns the AppMaster rows whose DAID equals the value BergischGladbach.DAID holds at call
     * time, which is appended to the query text. SELECT * has to keep the CREATE_AppMaster column
     * order, because columns 0 to 7 go straight into the AppData constructor.
     */
    public ArrayList<AppData> getAppdata() {
        ArrayList<AppData> rows = new ArrayList<AppData>();
        Cursor resultset;
        String query = "SELECT * FROM AppMaster WHERE DAID=" + BergischGladbach.DAID;
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            resultset = myDatabase.rawQuery(query, null);
            while (resultset.moveToNext()) {
                rows.add(new AppData(resultset.getString(0), resultset.getString(1), resultset.getString(2), resultset.getString(3), resultset.getString(4), resultset.getString(5), resultset.getString(6), resultset.getString(7)));
            }
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
        return rows;
    }

    /**
     * Joins AppMaster to TodayTrandingMaster on AMID and returns only AppMaster's columns, so a.*
     * keeps the eight-column order AppData expects. An AMID listed twice in TodayTrandingMaster
     * appears twice, and one without a matching AppMaster row is dropped.
     */
    public ArrayList<AppData> getTodayAppData() {
        ArrayList<AppData> rows = new ArrayList<AppData>();
        Cursor resultset;
        String query = "SELECT a.* FROM AppMaster a, TodayTrandingMaster t WHERE a.AMID=t.AMID";
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            resultset = myDatabase.rawQuery(query, null);
            while (resultset.moveToNext()) {
                rows.add(new AppData(resultset.getString(0), resultset.getString(1), resultset.getString(2), resultset.getString(3), resultset.getString(4), resultset.getString(5), resultset.getString(6), resultset.getString(7)));
            }
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
        return rows;
    }

    /**
     * Reads every ThreeDFrames row into a FrameItem as DirName, ZipName and Smallpreview, and
     * returns an empty list when the table is empty.
     */
    public Collection<? extends FrameItem> getAll3DData() {

        ArrayList<FrameItem> rows = new ArrayList<FrameItem>();
        Cursor resultset;
        String query = "SELECT * FROM ThreeDFrames";
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            resultset = myDatabase.rawQuery(query, null);
            while (resultset.moveToNext()) {
                rows.add(new FrameItem(resultset.getString(0), resultset.getString(1), resultset.getString(2)));
            }
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
        return rows;
    }

    /**
     * Takes the same steps as getAll3DData but reads TwoDFrames; both tables share the
     * three-column layout that FrameItem takes.
     */
    public Collection<? extends FrameItem> getAll2DData() {
        ArrayList<FrameItem> rows = new ArrayList<FrameItem>();
        Cursor resultset;
        String query = "SELECT * FROM TwoDFrames";
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            resultset = myDatabase.rawQuery(query, null);
            while (resultset.moveToNext()) {
                rows.add(new FrameItem(resultset.getString(0), resultset.getString(1), resultset.getString(2)));
            }
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
        return rows;
    }

    /**
     * Counts PhotoFrames rows by taking the cursor count of SELECT *, which gives the same result
     * as getNoOfRecord("PhotoFrames"). It returns 0 both for an empty table and for a failed
     * query.
     */
    public int getPIPMasterSize() {
        int counter = 0;
        Cursor resultset;
        String query = "SELECT * FROM PhotoFrames";
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            resultset = myDatabase.rawQuery(query, null);
            counter = resultset.getCount();
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
        return counter;
    }

    /**
     * Row count of any table the caller names. The name goes into the SQL text unquoted, so it
     * must be a plain table name, and a failure yields 0.
     */
    public int getNoOfRecord(String tablename) {
        int counter = 0;
        Cursor resultset;
        String query = "SELECT * FROM " + tablename;
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            resultset = myDatabase.rawQuery(query, null);
            counter = resultset.getCount();
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
        return counter;
    }

    /**
     * Counts the Sticker rows of one category on a handle the caller has already opened, and
     * neither opens nor closes it. This lets the count run between other statements on that
     * handle. A result of 0 means either no rows or a failed query.
     */
    public int CheckStickersRecord(String CategoryName, SQLiteDatabase _myDatabase) {
        int counter = 0;
        Cursor resultset;
        String query = "SELECT * FROM Sticker WHERE CategoryName =?";
        try {
            // A null CategoryName becomes the text "null", which only matches rows stored with that
            // literal category.
            resultset = _myDatabase.rawQuery(query, new String[]{String.valueOf(CategoryName)});
            counter = resultset.getCount();
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return counter;
    }

    /**
     * Counts ABCs rows the same way, matching on ABCCategoryName; the caller again owns the handle
     * and closes it.
     */
    public int CheckABCsRecord(String CategoryName, SQLiteDatabase _myDatabase) {
        int counter = 0;
        Cursor resultset;
        String query = "SELECT * FROM ABCs WHERE ABCCategoryName =?";
        try {
            resultset = _myDatabase.rawQuery(query, new String[]{String.valueOf(CategoryName)});
            counter = resultset.getCount();
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return counter;
    }

    /**
     * Counts the rows of the named table whose CategoryName equals Category. On ABCs it fails,
     * because that table has no such column, and returns 0.
     */
    public int getNoOfRecordByCategory(String tablename, String Category) {
        int counter = 0;
        Cursor resultset;
        String query = "SELECT * FROM '" + tablename + "' WHERE CategoryName=?";
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            resultset = myDatabase.rawQuery(query, new String[]{String.valueOf(Category)});
            counter = resultset.getCount();
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
        return counter;
    }

    /**
     * Reads every PhotoFrames row into a PhotoFrame as DirName, ZipName and Smallpreview, which
     * matches the constructor's parameter order.
     */
    public Collection<? extends PhotoFrame> getAllPhotoFrameData() {

        ArrayList<PhotoFrame> rows = new ArrayList<PhotoFrame>();
        Cursor resultset;
        String query = "SELECT * FROM PhotoFrames";
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            resultset = myDatabase.rawQuery(query, null);
            while (resultset.moveToNext()) {
                rows.add(new PhotoFrame(resultset.getString(0), resultset.getString(1), resultset.getString(2)));
            }
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
        return rows;
    }

    /**
     * Returns every Sticker row of category cid in stored order. Each StickerItem holds the
     * category first and the Images value second, and a category with no rows gives an empty list.
     */
    public Collection<? extends StickerItem> getStickerByCategory(String cid) {

        ArrayList<StickerItem> rows = new ArrayList<StickerItem>();
        Cursor resultset;
        String query = "SELECT * FROM Sticker WHERE CategoryName = ?";
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            resultset = myDatabase.rawQuery(query, new String[]{String.valueOf(cid)});
            while (resultset.moveToNext()) {
                rows.add(new StickerItem(resultset.getString(0), resultset.getString(1)));
            }
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
        return rows;
    }

    /**
     * GROUP BY CategoryName yields one row per category, so rows (A,a1), (A,a2) and (B,b1) give
     * two items, one for A and one for B. The query does not fix which of A's rows supplies the
     * Images value.
     */
    public Collection<? extends StickerItem> getAllStickers() {
        ArrayList<StickerItem> rows = new ArrayList<StickerItem>();
        Cursor resultset;
        String query = "SELECT * FROM Sticker GROUP BY CategoryName";
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            resultset = myDatabase.rawQuery(query, null);
            while (resultset.moveToNext()) {
                rows.add(new StickerItem(resultset.getString(0), resultset.getString(1)));
            }
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
        return rows;
    }

    /**
     * Uses the same grouping as getAllStickers on ABCCategoryName, giving one AlphabetCategory per
     * category whose second value comes from one of that category's rows.
     */
    public Collection<? extends AlphabetCategory> getAllABCsByCategory() {
        ArrayList<AlphabetCategory> rows = new ArrayList<AlphabetCategory>();
        Cursor resultset;
        String query = "SELECT * FROM ABCs GROUP BY ABCCategoryName";
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            resultset = myDatabase.rawQuery(query, null);
            while (resultset.moveToNext()) {
                rows.add(new AlphabetCategory(resultset.getString(0), resultset.getString(1)));
            }
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
        return rows;
    }

    /**
     * Returns every ABCs row of category CName as AlphabetCategory pairs of category and entry, or
     * an empty list if none match.
     */
    public Collection<? extends AlphabetCategory> getAllABCs(String CName) {
        ArrayList<AlphabetCategory> rows = new ArrayList<AlphabetCategory>();
        Cursor resultset;
        String query = "SELECT * FROM ABCs WHERE ABCCategoryName=?";
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            resultset = myDatabase.rawQuery(query, new String[]{String.valueOf(CName)});
            while (resultset.moveToNext()) {
                rows.add(new AlphabetCategory(resultset.getString(0), resultset.getString(1)));
            }
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
        return rows;
    }

    /**
     * The argument is matched against Backgrounds.CategoryName, and each result pairs that
     * category with one ImageName.
     */
    public Collection<? extends BackgroundItem> getAllBackgrounds(String background) {
        ArrayList<BackgroundItem> rows = new ArrayList<BackgroundItem>();
        Cursor resultset;
        String query = "SELECT * FROM Backgrounds WHERE CategoryName=?";
        try {
            myDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            resultset = myDatabase.rawQuery(query, new String[]{String.valueOf(background)});
            while (resultset.moveToNext()) {
                rows.add(new BackgroundItem(resultset.getString(0), resultset.getString(1)));
            }
            resultset.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDatabase.close();
        }
        return rows;
    }
}
