/*
 * Turns a photo and a FilterInfo into a filtered bitmap: applyFilter reads the named raw .acv file
 * through readCurves into four 256-entry lookup tables, then sends every pixel's colour channels
 * through them. Nothing is cached, so each call reads and interpolates the file again.
 */
package com.fennera.photoeditor;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.fennera.photoeditor.Karlsruhe.FilterInfo;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The photo filters. NORMAL keeps the photo; each ACV_ type maps it through the curves of the .acv
 * file its FilterInfo names (Photoshop curves: version, curve count, then per curve its point count
 * and (output, input) pairs, all big-endian 16-bit; curve 0 is the composite, then red, green, blue).
 */
public class Hildesheim {

    public enum FilterType {
        NORMAL, ACV_afterglow, ACV_alice_in_wonderland, ACV_ambers,
        ACV_august_march, ACV_aurora, ACV_blood_orange, ACV_blue_poppies,
        ACV_carousel, ACV_cold_desert, ACV_cold_heart, ACV_digital_film,
        ACV_documentary, ACV_electric, ACV_ghosts_in_your_head, ACV_good_luck_charm,
        ACV_green_envy, ACV_humming_bees, ACV_hummingbirds, ACV_kiss_kiss,
        ACV_left_hand_blues, ACV_light_parades, ACV_lullabye, ACV_midnight_hour,
        ACV_moth_wings, ACV_old_postcards, ACV_old_postcards_ii, ACV_peacock_feathers,
        ACV_pistol, ACV_ragdoll, ACV_rivers_and_rain, ACV_rose_thorns_one,
        ACV_rose_thorns_two, ACV_set_you_free, ACV_snow_white, ACV_sparks,
        ACV_toes_in_the_ocean, ACV_twin_lungs, ACV_tz_curves_s, ACV_wild_at_heart,
        ACV_window_warmth, ACV_daisyspell, ACV_goldvase, ACV_lemonpell,
        ACV_oldpoppy, ACV_ivorybow
    }

    /**
     * Returns the photo itself for NORMAL, else a new bitmap: each pixel's red, green and blue go
     * through the composite curve, then through their own channel's curve. Alpha is kept.
     */
    public static Bitmap applyFilter(Resources resources, Bitmap photo, FilterInfo filterInfo) throws IOException {
        // NORMAL returns the very same Bitmap, which is how Potsdam's first filter shows the
        // original again.
        if (filterInfo.getType() == FilterType.NORMAL) {
            return photo;
        }
        // The curve file is opened and read on every call, even for the same filter twice in a
        // row.
        int[][] curves = readCurves(resources, filterInfo.getFilterfileRaw());
        int width = photo.getWidth(), height = photo.getHeight();
        int[] pixels = new int[width * height];
        // getPixels fills the array row by row with a stride of width, so pixel (x, y) is at y *
        // width + x.
        photo.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            // Composite first, then the channel curve: with afterglow, red 64 becomes 20 through
            // the composite and then 47 through the red curve.
            int red = curves[1][curves[0][(pixel >> 16) & 0xFF]];
            int green = curves[2][curves[0][(pixel >> 8) & 0xFF]];
            int blue = curves[3][curves[0][pixel & 0xFF]];
            // The alpha byte is copied from the source unchanged; only the three colour bytes are
            // replaced.
            pixels[i] = (pixel & 0xFF000000) | (red << 16) | (green << 8) | blue;
        }
        // A new bitmap, so the source photo stays untouched and can be filtered again.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Reads the composite, red, green and blue curves as 256-entry tables; a curve the file lacks
     * maps every value to itself.
     */
    static int[][] readCurves(Resources resources, int raw) throws IOException {
        // openRawResource takes the R.raw id held by the FilterInfo.
        DataInputStream in = new DataInputStream(resources.openRawResource(raw));
        int[][] curves = new int[4][256];
        try {
            // The version number is read only to skip past it.
            in.readShort();
            // Curves past this count are absent from the file and become identity tables below.
            int count = in.readShort();
            for (int c = 0; c < 4; c++) {
                // Curves are stored one after another, so the composite must be read before red,
                // red before green, and green before blue.
                int points = c < count ? in.readShort() : 0;
                int[] output = new int[points], input = new int[points];
                for (int p = 0; p < points; p++) {
                    output[p] = in.readShort();
                    input[p] = in.readShort();
                }
                // x only increases, so p only moves forward and each curve is walked once, not
                // searched again for each x.
                for (int x = 0, p = 0; x < 256; x++) {
                    // Values between two points are interpolated in a straight line; before the
                    // first point and after the last the curve stays level.
                    while (p < points && input[p] < x) {
                        p++;
                    }
                    // A curve with no points is the identity, for example 200 maps to 200.
                    if (points == 0) {
                        curves[c][x] = x;
                    } else if (p == 0) {
                        curves[c][x] = output[0];
                    } else if (p == points) {
                        curves[c][x] = output[points - 1];
                    } else {
                        // Integer division truncates: with points (0, 0) and (128, 40), x = 64
                        // gives 0 + 40 * 64 / 128 = 20, and red points (0, 30) and (255, 255) at x
                        // = 20 give 30 + 225 * 20 / 255 = 47.
                        curves[c][x] = output[p - 1] + (output[p] - output[p - 1]) * (x - input[p - 1]) / (input[p] - input[p - 1]);
                    }
                }
            }
        } finally {
            // Closing in finally also covers a file that ends early and makes readShort throw.
            in.close();
        }
        return curves;
    }
}
