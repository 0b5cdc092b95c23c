/*
 * Checks Hildesheim's curve reading and pixel mapping on a two-pixel bitmap filtered with
 * afterglow.acv, against values traced by hand.
 */
package com.fennera.photoeditor;

import android.graphics.Bitmap;

import com.fennera.photoeditor.Karlsruhe.FilterInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HildesheimTest {

    /**
     * afterglow.acv: composite 0 to 0, 128 to 40, 255 to 255; red 0 to 30, 255 to 255; green and
     * blue unchanged. Red 0 gives 30 only when the red curve applies after the composite.
     */
    @Test
    public void curvesInterpolateAndTheChannelCurvesApplyAfterTheComposite() throws Exception {
        // Pixel 0 is red 0, green 128, blue 255; pixel 1 is red 64, green 64, blue 192.
        Bitmap photo = Bitmap.createBitmap(new int[]{0xFF008000 | 255, 0xFF404000 | 192}, 2, 1, Bitmap.Config.ARGB_8888);
        // The last argument is the raw resource that readCurves opens.
        FilterInfo afterglow = new FilterInfo("2", Hildesheim.FilterType.ACV_afterglow, 0, R.raw.afterglow);
        Bitmap filtered = Hildesheim.applyFilter(RuntimeEnvironment.getApplication().getResources(), photo, afterglow);
        // Red 0 goes to 0 through the composite and 30 through the red curve; green 128 goes to
        // 40; blue 255 stays 255; that gives 1E, 28, FF.
        assertEquals(Integer.toHexString(0xFF1E28FF), Integer.toHexString(filtered.getPixel(0, 0)));
        // Red 64 gives 20 through the composite and 30 + 225 * 20 / 255 = 47 through the red
        // curve; green 64 gives 20; blue 192 gives 40 + 215 * 64 / 127 = 148; that gives 2F, 14,
        // 94.
        assertEquals(Integer.toHexString(0xFF2F1494), Integer.toHexString(filtered.getPixel(1, 0)));
    }
}
