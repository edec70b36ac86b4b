/*
 * Keeps one controller for the application, created by reflection from a class name, and a table
 * of Displayable screens keyed by integer id that changeScreen puts on the display. The
 * presentation and main menu ids are reserved: addScreen refuses them, so only setPresentation and
 * setMainMenu fill those slots. Subclasses supply painting, menu actions and the start action.
 */
package com.garnera.j2me.midlets.util;

import java.util.Hashtable;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public abstract class ApplicationController {

    private Hashtable screenTable = new Hashtable();

    private int currentScreen = NO_SCREEN;

    public static final int PRESENTATION_SCREEN = -10;
    public static final int MAIN_MENU_SCREEN = -11;
    public static final int NO_SCREEN = -12; 

    private static ApplicationController instance = null;


	public void addScreen(int screenId, Displayable d) throws IllegalArgumentException{
		if ( (screenId == PRESENTATION_SCREEN) || (screenId == MAIN_MENU_SCREEN) ) {
			throw new IllegalArgumentException();
		}

	    screenTable.put( new Integer (screenId), d);
	}

	public void changeScreen(int newScreenId) {

		Displayable d =  (Displayable) screenTable.get(new Integer (newScreenId));

		// An id with no screen is ignored, leaving the display and currentScreen unchanged; the
		// display must already have been set through AbstractMIDlet.setDisplay.
		if (d != null) {
			AbstractMIDlet.getDisplay().setCurrent(d);
			currentScreen = newScreenId;
		}
		
	}

	/**
	 * @return The id of the screen currently shown.
	 */
	public int getCurrentScreen () {
		return currentScreen;
	}
		
	/**
	 * The first successful call fixes the class: later calls return the stored instance whatever
	 * name they pass. If creation fails the trace is printed, null is returned and the next call
	 * tries again.
	 */
	public static ApplicationController getInstance(String className) {
		if (instance == null) {
			try { 
				instance = (ApplicationController) Class.forName(className).newInstance();
			} catch (java.lang.ClassNotFoundException cnfe) {
				cnfe.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return instance;
	}

	public Displayable getScreen(int screenId) throws IllegalArgumentException {

		return (Displayable) screenTable.get(new Integer (screenId));


	}

	public abstract void paintScreen(String filePath, Graphics g);

	public abstract void processAction(int action);

	public void removeScreen(int screenId) {
		screenTable.remove(new Integer (screenId));
	}

	public void setMainMenu(BasicInitNavigation menu) {
        screenTable.put( new Integer (MAIN_MENU_SCREEN), menu );		
	}

	public void setPresentation(Presentation presentation) {
        screenTable.put( new Integer (PRESENTATION_SCREEN), presentation );				
	}
	
	public abstract void startAppAction();
}
