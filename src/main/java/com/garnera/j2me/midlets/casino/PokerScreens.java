package com.garnera.j2me.midlets.casino;

import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.CardDraw;
import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.CardGameScreens;
import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.CardImageData;
import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.Deck;
import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.DeckDraw;
import com.garnera.j2me.midlets.casino.languages.PokerConstants;
import com.garnera.j2me.midlets.util.ResourceBundle;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Used to display the tables, cards, and results of the Poker game.
 */
public class PokerScreens extends CardGameScreens {

    /** The image to display when gameOver occurs. */
    private static Image gameOverImage;

    /** The y position of the cards displayed. */
    private static final int DECK_Y = 45;

    /** Draws the hand side by side, flagged cards raised. */
    private DeckDraw deckDrawing =
        new DeckDraw(DeckDraw.ACROSS, CardDraw.FLAG_NORTH);

    static {
        // The same 55 x 35 region of all.png as the HiLow game over screen.
        try {
            gameOverImage = CardImageData.clip(Image.createImage(
                    PokerController.IMG_DIR_PATH + "all.png"), 0, 0, 55, 35);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parameterized contructor handles collaboration with superclass.
     *  @param dispWidth width of screen
     *  @param dispHeight height of screen
     */
    PokerScreens(int dispWidth, int dispHeight) {
        super(dispWidth, dispHeight);
    }

    /**
     * Returns the Poker text of the given key.
     * @param key A PokerConstants key.
     * @return The text of the key.
     */
    private String getText(String key) {
        return ResourceBundle.getString(PokerController.FILE_I18N, key);
    }

    /**
     * Paints the title, the border, the cash and the bet, the top of every
     * screen but the welcome and game over ones.
     * @param g The graphics object to draw with
     * @param betDollars The bet amount in dollars
     * @param cashDollars The total amount of cash in dollars
     */
    private void paintHeader(Graphics g, int betDollars, int cashDollars) {
        g.setColor(0, 0, 0);
        paintTitle(g, getText(PokerConstants.GAME_TITLE), 0);
        paintBorder(g);
        g.setFont(smallFont);
        g.drawString(getText(PokerConstants.CASH_STR) + cashDollars, 5, 14,
                Graphics.TOP | Graphics.LEFT);
        g.drawString(getText(PokerConstants.BET_STR) + betDollars, 5, 27,
                Graphics.TOP | Graphics.LEFT);
    }

    /**
     * @param hand The hand to draw.
     * @return The x position that centres the hand on the screen.
     */
    private int getDeckStartX(Deck hand) {
        return (displayX / 2) - (deckDrawing.getDeckSizeX(hand) / 2);
    }

    /**
     * Paints the bet screen, where the player bets 1-5 coins.
     * @param g The graphics object to draw with
     * @param betDollars The bet amount in dollars
     * @param cashDollars The total amount of cash in dollars
     */
    public void paintBetScreen(Graphics g, int betDollars, int cashDollars) {
        paintHeader(g, betDollars, cashDollars);
        paintGenericTextLine(g, getText(PokerConstants.SELECT_BET_AMOUNT_STR1), 4);
        paintGenericTextLine(g, getText(PokerConstants.SELECT_BET_AMOUNT_STR2), 5);
    }

    /**
     * Paints the hand with each card numbered by its key 1-5, flagged cards
     * raised.
     * @param g The graphics object to draw with
     * @param hand The cards of the player.
     * @param betDollars The bet amount in dollars
     * @param cashDollars The total amount of cash in dollars
     */
    public void paintDiscardScreen(Graphics g, Deck hand, int betDollars,
            int cashDollars) {
        paintHeader(g, betDollars, cashDollars);
        deckDrawing.paintNumberedDeck(g, hand, getDeckStartX(hand), DECK_Y);
        paintStatusText(g, getText(PokerConstants.DISCARD_STR));
    }

    /**
     * Paints the final screen when the user runs out of money.
     * @param g The graphics object to draw with
     */
    public void paintGameOverScreen(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(g.getClipX(), g.getClipY(), g.getClipWidth(),
                g.getClipHeight());
        g.setColor(0, 0, 0);
        paintBorder(g);
        // Null when the static image load failed.
        if (gameOverImage != null) {
            g.drawImage(gameOverImage, displayX / 2,
                    (displayY / 2) - (gameOverImage.getHeight() / 2) - 2,
                    Graphics.HCENTER | Graphics.TOP);
        }
        paintTitle(g, getText(PokerConstants.GAME_OVER_TITLE), 0);
        paintStatusText(g, getText(PokerConstants.GAME_OVER_MSG));
    }

    /**
     * Paints the hand after the discard, its name and the amount won.
     * @param g The graphics object to draw with
     * @param hand The cards of the player.
     * @param resultMsg The name of the hand.
     * @param amtWon The amount of money won in dollars.
     * @param betDollars The amount of money bet in dollars.
     * @param cashDollars The total amount of money there is.
     */
    public void paintResultsScreen(Graphics g, Deck hand, String resultMsg,
            int amtWon, int betDollars, int cashDollars) {
        paintHeader(g, betDollars, cashDollars);
        deckDrawing.paintDeck(g, hand, getDeckStartX(hand), DECK_Y);
        g.drawString(resultMsg, displayX / 2,
                DECK_Y + deckDrawing.getCardSizeY() + 4,
                Graphics.HCENTER | Graphics.TOP);
        // The amount is shown only when positive.
        if (amtWon > 0) {
            paintStatusText(g, getText(PokerConstants.WON_STR) + amtWon);
        }
    }

    /**
     * Paints the welcome screen, where the player picks a table.
     * @param g The graphics object to draw with
     */
    public void paintWelcomeScreen(Graphics g) {
        g.setColor(0, 0, 0);
        paintTitle(g, getText(PokerConstants.GAME_TITLE), 0);
        paintBorder(g);
        paintStatusText(g, getText(PokerConstants.WELCOME_SCREEN_STR));
        String[] tableBets = {"$1", "$5", "$10", "$100"};
        paintFourCasinoTables(g, tableBets);
    }
}
