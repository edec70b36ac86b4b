package com.garnera.j2me.midlets.casino.gamewidgets.playingcards;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Should be extended to provide a general method to easily draw the casino table and the appropriate balances and odds 
 * items.
 *
 */
public class CardGameScreens {
    
    /**
     * The display width in pixels.
     */
    protected int displayX;

    /**
     * The display height in pixels.
     */
    protected int displayY;

    /**
     * The small sized font type.
     */
    protected Font smallFont;

    /**
     * The large sized font type.
     */
    protected Font largeFont;

    /**
     * The large sized font type in BOLD.
     */
    protected Font largeBoldFont;

    /**
     * A temporary font.
     */
    private Font tmpFont;

    /**
     * The number drawn beside a table, or -1 for none.
     */
    private int tableNumber = -1;
    
    /**
     * Creates the CardGameScreens with the specified width and height.
     * 
     * @param width
     * @param height
     */
    public CardGameScreens(int width, int height) {
        // All layout below is relative to these sizes.
        displayX = width;
        displayY = height;
        smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        largeFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        largeBoldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
    }

    /**
     * Draws the outer border using the specified graphics.
     * 
     * @param graphics graphics content holds the brush colors for drawing
     */
    public void paintBorder(Graphics graphics) {
        // Each side stops one pixel short of the next, so every corner pixel is drawn once.
        graphics.setColor(0,0,0);
        graphics.drawLine(0, 0, 0, (displayY-1));
        graphics.drawLine(1, (displayY-1), (displayX-1), (displayY-1));
        graphics.drawLine((displayX-1), (displayY-2), (displayX-1), 0);
        graphics.drawLine((displayX-2), 0, 1, 0);
    }

    /**
     * Draws a full casino table at the specified coordinate point with the specified properties.
     * Returns the length of the table, which is used to draw another table adjacent
     * to this table.
     * 
     * @param graphics     graphics brush
     * @param text         inner text
     * @param fixedWidth   length of the table, set by the user, else -1
     * @param xCoord       x coordinate point
     * @param yCoord       y coordinate point
     * @return the length of the table
     */
    public int paintCasinoTable(Graphics graphics, String text, int fixedWidth, int xCoord, int yCoord) {
        // smallFont stays set on graphics after return.
        graphics.setFont(smallFont);
        int fontHeight = graphics.getFont().getHeight();
        int length;
        // -1 sizes the table to the text.
        if (fixedWidth == -1) {
            length = graphics.getFont().stringWidth(text);
        } else {
            length = fixedWidth;
        }
        // Example: 40 px of text gives a 43 px table, and 40 is returned.
        length += 3; // slight pad
        graphics.setColor(67, 149, 7);
        graphics.fillRoundRect(xCoord, yCoord+1, length, fontHeight+3, 15, 15);
        graphics.setColor(0xFFFFFF);
        graphics.drawString(text, xCoord+length/2, yCoord+3, Graphics.HCENTER|Graphics.TOP);
        // The number is drawn left of the table. paintFourCasinoTables sets it per table and
        // resets it to -1 afterwards.
        if (tableNumber != -1) graphics.drawString(Integer.toString(tableNumber), xCoord-5, yCoord+5, Graphics.HCENTER|Graphics.TOP);
        length -= 3; // undo pad
        return length;
    }

    /**
     * Draws four casino tables, adhering to the order of the array specified.
     * 
     * @param graphics    graphics brush
     * @param textArray   CONST array of 4 items
     */
    public void paintFourCasinoTables(Graphics graphics, String[] textArray) {
        int xLeft = 0;
        int xRight = 0;
        int fontHeight;

        final int TBLPAD = 4;
        final int yTop = 15;
        int yBottom;
        int tblWidth = 0;

        // Widths are measured with the font set before the call, while the tables draw in
        // smallFont. textArray needs at least four entries.
        for(int i=0; i < 4; i++) { tblWidth = Math.max(graphics.getFont().stringWidth(textArray[i]), tblWidth); }
        // Example with displayX 128 and tblWidth 40: the left column is at 32 - 20 + 4 = 16, the
        // right at 96 - 20 = 76.
        xLeft = (displayX / 4) - tblWidth/2 + TBLPAD;
        tableNumber = 1;
        paintCasinoTable(graphics, textArray[0], tblWidth, xLeft, yTop);

        xRight = ((displayX * 3) / 4) - tblWidth/2;
        tableNumber = 2;
        paintCasinoTable(graphics, textArray[1], tblWidth, xRight, yTop);

        // Read after paintCasinoTable set smallFont, so this is the small font height. With 12 px,
        // yBottom = 15 + 24 - 8 = 31.
        fontHeight = graphics.getFont().getHeight();
        yBottom = yTop + fontHeight*2 - fontHeight*2/3;
        tableNumber = 3;
        paintCasinoTable(graphics, textArray[2], tblWidth, xLeft, yBottom);
        tableNumber = 4;
        paintCasinoTable(graphics, textArray[3], tblWidth, xRight, yBottom);
        // Reset so later direct calls to paintCasinoTable draw no number.
        tableNumber = -1;
    }

    /**
     * Paints generic text on this line, specifying the number (line to write) 
     * and string text.
     * 
     * @param graphics graphics brush
     * @param text     inner text
     * @param line     line number to write on
     *
     */
    public void paintGenericTextLine(Graphics graphics, String text, int line) {
        int fontHeight = graphics.getFont().getHeight();
        // Line 0 starts at y = 1. With a 12 px font, line 2 starts at 27.
        graphics.drawString(text, displayX / 2, (fontHeight+1)*line + 1, Graphics.HCENTER |Graphics.TOP);
    }

    /**
     * Paints text on just the last line.
     * 
     * @param graphics Graphics Content holds the brush colors for drawing
     * @param text     Text string to display on bottom
     *
     */
    public void paintLastLine(Graphics graphics, String text) {
        int txtHeight;
        // smallFont stays set after return.
        graphics.setFont(smallFont);
        txtHeight = graphics.getFont().getHeight();
        graphics.drawString(text, displayX / 2, displayY - txtHeight + 1, Graphics.HCENTER |Graphics.TOP);
    }

    /**
     * Prints status text at the bottom of the screen, split into two lines if it is too wide.
     * 
     * @param graphics Graphics  Content holds the brush colors for drawing
     * @param text     String    String to paint onto the playing field
     *
     */
    public void paintStatusText(Graphics graphics, String text) {
        graphics.setColor(0,0,0);
        graphics.setFont(smallFont);
        int txtHeight2;
        // Color and font are already changed even when nothing is drawn.
        if (text == null || text.equals("")) {
            return;
        } else {
            int txtWidth = graphics.getFont().stringWidth(text);
            // Text as wide as the display, or wider, is split.
            if (txtWidth >= displayX) {
                // need to split into 2 lines here
                String text1 = "";
                String text2 = "";
                int i=0;
                // get first part, up to the first space after which the rest fits the display
                while ((i < text.length()) && ((text.charAt(i) != ' ') || (graphics.getFont().stringWidth(text.substring(i)) >= displayX) )) {
                    text1 += text.charAt(i++);
                }
                // text2 starts at the stopping space, if any.
                text2 = text.substring(i);
                // print the results
                txtHeight2 = graphics.getFont().getHeight();
                // print out as two lines
                graphics.drawString(text1, displayX / 2, displayY - txtHeight2*2 + 4, Graphics.HCENTER|Graphics.BASELINE);
                graphics.drawString(text2, displayX / 2, displayY - txtHeight2 + 4, Graphics.HCENTER|Graphics.BASELINE);
            } else {
                txtHeight2 = graphics.getFont().getHeight();
                // With a BASELINE anchor, a single line's baseline sits two thirds of a font
                // height above the bottom, plus 2 px.
                graphics.drawString(text, displayX / 2, displayY - txtHeight2*2/3 + 2, Graphics.HCENTER|Graphics.BASELINE);
            }
        }
    }

    /**
     * Paints the title on the given line, using a large text format.
     * 
     * @param graphics graphics brush
     * @param title    string to print as the title of the card game
     * 
     */
    public void paintTitle(Graphics graphics, String title, int line) {
        graphics.setFont(largeFont);
        paintGenericTextLine(graphics, title, line);
    }
    
}
