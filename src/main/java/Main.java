/*
 * Acts as the MIDlet that owns the Display and switches between screens. Game, level, menu, info
 * and sound screens are created on demand by their start methods and cached in fields. stopGame
 * clears those caches so the next start call builds fresh screens. The about, info, splash and
 * mlab screens are made once in constructorMainApp. startApp, destroyApp and the EXIT command pass
 * a configuration table to VservManager; its static startMainApp flag decides whether startApp and
 * pauseApp reach this class's own startMainApp and pauseMainApp.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet implements CommandListener {
    public Main() {
    	
       
    }
    

public MenuCanvas menu;
private SplashCanvas splash; 
private LevelScreen level;
private Bottlelevel1 canvas;
private Bottlelevel2 canvas2;
private Bottlelevel3 canvas3;
private leveloneinfo levelone;
private leveltwoinfo leveltwo;
private levelthreeinfo levelthree;
public Display display;
public AboutUs about;
public InfoCanvas info;
public SoundCanvas sound;
/**
 * Sound on/off flag, set true in constructorMainApp; LevelScreen reads it through getSound1 before
 * playing the gunshot.
 */
public boolean sound1;
public mappslab mlab;

	/**
	 * This shared static table is rebuilt with the same keys before each VservManager call.
	 */
	static Hashtable configHashTable;
	/**
	 * Set in startApp so that a repeated startApp, such as on resume, does not run the setup
	 * again.
	 */
	static boolean isStartInstanceRunning = false;
	public void startMainApp()
	{
		
	}
	public void startLevelInfo1()
	{
		// The info screen is built on first use; because stopGame clears it, a new one is created
		// after each stop.
		if(levelone == null){
			levelone = new leveloneinfo(display,this);
		}
		levelone.setFullScreenMode(true);
		display.setCurrent(levelone);
		
	}
	
	public void startLevelInfo2()
	{
		if(leveltwo == null){
			leveltwo = new leveltwoinfo(display,this);
		}
		leveltwo.setFullScreenMode(true);
		display.setCurrent(leveltwo);
		
	}

	public void startLevelInfo3()
	{
		if(levelthree == null){
			levelthree = new levelthreeinfo(display,this);
		}
		levelthree.setFullScreenMode(true);
		display.setCurrent(levelthree);
		
	}
	/**
	 * info, about and splash are built only in constructorMainApp, which must run before
	 * InfoScreen, startmapplab or aboutScreen.
	 */
	public void InfoScreen()
	{
		info.setFullScreenMode(true);
		display.setCurrent(info);
		
	}
	public void startmapplab()
	{
		splash.setFullScreenMode(true);
		display.setCurrent(splash);
	}
	public void aboutScreen()
	{
		about.setFullScreenMode(true);
		display.setCurrent(about);
		
	}
	
	

	public boolean getSound1() {
		return sound1;
	}

	public void setSound1(boolean sound1) {
		this.sound1 = sound1;
	}

	public void stopGame()
	{ 
	// Only these references are cleared; about, info, splash and mlab survive and are reused.
	levelone=null;
	leveltwo=null;
	levelthree=null;
    canvas = null;
    canvas2=null;
    canvas3=null;
	menu = null;
	level = null;
	sound=null;
	
	}
	
	public void startMenu()
	{	
		// The Exit command and listener are attached only when the menu is built, so each new
		// MenuCanvas gets exactly one.
		if(menu==null){
		menu = new MenuCanvas(display,this);
		menu.setFullScreenMode(true);
		Command exitCommand = new Command ("Exit", Command.EXIT, 0 );
		menu.addCommand(exitCommand);
		menu.setCommandListener(this);
		}
		// Start runs whether the menu was just built or taken from the cache.
		menu.Start();
		
	}
	
	public void startLevel() {

		if(level==null){
			level = new LevelScreen(display,this);
			level.setFullScreenMode(true);
		}
		level.Start();
		

	}
	
	
	public void startSound() {

		if(sound==null){
		
		sound= new SoundCanvas(display,this);
		sound.setFullScreenMode(true);
		Command exitCommand = new Command ("Exit", Command.EXIT, 0 );
		sound.addCommand(exitCommand);
		sound.setCommandListener(this);
		}
		sound.Start();
		

	}
	public void startGame1() {
		// The canvas is made current only when it is newly created; if canvas is already set, the
		// call does nothing until stopGame clears it.
		if(canvas == null){
			canvas = new Bottlelevel1(display,this);
			display.setCurrent(canvas);
		}

	}
	public void startGame2() {
		if(canvas2 == null){
			canvas2 = new Bottlelevel2(display,this);
			display.setCurrent(canvas2);
		}

	}
	public void startGame3() {
		if(canvas3 == null){
			canvas3 = new Bottlelevel3(display,this);
			display.setCurrent(canvas3);
		}

	}
	public void pauseMainApp()
	{
		
	}
	public void destroyApp( boolean unconditional )
	{
		// The keys and values are the same as those built in startApp, and the table is then
		// handed to a new VservManager through showAtEnd.
		configHashTable = new Hashtable ();
		configHashTable.put("cache","ZONE_ID_PLACEHOLDER");
		configHashTable.put("staticAdOnlyOnFailure" , "false");
		configHashTable.put("zoneId","ZONE_ID_PLACEHOLDER");
		configHashTable.put("viewMandatory","false");
		configHashTable.put("showAt","both");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("showAds", "true");
		
		new VservManager(this ,configHashTable ).showAtEnd();
			
	}
     public void commandAction(Command c, Displayable s) {
	// Only EXIT-type commands, which the menu and sound screens carry, are handled; all other
	// command types are ignored.
	if( c.getCommandType() == Command.EXIT)
	{
		destroyApp( true );
		configHashTable = new Hashtable ();
		configHashTable.put("cache","ZONE_ID_PLACEHOLDER");
		configHashTable.put("staticAdOnlyOnFailure" , "false");
		configHashTable.put("zoneId","ZONE_ID_PLACEHOLDER");
		configHashTable.put("viewMandatory","false");
		configHashTable.put("showAt","both");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("showAds", "true");
		
		new VservManager(this ,configHashTable ).showAtEnd();
	}
	
    }

	public void pauseApp()
	{
		// Until VservManager sets startMainApp, pauses are ignored, so pauseMainApp runs only
		// after that flag is true.
		if(!VservManager.startMainApp)
			return;
		
		pauseMainApp();
	}
	
	public void constructorMainApp()
	{
//		One-time initialization

		setSound1(true);
        // Any failure here is swallowed, leaving the later screen fields null and possibly no
        // screen made current.
        try
        {
            display = Display.getDisplay(this);
            about = new AboutUs(display,this);
            info = new InfoCanvas(display,this);
            mlab= new mappslab(display,this);
            splash = new SplashCanvas(display,this);
            mlab.setFullScreenMode(true);
            // mlab is the first screen this method makes current.
            display.setCurrent(mlab);
        }
        catch(Exception e) { }
	}
	
	protected void startApp()
	{
		//		Prepare for monetization and start the monetization process here
		if(VservManager.startMainApp) {
			
			// Reached when VservManager.startMainApp is true; every later startApp, such as on
			// resume, takes this path.
			startMainApp();
			return;
		}
		if(isStartInstanceRunning)
			return;
		isStartInstanceRunning = true;
		
		// Only the first startApp before that flag is set builds the table and calls showAtStart.
		configHashTable = new Hashtable ();
		configHashTable.put("cache","ZONE_ID_PLACEHOLDER");
		configHashTable.put("staticAdOnlyOnFailure" , "false");
		configHashTable.put("zoneId","ZONE_ID_PLACEHOLDER");
		configHashTable.put("viewMandatory","false");
		configHashTable.put("staticAdPosition","0");
		configHashTable.put("showAt","both");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds", "true");
		
		VservManager vservObj = new VservManager (this , configHashTable);
		vservObj.showAtStart();	
	}
	

}
