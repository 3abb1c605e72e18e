/*
 * Checks that the screen's EXIT command, delivered through Phone as a soft key would send it, ends
 * the game's MIDlet and leaves the menu.
 */
import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.Command;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitCommandTest {
    @Test
    public void exitCommandOfTheMenuEndsTheMidlet() throws Exception {
        Main main = Phone.start();
        Phone.command(Command.EXIT);
        Phone.until("the emulator's launcher", () -> MIDletBridge.getCurrentMIDlet() != main);
        assertFalse(Phone.current() instanceof MenuCanvas);
    }
}
