package flc.ast;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app under Robolectric and writes a picture of its window to target/app-start.png
 * (see the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity front = AppStart.launch();
        File png = new File("target/app-start.png");
        AppStart.screenshot(front, png);
        System.out.println("Started " + front.getClass().getName() + "; its window is in " + png.getAbsolutePath());
    }
}
