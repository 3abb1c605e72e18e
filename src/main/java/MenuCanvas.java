/*
 * Runs the main menu as a shooting scene: a game-loop thread started by Start redraws five menu
 * sprites, a gun and a bullet about every 30 ms. A tap inside one of five hit boxes can play a
 * gunshot, swaps the gun image and puts the bullet beside that item, then schedules a one-second
 * CountDown. Each frame, collide checks which item the bullet overlaps, nudges it right and sets
 * that item's flag. When the CountDown fires it reads those flags and calls the matching dismiss
 * method, which stops the loop, timer and player and hands control to a Main screen.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class MenuCanvas  extends GameCanvas implements Runnable{
Image background;

private Timer timer = new Timer();

/**
 * Slots 0 to 4 hold the play, sound, info, about and exit images in that order; collide, the flags
 * and the dismiss methods all follow this order.
 */
private Sprite[] menuImg = new Sprite[5];

/**
 * Slot 0 is the resting gun, visible at start; slot 1 is the firing gun, hidden until a tap.
 */
private Sprite[] gun = new Sprite[2];

private Sprite[] bullet = new Sprite[1];

private Main midlet;
private Player celebratePlayer;

private Display display;

/**
 * sleeping ends the run loop; pressed is set by handleInputs and gates every bulletfire method,
 * and nothing shown here sets it back to false.
 */
boolean sleeping,  pressed;

int imgX,  imgY;

/**
 * Sampled from the bullet sprite on every frame so handleInputs can copy the latest position into
 * bX and bY.
 */
private int bulletX;

private int bulletY;

/**
 * One flag per menu item, set by collide and read by CountDown to pick which screen to open.
 */
boolean preplay,pressound,pressInfo,pressAbout,pressxit;



/**
 * bX, bY, pX and pY start at the canvas size; maxheight and jumpspeed keep their default of 0.
 */
int bX = getWidth(),  bY = getHeight(),
pX = getWidth(),
pY = getHeight(),
 maxheight,
 jumpspeed;

public MenuCanvas(Display disp, Main main) {
// Passing true to GameCanvas suppresses key events for game keys, so input here comes from
// pointerPressed.
super(true);
display = disp;
midlet = main;
// Images load in order, and the first failure skips the rest of this block after printing its
// trace.
try{
 background = Image.createImage("/bg.jpg");

gun[0] = new Sprite(Image.createImage("/gun0.png"));
gun[0].setPosition(0, 50);
gun[0].setVisible(true);

gun[1] = new Sprite(Image.createImage("/gun1.png"));
gun[1].setPosition(0, 40);
gun[1].setVisible(false);

bullet[0] = new Sprite(Image.createImage("/bullet.png"));
bullet[0].setPosition(20, 40);
bullet[0].setVisible(false);

menuImg[0] = new Sprite(Image.createImage("/play.png"));
menuImg[0].setPosition(80,20);
menuImg[0].setVisible(true);

menuImg[1] = new Sprite(Image.createImage("/sound.png"));
menuImg[1].setPosition(80,80);
menuImg[1].setVisible(true);

menuImg[2] = new Sprite(Image.createImage("/info.png"));
menuImg[2].setPosition(80,150);
menuImg[2].setVisible(true);

menuImg[3] = new Sprite(Image.createImage("/about.png"));
menuImg[3].setPosition(80,210);
menuImg[3].setVisible(true);

menuImg[4] = new Sprite(Image.createImage("/Exit.png"));
menuImg[4].setPosition(80,280);
menuImg[4].setVisible(true);
}catch(Exception e){e.printStackTrace();}

// The gunshot is prefetched so playback can start quickly; an IO or media failure leaves
// celebratePlayer null, which handleInputs and stop check before using it.
try {
InputStream is = getClass().getResourceAsStream("/gunshot_1.mp3");
celebratePlayer = Manager.createPlayer(is, "audio/mpeg");
celebratePlayer.prefetch();
} catch (IOException e) {
} catch (MediaException e) {
}

}

public void run() {

Graphics g = getGraphics();

while (!sleeping) {

bulletX = bullet[0].getX();

bulletY = bullet[0].getY();

draw(g);

// Because collide runs every frame, a flag is set soon after a bulletfire method moves the bullet
// onto an item, well before the one-second CountDown reads it.
collide();

try {

Thread.sleep(30); //decrease or increase for speed

} catch (InterruptedException ie) {
}

}

}

public void draw(Graphics g) {
g.setColor(255, 255, 255);
g.drawImage(background, getWidth()/2, getHeight()/2, g.HCENTER | g.VCENTER);
// Menu items are painted first, then the gun images, then the bullet, so the bullet is drawn on
// top; hidden sprites are not drawn.
for(int i=0;i<5;i++){
menuImg[i].paint(g);
}

gun[1].paint(g);

gun[0].paint(g);

bullet[0].paint(g);
flushGraphics();

}

/**
 * The canvas becomes current before the loop thread starts; each call starts a new loop thread.
 */
public void Start() {
display.setCurrent(this);
sleeping = false;
Thread t = new Thread(this);
t.start();

}

/**
 * Setting sleeping ends the loop after its current frame, and cancelling the timer drops any
 * CountDown that has not yet run.
 */
public void stop() {

sleeping = true;
timer.cancel();
if (celebratePlayer != null) celebratePlayer.close();
midlet.stopGame();

}
public void pointerPressed(int x, int y){
System.out.println("x"+ x + "y" + y);
System.out.println("alex");
handleInputs(x, y);
}


/**
 * Each dismiss method matches one menu item: plain dismiss opens play, dismiss1 sound, dismiss2
 * info, dismiss3 about and dismiss4 exit.
 */
private void dismiss() {
this.stop();
midlet.startLevel();
}
private void dismiss3() {
this.stop();
midlet.aboutScreen();
}
private void dismiss2() {
this.stop();
midlet.InfoScreen();
}
private void dismiss1() {
this.stop();
midlet.startSound();
}
private void dismiss4() {
this.stop();
midlet.destroyApp(true);
}

/**
 * Every hit box spans x 96 to 156, and the y ranges do not overlap, so at most one branch runs per
 * tap; for example, a tap at (120, 100) falls in the second box (y 95 to 127) and calls
 * bulletfire1.
 */
public void handleInputs(int x, int y) {

if (x > 95 && x < 157 && y > 35 && y < 70) {

bX = bulletX;

bY = bulletY;
// The gunshot plays only when Main's sound1 flag is on and the player loaded.
if(midlet.sound1 && celebratePlayer != null){
try {
celebratePlayer.deallocate();
celebratePlayer.stop();
celebratePlayer.start();
}catch (MediaException e) {
e.printStackTrace();
}
}
pressed = true;

bulletfire();

}

if (x > 95 && x < 157 && y > 94 && y < 128) {

bX = bulletX;

bY = bulletY;
if(midlet.sound1 && celebratePlayer != null){
try {
celebratePlayer.deallocate();
celebratePlayer.stop();
celebratePlayer.start();
}
catch (MediaException e) {
e.printStackTrace();
}
}
pressed = true;

bulletfire1();

}

if (x > 95 && x < 157 && y > 164 && y < 200) {
if(midlet.sound1 && celebratePlayer != null){
try {
celebratePlayer.deallocate();
celebratePlayer.stop();
celebratePlayer.start();
}
catch (MediaException e) {
e.printStackTrace();
}
}
bX = bulletX;

bY = bulletY;

pressed = true;

bulletfire2();

}
if (x > 95 && x < 157 && y > 221 && y < 260) {
if(midlet.sound1 && celebratePlayer != null){
try {
celebratePlayer.deallocate();
celebratePlayer.stop();
celebratePlayer.start();
}
catch (MediaException e) {
e.printStackTrace();
}
}

bX = bulletX;

bY = bulletY;

pressed = true;

bulletfire3();

}
if (x > 95 && x < 157 && y > 294 && y < 330) {
if(midlet.sound1 && celebratePlayer != null){
try {
celebratePlayer.deallocate();
celebratePlayer.stop();
celebratePlayer.start();
}
catch (MediaException e) {
e.printStackTrace();
}
}
bX = bulletX;

bY = bulletY;

pressed = true;

bulletfire4();

}

}

/**
 * Fires at the play item: the bullet goes to (70, 40), and the firing gun keeps the position it
 * already has.
 */
public void bulletfire() {

if (pressed) {


gun[0].setVisible(false);

gun[1].setVisible(true);

bullet[0].setVisible(true);

bullet[0].setPosition(70, 40);

timer.schedule(new CountDown(this), 1000L);

}

}

/**
 * The firing gun and the bullet move to y 110, beside the sound item.
 */
public void bulletfire1() {

if (pressed) {


gun[0].setVisible(false);

gun[1].setVisible(true);
gun[1].setPosition(0,110);
bullet[0].setVisible(true);

bullet[0].setPosition(80, 110);

timer.schedule(new CountDown(this), 1000L);

}

}
public void bulletfire2() {

if (pressed) {


gun[0].setVisible(false);

gun[1].setVisible(true);

gun[1].setPosition(0,180);

bullet[0].setVisible(true);

bullet[0].setPosition(70, 180);

timer.schedule(new CountDown(this), 1000L);

}

}

public void bulletfire3() {

if (pressed) {


gun[0].setVisible(false);

gun[1].setVisible(true);

gun[1].setPosition(0,240);

bullet[0].setVisible(true);

bullet[0].setPosition(70, 240);

timer.schedule(new CountDown(this), 1000L);

}

}
private void bulletfire4() {
if (pressed) {


gun[0].setVisible(false);

gun[1].setVisible(true);

gun[1].setPosition(0,310);

bullet[0].setVisible(true);

bullet[0].setPosition(70, 310);

timer.schedule(new CountDown(this), 1000L);

}
}

/**
 * Checks pixel-level overlap between the bullet and each menu item; on a hit, the item shifts from
 * x 80 to x 105 and its flag is set.
 */
public void collide() {


if (bullet[0].collidesWith(menuImg[0], true)) {

menuImg[0].setPosition(105,20);

preplay = true;}
if (bullet[0].collidesWith(menuImg[1], true)) {

menuImg[1].setPosition(105,80);

pressound = true;}

if (bullet[0].collidesWith(menuImg[2], true)) {

menuImg[2].setPosition(105,150);

pressInfo = true;}
if (bullet[0].collidesWith(menuImg[3], true)) {

menuImg[3].setPosition(105,210);

// The about and exit items also call stopGame as soon as they are hit, before the CountDown runs.
midlet.stopGame();
pressAbout = true;
}
if (bullet[0].collidesWith(menuImg[4], true)) {

menuImg[4].setPosition(105,280);

midlet.stopGame();
pressxit = true;}

}





 /**
  * A one-shot task that runs on the Timer thread one second after a tap. It checks the flags in
  * menu order, and each flag that is set calls its own dismiss method. val starts at 5 and is
  * printed before it is decremented.
  */
 private static class CountDown extends TimerTask {

int val;
final MenuCanvas canvas;
private CountDown(MenuCanvas canvas) {
this.canvas = canvas;
val = 5;
}

public void run() {
System.out.println(val--);

if (canvas.preplay) {

canvas.dismiss();

}if (canvas.pressound) {

canvas.dismiss1();

}if (canvas.pressInfo) {

canvas.dismiss2();

}if (canvas.pressAbout) {

canvas.dismiss3();

}if (canvas.pressxit) {

canvas.dismiss4();

}

}

}

protected void showNotify() {

}

}
