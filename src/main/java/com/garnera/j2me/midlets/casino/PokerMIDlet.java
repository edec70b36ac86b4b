package com.garnera.j2me.midlets.casino;

import com.garnera.j2me.midlets.casino.languages.PokerConstants;
import com.garnera.j2me.midlets.util.AbstractMIDlet;
import com.garnera.j2me.midlets.util.ApplicationController;
import com.garnera.j2me.midlets.util.BasicInitNavigation;
import com.garnera.j2me.midlets.util.Presentation;

import javax.microedition.lcdui.Display;

/**
 * Entry point. It builds the controller's screens on the first start and reuses them when resuming
 * from pause.
 */
public class PokerMIDlet extends AbstractMIDlet {
    /**
     * The application class name of the PokerController.
     */
    public static final String APP_NAME = "com.garnera.j2me.midlets.casino.PokerController";

    /**
     * True if in debug mode, false otherwise.
     */
    public static final boolean DEBUG = false;

    /**
     * The interface to the LCD display for the current Mobile Device.
     */
    private Display display;

    /**
     * True if the MIDlet was paused, false otherwise.
     */
    private boolean appPaused = false;

    /**
     * The PokerCanvas view for the responsible controller.
     */
    private PokerCanvas canvas;

    /**
     * Creates the MIDlet.
     */
    public PokerMIDlet() {
        super();
        // APP_NAME is also the key startApp passes to ApplicationController.getInstance.
        this.setAppClassName(APP_NAME);
        display = Display.getDisplay(this);
        super.setDisplay(display);
    }

    /**
     * Destroys the MIDlet.
     *
     */
    public void destroyApp(boolean unconditional) {
    }

    /**
     * Exits the MIDlet.
     *
     */
    public void exit() {
        // notifyDestroyed does not call destroyApp, so it is called here first.
        destroyApp(false);
        notifyDestroyed();
    }

    /**
     * Returns true if the MIDlet is paused, false otherwise.
     * 
     * @return true if the MIDlet is paused, false otherwise
     */
    public boolean isAppPaused() {
        return this.appPaused;
    }

    /**
     * Pauses the MIDlet.
     *
     */
    public void pauseApp() {
        // Only records the state; startApp reads it to resume instead of rebuilding.
        appPaused = true;
    }

    /**
     * Starts the MIDlet.
     *
     */
    public void startApp() {
    // Controller
        ApplicationController controller = ApplicationController.getInstance(APP_NAME);
        String[] linksKeys = { PokerConstants.PLAY };
        
        // On resume the canvas built on the first start is shown again and no screens are added
        // twice. The flag is cleared so a later start without a pause rebuilds.
        if (isAppPaused()) {
            display.setCurrent(canvas);
            appPaused = false;
        } else {
          // Basic navigation and intro image
            BasicInitNavigation basicNavigation = new BasicInitNavigation(
                    PokerConstants.INFO,
                    PokerConstants.MENU_TITLE, 
                    PokerConstants.SELECT_COMMAND, 
                    PokerConstants.BACK_COMMAND, 
                    linksKeys, 
                    PokerConstants.INSTRUCTIONS_TITLE,
                    PokerController.FILE_I18N);
            Presentation presentation = new Presentation(this, PokerController.IMG_FILE_PATH,
                    PokerConstants.EXIT_COMMAND, PokerConstants.START_COMMAND, PokerController.FILE_I18N);
            
        // Create Canvas 
            canvas = new PokerCanvas(this);
            // Registered under POKER_CANVAS_SCREEN so PokerController.processAction(0) can switch
            // to it.
            controller.addScreen(PokerController.POKER_CANVAS_SCREEN, canvas);
            
            controller.setPresentation(presentation);
            controller.setMainMenu(basicNavigation);
            // Runs after the canvas, presentation and main menu have all been set on the
            // controller.
            controller.changeScreen(ApplicationController.PRESENTATION_SCREEN);
        }
    }

}
