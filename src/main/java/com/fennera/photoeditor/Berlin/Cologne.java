/*
 * Lists every file in the app-private My Work folder as a file URI, in sorted order, and shows
 * them two per row through FrameListAdapter, which loads each URI as an image. Potsdam saves into
 * the same folder through getMyWorkFolder, so the saving side and the listing side always agree on
 * the path.
 */
package com.fennera.photoeditor.Berlin;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fennera.photoeditor.Dortmund.FrameListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * My Work: the photos saved by the photo editor, in name order. An empty or missing folder shows an
 * empty list.
 */
public class Cologne extends Activity {

    /**
     * The one place that names the My Work folder; the photo editor saves into it.
     */
    public static File getMyWorkFolder(Context context) {
        return new File(context.getFilesDir(), "MyWork");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> photos = new ArrayList<String>();
        // listFiles gives null when the folder has never been made, which is the case before the
        // first save, so the null check is what turns a missing folder into an empty grid.
        File[] files = getMyWorkFolder(this).listFiles();
        if (files != null) {
            // File compares by path and all entries share one folder, so this is name order; with
            // Potsdam's Photo_<millis>.jpg names that is also save order while the timestamps keep
            // the same number of digits.
            Arrays.sort(files);
            for (File file : files) {
                photos.add(Uri.fromFile(file).toString());
            }
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new FrameListAdapter(this, photos));
        setContentView(recyclerView);
    }
}
