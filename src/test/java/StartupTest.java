/*
 * Launches the game itself, rather than through Phone.start, to watch the whole startup: the
 * mappslab screen, the hand-over recorded in VservManager.startMainApp, the splash and the menu.
 * The splash must come at least 1.9 s after launch and the menu at least 1.9 s after the splash.
 * The menu must then draw its five items in their colours on a 240 by 400 screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartupTest {
    @Test
    public void logoThenSplashThenMenuWithItsFiveItems() {
        Phone.launch();
        long start = System.currentTimeMillis();
        Phone.waitFor(mappslab.class);
        assertTrue("the ad stand-in handed over", VservManager.startMainApp);
        Phone.waitFor(SplashCanvas.class);
        long splash = System.currentTimeMillis();
        Phone.waitFor(MenuCanvas.class);
        long menu = System.currentTimeMillis();
        assertTrue(splash - start >= 1900 && menu - splash >= 1900);
        int[] tops = {20, 80, 150, 210, 280};
        int[] colours = {0x40C040, 0xE0C040, 0x40C0E0, 0xC040C0, 0xE04040};
        for (int i = 0; i < 5; i++) {
            final int top = tops[i];
            final int colour = colours[i];
            Phone.until("menu item " + i + " drawn", () -> Phone.pixel(150, top + 20) == colour);
        }
        assertEquals(240, Phone.current().getWidth());
        assertEquals(400, Phone.current().getHeight());
    }
}
