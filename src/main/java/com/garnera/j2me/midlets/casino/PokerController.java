package com.garnera.j2me.midlets.casino;

import com.garnera.j2me.midlets.util.ApplicationController;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Controller for the poker game. POKER_CANVAS_SCREEN must match the index PokerMIDlet registers
 * the canvas under.
 */
public class PokerController extends ApplicationController {
    /**
     * The path to the resource directory for this application.
     */
    public static final String IMG_DIR_PATH = "/com/garnera/j2me/midlets/casino/res/";

    /**
     * The path to the image resource file to be used for this application.
     */
    public static final String IMG_FILE_PATH = IMG_DIR_PATH + "poker.png";

    /**
     * The name of the file containing translatable text strings specific for the "poker" game.
     */
    public static final String FILE_I18N = "com.garnera.j2me.midlets.casino.languages.Poker";

    /**
     * Indicates the index for the "poker" game screen.
     */
    public static final byte POKER_CANVAS_SCREEN = 1;

    /**
     * Creates a PokerController.
     */
    public PokerController() { 
        super();
    }

    /**
     * Clears the canvas and draws the application image centered on it.
     * 
     * @param imageName image file name
     */
    public void paintScreen(String imageName, Graphics graphics) {
        System.gc();
        graphics.setColor(255,255,255);
        graphics.fillRect(graphics.getClipX(), graphics.getClipY(), graphics.getClipWidth(), graphics.getClipHeight());
        graphics.setColor(0,0,0);
        // If the image cannot be loaded, the stack trace is printed and only the white fill is
        // left.
        try {
            Image im = Image.createImage(imageName);
            // Centers using clip width and height only, so the image is centered only when the
            // clip starts at the origin. For a clip 100 high and an image 40 high, the top lands
            // at 30.
            graphics.drawImage(im, graphics.getClipWidth()/2, graphics.getClipHeight()/2 - im.getHeight()/2, Graphics.HCENTER|Graphics.TOP); 
        } catch (IOException ioe) { ioe.printStackTrace(); }
    }

    /**
     * Changes the screen to the game canvas when the action is 0.
     *
     * @param action an integer representing a certain user action
     */
    public void processAction(int action) {
        // Any other action value is ignored.
        if (action == 0) {
            changeScreen(POKER_CANVAS_SCREEN);
        }
    }

    /**
     * Launches the presentation.
     */
    public void startAppAction() {
        // This is the same screen index PokerMIDlet.startApp passes on first start.
        changeScreen(PRESENTATION_SCREEN);
    }
}
