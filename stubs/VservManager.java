import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the Vserv ad SDK, which is an outside ad service and is not part of this game. It
 * shows no ad: showAtStart goes on as the opening ad would when it ends, and showAtEnd ends the
 * MIDlet as the closing ad would.
 */
public class VservManager {
    /** Set once the opening ad is over and the game itself has been started. */
    public static boolean startMainApp = false;

    private final MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        ((Main) midlet).constructorMainApp();
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
