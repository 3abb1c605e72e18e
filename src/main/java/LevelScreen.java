/*
 * Runs the level-select screen as a game canvas. A background thread redraws three level labels, a
 * gun and a bullet about every 30 ms, and checks whether the bullet overlaps a label. Tapping a
 * label plays a gunshot when sound is on, shows the firing gun and the bullet on that label's row,
 * and schedules a one-second CountDown on the shared Timer. CountDown reads the preslevel flags
 * that collide sets and, for each set flag, stops this screen and asks Main to open that level's
 * info screen. Start shows the screen and starts the loop; stop ends the loop, cancels the timer
 * and closes the player.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class LevelScreen extends GameCanvas implements Runnable {
	
		Image background;
		Image backbuttn;
		/**
		 * Every CountDown is scheduled on this Timer, and stop cancels it; a cancelled Timer
		 * rejects new tasks. Main.stopGame then drops this instance, so startLevel builds a new
		 * one.
		 */
		private Timer timer = new Timer();
		/**
		 * Only indexes 0 to 2 are created and painted; slot 3 stays null.
		 */
		private Sprite[] menuImg = new Sprite[4];
		/**
		 * Index 0 is the idle gun and index 1 the firing gun; the bulletfire methods swap which
		 * one is visible.
		 */
		private Sprite[] gun = new Sprite[2];
		private Sprite[] bullet = new Sprite[1];
		private Main midlet;
		private Display display;
	    /**
	     * While false, run keeps looping; once true, the loop exits after its current frame.
	     */
	    boolean sleeping;
	    boolean pressed;
	    /**
	     * collide sets these when the bullet overlaps label 1, 2 or 3, and they stay set;
	     * CountDown reads them to pick the info screen.
	     */
	    boolean preslevel1;
        boolean preslevel2;
        boolean preslevel3;
		private Player celebratePlayer;
		int imgX;
		int imgY;
	    private int bulletX;
	    private int bulletY;
		/**
		 * Field initializers run after super(true), so these hold the canvas size at construction;
		 * handleInputs later overwrites bX and bY with the bullet position.
		 */
		int bX = this.getWidth();
		int bY = this.getHeight();
		int pX = this.getWidth();
		int pY = this.getHeight();
		    // Opens the info screen of whichever level was hit
		    private static class CountDown extends TimerTask
		    {

		        /**
		         * Runs on the Timer thread one second after a shot, which gives collide about 33
		         * frames to set a flag; the flags are tested in the order 1, 2, 3.
		         */
		        public void run(){
		        	
		        	if(owner.preslevel1)
		        		owner.dismiss();
		            
		        	if(owner.preslevel2)
		        		owner.dismiss1();
		            
		        	if(owner.preslevel3)
		        		owner.dismiss2();
		            
		            
		        }

		        private CountDown(LevelScreen screen)
		        {
		            owner = screen;
		        }
		        final LevelScreen owner;

}
		  protected LevelScreen(Display disp,Main main) {
		        // Passing true suppresses key events for this canvas; the screen is driven by
		        // pointerPressed.
		        super(true);
		        display = disp;
		        midlet = main;
		        try {
		            background = Image.createImage("/level-screen-bg.jpg");
		            
		            backbuttn= Image.createImage("/back.png");
		            
		            gun[0] = new Sprite(Image.createImage("/gun0.png"));//0
					// Both gun sprites share the spot (0, 100), and only one is visible at a time.
					gun[0].setPosition(0, 100);
					gun[0].setVisible(true);
					
					gun[1] = new Sprite(Image.createImage("/gun1.png"));//1
					gun[1].setPosition(0, 100);
					gun[1].setVisible(false);
		            
					bullet[0]=new Sprite(Image.createImage("/bullet.png"));
					// The bullet stays hidden until a shot, and a hidden sprite reports no
					// collision, so collide sets no flag before the first tap.
					bullet[0].setPosition(20,50);
					bullet[0].setVisible(false);
					
					menuImg[0] = new Sprite(Image.createImage("/level-1-text.png"));//0
					// Labels sit 75 pixels apart at y 100, 175 and 250, the same y that each
					// bulletfire method gives the gun and bullet.
					menuImg[0].setPosition(104,100);
					menuImg[0].setVisible(true);
					

					menuImg[1] = new Sprite(Image.createImage("/level-2-text.png"));//1
					menuImg[1].setPosition(104,175);
					menuImg[1].setVisible(true);
					

					menuImg[2] = new Sprite(Image.createImage("/level-3-text.png"));//2
					menuImg[2].setPosition(104,250);
					menuImg[2].setVisible(true);
					
			    	// An audio failure is swallowed and leaves celebratePlayer null, which is why
			    	// playback and stop both check it for null.
			    	try {
						InputStream is = getClass().getResourceAsStream("/gunshot_1.mp3");
						celebratePlayer = Manager.createPlayer(is, "audio/mpeg");
						// prefetch acquires the media resources up front, before the first shot is
						// played.
						celebratePlayer.prefetch();
					} catch (IOException e) {
					} catch (MediaException e) {

					}
					

		        } catch (Exception e) {
		            // An image failure lands here and leaves every sprite after the failing one
		            // unassigned.
		            e.printStackTrace();
		        }
		    }
		    
		    public void run() {
		        // getGraphics returns the off-screen buffer; nothing appears until flushGraphics
		        // at the end of draw.
		        Graphics g = this.getGraphics();
		        while(!sleeping){
		        	// The bullet position is sampled each frame; handleInputs copies it into bX
		        	// and bY on a tap.
		        	bulletX = bullet[0].getX();
		        	
					
		bulletY = bullet[0].getY();
			
		// Collision runs before drawing, so a label moved to x 140 is painted in its new place in
		// the same frame.
		collide();
		 draw(g);
		           
		 try {
		     // The 30 ms pause holds the loop to about 33 frames per second.
		     Thread.sleep(30);
		                
		 } catch (InterruptedException e) {                    
		 }
		        }
		    }
                public void draw(Graphics g) {
		    		
		    	g.setColor(0xffffff);
		    	// The background is centred on the canvas whatever its size, while the back image
		    	// has a fixed top-left corner at (213, 370).
		    	g.drawImage(background, this.getWidth()/2, this.getHeight()/2, Graphics.HCENTER|Graphics.VCENTER);
				  
		    	g.drawImage(backbuttn, 213,370,  0);
		    	
		    	
		        for(int i=0; i<3; i++){
		    		menuImg[i].paint(g);
		    	}
		        
		    	// Paint order, from back to front, is labels, firing gun, idle gun and then the
		    	// bullet; invisible sprites paint nothing.
		    	gun[1].paint(g);
		    	gun[0].paint(g);
		        bullet[0].paint(g);
		    	
		    	
		        flushGraphics();
		        
		      }
		    
		    public void Start() {
		    	
		            display.setCurrent(this);
		            // sleeping is cleared before the thread starts so run does not exit at once;
		            // each call starts one more thread.
		            sleeping = false;
		            Thread t= new Thread(this);
		            t.start();
		            
		            
		    }
		    public void pointerPressed(int x, int y) {
		    	System.out.println("x" + x + "y" + y);
		        System.out.println("vij");
		        handleInputs(x, y);
		        System.out.println("vijay");
		        // The back area is everything right of x 214 and below y 368; it never overlaps
		        // the label boxes, so one tap cannot both fire and go back.
		        if(x > 214 && y > 368){
		            stop();
		        midlet.startMenu();
		        }
		    }
		    public void stop() {
		        sleeping = true;
		        // Cancelling drops any pending CountDown, so going back right after a shot also
		        // stops the info screen from opening.
		        timer.cancel();
		        if (celebratePlayer != null) celebratePlayer.close();
		        // stopGame sets Main's level reference to null, so the next startLevel constructs
		        // a new LevelScreen with a fresh Timer.
		        midlet.stopGame();
		           
		    }
		    /**
		     * Called from CountDown on the Timer thread. stop runs first, so the frame loop ends
		     * and the timer is cancelled before the info screen is shown.
		     */
		    private void dismiss()
		    {
		        stop();
		        midlet.startLevelInfo1();
		    }

		   
		    private void dismiss1()
		    {
		        stop();
		        midlet.startLevelInfo2();
		    }

		    private void dismiss2()
		    {
		        stop();
		        midlet.startLevelInfo3();
		    }

		    
		    public void handleInputs(int x, int y){

		    	    	// Label 1 box is x 109 to 163 and y 101 to 119, since both bounds are
		    	    	// exclusive.
		    	    	if(x > 108 && x < 164  && y > 100 && y < 120){
		    	    		System.out.println("ab");
		    	    		bX = bulletX;
		    	    		bY = bulletY;
		    	    		
		    	    		if(midlet.getSound1() && celebratePlayer != null)
		    	    		{
		    	    			try {
									// The player is released, stopped and started again for each
									// shot, and start re-acquires its resources as needed. A
									// MediaException is only printed.
									celebratePlayer.deallocate();
								
									celebratePlayer.stop();
									celebratePlayer.start();
							} catch (MediaException e) {
				                e.printStackTrace();
							}
		    	    		}

		    	    		// pressed must be true before bulletfire runs, because bulletfire does
		    	    		// nothing otherwise.
		    	    		pressed = true;
		    	    			bulletfire();
		    	    			
		    	}

		    	    	// Label 2 box is x 102 to 167 and y 178 to 192.
		    	    	if(x > 101 && x < 168  && y > 177 && y < 193){
		    	    		bX = bulletX;
		    	    		bY = bulletY;
		    	    		
		    	    		if(midlet.getSound1() && celebratePlayer != null)
		    	    		{
		    	    			try {
									celebratePlayer.deallocate();
								
									celebratePlayer.stop();
									celebratePlayer.start();
							} catch (MediaException e) {
				                e.printStackTrace();
							}
		    	    		}

		    	    		pressed = true;
		    	    			bulletfire1();
		    	}
		    	// Label 3 box is x 102 to 167 and y 250 to 268.
		    	if(x > 101 && x < 168  && y >249 && y < 269){
		    	    bX = bulletX;
		    	    bY = bulletY;
		    	    
		    	    if(midlet.getSound1() && celebratePlayer != null)
		    	    {
		    	    	try {
							celebratePlayer.deallocate();
						
							celebratePlayer.stop();
							celebratePlayer.start();
				} catch (MediaException e) {
    	    		e.printStackTrace();
				}
		            }

		    	    pressed = true;
		    	        bulletfire2();
		            }
		    }

		    public void bulletfire(){
		    
		    	if(pressed){
		    		System.out.println("abhishek");
		    	   gun[0].setVisible(false);
		    	   gun[1].setVisible(true);
		    	   // The gun and bullet move to label 1's row at y 100, with the bullet at x 70,
		    	   // left of the label at x 104; whether they collide depends on the bullet
		    	   // image's width.
		    	   gun[1].setPosition(0, 100);
		    	   bullet[0].setVisible(true);
		           bullet[0].setPosition(70,100);
		           
		           // Each shot queues its own CountDown, so a second tap within the second queues
		           // another.
		           timer.schedule(new CountDown(this), 1000);

		       	
		    	}
		    	
		    }
		    public void bulletfire1(){
		    
		    	if(pressed){
		    		
		    	   gun[0].setVisible(false);
		    	   gun[1].setVisible(true);
		    	   // Works like bulletfire, but on label 2's row at y 175.
		    	   gun[1].setPosition(0, 175);
		    	   bullet[0].setVisible(true);
		           bullet[0].setPosition(70, 175);
		           
		           timer.schedule(new CountDown(this), 1000);

		       
		    	}
		    	
		    }
		    public void bulletfire2(){
		    
		    	if(pressed){
		    		
		    	   gun[0].setVisible(false);
		    	   gun[1].setVisible(true);
		    	   // Works like bulletfire, but on label 3's row at y 250.
		    	   gun[1].setPosition(0, 250);
		    	   bullet[0].setVisible(true);
		           bullet[0].setPosition(70, 250);
		           
		           timer.schedule(new CountDown(this), 1000);

		       
		    	}
		    	
		    }
		    public void collide(){
		    	   // pixelLevel is false, so bounding boxes are compared rather than pixels; a hit
		    	   // slides the label right to x 140 and sets its flag.
		    	   if(bullet[0].collidesWith(menuImg[0], false)){
		    		   System.out.println("fhikughu");
		    		   menuImg[0].setPosition(140, 100);
		    		   preslevel1 = true;
		    			        
		    	   }
		    	   if(bullet[0].collidesWith(menuImg[1], false)){
		 		      
		    		   menuImg[1].setPosition(140, 175);
		    		   preslevel2 = true;
		    		   
		    	   }
		    	   if(bullet[0].collidesWith(menuImg[2], false)){
		    		   System.out.println("vija");
		 		      
		    		   menuImg[2].setPosition(140, 250);
		    		   preslevel3 = true;
		    		   
		    	   }

		       }

		    /**
		     * Showing the canvas does not start the loop; only Start does.
		     */
		    protected void showNotify() {
		        
		    }

		}
