/*
 * Shows a splash image centred on a plain canvas. The first time the canvas is shown, a two-second
 * timer fires and moves to the main menu.
 */
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashCanvas extends Canvas {

    private Timer timer = new Timer();
    private Image img = null;
    private Command exitCommand = null;
    private Display disp;
    private Main midlet;

    public SplashCanvas(Display disp, Main main) {
        midlet = main;
        try {
            img = Image.createImage("/splashBOT.jpg");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    protected void paint(Graphics g) {
        if (img != null) {
            g.drawImage(img, getWidth() / 2, getHeight() / 2,
                    Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    /**
     * Cancelling the timer stops any later countdowns from running, so startMenu is called only
     * once through this path.
     */
    private void dismiss() {
        timer.cancel();
        midlet.startMenu();
    }

    /**
     * The countdown starts whenever the canvas becomes visible.
     */
    protected void showNotify() {

        timer.schedule(new CountDown(this), 2000L);
    }

    private static class CountDown extends TimerTask {

        final SplashCanvas canvas;

        private CountDown(SplashCanvas canvas) {
            this.canvas = canvas;
        }

        public void run() {
            canvas.dismiss();
        }
    }
}
