/*
 * Runs one timed level of a touch-screen game in which a ball fired from a fixed launch point must
 * hit bottles that appear one at a time at random horizontal positions. showNotify loads images,
 * sprites and sound players, then starts a loop thread that calls hide, update and draw each
 * frame, and a timer task that counts down once a second. pointerPressed stores the press point
 * and re-aims the launcher through anchor; pointerReleased turns that point into a per-frame step
 * through delupdate and sets the ball in flight. Reaching 100 points sets win, a zero countdown
 * sets gameOver, and both lead to stop.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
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

/**
 * The canvas is also the Runnable handed to the loop thread, so run, the pointer callbacks and the
 * timer task all read and write the same instance fields.
 */
public class Bottlelevel2 extends GameCanvas implements Runnable {
	
	
	    private boolean stop = false;
	    
	    /**
	     * Seconds left in the level. MyTimerTask decrements it once a second from its initial 60,
	     * and the tick that brings it to 0 sets gameOver.
	     */
	    int val = 60;
	    long t1, t2;
	    Image img, img1, img2;
	    Image rawbottle, levelscreen, gameoverscreen;
	    /**
	     * Copy of val for the on-screen clock. It keeps its default 0 until the first timer tick,
	     * one second after the timer starts, and then reads 59.
	     */
	    int timeLeft;
	    private Main midlet;
	    /**
	     * Position of the launcher frame chosen by anchor. Images places every launcher sprite at
	     * 120, 340, so these take those values whenever anchor sets them.
	     */
	    int btlX, btlY;
	    /**
	     * One launcher image per aiming direction, all stacked at the same spot; anchor keeps
	     * exactly one of them visible so the launcher appears to turn.
	     */
	    private Sprite imgSprite[] = new Sprite[39];

	    Graphics g;
	    int imgX, imgY;
	    /**
	     * Slots 1 to 4 hold the bottles; slot 0 is never assigned, and every loop over this array
	     * runs from 1 to 4.
	     */
	    private Sprite bottlesprite[] = new Sprite[5];
	   
	    /**
	     * Three small pools of animated breaking-bottle sprites, one pool per break image, so up
	     * to three breaks of the same kind can play at once.
	     */
	    private Sprite explosionSprite[] = new Sprite[3];
	    private Sprite explosionSprite1[] = new Sprite[3];
	    private Sprite explosionSprite2[] = new Sprite[3];
	   
	    private Timer timer;
	    private MyTimerTask mt;
	    private Random rand;
	    /**
	     * botrandX is re-rolled on every update and read by hide on the next frame when a bottle
	     * is moved into view.
	     */
	    int botrandX, botrandY, botrandX1,botrandX2,botrandX3;
	    private Display display;
	    /**
	     * Loop flag for run: while false the loop keeps going, and setting it true ends the loop
	     * after the frame in progress.
	     */
	    private boolean sleeping;
	    private boolean raw;    
	    /**
	     * Pause between frames in milliseconds; 33 gives roughly 30 frames a second before the
	     * time spent in update and draw is added.
	     */
	    private long frameDelay;
	    private Image background;
	   
	    private Image car4;
	    /**
	     * Only index 3 is assigned and used; it is the ball the player fires.
	     */
	    private Sprite ballSprite[] = new Sprite[4];
	    private int ballYSpeed[] = new int[4];

	    /**
	     * Per-frame step of the ball, set by delupdate. It is subtracted from the launch point, so
	     * positive values move the ball left and up.
	     */
	    int delx, dely;
	    /**
	     * Launch point of the ball.
	     */
	    int lastx = 134;
	    int lasty = 400;
	    /**
	     * Offset the ball has travelled from the launch point. Both are zero only when no shot is
	     * moving, which pointerReleased checks before starting a new one.
	     */
	    int xx = 0;
	    int yy = 0;
	    /**
	     * Set by pointerReleased and cleared by update once the ball leaves the bounds; while
	     * true, update moves the ball one step per frame.
	     */
	    boolean inFlight = false;
	    int curx, cury;
	   
	    /**
	     * Set by the timer thread when val reaches 0. draw then shows the game-over screen and the
	     * next press restarts through the midlet.
	     */
	    private boolean gameOver;
	    /**
	     * Set by update once the score reaches 100; draw then shows the level-complete screen and
	     * the next press moves on through the midlet.
	     */
	    private boolean win = false;

	   
	  
	    private int numLives;
	    private int score;

	   
	    private Player celebratePlayer;
	    private Player backgroundPlayer;
	    private Player gunshotplayer;
	    /**
	     * Sound setting copied in the constructor; the playback checks below read the midlet's
	     * flag directly instead.
	     */
	    private boolean soundstate;

	   

	    static final int GROUND_HEIGHT = 32;
	    static final int CORNER_X = 0;
	    static final int CORNER_Y = 0;
	    static int DISP_WIDTH = 0;
	    static int DISP_HEIGHT = 0;
	   
	    static int FONT_HEIGHT =  0;
	    static Font FONT = Font.getDefaultFont();
	   
	    static int SCORE_WIDTH =0;
	   
	    static int TIME_WIDTH = 0;
	  
	    public static final int BLACK = 0;
	    public static final int WHITE = 0x00ffffff;

	    private boolean myGameOver;
	    private int myScore = 0;
	    private static String myInitialString = "1:00";
	   
	    /**
	     * Only prepares the canvas; images, sprites, players, the loop thread and the timer are
	     * all created later in showNotify.
	     */
	    protected Bottlelevel2(Display d,Main main) {
	        
	        // Passing true suppresses key events for the game keys; this level is driven by
	        // pointer events.
	        super(true);

	        display=d;
	        midlet=main;
	        setFullScreenMode(true);
	        soundstate=midlet.getSound1();
	        // Fixed frame pause used by run.
	        frameDelay = 33;
	        g = getGraphics();
	        rand = new Random(); // Random object to generate moving points
	    }
	   
	   
	    /**
	     * Only a true argument schedules anything. A new Timer is made on each call because a
	     * java.util.Timer cannot take new tasks once it has been cancelled, and stop and
	     * hideNotify cancel it.
	     */
	    private void startTimer(boolean firstTime) {
	        
	        if (firstTime) {
	            mt = new MyTimerTask(this);
	            timer = new Timer();
	            // First tick after one second, then one tick per second, so the 60-second count
	            // starts when the canvas is shown.
	            timer.schedule(mt, 1000, 1000);
	            System.out.println("Countdown Begins ");
	        }
	    }

	    /**
	     * showNotify starts the game-loop thread and the countdown timer when the canvas is shown,
	     * so they are started here only when it is already shown and its loop has stopped.
	     */
	    public void start() {
	        rand = new Random(); // Random object to generate moving points
	        gameOver = false;
	        display.setCurrent(this);
	        if (isShown() && sleeping) {
	            sleeping = false;
	            Thread t = new Thread(this);
	            t.start();
	            startTimer(true);
	        }
	    }

	    /**
	     * Reached from the loop thread in update, from the timer thread in MyTimerTask and from
	     * pointerPressed on game over. Closed players cannot be started again, so sound for a
	     * later run relies on showNotify building new ones.
	     */
	    public void stop() {
	        sleeping = true;
	        // No further countdown ticks run after this, so val and timeLeft stay where they are.
	        timer.cancel();
	        if (gunshotplayer != null) gunshotplayer.close();
	        if (backgroundPlayer != null) backgroundPlayer.close();
	        if (celebratePlayer != null) celebratePlayer.close();
	        midlet.stopGame();
	    }

	    /**
	     * One pass per frame until sleeping turns true; the Graphics here draws to the off-screen
	     * buffer that flushGraphics later shows.
	     */
	    public void run() {
	        // Important Variable
	        Graphics g = getGraphics();
	        // All the Game logic handler
	        while (!sleeping) {
	            // hide runs first and places bottles using the botrandX left by the previous
	            // update; update then moves and collides, and draw paints the result of both in
	            // the same pass.
	            hide();
	            update();
	            // Render the Update
	            draw(g);
	            // Sleep for the fixed frame delay
	            try {
	                // The pause is fixed rather than adjusted for work done, so a slow frame
	                // simply makes the whole pass longer.
	                Thread.sleep(frameDelay);
	            } catch (InterruptedException ie) {
	            }
	        }
	    }

	    // Update the state of the objects
	    private void update() {
	       
	        
	        // Each visible explosion shows frame 0 on the pass it is added, then frames 1, 2 and 3
	        // on the next passes, and is hidden on the pass after frame 3, freeing its pool slot.
	        for (int i = 0; i < 3; i++) {
	            if (explosionSprite[i].isVisible()) {
	                // Get the next frame of the explosion or make the particle invisible
	                if (explosionSprite[i].getFrame() < 3) {
	                    explosionSprite[i].nextFrame();
	                } else {
	                    explosionSprite[i].setVisible(false);
	                }
	            }
	        }
	        for (int i = 0; i < 3; i++) {
	            if (explosionSprite1[i].isVisible()) {
	                // Get the next frame of the explosion or make the particle invisible
	                if (explosionSprite1[i].getFrame() < 3) {
	                    explosionSprite1[i].nextFrame();
	                } else {
	                    explosionSprite1[i].setVisible(false);
	                }
	            }

	        }
	        for (int i = 0; i < 3; i++) {
	            if (explosionSprite2[i].isVisible()) {
	                // Get the next frame of the explosion or make the particle invisible
	                if (explosionSprite2[i].getFrame() < 3) {
	                    explosionSprite2[i].nextFrame();
	                } else {
	                    explosionSprite2[i].setVisible(false);
	                }
	            }

	        }

	        
	        // Prints the flight offset every frame to the console.
	        System.out.println(xx + " " + yy);
	        // The ball is placed before the offset grows, so the first frame of a shot draws it at
	        // the launch point 134, 400 and each later frame one step further out.
	        if (inFlight == true) {
	            
	            ballSprite[3].setPosition((lastx - xx), (lasty - yy));
	            xx = xx + delx;
	            yy = yy + dely;
	            
	            // A shot ends once the ball is more than 50 pixels past the top or left edge, or
	            // past x 240 or y 400. A release from delupdate always has dely of at least 12, so
	            // y only falls and the top test is the one that normally ends a shot.
	            if (ballSprite[3].getY() < -50
	                    || ballSprite[3].getX() < -50
	                    || ballSprite[3].getX() > 240
	                    || ballSprite[3].getY() > 400) {
	                // Parks the hidden ball below the play area and zeroes the offset, which lets
	                // pointerReleased start the next shot.
	                ballSprite[3].setPosition(110, 450);
	                ballSprite[3].setVisible(false);
	                inFlight = false;
	                xx = 0;
	                yy = 0;
	            }
	        }
	        // nextInt(100) gives 0 to 99, so the next bottle appears with x between 80 and 179.
	        botrandX = rand.nextInt(100) + 80;
	        // nextInt(1) can only return 0, so this is always 100.
	        botrandY = rand.nextInt(1) + 100;
	       
	        
	        
	        
	     //BOTTLE   
	        if (ballSprite[3].collidesWith(bottlesprite[1], true)) {

	            // Hiding both sprites ends this hit: collidesWith reports no collision when either
	            // sprite is invisible, so the same ball cannot score again on its way out and the
	            // bottle cannot be hit again until hide shows it.
	            ballSprite[3].setVisible(false);
	            bottlesprite[1].setVisible(false);

	            addExplosion(bottlesprite[1].getX(), bottlesprite[1].getY());
	            // The sound plays only when the midlet's sound flag is on and the player was built
	            // in showNotify; a MediaException just leaves this hit silent.
	            if (midlet.sound1 && celebratePlayer != null) {
	                try {
	                    celebratePlayer.deallocate();
	                    celebratePlayer.stop();
	                    celebratePlayer.start();
	                } catch (MediaException e) {
	                }
	            }
	         
	            // Bottle 1 is a penalty target and takes 5 points away, so the score can drop
	            // below zero.
	            myScore = myScore - 5;
	        }
	        
	        // Bottle 2 gives 5 points and breaks with the bottlebreak1 pool.
	        if (ballSprite[3].collidesWith(bottlesprite[2], true)) {

	            ballSprite[3].setVisible(false);
	            bottlesprite[2].setVisible(false);

	            addExplosion1(bottlesprite[2].getX(), bottlesprite[2].getY());
	            if (midlet.sound1 && celebratePlayer != null) {
	                try {
	                    celebratePlayer.deallocate();
	                    celebratePlayer.stop();
	                    celebratePlayer.start();
	                } catch (MediaException e) {
	                }
	            }
	          
	            myScore = myScore + 5;
	        }
	        
	        // Bottle 3 gives 5 points and breaks with the bottlebreak2 pool.
	        if (ballSprite[3].collidesWith(bottlesprite[3], true)) {

	            ballSprite[3].setVisible(false);
	            bottlesprite[3].setVisible(false);

	            addExplosion2(bottlesprite[3].getX(), bottlesprite[3].getY());
	            if (midlet.sound1 && celebratePlayer != null) {
	                try {
	                    celebratePlayer.deallocate();
	                    celebratePlayer.stop();
	                    celebratePlayer.start();
	                } catch (MediaException e) {
	                }
	            }
	          
	            myScore = myScore + 5;
	        }
	        
	        // Bottle 4 is worth 10 points and shares the bottlebreak2 pool with bottle 3.
	        if (ballSprite[3].collidesWith(bottlesprite[4], true)) {

	            ballSprite[3].setVisible(false);
	            bottlesprite[4].setVisible(false);

	            addExplosion2(bottlesprite[4].getX(), bottlesprite[4].getY());
	            if (midlet.sound1 && celebratePlayer != null) {
	                try {
	                    celebratePlayer.deallocate();
	                    celebratePlayer.stop();
	                    celebratePlayer.start();
	                } catch (MediaException e) {
	                }
	            }
	         
	            myScore = myScore + 10;
	        }
	        // The level is won at 100 points or more, for example ten hits on bottle 4, or twenty
	        // hits on bottles 2 and 3.
	        if(myScore>=100)
			{
				System.out.println("vij");
				win=true;
				// stop sets sleeping, so this pass still reaches draw and paints the
				// level-complete screen before the loop ends.
				stop();
			}
	    }
	   
	   
	    // Draws the state of the objects
	    private void draw(Graphics g) {
	        
	        // The full-screen background is drawn first so it covers the whole previous frame.
	        g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);

	         g.setColor(BLACK);
	         g.setFont(FONT);
	         g.setColor(255, 255, 255);
	         // Right-anchored at x 235, so the score's last digit stays at that edge and the
	         // leading spaces only extend to the left.
	         g.drawString("      "+myScore,235, 2, Graphics.TOP | Graphics.RIGHT);
	        
	         g.setColor(255, 255, 255);
	         // Left-anchored at x 0, so the fourteen leading spaces push the seconds left to the
	         // right of the left edge.
	         g.drawString("              "+timeLeft,0, 2,Graphics.TOP | Graphics.LEFT);
	         
	        
	        
	        // Sprites paint nothing while invisible, so only the bottle that hide has shown
	        // appears.
	        for (int i = 1; i <= 4; i++) {
	            bottlesprite[i].paint(g);
	        }
	        ballSprite[3].paint(g);
	       

			// Explosions are painted after the bottles and the ball so a break covers the spot
			// where the bottle was.
			for (int i = 0; i < 3; i++) {
	            explosionSprite[i].paint(g);
	        }
	        for (int i = 0; i < 3; i++) {
	            explosionSprite1[i].paint(g);
	        }
	        for (int i = 0; i < 3; i++) {
	            explosionSprite2[i].paint(g);
	        }
	        // Launcher sprites are painted last of the sprites, so the launcher stays on top of
	        // the ball when it starts from the launch point.
	        for (int i = 0; i < 39; i++) {
	            imgSprite[i].paint(g);
	        }
	        // The end screens are drawn over everything else at 10, 50.
	        if (win) {
	    		g.drawImage(levelscreen, 10, 50, Graphics.TOP | Graphics.LEFT);
	    	
	    		g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
	    		
	    		g.setColor(0xE1, 0x00, 0x00);
	    	    // Centred on x 0, so half of the string lies left of the screen edge; the long run
	    	    // of leading spaces fills that half and moves the words onto the screen.
	    	    g.drawString("                                                             Press On Screen to continue..", 0, 300,
	                    Graphics.TOP | Graphics.HCENTER);
	           
	    	}
	    	if (gameOver) {
	    		g.setColor(0xFF, 0xE1, 0xE1);
	    		g.drawImage(gameoverscreen, 10, 50, Graphics.TOP | Graphics.LEFT);
	    	
	    		g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
	    	
	    	
	    	}
	        // Copies the off-screen buffer to the display; nothing drawn above shows until this
	        // call.
	        flushGraphics();

	    }

	   
	 

	    int count = 6;
	    int count1 = 0;


	    /**
	     * lastpx and lastpy hold the point of the latest press, which pointerReleased hands to
	     * delupdate to aim the shot.
	     */
	    int curpx, curpy, lastpx, lastpy;

	    int relx, rely;

	    
	    /**
	     * A shot is aimed by the press point, not the release point; the release only has to land
	     * in the shooting area, with y up to 330 and x between 30 and 210.
	     */
	    protected void pointerReleased(int x, int y) {
			curx = x;
			cury = y;System.out.println("BOTY" + y);
			// Fire only inside the shooting area and after a press
			if (y <= 330 && x > 30 && x < 210 && shot>=1) {

				// Gunshot sound on every accepted release, only when sound is on and the player
				// exists.
				if (midlet.getSound1() && gunshotplayer != null) {
					try {

						gunshotplayer.deallocate();
						gunshotplayer.stop();
						gunshotplayer.start();

					} catch (MediaException e) {
						e.printStackTrace();
					}
				}
				
				// A release during a flight does not redirect the ball. A press with y of 300 or
				// more, or x outside 31 to 209, leaves delx and dely as they were, so the shot
				// reuses the previous step.
				if (xx == 0 && yy == 0) {
					delupdate(lastpx, lastpy);
				}
				// Set even when the ball is already moving, so the flight simply continues.
				inFlight = true;

			}

		}

	    

	    private int j;
	    /**
	     * Counts presses since the last win or game-over reset; pointerReleased needs at least
	     * one, so a release without an earlier press on this screen does not fire.
	     */
	    int shot = 0;
	    
	    /**
	     * Every press re-aims the launcher and counts as a press for firing, and on an end screen
	     * the same press also leaves the level.
	     */
	    public void pointerPressed(int x, int y) {
	        lastpx = x; 
			lastpy = y; anchor(lastpx, lastpy);
			shot++;
	        System.out.println(x + " " + y);
	        // After a win, the press hands control to the midlet's next level information screen.
	        if (win == true) {
	       
	        	shot=0;
	        	midlet.startLevelInfo3();
				
			}
	        // After time runs out, stop closes the players and cancels the timer before the midlet
	        // starts this level again.
	        if (gameOver == true) {
	  
	        	shot=0;
	        	stop();
	        	
				midlet.startGame2();
				
			}
	        
	    }
	    /**
	     * Clears the score and game-over flag and asks for a repaint; the timer, ball and bottles
	     * are left as they are.
	     */
	    void reset() {
	        myScore = 0;
	        myGameOver = false;
	        repaint();
	    }


	    /**
	     * Picks the launcher frame for a press: for x from 40 to 187 the frame index is (x minus
	     * 40) divided by 4, plus 1, so a press at x 101 gives 61 / 4 = 15, plus 1, frame 16.
	     * Presses outside these bands leave the current frame showing.
	     */
	    public void anchor(int x, int y) {
	        // Only presses at y 300 or above the launcher bands re-aim it; lower presses change
	        // nothing here.
	        if (y <= 300) {
	             if (x >= 0 && x <= 80 && y >= 365&&y<400) {
	                imgSprite[20].setVisible(true);
	                imgSprite[20].getX();
	                imgSprite[20].getY();
	                k = 0;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }

	            } else if (x >= 40 && x < 44) {
	                // Each band is 4 pixels wide; the chosen frame is shown and every other frame
	                // hidden, so exactly one launcher image is visible afterwards.
	                imgSprite[1].setVisible(true);
	                btlX = imgSprite[1].getX();
	                btlY = imgSprite[1].getY();
	                k = 1;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 44 && x < 48) 
	            {
	                imgSprite[2].setVisible(true);
	                btlX = imgSprite[2].getX();
	                btlY = imgSprite[2].getY();
	                k = 2;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          else if (x >= 48 && x < 52) {
	                imgSprite[3].setVisible(true);
	                btlX = imgSprite[3].getX();
	                btlY = imgSprite[3].getY();
	                k = 3;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          else if (x >= 52 && x < 56) {
	                imgSprite[4].setVisible(true);
	                btlX = imgSprite[4].getX();
	                btlY = imgSprite[4].getY();
	                k = 4;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 56 && x < 60) {
	                imgSprite[5].setVisible(true);
	                btlX = imgSprite[5].getX();
	                btlY = imgSprite[5].getY();
	                k = 5;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 60 && x < 64) {
	                imgSprite[6].setVisible(true);
	                btlX = imgSprite[6].getX();
	                btlY = imgSprite[6].getY();
	                k = 6;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 64 && x < 68) {
	                imgSprite[7].setVisible(true);
	                btlX = imgSprite[7].getX();
	                btlY = imgSprite[7].getY();
	                k = 7;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          else if (x >= 68 && x < 72) {
	                imgSprite[8].setVisible(true);
	                btlX = imgSprite[8].getX();
	                btlY = imgSprite[8].getY();
	                k = 8;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          else if (x >= 72 && x < 76) {
	                imgSprite[9].setVisible(true);
	                btlX = imgSprite[9].getX();
	                btlY = imgSprite[9].getY();
	                k = 9;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          else if (x >= 76 && x < 80) {
	                imgSprite[10].setVisible(true);
	                btlX = imgSprite[10].getX();
	                btlY = imgSprite[10].getY();
	                k = 10;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 80 && x < 84) {
	                imgSprite[11].setVisible(true);
	                btlX = imgSprite[11].getX();
	                btlY = imgSprite[11].getY();
	                k = 11;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 84 && x < 88) {
	                imgSprite[12].setVisible(true);
	                btlX = imgSprite[12].getX();
	                btlY = imgSprite[12].getY();
	                k = 12;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 88 && x < 92) {
	                imgSprite[13].setVisible(true);
	                btlX = imgSprite[13].getX();
	                btlY = imgSprite[13].getY();
	                k = 13;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          // Starts a new if chain, but every earlier band ends below 92, so at most one branch
	          // still runs for any x.
	          if (x >= 92 && x < 96) {
	                imgSprite[14].setVisible(true);
	                btlX = imgSprite[14].getX();
	                btlY = imgSprite[14].getY();
	                k = 14;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          else if (x >= 96 && x < 100) {
	                imgSprite[15].setVisible(true);
	                btlX = imgSprite[15].getX();
	                btlY = imgSprite[15].getY();
	                k = 15;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          else if (x >= 100 && x < 104) {
	                imgSprite[16].setVisible(true);
	                btlX = imgSprite[16].getX();
	                btlY = imgSprite[16].getY();
	                k = 16;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 104 && x < 108) {
	                imgSprite[17].setVisible(true);
	                btlX = imgSprite[17].getX();
	                btlY = imgSprite[17].getY();
	                k = 17;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 108 && x < 112) {
	                imgSprite[18].setVisible(true);
	                btlX = imgSprite[18].getX();
	                btlY = imgSprite[18].getY();
	                k = 18;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 112 && x < 116) {
	                imgSprite[19].setVisible(true);
	                btlX = imgSprite[19].getX();
	                btlY = imgSprite[19].getY();
	                k = 19;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 116 && x < 120) {
	                imgSprite[20].setVisible(true);
	                btlX = imgSprite[20].getX();
	                btlY = imgSprite[20].getY();
	                k = 20;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 120 && x < 124) {
	                imgSprite[21].setVisible(true);
	                btlX = imgSprite[21].getX();
	                btlY = imgSprite[21].getY();
	                k = 21;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 124 && x < 128) {
	                imgSprite[22].setVisible(true);
	                btlX = imgSprite[22].getX();
	                btlY = imgSprite[22].getY();
	                k = 22;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	            else if (x >= 128 && x < 132) {
	                imgSprite[23].setVisible(true);
	                btlX = imgSprite[23].getX();
	                btlY = imgSprite[23].getY();
	                k = 23;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	            // Starts a new if chain as well; the bands before it end below 132, so the outcome
	            // matches a single chain.
	            if (x >= 132 && x < 136) {
	                imgSprite[24].setVisible(true);
	                btlX = imgSprite[24].getX();
	                btlY = imgSprite[24].getY();
	                k = 24;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 136 && x < 140) {
	                imgSprite[25].setVisible(true);
	                btlX = imgSprite[25].getX();
	                btlY = imgSprite[25].getY();
	                k = 25;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 140 && x < 144) {
	                imgSprite[26].setVisible(true);
	                btlX = imgSprite[26].getX();
	                btlY = imgSprite[26].getY();
	                k = 26;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          else if (x >= 144 && x < 148) {
	                imgSprite[27].setVisible(true);
	                btlX = imgSprite[27].getX();
	                btlY = imgSprite[27].getY();
	                k = 27;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          else if (x >= 148 && x < 152) {
	                imgSprite[28].setVisible(true);
	                btlX = imgSprite[28].getX();
	                btlY = imgSprite[28].getY();
	                k = 28;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          else if (x >= 152 && x < 156) {
	                imgSprite[29].setVisible(true);
	                btlX = imgSprite[29].getX();
	                btlY = imgSprite[29].getY();
	                k = 29;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          else if (x >= 156 && x < 160) {
	                imgSprite[30].setVisible(true);
	                btlX = imgSprite[30].getX();
	                btlY = imgSprite[30].getY();
	                k = 30;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 160 && x < 164) {
	                imgSprite[31].setVisible(true);
	                btlX = imgSprite[31].getX();
	                btlY = imgSprite[31].getY();
	                k = 31;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	           else if (x >= 164 && x < 168) {
	                imgSprite[32].setVisible(true);
	                btlX = imgSprite[32].getX();
	                btlY = imgSprite[32].getY();
	                k = 32;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          else if (x >= 168 && x < 172) {
	                imgSprite[33].setVisible(true);
	                btlX = imgSprite[33].getX();
	                btlY = imgSprite[33].getY();
	                k = 33;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          else if (x >= 172 && x < 176) {
	                imgSprite[34].setVisible(true);
	                btlX = imgSprite[34].getX();
	                btlY = imgSprite[34].getY();
	                k = 34;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	          else if (x >= 176 && x < 180) {
	                imgSprite[35].setVisible(true);
	                btlX = imgSprite[35].getX();
	                btlY = imgSprite[35].getY();
	                k = 35;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	            else if (x >= 180 && x < 184) {
	                imgSprite[36].setVisible(true);
	                btlX = imgSprite[36].getX();
	                btlY = imgSprite[36].getY();
	                k = 36;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	            else if (x >= 184 && x < 188) {
	                imgSprite[37].setVisible(true);
	                btlX = imgSprite[37].getX();
	                btlY = imgSprite[37].getY();
	                k = 37;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }
	                }
	            }
	            else if (x >= 188 && x <200 ) {
	                // The last band is 12 pixels wide, from 188 to 199, and unlike the others it
	                // does not update btlX and btlY.
	                imgSprite[38].setVisible(true);
	                k = 38;
	                for (j = 0; j < 39; j++) {
	                    if (k != j) {
	                        imgSprite[j].setVisible(false);
	                    }

	                }

	            }
	            // k only names the frame to keep during the hiding loops and is cleared
	            // afterwards.
	            k = 0;
	        }

	    }


	    /**
	     * Turns the press point into the per-frame step from the launch point 134, 400. Presses
	     * farther up the screen get more, smaller steps: 5 below y 200, 6 from 100 to 199 and 8
	     * above 100. Presses outside x 31 to 209 or at y 300 and below change nothing.
	     */
	    public void delupdate(int x, int y) {
			// The same x limits as the release check, so a press outside them never sets a step.
			if (x > 30 && x < 210) {
				if (y < 300 && y >= 200) {

					// Dividing by 5, 6 or 8 sets how many steps the ball takes to reach the
					// pressed point, so nearer targets get fewer, larger steps. Integer division
					// truncates: a press at x 90 gives delx 8, so after five steps the ball is at
					// 94, not 90.
					delx = (lastx - x) / 5;

					// Vertical step for the nearest band; with y below 300 the distance 400 minus
					// y is over 100, so dely is at least 20 here.
					dely = (lasty - y) / 5;
					ballSprite[3].setVisible(true);

				}
				// Middle band: a press at 134, 130 gives delx 0 and dely 270 / 6 = 45, so the ball
				// passes that point on its sixth step.
				if (y < 200 && y >= 100) {

					delx = (lastx - x) / 6;
					dely = (lasty - y) / 6;
					ballSprite[3].setVisible(true);

				}
				// Farthest band. Java division truncates toward zero, so a press at 170, 60 gives
				// delx -36 / 8 = -4 rather than -5, and dely 340 / 8 = 42; the ball drifts right
				// by 4 per frame.
				if (y < 100) {

					delx = (lastx - x) / 8;

					dely = (lasty - y) / 8;
					ballSprite[3].setVisible(true);

				}
			}
		}
	   
	    /**
	     * Loads the 39 launcher frames into imgSprite in order and puts them all at 120, 340.
	     * Frame 20 is left visible so the launcher shows a default direction before the first
	     * press.
	     */
	    public void Images() {

	        try {

					imgSprite[0] = new Sprite(Image
	                .createImage("/launcher_1.png"));
					imgSprite[0].setPosition(120, 340);
					imgSprite[0].setVisible(false);
					imgSprite[1] = new Sprite(Image
	                .createImage("/launcher_2.png"));
					imgSprite[1].setPosition(120, 340);
					imgSprite[1].setVisible(false);

	            imgSprite[2] = new Sprite(Image
	                    .createImage("/launcher_3.png"));
	            imgSprite[2].setPosition(120, 340);
	            imgSprite[2].setVisible(false);

	            imgSprite[3] = new Sprite(Image
	                    .createImage("/launcher_4.png"));
	            imgSprite[3].setPosition(120, 340);
	            imgSprite[3].setVisible(false);

	            imgSprite[4] = new Sprite(Image
	                    .createImage("/launcher_5.png"));
	            imgSprite[4].setPosition(120, 340);
	            imgSprite[4].setVisible(false);

	            imgSprite[5] = new Sprite(Image
	                    .createImage("/launcher_6.png"));
	            imgSprite[5].setPosition(120, 340);
	            imgSprite[5].setVisible(false);

	            imgSprite[6] = new Sprite(Image
	                    .createImage("/launcher_7.png"));
	            imgSprite[6].setPosition(120, 340);
	            imgSprite[6].setVisible(false);

	            imgSprite[7] = new Sprite(Image
	                    .createImage("/launcher_8.png"));
	            imgSprite[7].setPosition(120, 340);
	            imgSprite[7].setVisible(false);

	            imgSprite[8] = new Sprite(Image
	                    .createImage("/launcher_9.png"));
	            imgSprite[8].setPosition(120, 340);
	            imgSprite[8].setVisible(false);

	            imgSprite[9] = new Sprite(Image
	                    .createImage("/launcher_10.png"));
	            imgSprite[9].setPosition(120, 340);
	            imgSprite[9].setVisible(false);

	            imgSprite[10] = new Sprite(Image
	                    .createImage("/launcher_11.png"));
	            imgSprite[10].setPosition(120, 340);
	            imgSprite[10].setVisible(false);

	            imgSprite[11] = new Sprite(Image
	                    .createImage("/launcher_12.png"));
	            imgSprite[11].setPosition(120, 340);
	            imgSprite[11].setVisible(false);

	            imgSprite[12] = new Sprite(Image
	                    .createImage("/launcher_13.png"));
	            imgSprite[12].setPosition(120, 340);
	            imgSprite[12].setVisible(false);

	            imgSprite[13] = new Sprite(Image
	                    .createImage("/launcher_14.png"));
	            imgSprite[13].setPosition(120, 340);
	            imgSprite[13].setVisible(false);

	            imgSprite[14] = new Sprite(Image
	                    .createImage("/launcher_15.png"));
	            imgSprite[14].setPosition(120, 340);
	            imgSprite[14].setVisible(false);

	            imgSprite[15] = new Sprite(Image
	                    .createImage("/launcher_16.png"));
	            imgSprite[15].setPosition(120, 340);
	            imgSprite[15].setVisible(false);

	            imgSprite[16] = new Sprite(Image
	                    .createImage("/launcher_17.png"));
	            imgSprite[16].setPosition(120, 340);
	            imgSprite[16].setVisible(false);

	            imgSprite[17] = new Sprite(Image
	                    .createImage("/launcher_18.png"));
	            imgSprite[17].setPosition(120, 340);
	            imgSprite[17].setVisible(false);

	            imgSprite[18] = new Sprite(Image
	                    .createImage("/launcher_19.png"));
	            imgSprite[18].setPosition(120, 340);
	            imgSprite[18].setVisible(false);

	            imgSprite[19] = new Sprite(Image
	                    .createImage("/launcher_20.png"));
	            imgSprite[19].setPosition(120, 340);
	            imgSprite[19].setVisible(false);

	            imgSprite[20] = new Sprite(Image
	                    .createImage("/launcher_21.png"));
	            // The only frame not hidden here, so it is the one shown until anchor picks
	            // another.
	            imgSprite[20].setPosition(120, 340);

	            imgSprite[21] = new Sprite(Image
	                    .createImage("/launcher_22.png"));
	            imgSprite[21].setPosition(120, 340);
	            imgSprite[21].setVisible(false);

	            imgSprite[22] = new Sprite(Image
	                    .createImage("/launcher_23.png"));
	            imgSprite[22].setPosition(120, 340);
	            imgSprite[22].setVisible(false);

	            imgSprite[23] = new Sprite(Image
	                    .createImage("/launcher_24.png"));
	            imgSprite[23].setPosition(120, 340);
	            imgSprite[23].setVisible(false);

	            imgSprite[24] = new Sprite(Image
	                    .createImage("/launcher_25.png"));
	            imgSprite[24].setPosition(120, 340);
	            imgSprite[24].setVisible(false);

	            imgSprite[25] = new Sprite(Image
	                    .createImage("/launcher_26.png"));
	            imgSprite[25].setPosition(120, 340);
	            imgSprite[25].setVisible(false);

	            imgSprite[26] = new Sprite(Image
	                    .createImage("/launcher_27.png"));
	            imgSprite[26].setPosition(120, 340);
	            imgSprite[26].setVisible(false);

	            imgSprite[27] = new Sprite(Image
	                    .createImage("/launcher_28.png"));
	            imgSprite[27].setPosition(120, 340);
	            imgSprite[27].setVisible(false);

	            imgSprite[28] = new Sprite(Image
	                    .createImage("/launcher_29.png"));
	            imgSprite[28].setPosition(120, 340);
	            imgSprite[28].setVisible(false);

	            imgSprite[29] = new Sprite(Image
	                    .createImage("/launcher_30.png"));
	            imgSprite[29].setPosition(120, 340);
	            imgSprite[29].setVisible(false);

	            imgSprite[30] = new Sprite(Image
	                    .createImage("/launcher_31.png"));
	            imgSprite[30].setPosition(120, 340);
	            imgSprite[30].setVisible(false);

	            imgSprite[31] = new Sprite(Image
	                    .createImage("/launcher_32.png"));
	            imgSprite[31].setPosition(120, 340);
	            imgSprite[31].setVisible(false);

	            imgSprite[32] = new Sprite(Image
	                    .createImage("/launcher_33.png"));
	            imgSprite[32].setPosition(120, 340);
	            imgSprite[32].setVisible(false);

	            imgSprite[33] = new Sprite(Image
	                    .createImage("/launcher_34.png"));
	            imgSprite[33].setPosition(120, 340);
	            imgSprite[33].setVisible(false);

	            imgSprite[34] = new Sprite(Image
	                    .createImage("/launcher_35.png"));
	            imgSprite[34].setPosition(120, 340);
	            imgSprite[34].setVisible(false);

	            imgSprite[35] = new Sprite(Image
	                    .createImage("/launcher_36.png"));
	            imgSprite[35].setPosition(120, 340);
	            imgSprite[35].setVisible(false);

	            imgSprite[36] = new Sprite(Image
	                    .createImage("/launcher_37.png"));
	            imgSprite[36].setPosition(120, 340);
	            imgSprite[36].setVisible(false);

	            imgSprite[37] = new Sprite(Image
	                    .createImage("/launcher_38.png"));
	            imgSprite[37].setPosition(120, 340);
	            imgSprite[37].setVisible(false);

	            imgSprite[38] = new Sprite(Image
	                    .createImage("/launcher_39.png"));
	            imgSprite[38].setPosition(120, 340);
	            imgSprite[38].setVisible(false);

	        } catch (IOException ex) {
	            // An IOException stops loading at the failing image, and the slots after it stay
	            // unassigned.
	            ex.printStackTrace();

	        }

	    }
	    //explosion
	    private void addExplosion(int getX, int getY) {
	        // Reuses the first hidden slot of the three-slot pool and restarts it at frame 0 on
	        // the bottle's position; when all three are still playing, this break gets no
	        // animation.
	        for ( int i = 0; i < 3; ++i )
	        {
	            if ( !explosionSprite[i].isVisible() )
	            {
	                explosionSprite[i].setFrame(0);
	                explosionSprite[i].setPosition(getX,getY);
	                explosionSprite[i].setVisible(true);
	                // Only breaks from this pool set raw.
	                raw=true;
	                break;
	            }
	        }
	    }
	    /**
	     * Same pool rule as addExplosion, for the bottlebreak1 pool used by bottle 2.
	     */
	    private void addExplosion1(int getX, int getY) {
	        for ( int i = 0; i < 3; ++i )
	        {
	            if ( !explosionSprite1[i].isVisible() )
	            {
	                explosionSprite1[i].setFrame(0);
	                explosionSprite1[i].setPosition(getX,getY);
	                explosionSprite1[i].setVisible(true);
	                
	                break;
	            }
	        }
	    }
	    /**
	     * Same pool rule again, for the bottlebreak2 pool shared by bottles 3 and 4.
	     */
	    private void addExplosion2(int getX, int getY) {
	        for ( int i = 0; i < 3; ++i )
	        {
	            if ( !explosionSprite2[i].isVisible() )
	            {
	                explosionSprite2[i].setFrame(0);
	                explosionSprite2[i].setPosition(getX,getY);
	                explosionSprite2[i].setVisible(true);

	                break;
	            }
	        }
	    }


	    /**
	     * Starting positions for the bottles; showNotify reads only the first four pairs, and
	     * every y is 450.
	     */
	    int[] x = {70, 150, 200, 100,120,170,90};
	    int[] y = {450, 450, 450 ,450,450,450,450};
	    /**
	     * Cycles the bottles on a frame count: at 40 bottle 1 appears, at 80 bottle 2, at 120
	     * bottle 3, at 160 bottle 4, and at 200 bottle 2 again with the count reset. Each bottle
	     * gets its own x from botrandX at the moment it appears.
	     */
	    private void hide() {
            
	        scheduleFrame++;
	        if (scheduleFrame == 0) {
	            bottlesprite[1].setVisible(false);
	            bottlesprite[2].setVisible(true);
	            bottlesprite[3].setVisible(false);
	            bottlesprite[4].setVisible(false);
	        }
	        // 40 frames of at least 33 ms each keep a bottle up for about 1.3 seconds or more.
	        if (scheduleFrame == 40) {
	            bottlesprite[2].setVisible(false);
	            bottlesprite[1].setPosition(botrandX, 101);
	            bottlesprite[1].setVisible(true);
	        }
	        if (scheduleFrame == 80) {
	            bottlesprite[1].setVisible(false);
	            bottlesprite[2].setVisible(true);
	            bottlesprite[2].setPosition(botrandX, 105);
	        }
	        if (scheduleFrame == 120) {
	            bottlesprite[2].setVisible(false);
	            bottlesprite[3].setPosition(botrandX, 105);
	            bottlesprite[3].setVisible(true);
	        }
	        if (scheduleFrame == 160) {
	            bottlesprite[3].setVisible(false);
	            bottlesprite[4].setVisible(true);
	            bottlesprite[4].setPosition(botrandX, 101);
	        }
	        // Uses at least 200 rather than equality, so the cycle restarts even if the count
	        // somehow passed 200; the reset starts the next 40-frame wait from zero.
	        if (scheduleFrame >= 200) {
	            bottlesprite[4].setVisible(false);
	            bottlesprite[2].setPosition(botrandX, 105);
	            bottlesprite[2].setVisible(true);
	            scheduleFrame = 0;
	        }
	    }
	    /**
	     * Frame counter for hide, advanced once per loop pass and kept between shows of the
	     * canvas.
	     */
	    int scheduleFrame=0;
	    private int k;
	    /**
	     * Builds everything the loop needs each time the canvas is shown, so sprites, images and
	     * players made on an earlier show are replaced by new ones before the loop thread starts.
	     */
	    protected void showNotify() {

	        // Launcher sprites come first because draw paints all 39 of them on every frame.
	        Images();

	        try {
	            background = Image.createImage("/level_2.jpg");
	            levelscreen = Image.createImage("/level-co..png");
	    		gameoverscreen = Image.createImage("/game_over.png");

	            // The ball starts hidden; delupdate shows it when a shot is aimed.
	            ballSprite[3] = new Sprite(Image.createImage("/bullet-ball.png"));
	            
	            ballYSpeed[3] = -10;
	           

	            ballSprite[3].setVisible(false);

	            // Bottles start at y 450 and are moved up to y 101 or 105 by hide when their turn
	            // comes.
	            bottlesprite[1] = new Sprite(Image.createImage("/b1.png"));
	            bottlesprite[1].setPosition(x[0], y[0]);
	           
	            bottlesprite[2] = new Sprite(Image.createImage("/b2.png"));
	            bottlesprite[2].setPosition(x[1], y[1]);
	            
	            bottlesprite[3] = new Sprite(Image.createImage("/b4.png"));
	            bottlesprite[3].setPosition(x[2], y[2]);
	           
	            bottlesprite[4] = new Sprite(Image.createImage("/b4.png"));
	            bottlesprite[4].setPosition(x[3], y[3]);

	            //explosion
	            for (int i = 0; i < 3; i++) {
	                // Each explosion image is cut into 64 by 85 frames, which update steps
	                // through.
	                explosionSprite[i] = new Sprite(Image
	                        .createImage("/bottlebreak5.png"), 64, 85);
	                explosionSprite[i].setVisible(false);
	            }
	            for (int i = 0; i < 3; i++) {
	                explosionSprite1[i] = new Sprite(Image
	                        .createImage("/bottlebreak1.png"), 64, 85);
	                explosionSprite1[i].setVisible(false);
	            }
	            for (int i = 0; i < 3; i++) {
	                explosionSprite2[i] = new Sprite(Image
	                        .createImage("/bottlebreak2.png"), 64, 85);
	                explosionSprite2[i].setVisible(false);
	            }
	        } catch (IOException e) {
	            // A failed load only prints a message, so sprites after the failing image stay
	            // unassigned.
	            System.err.println("Failed loading images!");
	        }
	        try {
	            InputStream is = this.getClass().getResourceAsStream(
	                    "/bottle break sound.mp3");

	            // Each sound is prefetched here so the first start during play does not wait for
	            // loading; any IOException or MediaException just leaves that player unset or
	            // unprepared and the game plays without it.
	            celebratePlayer = Manager.createPlayer(is, "audio/mpeg");

	            celebratePlayer.prefetch();

	            InputStream bg = this.getClass().getResourceAsStream(
	                    "/BG sound.mp3");

	            backgroundPlayer = Manager.createPlayer(bg, "audio/mpeg");

	            backgroundPlayer.prefetch();
	        } catch (IOException e) {

	        } catch (MediaException e) {

	        }
	        try {
	            InputStream gg = this.getClass().getResourceAsStream(
	                    "/gunshot_1.mp3");

	            gunshotplayer = Manager.createPlayer(gg, "audio/mpeg");

	            gunshotplayer.prefetch();
	        } catch (IOException e) {

	        } catch (MediaException e) {

	        }
	   
	        if (midlet.sound1 && backgroundPlayer != null) {
	            try {
	                // A loop count of -1 repeats the background music until the player is stopped
	                // or closed.
	                backgroundPlayer.setLoopCount(-1);
	                backgroundPlayer.start();

	            } catch (MediaException e) {
	            }
	        }
	        // Clearing sleeping before starting the thread keeps run from exiting at once; the
	        // countdown timer is started alongside it.
	        sleeping = false;
	        Thread t = new Thread(this);
	        t.start();
	        startTimer(true);
	    }

	    // Called when the game screen is hidden.
	    protected void hideNotify() {
	        // Stops the countdown and ends the loop after its current frame whenever the canvas is
	        // hidden, whatever the game state.
	        timer.cancel();
	        sleeping = true;
	        // showNotify builds new players on the next show, so these ones are closed.
	        if (gunshotplayer != null) gunshotplayer.close();
	        if (backgroundPlayer != null) backgroundPlayer.close();
	        if (celebratePlayer != null) celebratePlayer.close();
	        if (background != null ) {
	        	// Image and sprite references are dropped only after a game over; showNotify
	        	// assigns new ones on the next show.
	        	if(gameOver)
	        	{
	                background = null;
	                for (int i = 1; i < 5; i++) {
	                    bottlesprite[i] = null;
	                }
	                
	                for (int i = 0; i < 39; i++) {
	                    imgSprite[i] = null;
	                }
	                
	        	}
	        }
	    }

	  
	   
	   
	    /**
	     * Runs on the Timer's own thread once a second and changes the game's fields directly, so
	     * its effects show on the loop thread's next frame.
	     */
	    private static class MyTimerTask extends TimerTask {

	        final Bottlelevel2 game;

	        private MyTimerTask(Bottlelevel2 game) {
	            this.game = game;
	        }

	        public void run() {
	            // The print shows the value before the decrement: the first tick prints 60 and
	            // leaves 59, and the sixtieth prints 1, leaves 0 and sets gameOver. The tick after
	            // that takes the else branch.
	            if (game.val > 0) {
	                System.out.println("Value : " + game.val--);
	                game.timeLeft = game.val;
	                if (game.val == 0) {
	                    game.gameOver = true;
	                }
	            } else {
	                System.out.println("Timer Finished");
	                // Cancelling from inside the task stops all later ticks; stop then cancels the
	                // same timer again and ends the level.
	                game.timer.cancel();
	                game.stop();
	                System.out.println("Game Finished");
	            }
	        }
	    }
	}
