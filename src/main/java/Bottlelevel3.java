/*
 * Runs one level of a touch-screen bottle shooting game on a MIDP GameCanvas. showNotify loads the
 * sprites and sounds, then starts a frame thread and a countdown. The frame thread calls update
 * and then draw about every 33 ms, and the countdown ticks once a second. A press picks a launcher
 * pose and an aim point, a release fires the single bullet toward that point, and update moves it
 * and tests it against two rows of four standing bottles and two pairs of sliding bottles.
 * Clearing the first row makes a CountDown task reveal the second row, and 80 points sets win,
 * while three sliding-bottle hits or the countdown reaching zero sets gameOver. The flags
 * sleeping, gameOver, win and hidebtl1 are shared by the frame thread, the pointer callbacks and
 * the Timer thread, and stop ends the loop, closes the players and hands control back to the
 * midlet.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class Bottlelevel3 extends GameCanvas implements Runnable {
	// images
	Image img;
	Image img1;
	Image img2;
	Image gameoverscreen;
	// arrays for bottlesprites
	private Sprite imgSprite[] = new Sprite[39];
	/**
	 * First row of four standing bottles along y 138, x 50 to 170 in steps of 40; each hit hides
	 * one and adds to bottleshot.
	 */
	private Sprite[] bottlesprite = new Sprite[4];
	/**
	 * Second row on the same four spots in a different order, hidden until CountDown shows it;
	 * hits here count in botlshot1 instead of bottleshot.
	 */
	private Sprite[] bottlesprite1 = new Sprite[4];
	private Sprite[] bottleground = new Sprite[7];
	private Sprite[] hidespSprites = new Sprite[1];
	/**
	 * Only entries 0 to 3 are created and drawn: 0 and 2 slide during the forward pass, 1 and 3
	 * during the return pass.
	 */
	private Sprite[] fillbotlesprites = new Sprite[8];
	private int bottlspeedX[] = new int[8];
	private int botlshot1= 0;
	// arrays for explosionbottlesprites
	private Sprite[] explosionSprite = new Sprite[3];
	private Sprite[] explosionSprite1 = new Sprite[3];
	private Sprite[] explosionSprite2 = new Sprite[3];
	private Sprite[] explosionSprite3 = new Sprite[3];
	private Sprite[] explosionSprite4 = new Sprite[3];
	/**
	 * Pool for the ring effect shown when a sliding bottle is hit, cut into 64 by 76 frames.
	 */
	private Sprite[] explosionfillsprite = new Sprite[3];
	//bottle move variables
	int btlX;
	int btlY;
	private Main midlet;
	private boolean win = false;
	private boolean soundstate;
	private boolean hidebtl1;

	Graphics g;

	int imgX;
	int imgY;

	// flags
	boolean forwardPass = true;
	boolean bg0 = false;
	boolean bg1 = false;
	boolean bg2 = false;
	boolean bg3 = false;
	boolean bg4 = false;
	boolean carmove1 = true;
	int lastmx = 180;
	int lastmin = 50;

	private boolean myGameOver; // has the game reached an end state?
	/**
	 * Ten points per standing bottle, so 80 means all eight have been broken.
	 */
	private int myScore = 0; // score
	/**
	 * Counts sliding-bottle hits; update ends the game when it reaches exactly 3.
	 */
	private int colide = 0;
	// timer
	private static String myInitialString = "1:00";
	/**
	 * The same Timer also runs the CountDown reveal, so cancelling it in stop or hideNotify drops
	 * both tasks.
	 */
	private Timer timer;
	private MyTimerTask mt;

	/**
	 * Seconds left, written by MyTimerTask on the Timer thread; it reads 0 until the first tick,
	 * one second after the countdown starts.
	 */
	int timeLeft;

	/**
	 * Set by three sliding-bottle hits or by the countdown reaching zero; only start clears it.
	 */
	private boolean gameOver; // has the game ended?
	private int numLives; // number of lives left
	private int score; // current score
	private Player musicPlayer; // background music
	private Player celebratePlayer; // bottle break sound
	private Player gunshotplayer; // gunshot
	/**
	 * First-row hits since the last reveal; update resets it to 0 when it reaches 4.
	 */
	private int bottleshot = 0;

	private Display display; // the handler for screen changes
	private boolean sleeping; // is the game asleep (paused)?
	private long frameDelay; // the duration between updates
	private Image background; // background image
	private Image congrets;
	private Image car4;

	/**
	 * Only index 3 is created; it is the single bullet, so one shot travels at a time.
	 */
	private Sprite[] ballSprite = new Sprite[4];
	private int[] ballYSpeed = new int[4];

	private int botlemoveX;
	/**
	 * Per-frame bullet step set by delupdate; both start at 0.
	 */
	int delx;
	int dely;
	/**
	 * Launch point of the bullet; each frame it is drawn at this point minus the offset travelled
	 * so far.
	 */
	int lastx = 130;
	int lasty = 400;
	// move bullet variables
	int xx = 0;
	int yy = 0;
	/**
	 * True from a release until the bullet leaves the screen; a hit hides the bullet but leaves it
	 * flying.
	 */
	boolean inFlight = false;

    int curx;
	int cury;

	/**
	 * Passing true to GameCanvas suppresses game-key events, so input comes only through the
	 * pointer callbacks; sprites and sounds are loaded later in showNotify.
	 */
	protected Bottlelevel3 (Display d, Main main) {
		super(true);
		display = d;
		midlet=main;
		setFullScreenMode(true);

		frameDelay = 33; // delay between updates in milliseconds
		g = getGraphics();
	}

	protected void showNotify() {
		// Every time the canvas is shown, this reloads every image and sound, resets sprite
		// positions and visibility, resets myScore, colide and bottleshot, and starts a new game
		// thread and countdown.
		myScore = colide = bottleshot = 0;
		// The launcher poses are built first, because draw paints all 39 of them on every frame.
		Images();

		try {
			background = Image.createImage("/level_3.jpg");
			congrets = Image.createImage("/congratulations.png");
			gameoverscreen=Image.createImage("/game_over.png");

			// The single bullet stays hidden until the first release.
			ballSprite[3] = new Sprite(Image.createImage("/bullet-ball.png"));
			ballYSpeed[3] = -8;
			ballSprite[3].setVisible(false);

			// The first row is spaced 40 pixels apart along y 138.
			bottlesprite[0] = new Sprite(Image.createImage("/b2.png"));
			bottlesprite[0].setPosition(50, 138);
			bottlesprite[1] = new Sprite(Image.createImage("/b4.png"));
			bottlesprite[1].setPosition(90, 138);
			bottlesprite[2] = new Sprite(Image.createImage("/b2.png"));
			bottlesprite[2].setPosition(130, 138);
			bottlesprite[3] = new Sprite(Image.createImage("/b4.png"));
			bottlesprite[3].setPosition(170, 138);

			// Uses the same four spots, so each second-row bottle takes the place of a broken
			// first-row one when CountDown reveals them.
			bottlesprite1[0] = new Sprite(Image.createImage("/b4.png"));
			bottlesprite1[0].setPosition(170, 138);
			bottlesprite1[0].setVisible(false);
			bottlesprite1[1] = new Sprite(Image.createImage("/b2.png"));
			bottlesprite1[1].setPosition(50, 138);
			bottlesprite1[1].setVisible(false);
			bottlesprite1[2] = new Sprite(Image.createImage("/b4.png"));
			bottlesprite1[2].setPosition(130, 138);
			bottlesprite1[2].setVisible(false);
			bottlesprite1[3] = new Sprite(Image.createImage("/b2.png"));
			bottlesprite1[3].setPosition(90, 138);
			bottlesprite1[3].setVisible(false);

			// The sliding pairs start at the two ends of the lane: 0 on the left and 2 on the
			// right are visible, while 1 and 3 sit at the opposite ends hidden until the return
			// pass.
			fillbotlesprites[0] = new Sprite(Image.createImage("/b1.png"));
			fillbotlesprites[0].setPosition(50, 134);
			bottlspeedX[0] = 6;
			fillbotlesprites[1] = new Sprite(Image.createImage("/Copy of b1.png"));
			fillbotlesprites[1].setPosition(175, 134);
			fillbotlesprites[1].setVisible(false);
			bottlspeedX[1] = -3;
			fillbotlesprites[2] = new Sprite(Image.createImage("/b7.png"));
			fillbotlesprites[2].setPosition(175, 138);
			bottlspeedX[2] = 2;
			fillbotlesprites[3] = new Sprite(Image.createImage("/Copy of b7.png"));
			fillbotlesprites[3].setPosition(50, 138);
			fillbotlesprites[3].setVisible(false);
			bottlspeedX[3] = -5;

			// dont draw any animation
			for (int i = 0; i < 3; i++) {
				// Each pool sprite cuts its image into frames and starts hidden, so the add
				// methods can find a free slot.
				explosionSprite[i] = new Sprite(Image
						.createImage("/bottlebreak1.png"), 64, 85);
				explosionSprite[i].setVisible(false);
			}
			for (int i = 0; i < 3; i++) {
				explosionSprite1[i] = new Sprite(Image
						.createImage("/bottlebreak3.png"), 64, 85);
				explosionSprite1[i].setVisible(false);
			}
			for (int i = 0; i < 3; i++) {
				explosionSprite2[i] = new Sprite(Image
						.createImage("/bottlebreak2.png"), 64, 85);
				explosionSprite2[i].setVisible(false);
			}
			for (int i = 0; i < 3; i++) {
				explosionSprite3[i] = new Sprite(Image
						.createImage("/bottlebreak4.png"), 64, 85);
				explosionSprite3[i].setVisible(false);
			}
			for (int i = 0; i < 3; i++) {
				explosionSprite4[i] = new Sprite(Image
						.createImage("/bottlebreak1.png"), 64, 85);
				explosionSprite4[i].setVisible(false);
			}
			for (int i = 0; i < 3; i++) {
				explosionfillsprite[i] = new Sprite(Image
						.createImage("/ringeffect.png"), 64, 76);
				explosionfillsprite[i].setVisible(false);
			}

		} catch (IOException e) {
			// Loading stops at the first image that fails, and the sprites after it in this block
			// are not built.
			System.err.println("Failed loading images!");

		}

		try {
			// Each player is built in its own try, so one sound that fails to load does not stop
			// the others from loading.
			InputStream iss = getClass().getResourceAsStream("/bottle break sound.mp3");
			celebratePlayer = Manager.createPlayer(iss, "audio/mpeg");
			celebratePlayer.prefetch(); // prefetch will buffer the audio file
										// into
										// memory
		} catch (IOException fnfe) {

		} catch (MediaException me) {

		}
		try {
			InputStream bg = getClass().getResourceAsStream("/BG sound.mp3");
			musicPlayer = Manager.createPlayer(bg, "audio/mpeg");
			musicPlayer.prefetch(); // prefetch will buffer the audio file into
									// memory
		} catch (IOException fnfe) {

		} catch (MediaException me) {

		}
		try {
			InputStream gg = getClass().getResourceAsStream("/gunshot_1.mp3");
			gunshotplayer = Manager.createPlayer(gg, "audio/mpeg");
			gunshotplayer.prefetch(); // prefetch will buffer the audio file
										// into
										// memory
		} catch (IOException fnfe) {

		} catch (MediaException me) {

		}
	
		// Music starts only when the midlet's sound setting is on; the other two sounds check the
		// setting again each time they play.
		if (midlet.getSound1() && musicPlayer != null) {
			try {

				musicPlayer.setLoopCount(-1); // set music to loop forever
				musicPlayer.start(); // start playback of the music
				
			} catch (MediaException me) {

			}
		}
		  
		// Clearing sleeping before the thread starts keeps run from exiting at once, because its
		// loop tests the flag before the first frame.
		sleeping = false;
		Thread t = new Thread(this);
		t.start();
		// A new task starting at 60 seconds is made each time, so the countdown restarts in full
		// whenever the canvas is shown.
		startTimer(true);
	}

	/**
	 * Setting sleeping ends the run loop after its current frame. The players are closed, since
	 * showNotify builds new ones. Sprites are released only when gameOver is set, so a plain
	 * pause keeps them.
	 */
	protected void hideNotify() {
		// Cancelling the timer drops both the countdown and any pending CountDown reveal.
		timer.cancel();
		sleeping = true;
		if (gunshotplayer != null) gunshotplayer.close();
		if (musicPlayer != null) musicPlayer.close();
		if (celebratePlayer != null) celebratePlayer.close();
		if (background != null) {
			if (gameOver == true) {
				background = null;
				for (int i = 0; i < 4; i++) {
					bottlesprite[i] = null;
					bottlesprite1[i] = null;
					fillbotlesprites[i] = null;

				}
				
				for (int i = 0; i < 39; i++) {
					imgSprite[i] = null;

				}
			}
		}
	}

	/**
	 * Only the true path does anything: it makes a new Timer and task, with the first tick one
	 * second from now and then one every second.
	 */
	private void startTimer(boolean firstTime) {
		if (firstTime) {
			mt = new MyTimerTask(this);
			timer = new Timer();
			timer.schedule(mt, 1000, 1000);
			System.out.println("Countdown Begins ");
		}
	}

	/**
	 * Makes this canvas current and clears gameOver; when the canvas is already shown but paused,
	 * it restarts the loop and the countdown itself.
	 */
	public void start() {
		gameOver = false;
		display.setCurrent(this);
		// showNotify starts the loop and the countdown when the canvas is shown.
		if (isShown() && sleeping) {
			sleeping = false;
			Thread t = new Thread(this);
			t.start();
			startTimer(true);
		}
	}

	/**
	 * Ends the frame loop, cancels the timer, closes all three players and tells the midlet the
	 * level is over; it is called from the frame thread, the UI thread and the Timer thread.
	 */
	public void stop() {

		sleeping = true;
		timer.cancel();
		if (gunshotplayer != null) gunshotplayer.close();
		if (musicPlayer != null) musicPlayer.close();
        if (celebratePlayer != null) celebratePlayer.close();
		midlet.stopGame();
	}

	/**
	 * One update, one draw, then a 33 ms sleep, so movement is per frame rather than per elapsed
	 * time; a frame that has already started still finishes after sleeping is set.
	 */
	public void run() {
		Graphics g = getGraphics();
		while (!sleeping) {
			update();
			draw(g);
			try {
				Thread.sleep(frameDelay);
			} catch (InterruptedException ie) {

			}
		}

	}

	/**
	 * Advances one frame in this order: explosions, the bullet, the sliding bottles, every
	 * collision, then the end checks. Collisions are pixel-level, and MIDP reports none when
	 * either sprite is hidden. Hiding a bottle or the bullet on a hit therefore keeps it from
	 * counting again on later frames.
	 */
	private void update() {
		// A break shows frames 0 to 3: it is drawn at frame 0 on the frame it starts, advanced to
		// 1, 2 and 3 on the next three updates, and hidden on the fourth, so it stays on screen
		// for about four frames, roughly 132 ms.
		for (int i = 0; i < 3; i++) {
			if (explosionSprite[i].isVisible()) {
				if (explosionSprite[i].getFrame() < 3) {
					explosionSprite[i].nextFrame();
				} else {
					explosionSprite[i].setVisible(false);
				}
			}
		}
		for (int i = 0; i < 3; i++) {
			if (explosionSprite1[i].isVisible()) {
				if (explosionSprite1[i].getFrame() < 3) {
					explosionSprite1[i].nextFrame();
				} else {
					explosionSprite1[i].setVisible(false);
				}
			}
		}
		for (int i = 0; i < 3; i++) {
			if (explosionSprite2[i].isVisible()) {
				if (explosionSprite2[i].getFrame() < 3) {
					explosionSprite2[i].nextFrame();
				} else {
					explosionSprite2[i].setVisible(false);
				}
			}
		}
		for (int i = 0; i < 3; i++) {
			if (explosionSprite3[i].isVisible()) {
				if (explosionSprite3[i].getFrame() < 3) {
					explosionSprite3[i].nextFrame();
				} else {
					explosionSprite3[i].setVisible(false);
				}
			}
		}
		for (int i = 0; i < 3; i++) {
			if (explosionSprite4[i].isVisible()) {
				if (explosionSprite4[i].getFrame() < 3) {
					explosionSprite4[i].nextFrame();
				} else {
					explosionSprite4[i].setVisible(false);
				}
			}
		}
		for (int i = 0; i < 3; i++) {
			if (explosionfillsprite[i].isVisible()) {
				if (explosionfillsprite[i].getFrame() < 3) {
					explosionfillsprite[i].nextFrame();
				} else {
					explosionfillsprite[i].setVisible(false);
				}
			}
		}

		System.out.println(xx + " " + yy);
		if (inFlight) {
			// The position uses the offset from before this frame's step, so with delx 12 and dely
			// 30 the bullet goes (130, 400), (118, 370), (106, 340) and so on.
			ballSprite[3].setPosition(lastx - xx, lasty - yy);
			xx += delx;
			yy += dely;
			// reset the bullet once it leaves the screen
			if (ballSprite[3].getY() < -50 || ballSprite[3].getX() < -50
					|| ballSprite[3].getX() > 240 || ballSprite[3].getY() > 400) {
				// Back at the launch point with a zero offset, so the next release recomputes delx
				// and dely from the new press.
				ballSprite[3].setPosition(130, 400);
				inFlight = false;

				xx = 0;
				yy = 0;

			}

		}
		// Both sprites of a pair move by bottlspeedX[0], 6 pixels a frame, in opposite directions.
		// Sprite 0 goes 50, 56 and so on, and first reaches 172 or more at 176 after 21 frames. By
		// then sprite 2 has gone from 175 to 49, so both tests hold on the same frame and the
		// visible pair swaps.
		if (forwardPass) {
			fillbotlesprites[0].move(bottlspeedX[0], 0);
			fillbotlesprites[2].move(-bottlspeedX[0], 0);
			if (fillbotlesprites[0].getX() >= 172
					&& fillbotlesprites[2].getX() <= 50) {
				System.out.println("hey");
				fillbotlesprites[1].setVisible(true);
				fillbotlesprites[3].setVisible(true);
				fillbotlesprites[0].setVisible(false);
				fillbotlesprites[2].setVisible(false);
				forwardPass = false;

			}
		} else {
			// Sprite 1 goes from 175 down to 49 after 21 frames; then all four return to their
			// start positions, so every forward pass follows the same 21-frame path.
			fillbotlesprites[1].move(-bottlspeedX[0], 0);
			fillbotlesprites[3].move(bottlspeedX[0], 0);
			if (fillbotlesprites[1].getX() <= 50) {
				fillbotlesprites[1].setVisible(false);
				fillbotlesprites[3].setVisible(false);
				fillbotlesprites[0].setVisible(true);
				fillbotlesprites[2].setVisible(true);
				fillbotlesprites[0].setPosition(50, 134);
				fillbotlesprites[1].setPosition(175, 134);
				fillbotlesprites[2].setPosition(175, 138);
				fillbotlesprites[3].setPosition(50, 138);
				forwardPass = true;

			}
		}
		// A sliding-bottle hit adds to colide but gives no points, and only the bullet is hidden,
		// so the bottle keeps sliding.
		if (ballSprite[3].collidesWith(fillbotlesprites[0], true)) {
			// add explosion effect after colision
			int colX = fillbotlesprites[0].getX();
			int colY = fillbotlesprites[0].getY();
			ballSprite[3].setVisible(false);
			addExplosionfillbotle(colX, colY);
			colide++;
			

		}
		if (ballSprite[3].collidesWith(fillbotlesprites[1], true)) {
			// add explosion effect after colision
			int colX1 = fillbotlesprites[1].getX();
			int colY1 = fillbotlesprites[1].getY();
			ballSprite[3].setVisible(false);
			addExplosionfillbotle(colX1, colY1);
			colide++;
			

		}
		if (ballSprite[3].collidesWith(fillbotlesprites[2], true)) {
			// add explosion effect after colision
			int colX2 = fillbotlesprites[2].getX();
			int colY2 = fillbotlesprites[2].getY();
			ballSprite[3].setVisible(false);
			addExplosionfillbotle(colX2, colY2);
			colide++;
			
		}
		if (ballSprite[3].collidesWith(fillbotlesprites[3], true)) {
			// add explosion effect after colision
			int colX3 = fillbotlesprites[3].getX();
			int colY3 = fillbotlesprites[3].getY();
			ballSprite[3].setVisible(false);
			addExplosionfillbotle(colX3, colY3);
			colide++;
			
		}
		// A standing-bottle hit hides both the bottle and the bullet, adds 10 points and counts
		// toward bottleshot; bottles 0 and 2 use one break pool and bottles 1 and 3 use another.
		if (ballSprite[3].collidesWith(bottlesprite[0], true)) {

			// reset bullet
			ballSprite[3].setVisible(false);
			bottlesprite[0].setVisible(false);

			// bottle explosion effect
			addExplosion(bottlesprite[0].getX(), bottlesprite[0].getY());
			myScore += 10;
			bottleshot++;

			if (midlet.sound1 && celebratePlayer != null) {
				try {
				
					// The player is deallocated and stopped before start, so each hit issues a
					// fresh start instead of one on an already started player; a MediaException is
					// only printed.
					celebratePlayer.deallocate();
					celebratePlayer.stop();
					celebratePlayer.start();
				} catch (MediaException me) {
					me.printStackTrace();
				}
			}

		}
		if (ballSprite[3].collidesWith(bottlesprite[1], true)) {

			// reset bullet
			ballSprite[3].setVisible(false);
			bottlesprite[1].setVisible(false);

			// bottle explosion effect
			addExplosion2(bottlesprite[1].getX(), bottlesprite[1].getY());
			myScore += 10;
			bg1 = true;
			bottleshot++;

			if (midlet.sound1 && celebratePlayer != null) {
				try {
					
					celebratePlayer.deallocate();
					celebratePlayer.stop();
					celebratePlayer.start();
				} catch (MediaException me) {
					me.printStackTrace();
				}
			}

		}
		if (ballSprite[3].collidesWith(bottlesprite[2], true)) {

			// reset bullet
			ballSprite[3].setVisible(false);
			bottlesprite[2].setVisible(false);

			// bottle explosion effect
			addExplosion(bottlesprite[2].getX(), bottlesprite[2].getY());
			myScore += 10;
			bg2 = true;
			bottleshot++;

			if (midlet.sound1 && celebratePlayer != null) {
				try {
					
					celebratePlayer.deallocate();
					celebratePlayer.stop();
					celebratePlayer.start();
				} catch (MediaException me) {
					me.printStackTrace();
				}
			}

		}

		if (ballSprite[3].collidesWith(bottlesprite[3], true)) {

			// reset bullet
			ballSprite[3].setVisible(false);
			bottlesprite[3].setVisible(false);

			// bottle explosion effect
			addExplosion2(bottlesprite[3].getX(), bottlesprite[3].getY());
			myScore += 10;
			bottleshot++;

			if (midlet.sound1 && celebratePlayer != null) {
				try {
					
					celebratePlayer.deallocate();
					celebratePlayer.stop();
					celebratePlayer.start();
				} catch (MediaException me) {
					me.printStackTrace();
				}
			}

		}if (ballSprite[3].collidesWith(bottlesprite1[0], true)) {

			// reset bullet
			ballSprite[3].setVisible(false);
			bottlesprite1[0].setVisible(false);

			// bottle explosion effect
			addExplosion2(bottlesprite1[0].getX(), bottlesprite1[0].getY());
			myScore += 10;
			// Second-row hits count here and not in bottleshot, so they never schedule another
			// reveal.
			botlshot1 ++;

			if (midlet.sound1 && celebratePlayer != null) {
				try {
					
					celebratePlayer.deallocate();
					celebratePlayer.stop();
					celebratePlayer.start();
				} catch (MediaException me) {
					me.printStackTrace();
				}
			}

		}

		if (ballSprite[3].collidesWith(bottlesprite1[1], true)) {

			// reset bullet
			ballSprite[3].setVisible(false);
			bottlesprite1[1].setVisible(false);

			// bottle explosion effect
			addExplosion(bottlesprite1[1].getX(), bottlesprite1[1].getY());
			myScore += 10;
			botlshot1 ++;

			if (midlet.sound1 && celebratePlayer != null) {
				try {
					
					celebratePlayer.deallocate();
					celebratePlayer.stop();
					celebratePlayer.start();
				} catch (MediaException me) {
					me.printStackTrace();
				}
			}

		}

		if (ballSprite[3].collidesWith(bottlesprite1[2], true)) {

			// reset bullet
			ballSprite[3].setVisible(false);
			bottlesprite1[2].setVisible(false);

			// bottle explosion effect
			addExplosion2(bottlesprite1[2].getX(), bottlesprite1[2].getY());
			myScore += 10;
			botlshot1 ++;

			if (midlet.sound1 && celebratePlayer != null) {
				try {
					
					celebratePlayer.deallocate();
					celebratePlayer.stop();
					celebratePlayer.start();
				} catch (MediaException me) {
					me.printStackTrace();
				}
			}

		}
		if (ballSprite[3].collidesWith(bottlesprite1[3], true)) {

			// reset bullet
			ballSprite[3].setVisible(false);
			bottlesprite1[3].setVisible(false);

			// bottle explosion effect
			addExplosion(bottlesprite1[3].getX(), bottlesprite1[3].getY());
			myScore += 10;
			botlshot1 ++;

			if (midlet.sound1 && celebratePlayer != null) {
				try {
					
					celebratePlayer.deallocate();
					celebratePlayer.stop();
					celebratePlayer.start();
				} catch (MediaException me) {
					me.printStackTrace();
				}
			}

		}if(bottleshot==4){
			// With the whole first row broken, the reveal runs once on the Timer thread 700 ms
			// later; resetting bottleshot stops it from being scheduled again on later frames.
			timer.schedule(new CountDown(this), 700);
			bottleshot=0;
			
			// CountDown shows the second row only while this flag is set, and then clears it.
			hidebtl1=true;
		}
			// Three sliding-bottle hits end the game; stop ends the loop after this frame, so the
			// game-over screen drawn now stays up for the taps that pointerPressed handles.
			if (colide == 3) {
		gameOver = true;
		stop();
        }
		
			// Sliding hits give no points, so 80 needs all eight standing bottles; win makes draw
			// put the congratulations image on this last frame.
			if (myScore>=80) {
		System.out.println("vij");
		win = true;
		stop();
        }
		
	}

	/**
	 * Paints the whole scene into the off-screen buffer and shows it with flushGraphics; each
	 * paint covers the ones before it, so the order below decides what ends up on top.
	 */
	private void draw(Graphics g) {
		
		g.drawImage(background, 0, 0, g.TOP | g.LEFT);
		
		g.setColor(255, 255, 255);
		// The score is right-aligned at x 235; the seconds string is padded with spaces that push
		// its digits to the right of the left edge.
		g
				.drawString("      " + myScore, 235, 2, g.TOP | g.RIGHT);

		g.setColor(255, 255, 255);
		g.drawString("              " + timeLeft, 0, 2, g.TOP | g.LEFT);

		for (int i = 0; i < 4; i++) {

			bottlesprite[i].paint(g);

		}

		ballSprite[3].paint(g);
		for (int i = 0; i < 3; i++) {
			explosionSprite[i].paint(g);
		}
		for (int i = 0; i < 3; i++) {
			explosionSprite1[i].paint(g);
		}
		for (int i = 0; i < 3; i++) {
			explosionSprite2[i].paint(g);
		}
		for (int i = 0; i < 3; i++) {
			explosionSprite3[i].paint(g);
		}
		for (int i = 0; i < 3; i++) {
			explosionSprite4[i].paint(g);
		}
		for (int i = 0; i < 3; i++) {
			explosionfillsprite[i].paint(g);
		}
		// All 39 launcher poses are painted, but hidden sprites draw nothing, so only the pose
		// that anchor last chose appears.
		for (int i = 0; i < 39; i++) {

			imgSprite[i].paint(g);

		}
		
		for (int i = 0; i < 4; i++) {
			fillbotlesprites[i].paint(g);
		}
		
		
		if (win) {
			g.drawImage(congrets, 10, 50, g.TOP | g.LEFT);
			g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			g.setColor(225, 0, 0);
			// Anchored HCENTER at x 0, the string is centred on the left edge, so the left half,
			// which is all spaces, falls off screen and the text starts to the right of the edge.
			g.drawString("                                                             Press On Screen to continue..", 0,
					300, g.TOP | g.HCENTER);

		}
			
		
		
		if (gameOver) {
			g.setColor(255, 225, 225);
			g.drawImage(gameoverscreen, 10, 50, g.TOP | g.LEFT);
			g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			

		}
		
		
		// The second row is painted after both end screens, so any revealed bottles stay on top of
		// them.
		for (int i = 0; i < 4; i++) {

			bottlesprite1[i].paint(g);

		}

		flushGraphics();

	}

	int count = 6;
	int count1 = 0;

	int curpx;
	int curpy;

	int lastpx;
	int lastpy;

	int relx;
	int rely;
	/**
	 * Counts presses since the last reset; pointerReleased fires only after at least one press has
	 * been seen.
	 */
	int shot = 0;
	/**
	 * Loop index and chosen pose for anchor, kept as fields.
	 */
	private int j;
	private int k;

	/**
	 * Fires on a release inside the lane, with y up to 330 and x from 40 to 199; the shot aims
	 * where the finger went down, not where it lifted.
	 */
	protected void pointerReleased(int x, int y) {

		curx = x;
		cury = y;
		if (y <= 330 && x>=40 && x< 200 && shot >= 1) {
			if (midlet.getSound1() && gunshotplayer != null){
				try {
				
					gunshotplayer.deallocate();
					gunshotplayer.stop();
					gunshotplayer.start();
				} catch (MediaException me) {
					me.printStackTrace();
				}
			}
			// Direction is set only for a bullet at rest; a release while one is still flying
			// keeps its direction and only makes it visible again.
			if (xx == 0 && yy == 0) {
			
				delupdate(lastpx, lastpy);
			}

			ballSprite[3].setVisible(true);
			inFlight = true;
           }
	}

	/**
	 * Every press first updates the aim point and launcher pose. After that, a tap in the corner
	 * box, or any tap after a win or game over, leaves the level through the midlet.
	 */
	public void pointerPressed(int x, int y) {
		lastpx = x;
		lastpy = y;

		anchor(lastpx, lastpy);

		shot++;
 		System.out.println("pressX" + lastpx+"pressY"+lastpy);
               // A tap in the bottom-right box, x 209 to 239 and y 370 to 399, ends this level and
               // asks the midlet for the level screen.
               if (x > 208 && x < 240 && y > 369 && y < 400 ) {
			shot = 0;
			stop();
			midlet.startLevel();
		}

		// Once the level is won, any tap goes to the menu; update has already stopped the frame
		// loop.
		if (win) {
			shot = 0;
			midlet.startMenu();
		}
		if (gameOver) {
			// stop lets the midlet drop this level, so startGame3 builds a new one even when the
			// tap comes before the countdown's last tick.
			shot = 0;
			stop();
		  midlet.startGame3();
		}
	}

	/**
	 * Picks the launcher pose for a press with y up to 300. x from 40 to 187 falls into 4-pixel
	 * bands that map to poses 1 to 37, and 188 to 199 maps to 38; the chosen pose is shown and all
	 * others are hidden. For x 101 the band is 100 to 104, which is pose 16, the same as (101 -
	 * 40) / 4 + 1. Lower presses, or x outside 40 to 199, leave the pose unchanged.
	 */
	public void anchor(int x, int y) {

		if (y <= 300) {
			if (x >= 0 && x <= 80 && y >= 365 && y < 400) {
				imgSprite[20].setVisible(true);
				k = 0;
				for (j = 0; j < 39; j++) {
					if (k != j) {
						imgSprite[j].setVisible(false);
					}
				}
			}

			else {
				if (x >= 40 && x < 44) {
					imgSprite[1].setVisible(true);
					k = 1;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}

				} else if (x >= 44 && x < 48) {
					imgSprite[2].setVisible(true);
					k = 2;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 48 && x < 52) {
					imgSprite[3].setVisible(true);
					k = 3;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 52 && x < 56) {
					imgSprite[4].setVisible(true);
					k = 4;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 56 && x < 60) {
					imgSprite[5].setVisible(true);
					k = 5;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 60 && x < 64) {
					imgSprite[6].setVisible(true);
					k = 6;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 64 && x < 68) {
					imgSprite[7].setVisible(true);
					k = 7;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 68 && x < 72) {
					imgSprite[8].setVisible(true);
					k = 8;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 72 && x < 76) {
					imgSprite[9].setVisible(true);
					k = 9;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 76 && x < 80) {
					imgSprite[10].setVisible(true);
					k = 10;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 80 && x < 84) {
					imgSprite[11].setVisible(true);
					k = 11;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 84 && x < 88) {
					imgSprite[12].setVisible(true);
					k = 12;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 88 && x < 92) {
					imgSprite[13].setVisible(true);
					k = 13;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				}
				// The chain restarts here and again at x 132, but the bands do not overlap, so at
				// most one branch runs for any x.
				if (x >= 92 && x < 96) {
					imgSprite[14].setVisible(true);
					k = 14;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				}

				else if (x >= 96 && x < 100) {
					imgSprite[15].setVisible(true);
					k = 15;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 100 && x < 104) {
					imgSprite[16].setVisible(true);
					k = 16;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 104 && x < 108) {
					imgSprite[17].setVisible(true);
					k = 17;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 108 && x < 112) {
					imgSprite[18].setVisible(true);
					k = 18;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 112 && x < 116) {
					imgSprite[19].setVisible(true);
					k = 19;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 116 && x < 120) {
					imgSprite[20].setVisible(true);
					k = 20;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}

				} else if (x >= 120 && x < 124) {
					imgSprite[21].setVisible(true);
					k = 21;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 124 && x < 128) {
					imgSprite[22].setVisible(true);
					k = 22;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 128 && x < 132) {
					imgSprite[23].setVisible(true);
					k = 23;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				}
				if (x >= 132 && x < 136) {
					imgSprite[24].setVisible(true);
					k = 24;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 136 && x < 140) {
					imgSprite[25].setVisible(true);
					k = 25;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 140 && x < 144) {
					imgSprite[26].setVisible(true);
					k = 26;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 144 && x < 148) {
					imgSprite[27].setVisible(true);
					k = 27;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 148 && x < 152) {
					imgSprite[28].setVisible(true);
					k = 28;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 152 && x < 156) {
					imgSprite[29].setVisible(true);
					k = 29;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 156 && x < 160) {
					imgSprite[30].setVisible(true);
					k = 30;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 160 && x < 164) {
					imgSprite[31].setVisible(true);
					k = 31;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 164 && x < 168) {
					imgSprite[32].setVisible(true);
					k = 32;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 168 && x < 172) {
					imgSprite[33].setVisible(true);
					k = 33;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}

				} else if (x >= 172 && x < 176) {
					imgSprite[34].setVisible(true);
					k = 34;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 176 && x < 180) {
					imgSprite[35].setVisible(true);
					k = 35;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 180 && x < 184) {
					imgSprite[36].setVisible(true);
					k = 36;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 184 && x < 188) {
					imgSprite[37].setVisible(true);
					k = 37;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				} else if (x >= 188 && x < 200) {
					imgSprite[38].setVisible(true);
					k = 38;
					for (j = 0; j < 39; j++) {
						if (k != j) {
							imgSprite[j].setVisible(false);
						}
					}
				}

				// k is only a scratch value for the loops above, so resetting it does not change
				// which pose stays visible.
				k = 0;
			}

		}

	}

	/**
	 * Sets the per-frame step so the bullet reaches the press point in 5, 6 or 8 frames: 5 for y
	 * 200 to 299, 6 for 100 to 199, and 8 above 100. For a press at (70, 250), delx = (130 - 70) /
	 * 5 = 12 and dely = (400 - 250) / 5 = 30. Integer division truncates, so a press at (133, 150)
	 * gives delx = -3 / 6 = 0 and the bullet flies straight up. Presses outside these bands keep
	 * the previous step, which starts at 0.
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
	 * Builds all 39 launcher poses at the same spot, so only visibility decides which one shows;
	 * pose 20 is the one left visible.
	 */
	public void Images() {

		try {
			imgSprite[0] = new Sprite(Image.createImage("/launcher_1.png"));

			imgSprite[0].setPosition(120, 340);
			imgSprite[0].setVisible(false);
			imgSprite[1] = new Sprite(Image.createImage("/launcher_2.png"));
			imgSprite[1].setPosition(120, 340);
			imgSprite[1].setVisible(false);
			imgSprite[2] = new Sprite(Image.createImage("/launcher_3.png"));
			imgSprite[2].setPosition(120, 340);
			imgSprite[2].setVisible(false);
			imgSprite[3] = new Sprite(Image.createImage("/launcher_4.png"));
			imgSprite[3].setPosition(120, 340);
			imgSprite[3].setVisible(false);
			imgSprite[4] = new Sprite(Image.createImage("/launcher_5.png"));
			imgSprite[4].setPosition(120, 340);
			imgSprite[4].setVisible(false);
			imgSprite[5] = new Sprite(Image.createImage("/launcher_6.png"));
			imgSprite[5].setPosition(120, 340);
			imgSprite[5].setVisible(false);
			imgSprite[6] = new Sprite(Image.createImage("/launcher_7.png"));
			imgSprite[6].setPosition(120, 340);
			imgSprite[6].setVisible(false);
			imgSprite[7] = new Sprite(Image.createImage("/launcher_8.png"));
			imgSprite[7].setPosition(120, 340);
			imgSprite[7].setVisible(false);
			imgSprite[8] = new Sprite(Image.createImage("/launcher_9.png"));
			imgSprite[8].setPosition(120, 340);
			imgSprite[8].setVisible(false);
			imgSprite[9] = new Sprite(Image.createImage("/launcher_10.png"));
			imgSprite[9].setPosition(120, 340);
			imgSprite[9].setVisible(false);
			imgSprite[10] = new Sprite(Image.createImage("/launcher_11.png"));
			imgSprite[10].setPosition(120, 340);
			imgSprite[10].setVisible(false);
			imgSprite[11] = new Sprite(Image.createImage("/launcher_12.png"));
			imgSprite[11].setPosition(120, 340);
			imgSprite[11].setVisible(false);
			imgSprite[12] = new Sprite(Image.createImage("/launcher_13.png"));
			imgSprite[12].setPosition(120, 340);
			imgSprite[12].setVisible(false);
			imgSprite[13] = new Sprite(Image.createImage("/launcher_14.png"));
			imgSprite[13].setPosition(120, 340);
			imgSprite[13].setVisible(false);
			imgSprite[14] = new Sprite(Image.createImage("/launcher_15.png"));
			imgSprite[14].setPosition(120, 340);
			imgSprite[14].setVisible(false);
			imgSprite[15] = new Sprite(Image.createImage("/launcher_16.png"));
			imgSprite[15].setPosition(120, 340);
			imgSprite[15].setVisible(false);
			imgSprite[16] = new Sprite(Image.createImage("/launcher_17.png"));
			imgSprite[16].setPosition(120, 340);
			imgSprite[16].setVisible(false);
			imgSprite[17] = new Sprite(Image.createImage("/launcher_18.png"));
			imgSprite[17].setPosition(120, 340);
			imgSprite[17].setVisible(false);
			imgSprite[18] = new Sprite(Image.createImage("/launcher_19.png"));
			imgSprite[18].setPosition(120, 340);
			imgSprite[18].setVisible(false);
			imgSprite[19] = new Sprite(Image.createImage("/launcher_20.png"));
			imgSprite[19].setPosition(120, 340);
			imgSprite[19].setVisible(false);
			imgSprite[20] = new Sprite(Image.createImage("/launcher_21.png"));
			imgSprite[20].setPosition(120, 340);

			imgSprite[21] = new Sprite(Image.createImage("/launcher_22.png"));
			imgSprite[21].setPosition(120, 340);
			imgSprite[21].setVisible(false);
			imgSprite[22] = new Sprite(Image.createImage("/launcher_23.png"));
			imgSprite[22].setPosition(120, 340);
			imgSprite[22].setVisible(false);
			imgSprite[23] = new Sprite(Image.createImage("/launcher_24.png"));
			imgSprite[23].setPosition(120, 340);
			imgSprite[23].setVisible(false);
			imgSprite[24] = new Sprite(Image.createImage("/launcher_25.png"));
			imgSprite[24].setPosition(120, 340);
			imgSprite[24].setVisible(false);
			imgSprite[25] = new Sprite(Image.createImage("/launcher_26.png"));
			imgSprite[25].setPosition(120, 340);
			imgSprite[25].setVisible(false);
			imgSprite[26] = new Sprite(Image.createImage("/launcher_27.png"));
			imgSprite[26].setPosition(120, 340);
			imgSprite[26].setVisible(false);
			imgSprite[27] = new Sprite(Image.createImage("/launcher_28.png"));
			imgSprite[27].setPosition(120, 340);
			imgSprite[27].setVisible(false);
			imgSprite[28] = new Sprite(Image.createImage("/launcher_29.png"));
			imgSprite[28].setPosition(120, 340);
			imgSprite[28].setVisible(false);
			imgSprite[29] = new Sprite(Image.createImage("/launcher_30.png"));
			imgSprite[29].setPosition(120, 340);
			imgSprite[29].setVisible(false);
			imgSprite[30] = new Sprite(Image.createImage("/launcher_31.png"));
			imgSprite[30].setPosition(120, 340);
			imgSprite[30].setVisible(false);
			imgSprite[31] = new Sprite(Image.createImage("/launcher_32.png"));
			imgSprite[31].setPosition(120, 340);
			imgSprite[31].setVisible(false);
			imgSprite[32] = new Sprite(Image.createImage("/launcher_33.png"));
			imgSprite[32].setPosition(120, 340);
			imgSprite[32].setVisible(false);
			imgSprite[33] = new Sprite(Image.createImage("/launcher_34.png"));
			imgSprite[33].setPosition(120, 340);
			imgSprite[33].setVisible(false);
			imgSprite[34] = new Sprite(Image.createImage("/launcher_35.png"));
			imgSprite[34].setPosition(120, 340);
			imgSprite[34].setVisible(false);
			imgSprite[35] = new Sprite(Image.createImage("/launcher_36.png"));
			imgSprite[35].setPosition(120, 340);
			imgSprite[35].setVisible(false);
			imgSprite[36] = new Sprite(Image.createImage("/launcher_37.png"));
			imgSprite[36].setPosition(120, 340);
			imgSprite[36].setVisible(false);
			imgSprite[37] = new Sprite(Image.createImage("/launcher_38.png"));
			imgSprite[37].setPosition(120, 340);
			imgSprite[37].setVisible(false);
			imgSprite[38] = new Sprite(Image.createImage("/launcher_39.png"));
			imgSprite[38].setPosition(120, 340);
			imgSprite[38].setVisible(false);

		} catch (IOException ex) {
			// An IOException stops loading at that image and is only printed.
			ex.printStackTrace();
		}

	}

	int x[] = { 50, 80, 110, 140 };
	int y[] = { 100, 100, 100, 100 };
	int kk = 0;

	/**
	 * Starts a break at the given point in the first hidden slot of the pool and rewinds it to
	 * frame 0; when all three slots are busy, the request is dropped.
	 */
	private void addExplosion(int posX, int posY) {
		for (int i = 0; i < 3; i++) {
			if (!explosionSprite[i].isVisible()) {
				explosionSprite[i].setFrame(0);
				explosionSprite[i].setPosition(posX, posY);
				explosionSprite[i].setVisible(true);

				break;
			}

		}
	}

	private void addExplosion1(int posX, int posY) {
		for (int i = 0; i < 3; i++) {
			if (!explosionSprite1[i].isVisible()) {
				explosionSprite1[i].setFrame(0);
				explosionSprite1[i].setPosition(posX, posY);
				explosionSprite1[i].setVisible(true);

				break;
			}
		}
	}

	/**
	 * Same slot search for the second break pool, used for standing bottles 1 and 3 and for
	 * second-row bottles 0 and 2.
	 */
	private void addExplosion2(int posX, int posY) {
		for (int i = 0; i < 3; i++) {
			if (!explosionSprite2[i].isVisible()) {
				explosionSprite2[i].setFrame(0);
				explosionSprite2[i].setPosition(posX, posY);
				explosionSprite2[i].setVisible(true);

				break;
			}
		}
	}

	private void addExplosion3(int posX, int posY) {
		for (int i = 0; i < 3; i++) {
			if (!explosionSprite3[i].isVisible()) {
				explosionSprite3[i].setFrame(0);
				explosionSprite3[i].setPosition(posX, posY);
				explosionSprite3[i].setVisible(true);

				break;
			}
		}

	}

	private void addExplosion4(int posX, int posY) {
		for (int i = 0; i < 3; i++) {
			if (!explosionSprite4[i].isVisible()) {
				explosionSprite4[i].setFrame(0);
				explosionSprite4[i].setPosition(posX, posY);
				explosionSprite4[i].setVisible(true);

				break;
			}
		}
	}

	/**
	 * Same slot search for the ring effect shown at a sliding bottle that was hit.
	 */
	private void addExplosionfillbotle(int posX, int posY) {
		for (int i = 0; i < 3; i++) {
			if (!explosionfillsprite[i].isVisible()) {
				explosionfillsprite[i].setFrame(0);
				explosionfillsprite[i].setPosition(posX, posY);
				explosionfillsprite[i].setVisible(true);

				break;
			}
		}
	}

	/**
	 * Runs on the Timer thread once a second, with val starting at 60. Each tick decrements val
	 * and copies it into timeLeft, so the display reads 59 after the first second. The tick that
	 * brings val to 0 sets gameOver, and the next tick, about 61 seconds in, calls stop.
	 */
	private static class MyTimerTask extends TimerTask {
		int val;
		/**
		 * The class is static, so it reaches the level only through this reference.
		 */
		final Bottlelevel3 level;

		private MyTimerTask(Bottlelevel3 bl) {
			level = bl;
			val = 60;
		}

		public void run() {

			if (val > 0) {
				System.out.println("Value : " + val--);
				level.timeLeft = val;
				if (val == 0) {
					level.gameOver = true;
				}
			} else {
				System.out.println("Timer Finished");
				level.stop();
				System.out.println("Game Finished");
			}
		}
	}

	/**
	 * One-shot task scheduled 700 ms after the first row is cleared; it reveals the second row if
	 * hidebtl1 is still set and then clears the flag. It runs on the Timer thread, and if stop or
	 * hideNotify cancels the timer first, it never runs.
	 */
	private static class CountDown extends TimerTask {
		int val;
		final Bottlelevel3 level;

		private CountDown(Bottlelevel3 bl) {
			level = bl;
			val = 3;
		}

		public void run() {
			System.out.println(val--);
			if (level.hidebtl1 == true) {
				showSecondRow();
                level.hidebtl1=false;
			}
		}

		private void showSecondRow() {
			for (int i = 0; i < 4; i++) {

				level.bottlesprite1[i].setVisible(true);

			}
		}
	}

}
