/*
 * Runs one level of a touch-screen bottle-shooting game on a full-screen MIDP game canvas. A press
 * picks one of 39 launcher frames by its x position, a release fires a ball from (130, 400) toward
 * the pressed point, and a pixel-level hit on a visible bottle breaks it for 5 points. showNotify
 * builds every image, sprite and audio player, then starts the frame loop (run, which calls update
 * and draw about every 33 ms) and a java.util.Timer whose MyTimerTask counts 60 seconds down. Four
 * rows of five bottles share the same five spots, and clearing a row schedules a CountDown task on
 * that timer to show the next one. Reaching 100 points sets win and the countdown reaching zero
 * sets gameOver; stop then halts the loop, cancels the timer and closes the players, and a later
 * press hands control back to the midlet.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class Bottlelevel1 extends GameCanvas implements Runnable {

    /**
     * Only records the midlet and display and sets frame pacing. Images, sprites, players, the
     * loop thread and the timer are all created later in showNotify, so nothing here may touch
     * them.
     */
    protected Bottlelevel1(Display display, Main midlet) {

        // Passing true turns off the usual key-event calls for game-action keys; all input in this
        // level comes through the pointer methods.
        super(true);
        this.midlet = midlet;
        this.display = display;
        setFullScreenMode(true);
        // A 33 ms pause between frames gives roughly 30 frames per second (1000 / 33 ≈ 30), not
        // counting the time update and draw take.
        frameDelay = 33;
        // soundState is read once and only printed. Every sound check elsewhere asks the midlet
        // again, so a change to the midlet's setting takes effect without rebuilding this canvas.
        soundState = this.midlet.getSound1();

        gameOver = false;
        numLives = 3;
        score = 0;
        System.out.println("SoundState: " + soundState);
        g = getGraphics();

    }

    /**
     * Builds a new Timer and a new MyTimerTask on each call, because a cancelled java.util.Timer
     * accepts no new tasks and a TimerTask can be scheduled only once. The new task starts again
     * from 60, ticks first one second after the call and then once per second. With firstTime
     * false nothing happens.
     */
    private void startTimer(boolean firstTime) {

        if (firstTime) {
    
            mt = new MyTimerTask();
            timer = new Timer();
    
            // initial delay= 1000, schedule after every 1000 ms
            timer.schedule(mt, 1000, 1000);
            System.out.println("Countdown Begins ");
        }
    }

    /**
     * Resets the counters and makes this canvas current. showNotify starts the frame loop thread
     * and the one-second countdown when the canvas is shown, so they are started here only when
     * it is already shown and its loop has stopped.
     */
    public void start() {

        display.setCurrent(this);
        gameOver = false;
        numLives = 3;
        score = 0;

        // Requiring sleeping keeps a second loop thread and a second countdown from starting while
        // the current ones still run.
        if (isShown() && sleeping) {
            sleeping = false;
            t = new Thread(this);
            t.start();
            startTimer(true);
        }
    }

    /**
     * Ends the level. Setting sleeping makes run leave its loop after the current frame,
     * cancelling the timer also drops any pending CountDown task, and the three players are
     * closed. It is called from update on a win, from MyTimerTask after time runs out and from
     * pointerPressed on game over, so it can run on the loop thread, the timer thread or the event
     * thread.
     */
    public void stop() {

        sleeping = true;
        timer. cancel ();
        if (gunshotplayer != null) gunshotplayer.close();
        if (musicPlayer != null) musicPlayer.close();
        if (celebratePlayer != null) celebratePlayer.close();
        midlet.stopGame();
    }

    /**
     * sleeping is checked only at the top of each pass. When update calls stop on a win, that same
     * pass still draws its frame, and that draw is what puts the level-complete screen on the
     * display before the loop ends.
     */
    public void run() // The main game loop
    {

        // One Graphics object is reused for every frame, so a font or colour set in draw carries
        // over into the following frames.
        Graphics g = getGraphics();
        while (!sleeping) {

            update();
            draw(g);
            try {

                // An interrupt only cuts the pause short; the loop keeps running until sleeping is
                // set.
                Thread.sleep(frameDelay);
            } catch (InterruptedException ie) {
            }
        }
    }

    /**
     * Advances the game by one frame. Sprite.collidesWith never reports a hit while either sprite
     * is hidden, so only the visible row can be hit. Because a hit also hides the ball, at most
     * one bottle breaks per frame, and a bottle that is already broken can never score twice.
     */
    private void update() {

        // Each explosion shows frames 0 to 3, one per pass, and is hidden on the pass after frame
        // 3, so it lasts about four frames, roughly 130 ms. The sheet needs at least four frames:
        // with fewer, nextFrame wraps before getFrame reaches 3 and the explosion never hides.
        for (int i = 0; i < 3; i++) {
            if (explosionSprite[i].isVisible()) {
                if (explosionSprite[i].getFrame() < 3) {
                    explosionSprite[i].nextFrame();
                } else {
                    explosionSprite[i].setVisible(false);
                }
            }
        }
        // The second explosion pool, filled by addExplosion1, follows the same four-frame rule.
        for (int i = 0; i < 3; i++) {
            if (explosionSprite1[i].isVisible()) {
                if (explosionSprite1[i].getFrame() < 3) {
                    explosionSprite1[i].nextFrame();
                } else {
                    explosionSprite1[i].setVisible(false);
                }
            }
        }
        System.out.println(xx + " " + yy);
        // The ball is drawn at (lastx - xx, lasty - yy), so it starts at (130, 400) and each frame
        // moves by delx and dely toward the pressed point. For example, a press at (100, 250)
        // gives delx 6 and dely 30, so the ball visits y 400, 370, 340, 310, 280, 250 and then
        // 220. At 220 it is above the pressed y, which ends the flight.
        if (inFlight) {

            ballSprite[3].setPosition((lastx - xx), (lasty - yy));
            xx += delx;
            yy += dely;

            // The flight ends only when the ball rises above the pressed y; x is never checked.
            // Resetting xx and yy to 0 is what lets pointerReleased fire the next ball, and the
            // hidden ball waits at (130, 370) until then.
            if (ballSprite[3].getY() < lastpy) {
                ballSprite[3].setPosition(130, 370);
                ballSprite[3].setVisible(false);
                inFlight = false;
                xx = 0;
                yy = 0;

            }
        }
  
        // Each of the 20 branches below follows one pattern: a pixel-level hit hides the ball and
        // that bottle, starts an explosion at the bottle's top-left corner, adds 5 points and,
        // with sound on, restarts the hit sound. Bottles using b2.png call addExplosion and
        // bottles using b4.png call addExplosion1, so the break picture matches the bottle; keep
        // that pairing if the images change.
        if (ballSprite[3].collidesWith(bottlesprite[0], true)) {

            ballSprite[3].setVisible(false);
            bottlesprite[0].setVisible(false);
            addExplosion(bottlesprite[0].getX(), bottlesprite[0].getY());
            // collide counts broken bottles in the first row. It reaches 5 only when all five are
            // broken, since a hidden bottle cannot be hit again.
            collide++;
            myScore += 5;

            // The deallocate, stop, start sequence is the same one pointerReleased uses for the
            // gunshot. A MediaException is only printed, and the frame goes on.
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }

        }

        if (ballSprite[3].collidesWith(bottlesprite[1], true)) {
            ballSprite[3].setVisible(false);
            bottlesprite[1].setVisible(false);
            addExplosion1(bottlesprite[1].getX(), bottlesprite[1].getY());
          
            collide++;
            myScore += 5;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }

        }
        if (ballSprite[3].collidesWith(bottlesprite[2], true)) {

            ballSprite[3].setVisible(false);
            bottlesprite[2].setVisible(false);
            addExplosion(bottlesprite[2].getX(), bottlesprite[2].getY());
            myScore+= 5;           
            collide++;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }

        }

        if (ballSprite[3].collidesWith(bottlesprite[3], true)) {
            ballSprite[3].setVisible(false);
            bottlesprite[3].setVisible(false);
            addExplosion1(bottlesprite[3].getX(), bottlesprite[3].getY());
          
            myScore += 5;
            collide++;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
        if (ballSprite[3].collidesWith(bottlesprite[4], true)) {
            ballSprite[3].setVisible(false);
            bottlesprite[4].setVisible(false);
            addExplosion(bottlesprite[4].getX(), bottlesprite[4].getY());           
            myScore += 5;
            collide++;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }

            }
        }
        // Second-row hits count in collide1. This row starts hidden and appears only after
        // CountDown handles hidebtl1.
        if (ballSprite[3].collidesWith(bottlesprite1[0], true)) {
            ballSprite[3].setVisible(false);
            bottlesprite1[0].setVisible(false);
            addExplosion1(bottlesprite1[0].getX(), bottlesprite1[0].getY());
          
            collide1++;
         
            myScore += 5;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }

        }

        if (ballSprite[3].collidesWith(bottlesprite1[1], true)) {
            ballSprite[3].setVisible(false);
            bottlesprite1[1].setVisible(false);
            addExplosion(bottlesprite1[1].getX(), bottlesprite1[1].getY());           
            collide1++;
          
            myScore += 5;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }

        }
        if (ballSprite[3].collidesWith(bottlesprite1[2], true)) {

            ballSprite[3].setVisible(false);
            bottlesprite1[2].setVisible(false);
            addExplosion1(bottlesprite1[2].getX(), bottlesprite1[2].getY());
            myScore += 5;
           
            collide1++;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }

        }

        if (ballSprite[3].collidesWith(bottlesprite1[3], true)) {
            ballSprite[3].setVisible(false);
            bottlesprite1[3].setVisible(false);
            addExplosion(bottlesprite1[3].getX(), bottlesprite1[3].getY());           
            myScore += 5;
            collide1++;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }

        if (ballSprite[3].collidesWith(bottlesprite1[4], true)) {
            ballSprite[3].setVisible(false);
            bottlesprite1[4].setVisible(false);
            addExplosion1(bottlesprite1[4].getX(), bottlesprite1[4].getY());
            
            myScore += 5;
            collide1++;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }

            }
        }
        // Third-row hits count in collide2. This row appears only after the second row is cleared.
        if (ballSprite[3].collidesWith(bottlesprite2[0], true)) {
            ballSprite[3].setVisible(false);
            bottlesprite2[0].setVisible(false);
            addExplosion(bottlesprite2[0].getX(), bottlesprite2[0].getY());
            collide2++;
            myScore += 5;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }

        }

        if (ballSprite[3].collidesWith(bottlesprite2[1], true)) {
            ballSprite[3].setVisible(false);
            bottlesprite2[1].setVisible(false);
            addExplosion1(bottlesprite2[1].getX(), bottlesprite2[1].getY());           
            collide2++;
            myScore += 5;
            
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }

        }
        if (ballSprite[3].collidesWith(bottlesprite2[2], true)) {

            ballSprite[3].setVisible(false);
            bottlesprite2[2].setVisible(false);
            addExplosion(bottlesprite2[2].getX(), bottlesprite2[2].getY());
            myScore += 5;
            collide2++;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }

        }

        if (ballSprite[3].collidesWith(bottlesprite2[3], true)) {
            ballSprite[3].setVisible(false);
            bottlesprite2[3].setVisible(false);
            addExplosion1(bottlesprite2[3].getX(), bottlesprite2[3].getY());
            myScore += 5;
          
            collide2++;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }

        }

        if (ballSprite[3].collidesWith(bottlesprite2[4], true)) {
            ballSprite[3].setVisible(false);
            bottlesprite2[4].setVisible(false);
            addExplosion(bottlesprite2[4].getX(), bottlesprite2[4].getY());
            myScore += 5;
           
            collide2++;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }

            }
        }
        // Fourth-row hits keep no counter because no fifth row follows. The first three rows give
        // 15 × 5 = 75 points, so these five hits take the score from 75 to 100 and set off the win
        // check below.
        if (ballSprite[3].collidesWith(bottlesprite3[0], true)) {

            ballSprite[3].setVisible(false);
            bottlesprite3[0].setVisible(false);
            addExplosion1(bottlesprite3[0].getX(), bottlesprite3[0].getY());
            myScore += 5;
           
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }

        }

        if (ballSprite[3].collidesWith(bottlesprite3[1], true)) {
            ballSprite[3].setVisible(false);
            bottlesprite3[1].setVisible(false);
            addExplosion(bottlesprite3[1].getX(), bottlesprite3[1].getY());

            myScore += 5;
           
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }

        }
        if (ballSprite[3].collidesWith(bottlesprite3[2], true)) {

            ballSprite[3].setVisible(false);
            bottlesprite3[2].setVisible(false);
            addExplosion1(bottlesprite3[2].getX(), bottlesprite1[2].getY());
            myScore += 5;

            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }

        }

        if (ballSprite[3].collidesWith(bottlesprite3[3], true)) {
            ballSprite[3].setVisible(false);
            bottlesprite3[3].setVisible(false);
            addExplosion(bottlesprite3[3].getX(), bottlesprite3[3].getY());        
            myScore += 5;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }

        if (ballSprite[3].collidesWith(bottlesprite3[4], true)) {
            ballSprite[3].setVisible(false);
            bottlesprite3[4].setVisible(false);
            addExplosion1(bottlesprite3[4].getX(), bottlesprite3[4].getY());

            myScore += 5;
            if (midlet.sound1 && celebratePlayer != null) {
                try {

                    celebratePlayer.deallocate();

                    celebratePlayer.stop();

                    celebratePlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
        // When the fifth bottle of the first row breaks, a one-shot CountDown shows the next row
        // 700 ms later on the countdown timer. Clearing collide makes this fire once, and the flag
        // tells CountDown which row to reveal.
        if (collide == 5) {

                       timer.schedule(new CountDown(), 700);
            collide = 0;

            hidebtl1 = true;

        }
        if (collide1 == 5) {
            timer.schedule(new CountDown(), 700);
            collide1 = 0;

            hidebtl2 = true;

        }
        // Clearing the third row brings up the fourth, which ends the chain.
        if (collide2 == 5) {
            timer.schedule(new CountDown(), 700);
            collide2 = 0;

            hidebtl3 = true;

        }

        // Twenty bottles at 5 points each make exactly 100, so the level is won only when every
        // row is cleared.
        if(myScore>=100){
            win=true;
            stop();
        }

    }

    /**
     * Clears the score and myGameOver and requests a repaint. It leaves the rows, counters, timer
     * and loop alone; showNotify rebuilds those.
     */
    void reset() {
        myScore = 0;
        myGameOver = false;
        repaint();
    }

    /**
     * Paints back to front into the off-screen buffer: background, texts, the four rows, the ball,
     * the explosions, the launcher frames, then any end screen. Hidden sprites paint nothing, so
     * calling paint on every slot is enough to follow visibility changes.
     */
    private void draw(Graphics g) {

        g.drawImage(background, 0, 0, Graphics.LEFT | Graphics.TOP);
        g.setColor(WHITE);
        // The score is right-aligned at x 235, so its leading spaces do not move it.
        g.drawString("      " + myScore, 235, 2, Graphics.RIGHT | Graphics.TOP);
        g.setColor(WHITE);
        // The time is left-aligned at x 0, so the leading spaces push it right. It reads 0 until
        // the first countdown tick, one second after the loop starts.
        g.drawString("              " + timeLeft, 0, 2,Graphics.LEFT |Graphics.TOP);
        for (int i = 0; i < 5; i++) {
            bottlesprite[i].paint(g);
        }
        for (int i = 0; i < 5; i++) {
            bottlesprite1[i].paint(g);
        }
        for (int i = 0; i < 5; i++) {
            bottlesprite2[i].paint(g);
        }
        for (int i = 0; i < 5; i++) {
            bottlesprite3[i].paint(g);
        }

        ballSprite[3].paint(g);

        for (int i = 0; i < 3; i++) {
            explosionSprite[i].paint(g);
        }
        for (int i = 0; i < 3; i++) {
            explosionSprite1[i].paint(g);
        }  
        // Launcher frames are drawn after the ball and explosions, so they cover them where they
        // overlap; anchor keeps at most one frame visible.
        for (int i = 0; i < 39; i++) {
            imgSprite[i].paint(g);
        }
        // The bold monospace font set in this block and in the win block stays on the reused
        // Graphics, so from the next frame on the score and time are drawn in it as well.
        if (gameOver) {
            g.setColor(0xFFE1E1);
            g.drawImage(gameoverscreen, 10, 50, Graphics.LEFT | Graphics.TOP);
            g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));

        }
        if (win) {
            g.drawImage(levelscreen, 10, 50, Graphics.LEFT | Graphics.TOP);
            g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
            g.setColor(0xE10000);
            // The string is centred on x 0, so the long run of leading spaces is what moves the
            // visible words onto the screen.
            g.drawString("                                                             Press On Screen to continue..", 0, 300,Graphics.HCENTER | Graphics.TOP);

        }

        // Nothing drawn above reaches the display until this call copies the buffer.
        flushGraphics();
    }

    /**
     * Accepts a release inside the shooting area, x 40 to 199 and y up to 360. The aim comes from
     * the press point stored by pointerPressed, not from this release point, so a drag changes
     * only whether the shot is allowed.
     */
    protected void pointerReleased(int x, int y) {
        
        curx = x;
        cury = y;

        if (y <= 360 && (x >= 40 && x < 200)) {
            // shot is 0 before any press and right after a press that dismissed the win or
            // game-over screen, so the release of that press fires nothing.
            if(shot>=1){
            // The gunshot plays on every accepted release, even while a ball is still flying and
            // no new ball is fired.
            if (midlet.getSound1() && gunshotplayer != null) {

                try {

                    gunshotplayer.deallocate();

                    gunshotplayer.stop();


                    gunshotplayer.start();



                } catch (MediaException e) {
                    e.printStackTrace();
                }

            }

            // xx and yy are both 0 between flights, so a release during a flight launches nothing
            // new. If the press was at y 300 or more, delupdate leaves delx and dely at their
            // previous values.
            if (xx == 0 && yy == 0) {
                delupdate(lastpx, lastpy);
                ballSprite[3].setVisible(true);
                inFlight = true;
            }
            }
        }



    }
    int count = 6;
    int count1 = 0;
    int curpx;
    int curpy;
    /**
     * Where the latest press landed. pointerReleased aims at this point, and update ends a flight
     * once the ball rises above lastpy.
     */
    int lastpx, lastpy;
    int relx, rely;
    /**
     * Counts presses since the last end screen; pointerReleased fires only while this is at least
     * 1.
     */
    int shot=0;

    /**
     * Every press first updates the launcher frame and counts in shot, even on an end screen.
     * After a win the press passes control to startLevelInfo2; after a game over it stops the
     * level and calls startGame1.
     */
    public void pointerPressed(int x, int y) {

        lastpx = x;
        lastpy = y;

        anchor(lastpx, lastpy);
        shot++;
        System.out.println("pressX" + lastpx + "pressY" + lastpy);

        if (win) {
            shot=0;
            midlet.startLevelInfo2();
        }
        if (gameOver)
            {
            shot=0;
            // stop cancels the timer, ends the loop and lets the midlet drop this level, so the
            // next game starts even when the tap comes before the countdown's last tick.
            stop();

            midlet.startGame1();
        }

    }

    // Shows the launcher frame matching the pressed x position and hides all others
    public void anchor(int x, int y) {
            // Only presses with y up to 300 change the launcher frame. Each 4-pixel band of x from
            // 40 to 188 picks frame (x - 36) / 4; for example, x 100 picks frame 16 and x 187
            // picks frame 37. x from 188 to 199 picks frame 38, while x outside 40..199 leaves the
            // frames as they are. The chosen frame is shown and the other 38
            // are hidden.
            if(y<=300){

            if ((x >= 0 && x <= 80) && (y >= 365 && y < 400)) {

                imgSprite[20].setVisible(true);
                int btlX = imgSprite[20].getX();
                int btlY = imgSprite[20].getY();
                int k = 0;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        imgSprite[j].setVisible(false);
                    }

                }
            } else if (x >= 40 && x < 44) {
                imgSprite[1].setVisible(true);
                // showNotify places every frame at (120, 340) and nothing in this class moves
                // them, so btlX and btlY always end up as 120 and 340.
                btlX = imgSprite[1].getX();
                btlY = imgSprite[1].getY();
                int k = 1;
                // The loop hides every frame except index k. That frame was made visible just
                // above, so exactly one launcher frame stays on screen.
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        imgSprite[j].setVisible(false);
                    }

                }
               

            } else if (x >= 44 && x < 48) {
                imgSprite[2].setVisible(true);
                btlX = imgSprite[2].getX();
                btlY = imgSprite[2].getY();
                int k = 2;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        imgSprite[j].setVisible(false);
                    }

                }
            } else if (x >= 48 && x < 52) {
                imgSprite[3].setVisible(true);
                btlX = imgSprite[3].getX();
                btlY = imgSprite[3].getY();
                int k = 3;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        imgSprite[j].setVisible(false);
                    }

                }
            } else if (x >= 52 && x < 56) {
                imgSprite[4].setVisible(true);
                 btlX = imgSprite[4].getX();
                 btlY = imgSprite[4].getY();
                int k = 4;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        imgSprite[j].setVisible(false);
                    }

                }
            } else if (x >= 56 && x < 60) {
                imgSprite[5].setVisible(true);
                 btlX = imgSprite[5].getX();
                 btlY = imgSprite[5].getY();
                int k = 5;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }

                }
            } else if (x >= 60 && x < 64) {
                imgSprite[6].setVisible(true);
                 btlX = imgSprite[6].getX();
                 btlY = imgSprite[6].getY();
                int k = 6;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        imgSprite[j].setVisible(false);
                    }

                }
            } else if (x >= 64 && x < 68) {
                imgSprite[7].setVisible(true);
                btlX = imgSprite[7].getX();
                 btlY = imgSprite[7].getY();
                int k = 7;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {    
                        imgSprite[j].setVisible(false);
                    }

                }
            } else if (x >= 68 && x < 72) {
                imgSprite[8].setVisible(true);
                btlX = imgSprite[8].getX();
                 btlY = imgSprite[8].getY();
                int k = 8;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        imgSprite[j].setVisible(false);
                    }

                }
            } else if (x >= 72 && x < 76) {
                imgSprite[9].setVisible(true);
                 btlX = imgSprite[9].getX();
                 btlY = imgSprite[9].getY();
                int k = 9;
                for (int j = 0; j <= 38; j++) {
                    
                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }
                    
                }
            } else if (x >= 76 && x < 80) {
                imgSprite[10].setVisible(true);
                btlX = imgSprite[10].getX();
                 btlY = imgSprite[10].getY();
                int k = 10;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if (x >= 80 && x< 84) {
                imgSprite[11].setVisible(true);
                 btlX = imgSprite[11].getX();
                 btlY = imgSprite[11].getY();
                int k = 11;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }

                }
            } else if (x >= 84 && x < 88) {
                imgSprite[12].setVisible(true);
                btlX = imgSprite[12].getX();
                 btlY = imgSprite[12].getY();
                int k = 12;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        imgSprite[j].setVisible(false);
                    }

                }
            } else if (x >= 88 && x < 92) {
                
                imgSprite[13].setVisible(true);
                btlX = imgSprite[13].getX();
                 btlY = imgSprite[13].getY();
                int k = 13;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }

                }
            } else if (x >= 92 && x < 96) {
                imgSprite[14].setVisible(true);
                btlX = imgSprite[14].getX();
                 btlY = imgSprite[14].getY();
                int k = 14;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }

                }
            }
            else if (x >= 96 && x < 100) {
                imgSprite[15].setVisible(true);
                 btlX = imgSprite[15].getX();
                 btlY = imgSprite[15].getY();
                int k = 15;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if (x >= 100 && x < 104) {
                imgSprite[16].setVisible(true);
                 btlX = imgSprite[16].getX();
                 btlY = imgSprite[16].getY();
                int k = 16;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if (x >= 104 && x < 108) {
                imgSprite[17].setVisible(true);
                 btlX = imgSprite[17].getX();
                 btlY = imgSprite[17].getY();
                int k = 17;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if (x >= 108 && x < 112) {
                imgSprite[18].setVisible(true);
                 btlX = imgSprite[18].getX();
                 btlY = imgSprite[18].getY();
                int k = 18;
                for (int j = 0; j <= 38; j++) {
                    
                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }
                    
                }
            }else if (x >= 112 && x < 116) {
                imgSprite[19].setVisible(true);
                btlX = imgSprite[19].getX();
                 btlY = imgSprite[19].getY();
                int k = 19;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }

                }
            }
            else if (x >= 116 && x < 120) {
                imgSprite[20].setVisible(true);
                btlX = imgSprite[20].getX();
                 btlY = imgSprite[20].getY();
                int k = 20;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if (x >= 120 && x < 124) {
                imgSprite[21].setVisible(true);
                 btlX = imgSprite[21].getX();
                 btlY = imgSprite[21].getY();
                int k = 21;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if (x >= 124 && x < 128) {
                imgSprite[22].setVisible(true);
                 btlX = imgSprite[22].getX();
                 btlY = imgSprite[22].getY();
                int k = 22;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if (x >= 128 && x < 132) {
                imgSprite[23].setVisible(true);
                 btlX = imgSprite[23].getX();
                 btlY = imgSprite[23].getY();
                int k = 23;
                for (int j = 0; j <= 38; j++) {
                    
                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }
                    
                }
            }
            else if (x >= 132 && x < 136) {
                imgSprite[24].setVisible(true);
                btlX = imgSprite[24].getX();
                 btlY = imgSprite[24].getY();
                int k = 24;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if (x >= 136 && x < 140) {
                imgSprite[25].setVisible(true);
                 btlX = imgSprite[25].getX();
                 btlY = imgSprite[25].getY();
                int k = 25;
                for (int j = 0; j <= 38; j++) {
                    
                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }
                    
                }
            }else if (x >= 140 && x < 144) {
                imgSprite[26].setVisible(true);
                 btlX = imgSprite[26].getX();
                 btlY = imgSprite[26].getY();
                int k = 26;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if (x >= 144 && x < 148) {
                imgSprite[27].setVisible(true);
                btlX = imgSprite[27].getX();
                 btlY = imgSprite[27].getY();
                int k = 27;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if (x >= 148 && x < 152) {
                imgSprite[28].setVisible(true);
                btlX = imgSprite[28].getX();
                 btlY = imgSprite[28].getY();
                int k = 28;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if (x >= 152 && x < 156) {
                imgSprite[29].setVisible(true);
                btlX = imgSprite[29].getX();
                 btlY = imgSprite[29].getY();
                int k = 29;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if (x >= 156 && x < 160) {
                imgSprite[30].setVisible(true);
                btlX = imgSprite[30].getX();
                 btlY = imgSprite[30].getY();
                int k = 30;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if (x >= 160 && x < 164) {
                imgSprite[31].setVisible(true);
                 btlX = imgSprite[31].getX();
                 btlY = imgSprite[31].getY();
                int k = 31;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if(x >=164 && x <168){
                imgSprite[32].setVisible(true);
                 btlX = imgSprite[32].getX();
                 btlY = imgSprite[32].getY();
                int k=32;

                for (int j = 0;j <=38;j++){

                    if (k==j){

                    }else{
                        imgSprite[j].setVisible(false);
                    }
                }


            } else if (x >= 168 && x < 172) {
                imgSprite[33].setVisible(true);
                 btlX = imgSprite[33].getX();
                 btlY = imgSprite[33].getY();
                int k = 33;
                for (int j = 0; j <= 38; j++) {

                    if (k == j) {
                    } else {
                        
                        imgSprite[j].setVisible(false);
                    }

                }
            }else if(x >=172 && x <176){
                imgSprite[34].setVisible(true);
                 btlX = imgSprite[34].getX();
                 btlY = imgSprite[34].getY();
                int k=34;

                for (int j = 0;j <=38;j++){

                    if (k==j){

                    }else{
                        imgSprite[j].setVisible(false);
                    }
                }


            }else if(x >=176 && x <180){
                imgSprite[35].setVisible(true);
                 btlX = imgSprite[35].getX();
                 btlY = imgSprite[35].getY();
                int k=35;

                for (int j = 0;j <=38;j++){

                    if (k==j){

                    }else{
                        imgSprite[j].setVisible(false);
                    }
                }


            }else if(x >=180 && x <184){
                imgSprite[36].setVisible(true);
                 btlX = imgSprite[36].getX();
                 btlY = imgSprite[36].getY();
                int k=36;

                for (int j = 0;j <=38;j++){

                    if (k==j){

                    }else{
                        imgSprite[j].setVisible(false);
                    }
                }


            }else if(x >=184 && x <188){
                imgSprite[37].setVisible(true);
                 btlX = imgSprite[37].getX();
                 btlY = imgSprite[37].getY();
                int k=37;

                for (int j = 0;j <=38;j++){

                    if (k==j){

                    }else{
                        imgSprite[j].setVisible(false);
                    }
                }


            } else if(x>=188&&x<200){

                // This wider 12-pixel band shows the last frame and, unlike the other bands,
                // leaves btlX and btlY unchanged.
                imgSprite[38].setVisible(true);
                 int k=38;

                for (int j = 0;j <=38;j++){

                    if (k==j){

                    }else{
                        imgSprite[j].setVisible(false);
                    }
                }


            }


        }
        
    }

    /**
     * Divides the distance from (lastx, lasty) to the press by 5, 6 or 8 for presses at y 200 to
     * 299, 100 to 199 or below 100, so the divisor sets roughly how many frames the flight takes.
     * For example, a press at (160, 50) gives delx = -30 / 8 = -3 and dely = 350 / 8 = 43. Integer
     * division truncates toward zero, so eight steps move the ball 24 pixels right instead of 30.
     * Presses outside x 40 to 199, or at y 300 and below, leave both steps as they were.
     */
    public void delupdate(int x, int y) {

        if (x >= 40 && x < 200) {

            if (y < 300 && y >= 200) {
                delx = (lastx - x) / 5;
                dely = (lasty - y) / 5;
            }
            if (y < 200 && y >= 100) {

                delx = (lastx - x) / 6;
                dely = (lasty - y) / 6;
            }
            if (y < 100) {
                delx = (lastx - x) / 8;
                dely = (lasty - y) / 8;
            }
        }
    }

    /**
     * Restarts the first idle slot of the three, a slot being idle while hidden. When all three
     * are still playing, this break shows no explosion. update advances the slot and hides it when
     * done.
     */
    private void addExplosion(int x, int y) {

        for (int i = 0; i < 3; i++) {
            if (explosionSprite[i].isVisible() == false) {
                explosionSprite[i].setFrame(0);
                explosionSprite[i].setPosition(x, y);
                explosionSprite[i].setVisible(true);
                break;
            }
        }
    }

    /**
     * Same pool logic for the bottlebreak2.png explosions, which update uses for b4.png bottles.
     */
    private void addExplosion1(int x, int y) {
        for (int i = 0; i < 3; i++) {
            if (explosionSprite1[i].isVisible() == false) {
                explosionSprite1[i].setFrame(0);
                explosionSprite1[i].setPosition(x, y);
                explosionSprite1[i].setVisible(true);
                break;
            }
        }
    }
        /**
         * Runs each time the canvas becomes visible. It rebuilds every image and sprite, puts the
         * bottles and the score and row counters back in their start state, recreates the audio
         * players, and restarts the loop and countdown.
         */
        protected void showNotify() {
            // Every showing starts the level over from zero points with only the first row up.
            myScore = collide = collide1 = collide2 = 0;
            hidebtl1 = hidebtl2 = hidebtl3 = false;
            try {
                // An IOException from any image ends this block and is only printed; the
                // assignments after the failing one are skipped.
                background = Image.createImage("/level_1.jpg");
                gameoverscreen = Image.createImage("/game_over.png");
                levelscreen = Image.createImage("/level-co..png");

                // Only slot 3 of ballSprite is created and used; it is the ball.
                ballSprite[3] = new Sprite(Image.createImage("/bullet-ball.png"));
                ballYSpeed[3] = -8;
                ballSprite[3].setVisible(false);

                // All four rows use the same five spots, 30 pixels apart from x 50 at y 140, with
                // b2 and b4 images alternating. The rows start on opposite images, and only the
                // first row starts visible.
                bottlesprite[0] = new Sprite(Image.createImage("/b2.png"));
                bottlesprite[0].setPosition(50,140);
                bottlesprite[1] = new Sprite(Image.createImage("/b4.png"));
                bottlesprite[1].setPosition(80,140);
                bottlesprite[2] = new Sprite(Image.createImage("/b2.png"));
                bottlesprite[2].setPosition(110,140);
                bottlesprite[3] = new Sprite(Image.createImage("/b4.png"));
                bottlesprite[3].setPosition(140,140);
                bottlesprite[4] = new Sprite(Image.createImage("/b2.png"));
                bottlesprite[4].setPosition(170,140);

                bottlesprite1[0] = new Sprite(Image.createImage("/b4.png"));
                bottlesprite1[0].setPosition(50,140);bottlesprite1[0].setVisible(false);
                bottlesprite1[1] = new Sprite(Image.createImage("/b2.png"));
                bottlesprite1[1].setPosition(80,140);bottlesprite1[1].setVisible(false);
                bottlesprite1[2] = new Sprite(Image.createImage("/b4.png"));
                bottlesprite1[2].setPosition(110,140);bottlesprite1[2].setVisible(false);
                bottlesprite1[3] = new Sprite(Image.createImage("/b2.png"));
                bottlesprite1[3].setPosition(140,140);bottlesprite1[3].setVisible(false);
                bottlesprite1[4] = new Sprite(Image.createImage("/b4.png"));
                bottlesprite1[4].setPosition(170,140);bottlesprite1[4].setVisible(false);

                bottlesprite2[0] = new Sprite(Image.createImage("/b2.png"));
                bottlesprite2[0].setPosition(50,140);bottlesprite2[0].setVisible(false);
                bottlesprite2[1] = new Sprite(Image.createImage("/b4.png"));
                bottlesprite2[1].setPosition(80,140);bottlesprite2[1].setVisible(false);
                bottlesprite2[2] = new Sprite(Image.createImage("/b2.png"));
                bottlesprite2[2].setPosition(110,140);bottlesprite2[2].setVisible(false);
                bottlesprite2[3] = new Sprite(Image.createImage("/b4.png"));
                bottlesprite2[3].setPosition(140,140);bottlesprite2[3].setVisible(false);
                bottlesprite2[4] = new Sprite(Image.createImage("/b2.png"));
                bottlesprite2[4].setPosition(170,140);bottlesprite2[4].setVisible(false);
                bottlesprite3[0] = new Sprite(Image.createImage("/b4.png"));
                bottlesprite3[0].setPosition(50,140);bottlesprite3[0].setVisible(false);
                bottlesprite3[1] = new Sprite(Image.createImage("/b2.png"));
                bottlesprite3[1].setPosition(80,140);bottlesprite3[1].setVisible(false);
                bottlesprite3[2] = new Sprite(Image.createImage("/b4.png"));
                bottlesprite3[2].setPosition(110,140);bottlesprite3[2].setVisible(false);
                bottlesprite3[3] = new Sprite(Image.createImage("/b2.png"));
                bottlesprite3[3].setPosition(140,140);bottlesprite3[3].setVisible(false);
                bottlesprite3[4] = new Sprite(Image.createImage("/b4.png"));
                bottlesprite3[4].setPosition(170,140);bottlesprite3[4].setVisible(false);

                for (int i = 0; i < 3; i++) {
                    // Each sheet is cut into 64 by 85 frames. Sprite rejects the image with
                    // IllegalArgumentException unless its width and height are multiples of those
                    // sizes.
                    explosionSprite[i] = new Sprite(Image.createImage("/bottlebreak1.png"), 64, 85);
                    explosionSprite[i].setVisible(false);
                }
                for (int i = 0; i < 3; i++) {
                    explosionSprite1[i] = new Sprite(Image.createImage("/bottlebreak2.png"), 64, 85);
                    explosionSprite1[i].setVisible(false);
                }
                // All 39 launcher frames sit at (120, 340); anchor only changes which one is
                // visible.
                imgSprite[0] = new Sprite(Image.createImage("/launcher_1.png"));
                imgSprite[0].setPosition(120,340);imgSprite[0].setVisible(false);
                imgSprite[1] = new Sprite(Image.createImage("/launcher_2.png"));
                imgSprite[1].setPosition(120,340);imgSprite[1].setVisible(false);
                imgSprite[2] = new Sprite(Image.createImage("/launcher_3.png"));
                imgSprite[2].setPosition(120,340);imgSprite[2].setVisible(false);
                imgSprite[3] = new Sprite(Image.createImage("/launcher_4.png"));
                imgSprite[3].setPosition(120,340);imgSprite[3].setVisible(false);
                imgSprite[4] = new Sprite(Image.createImage("/launcher_5.png"));
                imgSprite[4].setPosition(120,340);imgSprite[4].setVisible(false);
                imgSprite[5] = new Sprite(Image.createImage("/launcher_6.png"));
                imgSprite[5].setPosition(120,340);imgSprite[5].setVisible(false);
                imgSprite[6] = new Sprite(Image.createImage("/launcher_7.png"));
                imgSprite[6].setPosition(120,340);imgSprite[6].setVisible(false);
                imgSprite[7] = new Sprite(Image.createImage("/launcher_8.png"));
                imgSprite[7].setPosition(120,340);imgSprite[7].setVisible(false);
                imgSprite[8] = new Sprite(Image.createImage("/launcher_9.png"));
                imgSprite[8].setPosition(120,340);imgSprite[8].setVisible(false);
                imgSprite[9] = new Sprite(Image.createImage("/launcher_10.png"));
                // Frame 9 is the only frame left visible, so it is the launcher shown before the
                // first press.
                imgSprite[9].setPosition(120,340);
                imgSprite[10] = new Sprite(Image.createImage("/launcher_11.png"));
                imgSprite[10].setPosition(120,340);imgSprite[10].setVisible(false);
                imgSprite[11] = new Sprite(Image.createImage("/launcher_12.png"));
                imgSprite[11].setPosition(120,340);imgSprite[11].setVisible(false);
                imgSprite[12] = new Sprite(Image.createImage("/launcher_13.png"));
                imgSprite[12].setPosition(120,340);imgSprite[12].setVisible(false);
                imgSprite[13] = new Sprite(Image.createImage("/launcher_14.png"));
                imgSprite[13].setPosition(120,340);imgSprite[13].setVisible(false);
                imgSprite[14] = new Sprite(Image.createImage("/launcher_15.png"));
                imgSprite[14].setPosition(120,340);imgSprite[14].setVisible(false);
                imgSprite[15] = new Sprite(Image.createImage("/launcher_16.png"));
                imgSprite[15].setPosition(120,340);imgSprite[15].setVisible(false);
                imgSprite[16] = new Sprite(Image.createImage("/launcher_17.png"));
                imgSprite[16].setPosition(120,340);imgSprite[16].setVisible(false);
                imgSprite[17] = new Sprite(Image.createImage("/launcher_18.png"));
                imgSprite[17].setPosition(120,340);imgSprite[17].setVisible(false);
                imgSprite[18] = new Sprite(Image.createImage("/launcher_19.png"));
                imgSprite[18].setPosition(120,340);imgSprite[18].setVisible(false);
                imgSprite[19] = new Sprite(Image.createImage("/launcher_20.png"));
                imgSprite[19].setPosition(120,340);imgSprite[19].setVisible(false);
                imgSprite[20] = new Sprite(Image.createImage("/launcher_21.png"));
                imgSprite[20].setPosition(120,340);imgSprite[20].setVisible(false);
                imgSprite[21] = new Sprite(Image.createImage("/launcher_22.png"));
                imgSprite[21].setPosition(120,340);imgSprite[21].setVisible(false);
                imgSprite[22] = new Sprite(Image.createImage("/launcher_23.png"));
                imgSprite[22].setPosition(120,340);imgSprite[22].setVisible(false);
                imgSprite[23] = new Sprite(Image.createImage("/launcher_24.png"));
                imgSprite[23].setPosition(120,340);imgSprite[23].setVisible(false);
                imgSprite[24] = new Sprite(Image.createImage("/launcher_25.png"));
                imgSprite[24].setPosition(120,340);imgSprite[24].setVisible(false);
                imgSprite[25] = new Sprite(Image.createImage("/launcher_26.png"));
                imgSprite[25].setPosition(120,340);imgSprite[25].setVisible(false);
                imgSprite[26] = new Sprite(Image.createImage("/launcher_27.png"));
                imgSprite[26].setPosition(120,340);imgSprite[26].setVisible(false);
                imgSprite[27] = new Sprite(Image.createImage("/launcher_28.png"));
                imgSprite[27].setPosition(120,340);imgSprite[27].setVisible(false);
                imgSprite[28] = new Sprite(Image.createImage("/launcher_29.png"));
                imgSprite[28].setPosition(120,340);imgSprite[28].setVisible(false);
                imgSprite[29] = new Sprite(Image.createImage("/launcher_30.png"));
                imgSprite[29].setPosition(120,340);imgSprite[29].setVisible(false);
                imgSprite[30] = new Sprite(Image.createImage("/launcher_31.png"));
                imgSprite[30].setPosition(120,340);imgSprite[30].setVisible(false);
                imgSprite[31] = new Sprite(Image.createImage("/launcher_32.png"));
                imgSprite[31].setPosition(120,340);imgSprite[31].setVisible(false);
                imgSprite[32] = new Sprite(Image.createImage("/launcher_33.png"));
                imgSprite[32].setPosition(120,340);imgSprite[32].setVisible(false);
                imgSprite[33] = new Sprite(Image.createImage("/launcher_34.png"));
                imgSprite[33].setPosition(120,340);imgSprite[33].setVisible(false);
                imgSprite[34] = new Sprite(Image.createImage("/launcher_35.png"));
                imgSprite[34].setPosition(120,340);imgSprite[34].setVisible(false);
                imgSprite[35] = new Sprite(Image.createImage("/launcher_36.png"));
                imgSprite[35].setPosition(120,340);imgSprite[35].setVisible(false);
                imgSprite[36] = new Sprite(Image.createImage("/launcher_37.png"));
                imgSprite[36].setPosition(120,340);imgSprite[36].setVisible(false);
                imgSprite[37] = new Sprite(Image.createImage("/launcher_38.png"));
                imgSprite[37].setPosition(120,340);imgSprite[37].setVisible(false);
                imgSprite[38] = new Sprite(Image.createImage("/launcher_39.png"));
                imgSprite[38].setPosition(120,340);imgSprite[38].setVisible(false);

            } catch (IOException ioe) {
                System.err.println("Failed loading images!");
            }

            try {
                // Audio failures are ignored, so the level still runs without a sound it cannot
                // load. The null checks before each use skip a player that was never created.
                InputStream iss = getClass().getResourceAsStream("/bottle break sound.mp3");
                celebratePlayer = Manager.createPlayer(iss, "audio/mpeg");
                celebratePlayer.prefetch();

            } catch (IOException ioe) {
        
            } catch (MediaException me) {
        
            }
            try {
                InputStream bg = getClass().getResourceAsStream("/BG sound.mp3");
                musicPlayer = Manager.createPlayer(bg, "audio/mpeg");
                musicPlayer.prefetch();
        
            } catch (IOException ioe) {
        
            } catch (MediaException me) {
        
            }
            try {
                InputStream gg = getClass().getResourceAsStream("/gunshot_1.mp3");
                gunshotplayer = Manager.createPlayer(gg, "audio/mpeg");
                gunshotplayer.prefetch();
        
            } catch (IOException ioe) {
        
            } catch (MediaException me) {
        
            }

            // Music starts only when the midlet's sound setting is on at the moment the canvas is
            // shown.
            if (midlet.getSound1() && musicPlayer != null) {

                try {
        
                    // A loop count of -1 repeats the music without end. It must be set before
                    // start, because a started player rejects setLoopCount.
                    musicPlayer.setLoopCount(-1);
                    musicPlayer.start();
        
                } catch (MediaException ioe) {
        
                }

            }
        
            // sleeping is cleared before the thread starts, so the loop condition already holds
            // when run begins. Together with startTimer, this restarts the frame loop and a fresh
            // 60-second countdown on every showing.
            sleeping = false;
            t = new Thread(this);
            t.start();
            startTimer(true);


        }
        /**
         * Cancelling here means showNotify must build a new Timer before the countdown can run
         * again. The players are closed, since showNotify builds new ones. The background and
         * sprites are released only when the game is over.
         */
        protected void hideNotify() {
            timer.cancel ();
            sleeping = true;
            if (gunshotplayer != null) gunshotplayer.close();
            if (musicPlayer != null) musicPlayer.close();
            if (celebratePlayer != null) celebratePlayer.close();
            // While the game is not over, the sprites are kept here; showNotify replaces all of
            // them on the next showing either way.
            if ((background != null) && gameOver) {
                background = null;
    
            for (int i = 0; i < 5; i++) {
                bottlesprite[i] = null;
                bottlesprite1[i] = null;
                bottlesprite2[i] = null;
                bottlesprite3[i] = null;
    
    
            }
    for (int i = 0; i < 39; i++) {
        imgSprite[i] = null;
    }
        }
        }
    private Main midlet;
    Graphics g;
    int imgX, imgY;
    private Sprite[] bottlegroundblast = new Sprite[7];
    /**
     * The four bottle rows, bottlesprite first and bottlesprite3 last. CountDown reveals them in
     * that order, and update only counts hits on the first three.
     */
    private Sprite[] bottlesprite = new Sprite[5];
    private Sprite[] bottlesprite1 = new Sprite[5];
    private Sprite[] bottlesprite2 = new Sprite[5];
    private Sprite[] bottlesprite3 = new Sprite[5];
    /**
     * The 39 launcher frames that anchor chooses among.
     */
    private Sprite[] imgSprite = new Sprite[39];
    /**
     * Two pools of three explosion sprites; a slot is free while it is hidden.
     */
    private Sprite[] explosionSprite = new Sprite[3];
    private Sprite[] explosionSprite1 = new Sprite[3];
    Thread t;
    int btlX, btlY;
    /**
     * The countdown timer. startTimer replaces it on each start, and update schedules CountDown on
     * whichever Timer is current.
     */
    private Timer timer;
    private MyTimerTask mt;
    private Timer timer1;
    /**
     * Set by update at 100 points. draw then shows levelscreen, and the next press moves on
     * through the midlet.
     */
    private boolean win=false;
    private boolean botlZero = false;
    private boolean botlOne = false;
    private boolean botlTwo = false;
    private boolean botlThree = false;
    private boolean botlFour = false;
    private Display display;
    /**
     * True stops run's loop. Written by start, stop, showNotify and hideNotify, and read by the
     * loop thread.
     */
    private boolean sleeping;
    private boolean again,wait;
    private long frameDelay;
    private Image background,levelscreen,gameoverscreen,congrat;
    private Sprite[] ballSprite = new Sprite[4];
    private int[] ballYSpeed = new int[4];
    /**
     * Per-frame step of the ball set by delupdate; a positive dely moves the ball up the screen.
     */
    int delx, dely;

    /**
     * The launch point; a flying ball is drawn at (lastx - xx, lasty - yy).
     */
    int lastx = 130, lasty = 400;
    /**
     * Distance the current ball has travelled. Both are 0 between flights, which pointerReleased
     * checks before firing.
     */
    int xx = 0, yy = 0;

    /**
     * True from a shot until update ends the flight above the pressed y.
     */
    boolean inFlight = false, sto1 = false;
    int curx, cury;
    /**
     * Set by MyTimerTask when the countdown reaches 0. draw then shows gameoverscreen, and the
     * next press restarts through the midlet.
     */
    private boolean gameOver;
    private int numLives;
    private int score;
/**
 * Broken-bottle counts for the first three rows. Each returns to 0 when it reaches 5 and its next
 * row is scheduled.
 */
private int collide=0,collide1=0,collide2=0;
private Player musicPlayer;
    private Player celebratePlayer;
    private Player gunshotplayer;
    private boolean soundState;
    static final int GROUND_HEIGHT = 32;
    static int FONT_HEIGHT;
    static Font FONT;
    static int SCORE_WIDTH;
    static int TIME_WIDTH;
    public static final int BLACK = 0x000000;
    public static final int WHITE = 0xffffff;

    private boolean myGameOver;
    /**
     * Set by update when a row is cleared and cleared by CountDown once the next row is shown:
     * hidebtl1 brings up the second row, hidebtl2 the third and hidebtl3 the fourth.
     */
    private boolean hidebtl1, hidebtl2, hidebtl3,hidebtl4;
    /**
     * Five points per bottle; update declares the win at 100.
     */
    private int myScore = 0;
    private static String myInitialString = "1:00";
    boolean carmove = true;
    int lastmx = 180;
    private int j,k;

    // Counts down from 60 to zero, once per second
    private class MyTimerTask extends TimerTask {

    int val;
        private MyTimerTask() {
            val = 60;   // seconds left
        }

        /**
         * Runs on the Timer's thread once a second. While val is positive, each tick prints it,
         * decrements it and copies it into timeLeft; the tick that takes it to 0 sets gameOver.
         * Starting from 60, the first tick shows 59, the 60th tick, 60 seconds in, shows 0 and the
         * game-over screen, and the 61st tick cancels the timer and calls stop.
         */
        public void run() {
    
            if (val > 0)
            {
                System.out.println("Value : " + val--);
                timeLeft = val;
                if (val == 0) {
                    gameOver = true;
                }
    
            } else {
                System.out.println("Timer Finished");
                timer.cancel();
                stop();
                System.out.println("Game Finished");//timer & MyTimerTask both stop
            }
        }
    }

    /**
     * Seconds shown by draw, copied from MyTimerTask on each tick.
     */
    int timeLeft;

    // Brings up the next row of bottles once a row has been cleared
    private class CountDown extends TimerTask {

        int val;
        private CountDown() {
            val = 3;
    
        }
        
        /**
         * Runs once on the timer thread, 700 ms after update schedules it. It shows the row its
         * flag names and clears that flag. Because each counter reaches 5 only once per showing,
         * each row is revealed at most once.
         */
        public void run() {
            System.out.println(val--);
            if (hidebtl1) {
                showSecondRow();
                hidebtl1 = false;
            }
            if (hidebtl2) {
                showThirdRow();
                hidebtl2 = false;
            }
            if (hidebtl3) {
                showFourthRow();
                hidebtl3 = false;
            }    
        }
        
        private void showFourthRow() {
            for (int i = 0; i < 5; i++) {
                bottlesprite3[i].setVisible(true);
            }
        }

        private void showThirdRow() {
            for (int i = 0; i < 5; i++) {
                bottlesprite2[i].setVisible(true);
            }
        }

        /**
         * Making a row visible is all it takes for draw to paint it and for update's collision
         * checks to accept hits on it.
         */
        private void showSecondRow() {
            for (int i = 0; i < 5; i++) {
                bottlesprite1[i].setVisible(true);
            }
        }


    }
}
