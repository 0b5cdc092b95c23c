/*
 * Replaces only Aachen's getPreviews, so its grid shows the small preview of each TwoDFrames row.
 */
package com.fennera.photoeditor.Gelsenkirchen;

import com.fennera.photoeditor.Bremen.FrameItem;
import com.fennera.photoeditor.Dortmund.DatabaseAdapter;

import java.util.ArrayList;

/**
 * 2D frames: the small previews of frame.db's TwoDFrames rows.
 */
public class Halle extends Aachen {

    @Override
    ArrayList<String> getPreviews(DatabaseAdapter databaseAdapter) {
        ArrayList<String> previews = new ArrayList<String>();
        // Same loop as Aachen's, over getAll2DData, keeping the row order.
        for (FrameItem frameItem : databaseAdapter.getAll2DData()) {
            previews.add(frameItem.getSmallpreview());
        }
        return previews;
    }
}
