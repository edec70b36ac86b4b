package com.garnera.j2me.midlets.casino.gamewidgets.playingcards;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Prepares the list of static member variables that hold the image data used to draw a card but does not keep the 
 * original one to save some image memory.
 * 
 */
public class CardImageData {
    /**
     *  Used to lookup image for its value, first dimension represents value, second dimension is color (red or black)
     */
    static Image[][] imageCardValue = new Image[13][2];
  
   
    /**
     *  Lookup array to get image for suit
     */
    static Image[] imageCardSuit = new Image[4];

    /**
     * Card back and card front images.
     */
    static Image[] imageCardBackFront = new Image[2];

    // -----------------------------------------------------------------
    // Static Methods
    // -----------------------------------------------------------------

    /**
     * Static initializer
     */
    static {
        // Load in images
        initImagesFromMidpData();
    }

    /**
     * Clip subset from image.
     */
    public static Image clip(Image img, int clipX, int clipY, int width, int height) {
        final int TOP_LEFT_ANCHOR = Graphics.LEFT|Graphics.TOP;

        // Creates a blank mutable image of the requested size. Drawing the source shifted by
        // -clipX, -clipY puts the wanted region at its origin and drops the rest. For example,
        // clip(img, 0, 75, 18, 25) copies the 18 x 25 region starting at (0, 75).
        Image bmp = Image.createImage(width, height);
        Graphics g = bmp.getGraphics();
        g.drawImage(img, -clipX, -clipY, TOP_LEFT_ANCHOR);
        return bmp;
    }

    /**
     * Return image of card back or front.
     * 
     * @param back  0 for back, 1 for front
     * 
     */
    static Image getCardFrontBack(int back) {
        // Index 0 is the back and 1 the front. Both are clipped at 18 x 25, so CardDraw can read
        // the card size from either.
        return imageCardBackFront[back];
    }

    /**
     * Return image of given suit
     * 
     * @param suit suit of the card, 1..4
     */
    static Image getSuitImage(int suit) {
        // suit is 1-based; 0 or 5 throws ArrayIndexOutOfBoundsException.
        return imageCardSuit[suit-1];
    }

    /**
     * Return image of given rank card (black or red)
     * 
     * @param value rank of the card, 1..13
     * @param suit  suit of the card, 3 and 4 are red
     */
    static Image getValueImage(int value, int suit) {
        // Suits 3 and 4 use column 0 (red); suits 1 and 2 use column 1 (black).
        final boolean isRed = ((suit == 3) || (suit == 4));
        // value is 1-based, 1..13.
        return imageCardValue[value-1][isRed ? 0 : 1];
    }

    /**
     * Loads in images from Resources packaged with MIDP app.
     */
    static void initImagesFromMidpData() {
        Image imgAll = null;
        // Load in images
        try {
            // Runs once, from the static initializer, on first use of the class.
            imgAll = Image.createImage("/com/garnera/j2me/midlets/casino/res/all.png");
        }
        catch (IOException ioe) {
            System.out.println("ERROR: IOException at initImagesFromMidpData()");
            ioe.printStackTrace(); 
            // On failure every array stays filled with nulls and the getters return null, so
            // drawing a card then fails.
            return;
        }
        
        // Clip out values and put into array CardImageData.imageCardValue[FACE][color]
        // where color is 0 for red and 1 for black.

        imageCardValue[0][0] = clip(imgAll, 0, 35, 12, 10);
        // Each value glyph is a 12 x 10 cell of the same sheet. The red and black glyphs of a rank
        // come from separate cells.
        imageCardValue[0][1] = clip(imgAll, 12, 65, 12, 10);
        imageCardValue[1][0] = clip(imgAll, 12, 35, 12, 10);
        imageCardValue[1][1] = clip(imgAll, 24, 65, 12, 10);
        imageCardValue[2][0] = clip(imgAll, 24, 35, 12, 10);
        imageCardValue[2][1] = clip(imgAll, 36, 65, 12, 10);
        imageCardValue[3][0] = clip(imgAll, 36, 35, 12, 10);
        imageCardValue[3][1] = clip(imgAll, 36, 75, 12, 10);
        imageCardValue[4][0] = clip(imgAll, 0, 45, 12, 10);
        imageCardValue[4][1] = clip(imgAll, 36, 85, 12, 10);
        imageCardValue[5][0] = clip(imgAll, 12, 45, 12, 10);
        imageCardValue[5][1] = clip(imgAll, 55, 0, 12, 10);
        imageCardValue[6][0] = clip(imgAll, 24, 45, 12, 10);
        imageCardValue[6][1] = clip(imgAll, 55, 10, 12, 10);
        imageCardValue[7][0] = clip(imgAll, 36, 45, 12, 10);
        imageCardValue[7][1] = clip(imgAll, 55, 20, 12, 10);
        imageCardValue[8][0] = clip(imgAll, 0, 55, 12, 10);
        imageCardValue[8][1] = clip(imgAll, 55, 30, 12, 10);
        imageCardValue[9][0] = clip(imgAll, 12, 55, 12, 10);
        imageCardValue[9][1] = clip(imgAll, 55, 40, 12, 10);
        imageCardValue[10][0] = clip(imgAll, 24, 55, 12, 10);
        imageCardValue[10][1] = clip(imgAll, 55, 50, 12, 10);
        imageCardValue[11][0] = clip(imgAll, 36, 55, 12, 10);
        imageCardValue[11][1] = clip(imgAll, 55, 60, 12, 10);
        imageCardValue[12][0] = clip(imgAll, 0, 65, 12, 10);
        imageCardValue[12][1] = clip(imgAll, 55, 70, 12, 10);

        // Clip out suits -- pick either red or black, don't care since just used as icon
        imageCardSuit[0] =  clip(imgAll, 48, 59, 7, 8);
        // Suit icons are 7 x 8 cells.
        imageCardSuit[1] =  clip(imgAll, 48, 51, 7, 8);
        imageCardSuit[2] =  clip(imgAll, 48, 43, 7, 8);
        imageCardSuit[3] =  clip(imgAll, 48, 35, 7, 8);

        // Clip out back and front of individual card
        imageCardBackFront[0] =  clip(imgAll, 18, 75, 18, 25);
        // Back and front are adjacent 18 x 25 cells, with the front at x 0 and the back at x 18.
        imageCardBackFront[1] =  clip(imgAll,  0, 75, 18, 25);
    }
}
