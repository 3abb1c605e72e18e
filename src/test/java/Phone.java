import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Player;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;

/**
 * Test helper that plays the host: it starts the game in MicroEmulator's headless runner, as the
 * README does, and hands taps and commands to the current screen as the emulator delivers them.
 */
final class Phone {
    private Phone() {
    }

    /** Starts MIDlet Main in the headless runner; a MIDlet starts only once in a JVM. */
    static void launch() {
        new Thread(() -> Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "400", "Main"})).start();
    }

    /** Starts the game and returns its MIDlet when the main menu is shown. */
    static Main start() {
        launch();
        waitFor(MenuCanvas.class);
        return (Main) MIDletBridge.getCurrentMIDlet();
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable current() {
        return MIDletBridge.getMIDletAccess() == null || display() == null ? null : display().getCurrent();
    }

    static <T> T waitFor(Class<T> screen) {
        until(screen.getSimpleName() + " shown", () -> screen.isInstance(current()));
        return screen.cast(current());
    }

    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; screen is " + current());
            }
            pause(5);
        }
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static void tap(int x, int y) {
        display().pointerPressed(x, y);
        display().pointerReleased(x, y);
    }

    /** The colour of one pixel of the emulator's screen. */
    static int pixel(int x, int y) {
        Object screen = get(DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage(), "img");
        return ((BufferedImage) screen).getRGB(x, y) & 0xFFFFFF;
    }

    /** Delivers the screen's own command of the given type, as the phone's soft key does. */
    static void command(int type) throws Exception {
        Displayable screen = current();
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object c : (Vector<?>) commands.invoke(screen)) {
            if (((Command) c).getCommandType() == type) {
                display().commandAction((Command) c, screen);
                return;
            }
        }
        fail("no such command on " + screen);
    }

    /** Covers the screen with another one and shows it again, as an incoming call does. */
    static void interrupt(Displayable screen) {
        Canvas call = new Canvas() {
            protected void paint(Graphics g) {
            }
        };
        Display display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
        display.setCurrent(call);
        until("the call", () -> current() == call);
        pause(200);
        display.setCurrent(screen);
        until("the screen again", () -> current() == screen);
    }

    /** How many threads run the game loop of the given level. */
    static int loops(Class<?> level) {
        int count = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement call : stack) {
                if (call.getClassName().equals(level.getName()) && call.getMethodName().equals("run")) {
                    count++;
                }
            }
        }
        return count;
    }

    /** How many timer threads are running. */
    static int timers() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().equals("java.util.TimerThread")) {
                count++;
            }
        }
        return count;
    }

    /** Puts a recording player in place of the named one; the list collects the calls it gets. */
    static List<String> spyOnPlayer(Object owner, String name) {
        List<String> calls = new CopyOnWriteArrayList<>();
        set(owner, name, Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[] {Player.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        return calls;
    }

    static Object get(Object owner, String name) {
        try {
            return field(owner.getClass(), name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object owner, String name, Object value) {
        try {
            field(owner.getClass(), name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
