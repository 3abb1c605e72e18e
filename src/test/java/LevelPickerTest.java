/*
 * Checks the level picker and the three instruction screens on a game launched once for the class.
 * Each label tap must open its instruction screen no sooner than 900 ms later, and a tap at (230,
 * 390) returns to the menu. A tap on each instruction screen must start its level.
 */
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class LevelPickerTest {
    private static Main main;

    @BeforeClass
    public static void startGame() {
        main = Phone.start();
    }

    @Test
    public void eachLabelOpensItsInstructionsASecondLaterAndBackReturnsToTheMenu() {
        // Label tap points, listed in the same order as the instruction screens they open, one per
        // row.
        int[][] labels = {{130, 110}, {130, 185}, {130, 260}};
        Class<?>[] instructions = {leveloneinfo.class, leveltwoinfo.class, levelthreeinfo.class};
        for (int i = 0; i < 3; i++) {
            main.startLevel();
            Phone.waitFor(LevelScreen.class);
            long tapped = System.currentTimeMillis();
            Phone.tap(labels[i][0], labels[i][1]);
            Phone.waitFor(instructions[i]);
            assertTrue(System.currentTimeMillis() - tapped >= 900);
        }
        main.startLevel();
        Phone.waitFor(LevelScreen.class);
        Phone.tap(230, 390);
        Phone.waitFor(MenuCanvas.class);
    }

    @Test
    public void aTapOnAnInstructionScreenStartsItsLevel() {
        main.startLevelInfo1();
        Phone.waitFor(leveloneinfo.class);
        Phone.tap(10, 10);
        Phone.waitFor(Bottlelevel1.class);
        main.startLevelInfo2();
        Phone.waitFor(leveltwoinfo.class);
        Phone.tap(200, 300);
        Phone.waitFor(Bottlelevel2.class);
        main.startLevelInfo3();
        Phone.waitFor(levelthreeinfo.class);
        Phone.tap(120, 390);
        Phone.waitFor(Bottlelevel3.class);
    }
}
