/*
 * Shows the sound setting screen: a loop thread started by Start redraws the background and on/off
 * button sprites every 30 ms. A tap in the upper box swaps the on button for its pressed image and
 * sets Main's sound flag to true. A tap in the lower box swaps the off button and sets the flag to
 * false. Either tap then returns to the menu.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class SoundCanvas  extends GameCanvas implements Runnable{
Image background,head;
private Sprite[] menuImg = new Sprite[4];

private Sprite[] topImage = new Sprite[1];

/**
 * Starts true, so the loop does nothing until Start clears it.
 */
boolean sleeping = true;

int imgX,  imgY;

private int onX;
private int onY;

private int offX;
private int offY;

private boolean onJumping = true;
private boolean offJumping = true;

private Display display;

private Main midlet;

int oX = getWidth(),  oY = getHeight(), ofX = getWidth(), ofY = getHeight();
boolean onUp,onDown,offUp,offDown;


 int maxheight,
  jumpspeed;

public SoundCanvas(Display disp, Main main) {
super(true);
display = disp;
midlet = main;
maxheight = 100;

jumpspeed = 8;

onUp = false;

onDown = false;

offDown = false;

offUp = false;
try{
 background = Image.createImage("/bg.jpg");
// Slots 0 and 1 are the buttons shown at first; slots 2 and 3 are their pressed images, which stay
// hidden until tapped.
menuImg[0] = new Sprite(Image.createImage("/onset.png"));
menuImg[0].setPosition(80,120);
menuImg[0].setVisible(true);

menuImg[1] = new Sprite(Image.createImage("/offset.png"));
menuImg[1].setPosition(80,200);
menuImg[1].setVisible(true);

menuImg[2] = new Sprite(Image.createImage("/on.png"));
menuImg[2].setPosition(80,130);
menuImg[2].setVisible(false);

menuImg[3] = new Sprite(Image.createImage("/off.png"));
menuImg[3].setPosition(80,200);
menuImg[3].setVisible(false);
}catch(Exception e){e.printStackTrace();}


}



public void run() {


Graphics g = getGraphics();

while (!sleeping) {

draw(g);

try {

Thread.sleep(30); //decrease or increase for speed

} catch (InterruptedException ie) {
}

}

}

public void draw(Graphics g) {
g.setColor(255, 255,255);
g.drawImage(background, getWidth()/2, getHeight()/2, g.HCENTER | g.VCENTER);

menuImg[1].paint(g);
menuImg[0].paint(g);
menuImg[2].paint(g);
menuImg[3].paint(g);

flushGraphics();
}

public void pointerPressed(int x, int y){
System.out.println("x"+ x + "y" + y);
System.out.println("alex");

// The upper box is x 96 to 155 and y 148 to 205; the lower box is x 98 to 155 and y 228 to 283, so
// one tap cannot hit both.
if(x > 95 && x < 156 && y > 147 && y < 206){
menuImg[0].setVisible(false);
menuImg[2].setVisible(true);
midlet.setSound1(true);
soundreturn();
}
if(x > 97 && x < 156 && y > 227 && y < 284){
menuImg[1].setVisible(false);
menuImg[3].setVisible(true);
midlet.setSound1(false);
soundreturn();
}

}

/**
 * stopGame is called before startMenu opens the menu.
 */
public void soundreturn(){
midlet.stopGame();
midlet.startMenu();
}
public void Start() {
display.setCurrent(this);
sleeping = false;
Thread t = new Thread(this);
t.start();

}
}
