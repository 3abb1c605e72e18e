/*
 * Drives level one of the bottle game through Phone, tapping the running emulator and reading the
 * level's private fields by reflection to check shots, scoring, row reveals, the win, game over,
 * restarts and pauses. The game is launched once for the class, and before each test the level is
 * entered afresh from its instruction screen, so every test works on a new Bottlelevel1. The
 * helper hit shoots one slot until its five points land, and the row and score tests build on it.
 * The helpers score and sprites read myScore and the named sprite arrays of that level.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LevelOneTest {
    /**
     * x positions of the five bottle slots; hit taps each at y 160, and four rows of five hits at
     * 5 points give the 100 the win test expects.
     */
    private static final int[] SLOTS = {60, 90, 120, 150, 180};
    /**
     * Static because the MIDlet is started once, in startGame, and shared by every test of the
     * class.
     */
    private static Main main;
    private Bottlelevel1 level;

    @BeforeClass
    public static void startGame() {
        main = Phone.start();
    }

    @Before
    public void enterLevelOne() {
        main.startLevelInfo1();
        Phone.waitFor(leveloneinfo.class);
        Phone.tap(10, 10);
        level = Phone.waitFor(Bottlelevel1.class);
        // A non-null t is taken as the sign that the level's loop has begun, so taps are not sent
        // before the level can handle them.
        Phone.until("the level loop", () -> Phone.get(level, "t") != null);
    }

    @Test
    public void theBallFliesTowardThePressAndBreaksTheBottleItHits() {
        Sprite ball = sprites("ballSprite")[3];
        List<int[]> path = new ArrayList<>();
        Phone.tap(60, 160);
        long end = System.currentTimeMillis() + 3000;
        // Samples the ball until a hit scores or three seconds pass. y is read before and after x,
        // and a sample is kept only when both reads of y agree and xx is nonzero, so each kept
        // point is one position of the ball in flight even though the game thread moves it
        // meanwhile.
        while (score() == 0 && System.currentTimeMillis() < end) {
            int y = ball.getY();
            int x = ball.getX();
            if (ball.isVisible() && !Phone.get(level, "xx").equals(0) && y == ball.getY()) {
                path.add(new int[] {x, y});
            }
        }
        assertEquals(5, score());
        assertFalse(sprites("bottlesprite")[0].isVisible());
        assertFalse(path.isEmpty());
        for (int[] p : path) {
            // Each point must lie near the line from (130, 400) that rises 40 for every 11 across,
            // compared in whole steps: (108, 320) gives (130 - 108) / 11 = 2 and (400 - 320) / 40
            // = 2.
            assertEquals("(" + p[0] + ", " + p[1] + ") on the line from (130, 400)", (130 - p[0]) / 11, (400 - p[1]) / 40);
            // The point must also lie between that start and the press at y 160.
            assertTrue(p[1] >= 160 && p[0] <= 130);
        }
        Phone.until("the bottle bursts", () -> burst("explosionSprite"));
    }

    @Test
    public void aRowIsRevealedAfterItsFifthHit() {
        for (int i = 0; i < 4; i++) {
            hit(SLOTS[i]);
        }
        // The second row's array is taken before the fifth hit, so the checks read the same
        // sprites the reveal will show.
        Sprite[] next = sprites("bottlesprite1");
        hit(SLOTS[4]);
        long cleared = System.currentTimeMillis();
        assertFalse(next[0].isVisible());
        Phone.until("the second row", () -> next[0].isVisible() && next[4].isVisible());
        // The reveal must come no sooner than 600 ms after the fifth hit.
        assertTrue(System.currentTimeMillis() - cleared >= 600);
    }

    @Test
    public void aHundredPointsWinAndATapOpensTheLevelTwoInstructions() {
        for (int row = 0; row < 4; row++) {
            for (int slot : SLOTS) {
                hit(slot);
            }
        }
        assertEquals(100, score());
        Phone.until("the win screen", () -> Phone.pixel(100, 150) == 0x006000);
        Phone.tap(120, 200);
        Phone.waitFor(leveltwoinfo.class);
    }

    @Test
    public void whenTheCountdownEndsGameOverShowsAndATapRestartsTheLevel() {
        // Setting the countdown object's val to 1 makes time run out at its next tick instead of
        // after the full wait.
        Phone.set(Phone.get(level, "mt"), "val", 1);
        Phone.until("the game-over screen", () -> Phone.pixel(100, 150) == 0x600000);
        Phone.tap(120, 200);
        Phone.until("a new level", () -> Phone.current() instanceof Bottlelevel1 && Phone.current() != level);
        assertEquals(0, ((Integer) Phone.get(Phone.current(), "myScore")).intValue());
    }

    @Test
    public void aReleaseOutsideTheFiringAreaFiresNothing() {
        // Three press-release pairs released at (20, 160), (60, 370) and (200, 160) must start no
        // flight and score nothing within 400 ms; the last pair, released at (199, 360), must
        // still fire and score 5.
        Phone.display().pointerPressed(60, 160);
        Phone.display().pointerReleased(20, 160);
        Phone.display().pointerPressed(60, 160);
        Phone.display().pointerReleased(60, 370);
        Phone.display().pointerPressed(60, 160);
        Phone.display().pointerReleased(200, 160);
        Phone.pause(400);
        assertFalse((Boolean) Phone.get(level, "inFlight"));
        assertEquals(0, score());
        Phone.display().pointerPressed(60, 160);
        Phone.display().pointerReleased(199, 360);
        Phone.until("a shot", () -> score() == 5);
    }

    @Test
    public void startShowsTheLevelWithOneLoopAndOneCountdown() {
        // Timer threads are counted first; the same count afterwards means starting the new level
        // ended the old countdown while adding one of its own.
        int timers = Phone.timers();
        Bottlelevel1 fresh = new Bottlelevel1(main.display, main);
        fresh.start();
        Phone.until("the new level", () -> Phone.current() == fresh);
        Phone.pause(500);
        assertEquals(1, Phone.loops(Bottlelevel1.class));
        assertEquals("the old level's countdown ends and one new one runs", timers, Phone.timers());
    }

    @Test
    public void aPauseReleasesTheMusicAndTheLevelComesBackAtItsFirstRow() {
        // The first hit comes before the pause, so a score of 20 from the four later hits, rather
        // than 25, and a hidden second row show that the level came back at its start.
        hit(SLOTS[0]);
        // The music player is replaced by a recorder before the pause, so the close call made
        // while the level is covered is caught.
        List<String> music = Phone.spyOnPlayer(level, "musicPlayer");
        Phone.interrupt(level);
        assertTrue(music.contains("close"));
        Phone.until("the level loop", () -> Phone.loops(Bottlelevel1.class) == 1);
        for (int i = 0; i < 4; i++) {
            hit(SLOTS[i]);
        }
        Phone.pause(800);
        assertFalse(sprites("bottlesprite1")[0].isVisible());
        assertEquals(20, score());
    }

    /** Fires at the slot's bottle until the score goes up, as a player does while the row shows. */
    private void hit(int x) {
        // Takes at most six shots. Each waits until the ball has landed, with inFlight false and
        // xx back at 0, or until the score has changed, then waits 40 ms more before the next tap.
        // The hit must add exactly 5.
        int before = score();
        for (int shot = 0; shot < 6 && score() == before; shot++) {
            Phone.tap(x, 160);
            Phone.until("the ball lands", () -> !(Boolean) Phone.get(level, "inFlight") && Phone.get(level, "xx").equals(0) || score() != before);
            Phone.pause(40);
        }
        assertEquals(before + 5, score());
    }

    private int score() {
        return (Integer) Phone.get(level, "myScore");
    }

    private Sprite[] sprites(String name) {
        return (Sprite[]) Phone.get(level, name);
    }

    private boolean burst(String pool) {
        for (Sprite s : sprites(pool)) {
            // A bottle counts as burst when any sprite of the pool is visible or stands at frame
            // 3.
            if (s.isVisible() || s.getFrame() == 3) {
                return true;
            }
        }
        return false;
    }
}
