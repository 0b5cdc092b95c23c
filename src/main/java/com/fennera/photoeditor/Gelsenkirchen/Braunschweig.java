/*
 * Replaces only Aachen's getPreviews, so its grid shows the small preview of each PhotoFrames row.
 */
package com.fennera.photoeditor.Gelsenkirchen;

import com.fennera.photoeditor.Bremen.PhotoFrame;
import com.fennera.photoeditor.Dortmund.DatabaseAdapter;

import java.util.ArrayList;

/**
 * Photo frames: the small previews of frame.db's PhotoFrames rows.
 */
public class Braunschweig extends Aachen {

    @Override
    ArrayList<String> getPreviews(DatabaseAdapter databaseAdapter) {
        ArrayList<String> previews = new ArrayList<String>();
        // These rows come as PhotoFrame rather than FrameItem, so the loop is written out again
        // instead of shared with Aachen.
        for (PhotoFrame photoFrame : databaseAdapter.getAllPhotoFrameData()) {
            previews.add(photoFrame.getSmallpreview());
        }
        return previews;
    }
}
