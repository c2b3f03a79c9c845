/*
 * Launches the app with InstaServer running, waits until the home screen has its content, and
 * writes a screenshot of the window to target/start.png. It then prints every text on the screen,
 * one per line. Native graphics mode is what lets Net.shot render real pixels.
 */
package com.brariria.fastinstasaver;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.InstaServer;

/**
 * The start command (see README): launches the app as Android does, with the server stand-in running and the
 * redirect setting pointing at it; writes target/start.png of the screen and prints the screen's texts.
 * Not a test: its name is outside surefire's patterns, so only -Dtest=Start runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        InstaServer server = Net.serve();
        try {
            main m = AppHost.launch();
            // The trends and the history both load asynchronously; waiting up to 10 s for both
            // means the screenshot shows a filled screen.
            AppHost.until(() -> starter._trandsloaded && main._historymap.getSize() > 0, 10000);
            View screen = m.getWindow().getDecorView();
            Net.shot(screen, "target/start.png");
            System.out.println("Its texts:");
            for (String t : Net.texts(screen)) System.out.println("  " + t);
        } finally {
            Net.stop(server);
        }
    }
}
