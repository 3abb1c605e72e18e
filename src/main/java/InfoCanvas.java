/*
 * Shows a fixed instructions screen: a background, a back button and six lines of green italic
 * text. Tapping the back-button area goes back to the menu. Images are loaded once in the
 * constructor and only drawn in paint.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class InfoCanvas extends Canvas {
	Image img, background, img2,img3,img4, img5,img6,img7;
	Main midlet;
    private final Font fontBold;
    private final Font font;
	private final Font fontitalic;
	private Image backbuttn;
	public InfoCanvas(Display disp, Main main){
		fontBold = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        fontitalic = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_SMALL);
		midlet = main;
		
		try {
			background = Image.createImage("/bg.jpg");
			backbuttn = Image.createImage("/back.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	 protected void pointerPressed(int x, int y) {
	        // This is the same tap box as the about screen: x 202 to 240 and y 366 to 400, around
	        // the back image at (210, 370).
	        if (x >= 202 && x <= 240 && y >= 366     && x >= 202 && x <= 240 && y <= 400)
	        {
	            System.out.println(x + "," + y);
	            // Main drops its cached screens first, so the following startMenu builds a fresh
	            // menu.
	            midlet.stopGame();
	            midlet.startMenu();
	        }
	    }
	   protected void paint(Graphics g){
		   g.drawImage(background, 0, 0, 0);
		   g.drawImage(backbuttn, 210, 370, 0);
        g.setFont(fontitalic);
    	  // setColor(0, 255, 0) gives pure green; the lines start at y 47 and are 13 to 15 pixels
    	  // apart.
    	  g.setColor(0,255,0);
          g.drawString("To Shoot Empty Bottle and",25,47,0);
    	  g.drawString("get score. if you will get more ",20,60,0);
    	  g.drawString("point, you will go to next ",20, 75,0);
          g.drawString("level. if you will shoot ",20,90,0);
    	  g.drawString("fill Bottle then you loss your ",20,105,0);
    	  g.drawString("point ",20,120,0);
		   
	   }
}
