/*
 * Launches the Frankfurt activity under Robolectric at a fixed 360x640dp xxhdpi screen, draws its
 * window's root view into a bitmap and saves it as a PNG under target, printing where it went.
 */
package com.fennera.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fennera.photoeditor.Berlin.Frankfurt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher would, under Robolectric, and writes a picture of its screen:
 * mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // setup() runs the activity to visible, so the decor view gets laid out with a real size;
        // createBitmap rejects zero width or height.
        View screen = Robolectric.buildActivity(Frankfurt.class).setup().get().getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/start.png").getAbsoluteFile();
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality value 100 has no effect.
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("The app's screen: " + file);
    }
}
