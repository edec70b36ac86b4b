package com.garnera.j2me.midlets.casino;

import com.garnera.j2me.midlets.casino.languages.HiLowConstants;
import com.garnera.j2me.midlets.util.AbstractMIDlet;
import com.garnera.j2me.midlets.util.ApplicationController;
import com.garnera.j2me.midlets.util.BasicInitNavigation;
import com.garnera.j2me.midlets.util.Presentation;

import javax.microedition.lcdui.Display;

/**
 * The top level MIDlet for HiLow.
 */
public class HiLowMIDlet extends AbstractMIDlet {
    /** Final string name of the root. */
    public static final String APP_NAME = "com.garnera.j2me.midlets.casino.HiLowController";
    
    /** Flag for debugging. */
    public static final boolean DEBUG = false;
    
    /** Display object for application. */
    private Display display;
    
    /** Flag set when the app is paused. */
    private boolean appPaused = false;

    /** Main HiLow Canvas. */
    private HiLowCanvas cv;
        

    /**
     * Constructor for the MIDlet which instantiates a new instance of
     * HiLow.
     */
    public HiLowMIDlet() {
        
        // The name of the controller should be set.
        AbstractMIDlet.setAppClassName(APP_NAME);
        // This runs after setAppClassName. The canvas and screens look up the controller through
        // AbstractMIDlet.getAppClassName(), so the name must be set before any of them is built.
        super.setDisplay(Display.getDisplay(this));
        display = Display.getDisplay(this);
    }

    /**
     * Indicates that someone or something is attempting to destroy the
     * application.
     * @param flag Unconditional shutdown flag.
     */
    public void destroyApp(boolean flag) {
    }

    /**
     * Exits the MIDlet.
     */
    public void exit() {
        // MIDP's notifyDestroyed does not call destroyApp, so exit calls it first.
        destroyApp(false);
        notifyDestroyed();
    }
    
    /**
    * Returns application status variable.
    *
    * @return appPaused Will return true if the application is paused.
    */
    public boolean isAppPaused() {
        return appPaused;
    }


    /**
    * Pause the application.  Update an instance variable to track the state of
    * the application.
    */
    public void pauseApp() {

        //set item used to determine if app is paused
        appPaused = true;
    }

    /**
     * Start the application. If the appPaused variable is FALSE, then
     * continue on with the MIDlet startup, otherwise show the canvas again.
     * Sets up the controller, which starts the application running.
     */
    public void startApp() {

        // Looked up by the same name that the constructor registered.
        ApplicationController hilowController= ApplicationController
            .getInstance(APP_NAME);

        String[] linksKeys = {HiLowConstants.PLAY};

        // First, initialize
        if (appPaused == false) {            
            // On first start (not paused), the menu, presentation and canvas are built and
            // registered with the controller.
            BasicInitNavigation mainMenu;
            
            mainMenu = new BasicInitNavigation(
                        HiLowConstants.INFO,
                        HiLowConstants.MENU_TITLE,
                        HiLowConstants.SELECT_COMMAND,
                        HiLowConstants.BACK_COMMAND,
                        linksKeys,
                        HiLowConstants.INSTRUCTIONS_TITLE,
                        HiLowController.FILE_I18N);
            
            Presentation presentation =
                new Presentation(                        
                    this,
                    HiLowController.IMG_FILE_PATH,
                    HiLowConstants.EXIT_COMMAND,
                    HiLowConstants.START_COMMAND,
                    HiLowController.FILE_I18N);
            
            // Created once. The resume branch reuses this instance.
            cv = new HiLowCanvas(this);
            
            // Registered under HILOW_CANVAS_SCREEN, the id that HiLowController.processAction
            // switches to for screen 0.
            hilowController.addScreen(HiLowController.HILOW_CANVAS_SCREEN, cv);
            
            hilowController.setPresentation(presentation);
            hilowController.setMainMenu(mainMenu);
            hilowController.changeScreen(ApplicationController.PRESENTATION_SCREEN);
        }
        // Resume, so display the Hi/Low canvas.
        else {
            // A resume always shows the Hi/Low canvas, whichever screen was current at pause. The
            // canvas's showNotify then clears its end message.
            display.setCurrent(cv);
            appPaused = false;
        }
    }
}
