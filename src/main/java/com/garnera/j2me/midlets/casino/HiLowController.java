package com.garnera.j2me.midlets.casino;

import com.garnera.j2me.midlets.util.ApplicationController;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Controls the displays in the Hi/Low game.
 */
public class HiLowController extends ApplicationController {
   /** The path of the image resources folder. */
    public static final String IMG_DIR_PATH =
        "/com/garnera/j2me/midlets/casino/res/";
    
    /** The path of the image file. */
    public static final String IMG_FILE_PATH =
        IMG_DIR_PATH + "hilow.png";

    /** The name of the language labels file. */
    public static final String FILE_I18N =
        "com.garnera.j2me.midlets.casino.languages.HiLow";    

    /** Value for paint screen. */
    public static final byte HILOW_CANVAS_SCREEN = 1;


    /**
     * Paints the image at the given resource path on a white background.
     * @param name Resource path of the image.
     * @param g The graphics object to draw with.
     */
    public void paintScreen(String name, Graphics g) {

        // Requests a collection before the image is decoded. The image is loaded again on every
        // call.
        System.gc();

        //use to set the background color to white
        g.setColor(255, 255, 255);
        g.fillRect(g.getClipX(), g.getClipY(), g.getClipWidth(),
                g.getClipHeight());
                
        g.setColor(0, 0, 0);
            
        try {
            // On IOException only the stack trace is printed, and the screen stays plain white.
            Image bg = Image.createImage(name);
            g.drawImage(bg, g.getClipWidth() / 2,
                    (g.getClipHeight() / 2) - (bg.getHeight() / 2),
                    Graphics.HCENTER | Graphics.TOP);
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
        }        
        
    }

    /**
     * Process a user action that has previously been received.
     * @param screen the current or next screen identifier.
     */
    public void processAction(int screen) {

        // Only screen 0 is acted on. Any other value is ignored.
        if (screen == 0) {
            changeScreen(HILOW_CANVAS_SCREEN);
        }

    }

    /**
     * Starts the Hi/Low application.
     */
    public void startAppAction() {
        // This is the same screen id that the MIDlet switches to on first start.
        changeScreen(PRESENTATION_SCREEN);
    }

}
