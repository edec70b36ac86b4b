package com.garnera.j2me.midlets.casino.gamewidgets.playingcards;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * DeckDraw is an extension of <code>CardDraw</code> that paints the cards of a
 * <code>Deck</code> in play order.
 */
public class DeckDraw extends CardDraw {

    /**
     * cards overlapped, drawn closer together than the default layout
     */
    public static final int OVERLAPPED = 1;
    /**
     * fan style deck flag
     */
    public static final int FAN = 16;
    /**
     * a deck 'side by side' flag
     */
    public static final int ACROSS = 32;
    /**
     * make the card layout step upwards, each card is drawn higher than the
     * one before it
     */
    public static final int UP = 256;
    /**
     * make the card layout step downwards, each card is drawn lower than the
     * one before it
     */
    public static final int DOWN = 512;
    // save the style
    private int intDeckStyle;
    // for labeling decks
    private int intNextCardNumber;
    // number card to draw
    private int intNumCardsPainted = -1;
    // flag for printing closer than 20 pixels
    private boolean printCardsCloser = false;

    /**
     * @param intDeckStyle what will the initial style be
     * @param intCardStyle what will the initial card style be
     */
    public DeckDraw(int intDeckStyle, int intCardStyle) {
        super(intCardStyle);
        this.intDeckStyle = intDeckStyle;

        // set next card number to -1 (not used)
        intNextCardNumber = -1;
    }

    /**
     * Function: getDeckSizeX
     *
     * @return size in pixels of a Deck That needs to be drawn with this object.
     *
     */
    public int getDeckSizeX(Deck d) {
        // Width is one card plus 15 pixels per extra card when OVERLAPPED, otherwise 20, the steps
        // paintDeck takes. For 5 cards 30 pixels wide that is 90 or 110; an empty deck gives the
        // card width minus one step.
        int intDeckSizeX = 0;

        if ((intDeckStyle & DeckDraw.OVERLAPPED) != 0) {
            intDeckSizeX = getCardSizeX() + 15 * (d.getNumberCards() - 1);
        } else {
            intDeckSizeX = getCardSizeX() + 20 * (d.getNumberCards() - 1);
        }
        return intDeckSizeX;
    }

    /**
     * Function: getDeckSizeY
     *
     * @return size in pixels of a Deck That needs to be drawn with this object.
     *
     */
    public int getDeckSizeY(Deck d) {
        int intDeckSizeY = 0;

        // DOWN and UP both reserve 3 extra pixels of height per card after the first, so 5 cards
        // 40 pixels high need 52.
        if ((intDeckStyle & DeckDraw.DOWN) != 0) {
            intDeckSizeY = getCardSizeY() + (d.getNumberCards() - 1) * 3;
        } else if ((intDeckStyle & DeckDraw.UP) != 0) {
            intDeckSizeY = getCardSizeY() + (d.getNumberCards() - 1) * 3;
        } else {
            intDeckSizeY = getCardSizeY();
        }
        return intDeckSizeY;
    }

    /**
     * Function: paintDeck Procedures: step thru cards and paint each one,
     * moving the position by an offset that depends on the deck style
     *
     * @param intX x position to paint at
     * @param intY y position to paint at
     */
    public void paintDeck(Graphics g, Deck d, int intX, int intY) {
        int i;
        int dx = 0;
        int dy = 0;
        int numCards = 0;
        // The card numbers are drawn in this font; the caller's font is put back after each one.
        Font drawFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
                Font.SIZE_SMALL);

        // right padding needed
        intX++;

        // determine number of cards to paint
        if (intNumCardsPainted == -1) {
            // -1 means paint every card in the deck.
            numCards = d.getNumberCards();
        } else {
            // A limit larger than the deck is clamped to the deck size; any other negative limit
            // paints nothing.
            numCards = Math.min(intNumCardsPainted, d.getNumberCards());
        }

        // Resetting here makes setNumberCardsToPaint apply to this one paint call only.
        intNumCardsPainted = -1;

        // determine where cards need to go
        if ((intDeckStyle & DeckDraw.OVERLAPPED) != 0) {
            // Overlapped cards step 15 pixels to the right.
            dx = 15;
            dy = 0;

        } else {
            // The closer layout steps 19 pixels and shifts the start one more pixel right.
            if (printCardsCloser) {
                dx = 19;
                dy = 0;
                // right padding needed
                intX++;
            } else {
                dx = 20;
                dy = 0;
            }
        }

        // override if going up or down is specified
        if ((intDeckStyle & DeckDraw.DOWN) != 0) {
            // DOWN wins when both DOWN and UP are set; each card moves 2 pixels vertically.
            dy = 2;
        } else if ((intDeckStyle & DeckDraw.UP) != 0) {
            dy = -2;
        }

        // print out the cards in the deck
        for (i = 0; i < numCards; i++) {
            // Cards are painted in index order, so each card is drawn after the one before it.
            paintCard(g, d.getCard(i), intX, intY);

            // -1 means numbering is off.
            if (intNextCardNumber != -1) {
                int oldColor = g.getColor();

                // The number is drawn centred under the card, then the caller's font and colour
                // are put back, so the Graphics state is unchanged after each card.
                Font oldFont = g.getFont();
                g.setFont(drawFont);
                g.drawString(Integer.toString(intNextCardNumber), intX + getCardSizeX() / 2,
                        intY + getCardSizeY() + 1, Graphics.HCENTER | Graphics.TOP);
                g.setColor(oldColor);

                g.setFont(oldFont);
                // increment card number
                intNextCardNumber++;
            }

            // draw next card
            intX += dx;
            // The next card starts one step further along.
            intY += dy;
        }
    }

    /**
     * Function: paintNumberedDeck paints the deck with card numbering starting
     * at 1.
     */
    public void paintNumberedDeck(Graphics g, Deck d, int intX, int intY) {
        // set the starting number
        intNextCardNumber = 1;
        // Numbering is switched off again after this paint, so later plain paintDeck calls stay
        // unnumbered.
        paintDeck(g, d, intX, intY);
        intNextCardNumber = -1;
    }

    /**
     * Function: paintNumberedDeck paints the deck with card numbering starting
     * at the given number.
     */
    public void paintNumberedDeck(Graphics g, Deck d, int intX, int intY,
            int intStartNumber) {
        // use the starting number
        intNextCardNumber = intStartNumber;
        // Numbering is switched off again after this paint.
        paintDeck(g, d, intX, intY);
        intNextCardNumber = -1;
    }

    /**
     *
     * Function: setDealDeckStyle sets the deck style.
     *
     * @param intDeckStyle the new style
     */
    public void setDealDeckStyle(int intDeckStyle) {
        // The new style is used by the next size query or paint.
        this.intDeckStyle = intDeckStyle;
    }

    /**
     * Limits only the next paintDeck call; -1 paints all cards.
     */
    public void setNumberCardsToPaint(int intNum) {
        intNumCardsPainted = intNum;
    }

    /**
     * Only affects decks that are not OVERLAPPED.
     */
    public void setPrintCardsCloser(boolean blnFlag) {
        printCardsCloser = blnFlag;
    }
}
