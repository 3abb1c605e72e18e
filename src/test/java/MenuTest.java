/*
 * Checks the main menu's Play, Sound, Info and About items and their back boxes by tapping the
 * running emulator and reading pixels and private fields through Phone. The game is launched once
 * for the class. Each test starts from a menu screen, and the menu is restarted when another
 * screen is shown. pixelsOf counts matching pixels, so a screen's text or logo can be checked
 * without knowing where each glyph falls.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {
    private static Main main;

    @BeforeClass
    public static void startGame() {
        main = Phone.start();
    }

    @Before
    public void atMenu() {
        // A test may end away from the menu, so stopGame and startMenu bring a new one back.
        if (!(Phone.current() instanceof MenuCanvas)) {
            main.stopGame();
            main.startMenu();
        }
        Phone.waitFor(MenuCanvas.class);
    }

    @Test
    public void playFiresTheGunAndOpensTheLevelPickerASecondLater() {
        MenuCanvas menu = (MenuCanvas) Phone.current();
        long tapped = System.currentTimeMillis();
        Phone.tap(120, 50);
        Sprite[] gun = (Sprite[]) Phone.get(menu, "gun");
        Sprite bullet = ((Sprite[]) Phone.get(menu, "bullet"))[0];
        // Firing shows gun frame 1 in place of frame 0, together with the first bullet.
        Phone.until("the gun fires", () -> gun[1].isVisible() && !gun[0].isVisible() && bullet.isVisible());
        Phone.until("the bullet hits Play", () -> menu.preplay);
        Phone.waitFor(LevelScreen.class);
        // The picker must not open sooner than 900 ms after the tap.
        assertTrue(System.currentTimeMillis() - tapped >= 900);
        int[] labelColours = {0xE0E0A0, 0xE0C0A0, 0xE0A0A0};
        for (int i = 0; i < 3; i++) {
            // Label rows sit 75 pixels apart from y 110, and each is checked for its own colour at
            // x 150.
            final int row = 110 + 75 * i;
            final int colour = labelColours[i];
            Phone.until("level label drawn", () -> Phone.pixel(150, row) == colour);
        }
    }

    @Test
    public void soundOffSilencesTheMenuAndSoundOnBringsItBack() {
        MenuCanvas before = (MenuCanvas) Phone.current();
        Phone.tap(120, 110);
        Phone.waitFor(SoundCanvas.class);
        Phone.tap(120, 250);
        // Sound off must clear sound1 and open a new MenuCanvas, whose celebratePlayer is then
        // recorded. Opening Info from that menu must not start the player, while after sound on it
        // must.
        Phone.until("sound off", () -> !main.sound1);
        MenuCanvas silent = Phone.waitFor(MenuCanvas.class);
        assertNotSame(before, silent);
        List<String> shots = Phone.spyOnPlayer(silent, "celebratePlayer");
        Phone.tap(120, 180);
        Phone.waitFor(InfoCanvas.class);
        assertFalse(shots.contains("start"));

        Phone.tap(220, 385);
        Phone.waitFor(MenuCanvas.class);
        Phone.tap(120, 110);
        Phone.waitFor(SoundCanvas.class);
        Phone.tap(120, 170);
        Phone.until("sound on", () -> main.sound1);
        MenuCanvas loud = Phone.waitFor(MenuCanvas.class);
        shots = Phone.spyOnPlayer(loud, "celebratePlayer");
        Phone.tap(120, 180);
        Phone.waitFor(InfoCanvas.class);
        assertTrue(shots.contains("start"));
    }

    @Test
    public void infoShowsTheRulesAndBackReturnsToTheMenu() {
        Phone.tap(120, 180);
        Phone.waitFor(InfoCanvas.class);
        Phone.until("green rules text", () -> pixelsOf(0x00FF00, 20, 47, 220, 135) > 0);
        Phone.tap(220, 385);
        Phone.waitFor(MenuCanvas.class);
    }

    @Test
    public void aboutShowsItsTextAndLogoAndBackReturnsToTheMenu() {
        Phone.tap(120, 240);
        Phone.waitFor(AboutUs.class);
        Phone.until("the logo", () -> Phone.pixel(70, 90) == 0xF0A030);
        assertTrue("white text", pixelsOf(0xFFFFFF, 18, 35, 230, 320) > 0);
        Phone.tap(220, 385);
        Phone.waitFor(MenuCanvas.class);
    }

    @Test
    public void aTapOutsideTheBackBoxStaysOnInfoAndAbout() {
        Phone.tap(120, 180);
        InfoCanvas info = Phone.waitFor(InfoCanvas.class);
        // Taps at (200, 380) and (220, 360) lie outside Info's back box and (202, 366) lies inside
        // it; on About, (150, 390) and (230, 300) are outside and (240, 400) is inside.
        Phone.tap(200, 380);
        Phone.tap(220, 360);
        Phone.pause(300);
        assertSame(info, Phone.current());
        Phone.tap(202, 366);
        Phone.waitFor(MenuCanvas.class);

        Phone.tap(120, 240);
        AboutUs about = Phone.waitFor(AboutUs.class);
        Phone.tap(150, 390);
        Phone.tap(230, 300);
        Phone.pause(300);
        assertSame(about, Phone.current());
        Phone.tap(240, 400);
        Phone.waitFor(MenuCanvas.class);
    }

    /**
     * Counts pixels of the colour in the box from (left, top) up to but not including (right,
     * bottom).
     */
    private static int pixelsOf(int colour, int left, int top, int right, int bottom) {
        int count = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                if (Phone.pixel(x, y) == colour) {
                    count++;
                }
            }
        }
        return count;
    }
}
