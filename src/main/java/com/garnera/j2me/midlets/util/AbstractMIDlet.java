package com.garnera.j2me.midlets.util;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public abstract class AbstractMIDlet extends MIDlet {
		
	/**
	 * Static, so every caller shares the one Display that setDisplay stored.
	 */
	private static Display display;
	private static String appClassName;
	

	/**
	 * Method destroyApp
	 * @param unconditional
	 */
	public abstract void destroyApp(boolean unconditional); 
	
	/**
	 * Method exit
	 */
	public void exit() {
		// The application gets its own cleanup before the platform is told it is destroyed.
		destroyApp(false);
		notifyDestroyed();
	}
	
	/**
	 * Method getAppClassName
	 * @return appClassName
	 */
	public static String getAppClassName() {
		return appClassName;
	}
	
	/**
	 * Method getDisplay
	 * @return Display
	 */
	public static Display getDisplay() {
		return display;
	}
	
	/**
	 * Method pauseApp
	 */
	public abstract void pauseApp();

	/**
	 * Method setAppClassName
	 * @param newAppClassName
	 */
	protected static void setAppClassName(String newAppClassName) {
		appClassName = newAppClassName;
	}

	/**
	 * Method setDisplay
	 * @param newDisplay
	 */
	protected void setDisplay(Display newDisplay) {
		// Must be called before the screen controller or Presentation uses getDisplay.
		display = newDisplay;
	}

	/**
	 * Method startApp
	 */
	public abstract void startApp();

}
