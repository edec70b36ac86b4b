package com.garnera.j2me.midlets.casino.gamewidgets.playingcards;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the face of a Card
 * 
 */
public class CardDraw {
    /** CardFlagged upwards (this is for drawing them) */
    public static final int FLAG_NORTH = 1;
    /** Card flagged downwards */
    public static final int FLAG_SOUTH = 2;
    /** Card flagged towards the right */
    public static final int FLAG_EAST = 3;
    /** Card flagged towards the left */
    public static final int FLAG_WEST = 4;

    /** Determines the way the card was flagged (used to draw an horizontal flag) */
    private int intFlagStyle;

    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------

    /**
     * Creates a new card drawer object, to represent a card and draw it
     * 
     * @param intFlagStyle Find the flag style FLAG_NORTH, FLAG_EAST, FLAG_WEST...
     */
    CardDraw(int intFlagStyle) {
        // intFlagStyle should be one of the FLAG_ constants. Any other value draws flagged cards
        // unshifted.
        this.intFlagStyle = intFlagStyle;
    }
 
   // -----------------------------------------------------------------
    // Base Private Drawing Routines
    // -----------------------------------------------------------------

    private void drawImage(Graphics g, Image img, int x, int y) {
        g.drawImage(img, x, y, Graphics.TOP | Graphics.LEFT);
    }

    // -----------------------------------------------------------------
    // Card Size Routines
    // -----------------------------------------------------------------

    /**
     * Returns the card width
     * 
     * @return card width in pixels.
     */
    public int getCardSizeX() { return CardImageData.getCardFrontBack(0).getWidth(); }
    
    /**
     * Returns the card height
     * 
     * @return card height in pixels.
     */
    public int getCardSizeY() { return CardImageData.getCardFrontBack(0).getHeight(); }

    // -----------------------------------------------------------------
    // Paint Single Card Routine
    // -----------------------------------------------------------------

    /**
     * Paints this card onscreen
     * 
     * @param g       Graphics to paint onto
     * @param x1      Location on screen
     * @param y1      Location on screen
     */
    public void paintCard(Graphics g, Card card, int x1, int y1) {
        // Flagged cards shift 5 px up or down, or 10 px sideways. For example, FLAG_EAST with x1 =
        // 20 draws at 30.
        final int FLAG_INC  = 5;
        final int HFLAG_INC = 10;
       
        // Draw the card face here
        final int suit = card.suit; // 1..4
        // Take care of the flagged effect
        if (card.flagged) {
            // Vertical and horizontal styles are separate chains, but only one style is stored, so
            // a card moves along one axis.
            if (intFlagStyle == FLAG_NORTH)      y1 -= FLAG_INC;
            else if (intFlagStyle == FLAG_SOUTH) y1 += FLAG_INC; 
            if (intFlagStyle == FLAG_WEST)       x1 -= HFLAG_INC;
            else if (intFlagStyle == FLAG_EAST)  x1 += HFLAG_INC;
        }
        // if hidden card, don't draw anything - will be blank
        if (!card.hidden) {
            // check if the card is face down
            // draw back and front of card
            if (card.faceDown) {
                // A face-down card shows only the back. A hidden card reaches neither branch and
                // leaves its spot blank.
                drawImage(g, CardImageData.getCardFrontBack(0), x1, y1);
            } else {
               // The front is drawn first, then the suit and value on top. The value sits 2 px in
               // and the suit 13 px down, inside the 18 x 25 card.
               drawImage(g, CardImageData.getCardFrontBack(1), x1, y1);
               // suit must be 1..4 and face 1..13, the ranges CardImageData indexes with.
               drawImage(g, CardImageData.getSuitImage(suit),                         (x1+2), (y1+13));
               drawImage(g, CardImageData.getValueImage(card.face, suit),             (x1+2), (y1+2));
            }
        }
    }

};
