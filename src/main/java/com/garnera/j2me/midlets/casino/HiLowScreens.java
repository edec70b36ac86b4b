package com.garnera.j2me.midlets.casino;

import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.CardDraw;
import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.CardGameScreens;
import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.CardImageData;
import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.Deck;
import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.DeckDraw;
import com.garnera.j2me.midlets.casino.languages.HiLowConstants;
import com.garnera.j2me.midlets.util.Presentation;
import com.garnera.j2me.midlets.util.ResourceBundle;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Used to display the images, cards, and results of the Hi/Low game.
 */
public class HiLowScreens extends CardGameScreens {

    /** The image to display when gameOver occurs. */
    private static Image gameOverImage;

    /** The y position of the cards displayed. */
    private static final int DECK_Y = 38;

    /** Object to hold the start x position of the deck. */
    private int deckStartX;

    /** Object to hold the start y position of the deck. */
    private int deckStartY;    
    
    /** Counter of card paints. */
    private int cardPaintCounter = 0;
    
    /** Used for phone specific needs. */
    private boolean isPantherPhone = false;
    
    /** Object to hold the defined deck animation. */
    private DeckDraw deckDrawing =
        new DeckDraw(DeckDraw.OVERLAPPED | DeckDraw.ACROSS, CardDraw.FLAG_NORTH);
   
    
    static {        
        // Runs once per class. If loading fails, gameOverImage stays null and paintGameOverScreen
        // skips the image. The 55 x 35 region at the top-left of all.png is used.
        try {
            Image srcImage  = Image.createImage(
                    "/com/garnera/j2me/midlets/casino/res/all.png");
            gameOverImage = CardImageData.clip(
                        srcImage, 0, 0, 55, 35);
        }
        catch (IOException e) {
            System.out.println("ERROR: IOException at initImagesFromMidpData()");
            e.printStackTrace();
        }
      
    }
        
    /**
     * Parameterized contructor handles collaboration with superclass.
     *  @param dispWidth width of screen
     *  @param dispHeight height of screen
     */
    HiLowScreens(int dispWidth, int dispHeight) {
        super(dispWidth, dispHeight);
        // Read once here. Every layout offset chosen from isPantherPhone stays fixed for this
        // instance.
        if (Presentation.PHONE == Presentation.PANTHER2_PHONE) {
            isPantherPhone = true;
        }
        else {
            isPantherPhone = false;
        }
    }
    

    /**
     * Calculates the starting position for the deck of cards to be
     * drawn.
     * @param dealDeck The deck of cards drawn on the screen.
     */
    private void calcDeckStartPos(Deck dealDeck) {

        int xSize = deckDrawing.getDeckSizeX(dealDeck);
        
        // Centres the deck. For example, displayX 176 and deck width 60 give 88 - 30 = 58. Only
        // paintBetScreen calls this, so the play and results screens reuse the position from the
        // last bet screen, and deckStartX is 0 until one is painted.
        deckStartX = (displayX / 2) - (xSize / 2);
        
    }    
    
    
    /**
     * Paints the amount of money the user has bet.
     * @param g The graphics object to draw with.
     * @param amt The amount of money in dollars
     * @param line The line number to display the money
     */
    private void paintBetAmount(Graphics g, int amt, int line) {
        // y = 12 * line + offset, so line 2 gives 24, or 27 on a Panther phone. paintYourCash
        // steps by 13, which puts cash line 1 at 13, above this line.
        int offset = 0;
        if (isPantherPhone) {
        offset = 3;
        }

        g.setFont(smallFont);
        g.drawString((String)ResourceBundle.getObject(
                HiLowController.FILE_I18N,
                HiLowConstants.BET_STR) + amt, 5, 
                ((12 * line) + offset), Graphics.TOP | Graphics.LEFT);       
        
    }
    
    /**
     * Paints the main bet screen when the user places their bet.
     * @param g The graphics object to draw with
     * @param dealDeck The deck of cards drawn on the screen.
     * @param betAmtDollars The bet amount in dollars
     * @param cashAmtDollars The total amount of cash in dollars
     */
    public void paintBetScreen(Graphics g, Deck dealDeck, 
            int betAmtDollars, int cashAmtDollars) {
        int statusOffset = 0;

        //set color black for drawing
        g.setColor(0, 0, 0);
        //set the title
        paintTitle(g, (String)ResourceBundle.getObject(
                HiLowController.FILE_I18N,
                HiLowConstants.GAME_TITLE), 0);
        //draw the border
        paintBorder(g);
        deckDrawing.setDealDeckStyle(DeckDraw.ACROSS);       
        calcDeckStartPos(dealDeck);
        // Paint the user's money left for gambling.
        paintYourCash(g, cashAmtDollars, 1);
        // Paint amount of money betted.
        paintBetAmount(g, betAmtDollars, 2);        
        // Non-Panther: the deck is drawn at 38 - 5 = 33 with the prompt on the last line. Panther:
        // the deck is at 38 + 2 = 40 with the prompt as status text.
        if (isPantherPhone == false) {
            statusOffset = 5;    
            // Set but never cleared. Since isPantherPhone never changes, every screen of this
            // instance uses the same setting.
            deckDrawing.setPrintCardsCloser(true);
            paintLastLine(g, (String)ResourceBundle.getObject(
                    HiLowController.FILE_I18N,
                    HiLowConstants.SELECT_BET_AMOUNT_STR));            
        }
        else {
            statusOffset = -2;    
            paintStatusText(g, (String)ResourceBundle.getObject(
                    HiLowController.FILE_I18N,
                    HiLowConstants.SELECT_BET_AMOUNT_STR));            
        }   
        deckDrawing.paintDeck(g, dealDeck, deckStartX, 
                DECK_Y - statusOffset);
    }
    
    
    /**
     * Paints the final screen when the user runs out of money.
     * @param g The graphics object to draw with
     */
    public void paintGameOverScreen(Graphics g) {

        // Set the background to white first
        g.setColor(255, 255, 255);
        // This screen clears the clip itself, so it does not depend on the caller's background
        // fill.
        g.fillRect(g.getClipX(), g.getClipY(), g.getClipWidth(), 
                        g.getClipHeight());
        g.setColor(0, 0, 0);
        
        paintBorder(g);
        

        // Null when the static image load failed.
        if (gameOverImage != null) {
            // Centred 2 pixels above the middle. For example, displayY 220 and image height 35
            // give 110 - 17 - 2 = 91.
            g.drawImage(gameOverImage, 
                    displayX / 2, 
                    (displayY / 2) 
                        - (gameOverImage.getHeight() / 2) - 2, 
                    Graphics.HCENTER | Graphics.TOP);
        }
        
        paintTitle(g, 
            (String)ResourceBundle.getObject(
                    HiLowController.FILE_I18N,
                    HiLowConstants.GAME_OVER_STR), 
                    0);
        
        paintStatusText(g, (String)ResourceBundle.getObject(
                HiLowController.FILE_I18N,
                HiLowConstants.GAME_OVER_MSG));
        

    }
    
    
    /**
     * Paints the user's screen when the user plays the game and makes a choice.
     * @param g The graphics object to draw with
     * @param dealDeck The deck of cards drawn on the screen.
     * @param betAmtDollars The bet amount in dollars
     * @param cashAmtDollars The total amount of cash in dollars
     * @return Always false.
     */
    public boolean paintPlayScreen(Graphics g, Deck dealDeck, 
            int betAmtDollars, int cashAmtDollars) { 

        int statusOffset = 0;
        
        g.setColor(0, 0, 0);
        
        // Set the title
        paintTitle(g, (String)ResourceBundle.getObject(
                HiLowController.FILE_I18N,
                HiLowConstants.GAME_TITLE), 0);
        paintBorder(g);
        // Paint the user's money left for gambling.
        paintYourCash(g, cashAmtDollars, 1);
        // Paint amount of money betted.
        paintBetAmount(g, betAmtDollars, 2);        
        deckDrawing.setDealDeckStyle(DeckDraw.ACROSS);        
        

        // Same offsets and prompt placement as the bet screen.
        if (isPantherPhone == false) {
            statusOffset = 5;    
            deckDrawing.setPrintCardsCloser(true);
            paintLastLine(g, (String)ResourceBundle.getObject(
                    HiLowController.FILE_I18N,
                    HiLowConstants.PLAYING_STR));
        }
        else {
            statusOffset = -2;
            paintStatusText(g, (String)ResourceBundle.getObject(
                    HiLowController.FILE_I18N,
                    HiLowConstants.PLAYING_STR));
        }
        
        // Uses deckStartX from the last paintBetScreen call.
        deckDrawing.paintDeck(g, dealDeck, deckStartX, DECK_Y - statusOffset);
        
        return false;
    }    
    
    /**
     * Paints the results based on what choice the player made and creates
     * a detail string of the money won/lost and overall amount left by the
     * player.
     * @param g The graphics object to draw with
     * @param dealDeck The deck of cards drawn on the screen.
     * @param resultMsg The string explaining the result.
     * @param amtWon The amount of money won in dollars.
     * @param betDollars The amount of money bet in dollars.
     * @param cashDollars The total amount of money there is.
     */
    public void paintResultsScreen(Graphics g, Deck dealDeck, String resultMsg,
            int amtWon, int betDollars, int cashDollars) {
        
        // Check if user is on Panther phone, then set the proper offsets.
        int statusOffset = 0;
        
        g.setColor(0, 0, 0);
        paintBorder(g);
            
        paintTitle(g, (String)ResourceBundle.getObject(
                HiLowController.FILE_I18N,
                HiLowConstants.GAME_TITLE), 0);
        
        // Paint the user's money left for gambling.
        paintYourCash(g, cashDollars, 1);
        // Paint amount of money betted.
        paintBetAmount(g, betDollars, 2);                
        deckDrawing.setDealDeckStyle(DeckDraw.ACROSS);        
        

        if (isPantherPhone == false) {
            statusOffset = 5;    
            deckDrawing.setPrintCardsCloser(true);
            
            // The amount is appended only when positive, e.g. the message followed by " $25". A
            // zero or negative amount shows the message alone.
            if (amtWon <= 0 ) {
                paintLastLine(g, resultMsg);
            }
            else {
                paintLastLine(g, resultMsg + " $" + Integer.toString(amtWon));
            }
        }
        else {
            statusOffset = -2;    
            if (amtWon <= 0 ) {
                paintStatusText(g, resultMsg);
            }
            else {
                paintStatusText(g, resultMsg + " $" + Integer.toString(amtWon));
            }            
        }
        
        
        deckDrawing.paintDeck(g, dealDeck, deckStartX, DECK_Y - statusOffset);
    }    
    

    /**
     * Paints the initial screen of the game when the user first selects
     * the game to play.
     * @param g The graphics object to draw with
     */
    public void paintWelcomeScreen(Graphics g) {
        g.setColor(0, 0, 0);
        paintTitle(g, (String)ResourceBundle.getObject(
                HiLowController.FILE_I18N,
                HiLowConstants.GAME_TITLE), 0);
        paintBorder(g);
        paintStatusText(g, (String)ResourceBundle.getObject(
                HiLowController.FILE_I18N,
                HiLowConstants.WELCOME_SCREEN_STR));
        // Four labels, one per table.
        String[] tableBets = {"$1", "$5", "$10", "$100"};
        paintFourCasinoTables(g, tableBets);
    
    }
    
    
    /**
     * Paints the amount of money the user has.
     * @param g The graphics object to draw with.
     * @param line The line number to display the money
     * @param yourDollars The amount of money player has in dollars
     */
    public void paintYourCash(Graphics g, int yourDollars, int line) {

        // y = 13 * line + offset, so line 1 gives 13, or 14 on a Panther phone.
        int offset = 0;
        if (isPantherPhone) {
            offset = 1;
        }
        
        g.setFont(smallFont);
        g.drawString((String)ResourceBundle.getObject(
                HiLowController.FILE_I18N,
                HiLowConstants.CASH_STR) + yourDollars, 5, 
                    ((13 * line) + offset), Graphics.TOP | Graphics.LEFT); 
    }
}
