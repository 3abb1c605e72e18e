/*
 * Draws the level one instruction image at the top-left; any tap stops the current screen and
 * starts level one.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class leveloneinfo  extends Canvas{
	Display display;
	Main midlet;
	Image levelinfo;
 public leveloneinfo(Display d,Main mid){
	 display=d;
	 midlet=mid;
	 try {
		levelinfo=Image.createImage("/level-1_-Instruction.jpg");
	} catch (IOException e) {
		e.printStackTrace();
	}
 }
 protected void pointerPressed(int x,int y){
	 midlet.stopGame();
	 midlet.startGame1();
 }
 protected void paint(Graphics g){
	 g.drawImage(levelinfo, 0, 0, 0);

 }

}
