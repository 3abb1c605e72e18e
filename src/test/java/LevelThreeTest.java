/*
 * Plays level three, where filled bottles slide along the bottles' row, by timing every shot
 * against their position. fire waits until no ball is in flight, then waits for the step of the
 * moving bottles that brings the ball to the row at the wanted moment, and hit repeats this until
 * ten points land. step and score read the level's private fields through Phone, so they follow
 * whichever level the field level holds.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LevelThreeTest {
    /** Aim points of the four bottle places, each with the step of the moving bottles that leaves its path clear. */
    private static final int[][] PLACES = {{60, 10}, {100, 0}, {140, 20}, {180, 10}};
    private static Main main;
    private Bottlelevel3 level;

    @BeforeClass
    public static void startGame() {
        main = Phone.start();
    }

    @Before
    public void enterLevelThree() {
        main.startLevelInfo3();
        Phone.waitFor(levelthreeinfo.class);
        Phone.tap(10, 10);
        level = Phone.waitFor(Bottlelevel3.class);
        // A step above 0 shows that the moving bottles have started, which fire relies on to time
        // its shots.
        Phone.until("the moving bottles", () -> step() > 0);
    }

    @Test
    public void twoRowsOfFourAtTenPointsLeadToTheCongratulationsAndATapToTheMenu() {
        for (int[] place : PLACES) {
            hit(place);
        }
        assertEquals(40, score());
        Sprite[] second = (Sprite[]) Phone.get(level, "bottlesprite1");
        assertFalse(second[0].isVisible());
        // The second row shows only after all four bottles of the first have been hit, and not at
        // once.
        Phone.until("the second row", () -> second[0].isVisible() && second[3].isVisible());
        for (int[] place : PLACES) {
            hit(place);
        }
        assertEquals(80, score());
        Phone.until("the congratulations", () -> Phone.pixel(100, 150) == 0x806000);
        Phone.tap(120, 200);
        Phone.waitFor(MenuCanvas.class);
    }

    @Test
    public void threeHitsOnTheFilledBottlesOrTimeUpEndTheGameAndATapRestarts() {
        // Fires up to twelve shots aimed at x 115 for arrival step 10, stopping once gameOver is
        // set. The level must end after three counted collisions with no points scored.
        for (int shot = 0; shot < 12 && !(Boolean) Phone.get(level, "gameOver"); shot++) {
            fire(115, 10);
        }
        assertEquals(3, ((Integer) Phone.get(level, "colide")).intValue());
        assertEquals(0, score());
        Phone.until("the game-over screen", () -> Phone.pixel(100, 150) == 0x600000);
        Phone.tap(120, 200);
        Phone.until("a new level", () -> Phone.current() instanceof Bottlelevel3 && Phone.current() != level);

        // The field now points at the restarted level, so step, score and the checks below read it
        // and not the ended one.
        level = (Bottlelevel3) Phone.current();
        Phone.until("the countdown", () -> Phone.get(level, "mt") != null);
        // Setting the countdown's val to 1 makes time run out at its next tick.
        Phone.set(Phone.get(level, "mt"), "val", 1);
        Phone.until("time up", () -> (Boolean) Phone.get(level, "gameOver"));
        Phone.until("the game-over screen", () -> Phone.pixel(100, 150) == 0x600000);
        Phone.tap(120, 200);
        Phone.until("a new level", () -> Phone.current() instanceof Bottlelevel3 && Phone.current() != level);
    }

    @Test
    public void theCornerReturnsToTheLevelPicker() {
        // Two taps near the corner that miss its box must leave this level shown; only (225, 385)
        // opens the picker.
        Phone.tap(208, 385);
        Phone.tap(225, 369);
        Phone.pause(300);
        assertSame(level, Phone.current());
        Phone.tap(225, 385);
        Phone.waitFor(LevelScreen.class);
    }

    @Test
    public void startShowsTheLevelWithOneLoopAndOneCountdown() {
        int timers = Phone.timers();
        Bottlelevel3 fresh = new Bottlelevel3(main.display, main);
        fresh.start();
        Phone.until("the new level", () -> Phone.current() == fresh);
        Phone.pause(500);
        assertEquals(1, Phone.loops(Bottlelevel3.class));
        assertEquals("the old level's countdown ends and one new one runs", timers, Phone.timers());
    }

    @Test
    public void aPauseReleasesTheMusicAndTheLevelComesBackAtItsFirstRow() {
        // After one hit and a pause, three hits giving 30 rather than 40, with the second row
        // still hidden, show that the level restarted at its first row.
        hit(PLACES[0]);
        List<String> music = Phone.spyOnPlayer(level, "musicPlayer");
        Phone.interrupt(level);
        assertTrue(music.contains("close"));
        Phone.until("the moving bottles", () -> Phone.loops(Bottlelevel3.class) == 1 && step() > 0);
        for (int i = 0; i < 3; i++) {
            hit(PLACES[i]);
        }
        Phone.pause(800);
        assertFalse(((Sprite[]) Phone.get(level, "bottlesprite1"))[0].isVisible());
        assertEquals(30, score());
    }

    private void hit(int[] place) {
        int before = score();
        // Takes at most four timed shots, and the hit must add exactly 10.
        for (int shot = 0; shot < 4 && score() == before; shot++) {
            fire(place[0], place[1]);
        }
        assertEquals(before + 10, score());
    }

    /** Presses and releases at (x, 150) so that the ball reaches the bottles' row at the given step. */
    private void fire(int x, int arrival) {
        Phone.until("no ball in flight", () -> !(Boolean) Phone.get(level, "inFlight"));
        // Launches seven steps before the arrival, wrapping in a cycle of 21 steps: arrival 10
        // gives (10 + 14) % 21 = 3, and arrival 0 gives 14.
        int launch = (arrival + 14) % 21;
        Phone.until("the moving bottles' step", () -> step() == launch);
        Phone.tap(x, 150);
        Phone.until("the ball flies", () -> (Boolean) Phone.get(level, "inFlight"));
        // Ends when the ball has landed or the level is sleeping, so the next fire call does not
        // wait on this shot.
        Phone.until("the ball leaves", () -> !(Boolean) Phone.get(level, "inFlight") || (Boolean) Phone.get(level, "sleeping"));
    }

    /** How many 6-pixel steps the moving filled bottles have made since they left their ends. */
    private int step() {
        Sprite[] fill = (Sprite[]) Phone.get(level, "fillbotlesprites");
        // Reads bottle 0 while forwardPass is true and bottle 3 otherwise; an x of 110 gives (110
        // - 50) / 6 = 10.
        return (((Boolean) Phone.get(level, "forwardPass") ? fill[0] : fill[3]).getX() - 50) / 6;
    }

    private int score() {
        return (Integer) Phone.get(level, "myScore");
    }
}
