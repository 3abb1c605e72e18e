/*
 * Plays level two, where one bottle at a time appears at a random place, using the level's
 * scheduleFrame counter as its clock. hit waits for a bottle's turn, which runs from 40 times the
 * bottle's index to ten frames past that. It checks that the bottle stands in range and taps 10
 * pixels right of its x at y 120. Fields read through Phone give the score, the bottle sprites and
 * the countdown.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LevelTwoTest {
    private static Main main;
    private Bottlelevel2 level;

    @BeforeClass
    public static void startGame() {
        main = Phone.start();
    }

    @Before
    public void enterLevelTwo() {
        main.startLevelInfo2();
        Phone.waitFor(leveltwoinfo.class);
        Phone.tap(10, 10);
        level = Phone.waitFor(Bottlelevel2.class);
        // A frame count above 0 shows that the level loop is running.
        Phone.until("the level loop", () -> scheduleFrame() > 0);
    }

    @Test
    public void oneBottleAtATimeAtARandomPlaceAndAHitChangesTheScore() {
        boolean nextRound = false;
        // Samples the schedule until it has wrapped once, seen as a count lower than the last one,
        // and has then reached 80 in the new round.
        for (int last = 0, now = scheduleFrame(); !nextRound || now < 80; last = now, now = scheduleFrame()) {
            nextRound |= now < last;
            // When more than one bottle is seen, the count is checked again 100 ms later and must
            // then be at most one.
            if (onScreen() > 1) {
                Phone.pause(100);
                assertTrue("one bottle at a time", onScreen() <= 1);
            }
            Phone.pause(5);
        }
        hit(2, 5);
        assertFalse(bottles()[2].isVisible());
        Phone.until("the bottle bursts", () -> ((Sprite[]) Phone.get(level, "explosionSprite1"))[0].getFrame() > 0);
    }

    @Test
    public void theFirstBottleCostsFivePointsAndTheFourthGivesTen() {
        hit(1, -5);
        hit(4, 10);
    }

    @Test
    public void aHundredPointsWinAndATapOpensTheLevelThreeInstructions() {
        // Starting from 95, one 5-point hit reaches the 100 that wins.
        Phone.set(level, "myScore", 95);
        hit(2, 5);
        Phone.until("the win screen", () -> Phone.pixel(100, 150) == 0x006000);
        Phone.tap(120, 200);
        Phone.waitFor(levelthreeinfo.class);
    }

    @Test
    public void whenTimeIsUpGameOverShowsAndATapRestartsTheLevel() {
        // val is the level's own countdown; setting it to 1 makes time run out at the next tick.
        Phone.set(level, "val", 1);
        Phone.until("the game-over screen", () -> Phone.pixel(100, 150) == 0x600000);
        Phone.tap(120, 200);
        Phone.until("a new level", () -> Phone.current() instanceof Bottlelevel2 && Phone.current() != level);
    }

    @Test
    public void startShowsTheLevelWithOneLoopAndOneCountdown() {
        Bottlelevel2 fresh = new Bottlelevel2(main.display, main);
        fresh.start();
        Phone.until("the new level", () -> Phone.current() == fresh);
        // After the first second, 500 ms more must leave val at 59, so only one countdown runs for
        // the new level.
        Phone.until("the first second", () -> (Integer) Phone.get(fresh, "val") < 60);
        Phone.pause(500);
        assertEquals(1, Phone.loops(Bottlelevel2.class));
        assertEquals("one second gone", 59, ((Integer) Phone.get(fresh, "val")).intValue());
    }

    @Test
    public void aPauseReleasesTheMusic() {
        List<String> music = Phone.spyOnPlayer(level, "backgroundPlayer");
        Phone.interrupt(level);
        assertTrue(music.contains("close"));
    }

    /** Waits for the bottle's turn, then shoots at it as it stands. */
    private void hit(int bottle, int points) {
        // Bottle 2's turn is frames 80 to 89.
        int turn = 40 * bottle;
        Phone.until("bottle " + bottle + "'s turn", () -> scheduleFrame() >= turn && scheduleFrame() < turn + 10);
        Sprite target = bottles()[bottle];
        // The target must be visible above y 400, with x from 80 up to but not including 180.
        assertTrue(target.isVisible() && target.getY() < 400 && target.getX() >= 80 && target.getX() < 180);
        int before = score();
        Phone.tap(target.getX() + 10, 120);
        Phone.until("the hit", () -> score() != before);
        assertEquals(before + points, score());
    }

    private int onScreen() {
        int count = 0;
        // Only bottles 1 to 4 are counted, each one only when it is visible above y 400.
        for (int i = 1; i <= 4; i++) {
            if (bottles()[i].isVisible() && bottles()[i].getY() < 400) {
                count++;
            }
        }
        return count;
    }

    private int scheduleFrame() {
        return (Integer) Phone.get(level, "scheduleFrame");
    }

    private int score() {
        return (Integer) Phone.get(level, "myScore");
    }

    private Sprite[] bottles() {
        return (Sprite[]) Phone.get(level, "bottlesprite");
    }
}
