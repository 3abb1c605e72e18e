/*
 * Checks that a menu tap which sends the bullet to Exit ends the MIDlet and returns to the
 * emulator's launcher.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitItemTest {
    @Test
    public void exitItemEndsTheMidletAfterTheShot() {
        Main main = Phone.start();
        Phone.tap(120, 310);
        Phone.until("the bullet hits Exit", () -> ((MenuCanvas) Phone.current()).pressxit);
        Phone.until("the emulator's launcher", () -> MIDletBridge.getCurrentMIDlet() != main);
    }
}
