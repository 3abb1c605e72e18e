/*
 * Draws a static about screen: a background, a logo, a back button and lines of text in bold and
 * italic small system fonts. The constructor loads the images once and paint only draws them.
 * Tapping the back-button area returns to the menu after Main clears its cached game screens.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

 public class AboutUs extends Canvas {
	Image background, img2, backbuttn,logo;
	Main midlet;
    private final Font fontBold;
    private final Font font;
    private final Font fontitalic;
    private String but;
	public AboutUs(Display disp, Main main){
        fontBold = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        fontitalic = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_SMALL);
		midlet = main;
		
		// If any image fails to load, its field stays null, the stack trace is printed and
		// construction still completes.
		try {
			background = Image.createImage("/bg.jpg");
			logo=Image.createImage("/logo.png");
			backbuttn = Image.createImage("/back.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
	
		
	}
	 protected void pointerPressed(int x, int y) {
	        // Accepts taps with x from 202 to 240 and y from 366 to 400, a box around the back
	        // image drawn at (210, 370).
	        if (x >= 202 && x <= 240 && y >= 366     && x >= 202 && x <= 240 && y <= 400){
	            System.out.println("pointerX" + x + "pointerY" + y);
	            // stopGame sets Main's menu reference to null first, so startMenu finds it null
	            // and builds a new MenuCanvas.
	            midlet.stopGame();
	            midlet.startMenu();
	        }
	   }
	   protected void paint(Graphics g){
		  // The background is drawn first so the logo, button and text appear over it; anchor 0
		  // places each x, y at the image's top-left corner.
		  g.drawImage(background, 0, 0, 0);
		  g.drawImage(logo, 60, 82, 0);
		  g.drawImage(backbuttn, 210, 370, 0);
		    g.setFont(fontBold);

			    	  // White stays the drawing colour for every line below; only the font changes
			    	  // between bold and italic.
			    	  g.setColor(0xffffff);
			    	  g.drawString("Description:", 60, 35, 0);
			    	 
			      	g.setFont(fontitalic);

			    	  // Text rows are mostly 15 pixels apart; the logo at y 82 sits in the gap
			    	  // between the rows at y 70 and y 110.
			    	  g.drawString("Enjoy with the simple but exciting", 18,55,
								0);
			    	  g.drawString("Bottle Shooter", 20, 70,
								0);

			    	  g.setFont(fontBold);
			    	  g.drawString("Copyright 2013", 20, 110,
								0);

			    	  g.drawString("Example Studio", 20, 125,
								0);

			      	g.setFont(fontitalic);
			    	  g.drawString("Division of Example Training", 20, 140,
								0);

			    	  g.drawString("Sample City,Country", 20, 155,
								0);

			    	  g.drawString("For more details please contact us", 20, 170,
								0);

				    	  g.drawString("at contact@studio.example", 20, 185,
									0);

				    	  g.drawString("Version 1.0.0", 20, 200,
									0);

				    	  g.setFont(fontBold);
				    	  g.drawString("Disclaimer:", 20, 215,
									0);

				      	g.setFont(fontitalic);
				    	  g.drawString("This application is purely for fun", 20,230,
									0);

				    	  g.drawString("& Entertainment. ",20, 245,
									0);

				    	
				    	  g.drawString("Any resemblances with our", 20, 260,
									0);

				    	  g.drawString(" application should be considered", 18, 275,
									0);

				    	  g.drawString("as merely coincidential and ", 20, 290,
									0);

				    	  g.drawString("unintentional.", 20,305,
									0);

	   }
}
