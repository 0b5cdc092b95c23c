/*
 * Decodes the photo at the intent's URI once into photo and builds one button per FilterInfo from
 * FilterProvider. Every filter tap runs Hildesheim.applyFilter on that original and puts the
 * result in shownPhoto and the view, and Save writes shownPhoto as a JPEG into Cologne's My Work
 * folder. An unreadable photo finishes the activity before any button exists.
 */
package com.fennera.photoeditor.Berlin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fennera.photoeditor.Hildesheim;
import com.fennera.photoeditor.Karlsruhe.FilterInfo;
import com.fennera.photoeditor.Karlsruhe.FilterProvider;
import com.fennera.photoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

/**
 * The photo editor for the photo in the starting intent's data: a row of filters, each shown on
 * the photo when tapped, and a save button that writes the shown image into My Work.
 */
public class Potsdam extends Activity implements View.OnClickListener {

    ImageView PhotoView;
    Bitmap photo, shownPhoto;
    List<FilterInfo> filters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_potsdam);
        PhotoView = findViewById(R.id.PhotoView);
        try {
            // A URI that can't be opened or decoded leaves photo null, which is handled just
            // below.
            InputStream in = getContentResolver().openInputStream(getIntent().getData());
            photo = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Finishing here, before the filter row or the save listener is set up, means onClick
        // never runs without a photo.
        if (photo == null) {
            finish();
            return;
        }
        // Until a filter is tapped, the unfiltered photo is what Save writes.
        shownPhoto = photo;
        PhotoView.setImageBitmap(shownPhoto);

        LinearLayout filterRow = findViewById(R.id.FilterRow);
        filters = FilterProvider.getInst().getLocalFilters();
        for (int i = 0; i < filters.size(); i++) {
            Button filterButton = new Button(this);
            filterButton.setText(filters.get(i).getTitle());
            // The button's index in filters is its tag; onClick turns it back into the FilterInfo,
            // so button order and list order must match.
            filterButton.setTag(i);
            filterButton.setOnClickListener(this);
            filterRow.addView(filterButton);
        }
        findViewById(R.id.SaveButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.SaveButton) {
                File folder = Cologne.getMyWorkFolder(this);
                // mkdirs makes My Work on the first save and just returns false once it exists.
                folder.mkdirs();
                // The name is built from the save time in milliseconds, for example
                // Photo_1700000000000.jpg, which Cologne lists in name order.
                FileOutputStream out = new FileOutputStream(new File(folder, "Photo_" + System.currentTimeMillis() + ".jpg"));
                shownPhoto.compress(Bitmap.CompressFormat.JPEG, 95, out);
                out.close();
                Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show();
            } else {
                // Always filters the original photo, not shownPhoto, so taps replace each other
                // instead of stacking; a NORMAL filter gives photo itself back.
                shownPhoto = Hildesheim.applyFilter(getResources(), photo, filters.get((Integer) v.getTag()));
                PhotoView.setImageBitmap(shownPhoto);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
