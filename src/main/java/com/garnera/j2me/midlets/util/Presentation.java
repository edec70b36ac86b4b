/*
 * Shows the opening canvas, whose painting is done by the application controller for the stored
 * file path, and offers start, which switches to the main menu screen, and exit, which ends the
 * MIDlet. Its constructor also fills static fields with the screen size, a phone type chosen from
 * that size, and the display's colour support, which are overwritten each time one is built.
 */
package com.garnera.j2me.midlets.util;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class Presentation extends Canvas implements CommandListener {

	private AbstractMIDlet midlet;
	private String filePath = null;

	private Command exitCommand;
	private Command startCommand;

	public final static int PANTHER2_PHONE = 1;
	public final static int PHONIX_PHONE = 2;
	public final static int IDENI85_PHONE = 3;
	public static int PHONE = PANTHER2_PHONE; // default value
	public static boolean COLOR_PHONE = true;
	public static int SCREEN_WIDTH,SCREEN_HEIGHT, NUM_COLORS;

	// iDEN phones have 11 pixels available for softkey display
	public static int IDEN_SK_HEIGHT = 11;

	public Presentation(
		AbstractMIDlet midlet,
		String filePath,
		String exitStr,
		String startStr,
		String bundleName ) {

		this.midlet = midlet;
		this.filePath = filePath;
		SCREEN_WIDTH = getWidth();
		SCREEN_HEIGHT = getHeight();

		System.out.println("Width " + SCREEN_WIDTH);
		System.out.println("Height " + SCREEN_HEIGHT);

		// A 111 by 100 screen is taken as IDENI85_PHONE and loses the softkey rows, giving a
		// height of 89; otherwise 100 or more pixels wide gives PANTHER2_PHONE, e.g. 128, and
		// narrower, e.g. 96, gives PHONIX_PHONE.
		if ((SCREEN_WIDTH == 111) && (SCREEN_HEIGHT == 100)){ 
			PHONE = IDENI85_PHONE;
			SCREEN_HEIGHT -= IDEN_SK_HEIGHT;
		}
		else {
			if ( SCREEN_WIDTH >= 100 ) {
				PHONE = PANTHER2_PHONE;
			}
			else {
				PHONE = PHONIX_PHONE;
			}
	
		}

		exitCommand =
			new Command(ResourceBundle.getString(bundleName, exitStr), Command.EXIT, 2);
		startCommand = new Command(ResourceBundle.getString(bundleName, startStr), Command.SCREEN, 1);
		addCommand(startCommand);
		addCommand(exitCommand);
		setCommandListener(this);

		// The display must already be set through AbstractMIDlet.setDisplay before a Presentation
		// is built.
		COLOR_PHONE = AbstractMIDlet.getDisplay().isColor();
		NUM_COLORS = AbstractMIDlet.getDisplay().numColors();
	}

	public void commandAction(Command com, Displayable disp) {
		if (com == exitCommand) {
			midlet.exit();
		}
		else if (com == startCommand) {
			ApplicationController.getInstance(AbstractMIDlet.getAppClassName()).changeScreen(ApplicationController.MAIN_MENU_SCREEN);
		}
	}

	protected void paint(Graphics g) {		
		ApplicationController.getInstance(AbstractMIDlet.getAppClassName()).paintScreen(filePath, g);

	}

}
