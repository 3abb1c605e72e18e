/*
 * Shows a logo centred on screen. A timer scheduled in showNotify fires after two seconds and
 * calls Main's startmapplab to move on. The canvas and its CountDown task share the timer, which
 * dismiss cancels.
 */
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class mappslab extends Canvas {
    private Timer timer = new Timer();
    private Image img = null;
    private Command exitCommand = null;
    private Display disp;
    private Main midlet;

    public mappslab(Display disp, Main main) {
        midlet = main;
        try {
            img = Image.createImage("/mapps_lab_logo.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    protected void paint(Graphics g) {
        if (img != null) {
            // Sets white as the colour, though only the image is drawn after it.
            g.setColor(0xffffff);

            g.drawImage(img, getWidth() / 2, getHeight() / 2,
                    Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    /**
     * Cancelling first means no further scheduled countdown can call startmapplab again.
     */
    private void dismiss() {
        timer.cancel();
        midlet.startmapplab();
    }

    protected void showNotify() {
        //Start a timer 2 seconds from now
        timer.schedule(new CountDown(this), 2000L);
    }

    private static class CountDown extends TimerTask {

        final mappslab canvas;

        private CountDown(mappslab canvas) {
            this.canvas = canvas;
        }

        public void run() {
            canvas.dismiss();
        }
    }
}
