package com.garnera.j2me.midlets.casino;

import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.Deck;
import com.garnera.j2me.midlets.casino.languages.HiLowConstants;
import com.garnera.j2me.midlets.util.ResourceBundle;

import javax.microedition.lcdui.Canvas;

/**
 * The state and rules of the Hi/Low game: five cards, one uncovered, and the
 * player guesses whether each next card is higher (UP) or lower (DOWN) than
 * the one before it.
 */
public class HiLowGame {
    /** Key code the canvas sends for its PLACE and AGAIN commands. */
    private static final int SEND_KEY = -14;

    /** Number of cards dealt to the player. */
    private static final int HAND_SIZE = 5;

    /** Stake of each table in dollars, picked with keys 1-4. */
    private static final int[] TABLE_STAKES = {1, 5, 10, 100};

    /** The cards shown to the player; the first is dealt face up. */
    public Deck userHand = new Deck(HAND_SIZE);

    /** The deck the hand is dealt from. */
    private Deck deck = new Deck();

    /** 0 welcome, 1 bet, 2 play, 3 results, 4 game over. */
    private int gameState = 0;

    /** Stake of the table picked, in dollars. */
    private int tableStake;

    /** The bet of this round, in dollars; 0 while none is set. */
    private int betDollars;

    /** The cash the player has, in dollars. */
    private int cashAmount = 100;

    /** The cash won by the last round, in dollars. */
    private int cashWon;

    /** The message of the last round's result. */
    private String resultsMessage = "";

    /**
     * Starts a new game on the welcome screen with $100. The hand holds five
     * cards face down until the first deal, so the bet screen has a hand to
     * show.
     */
    public HiLowGame() {
        deal();
        userHand.faceCardDown();
    }

    /**
     * Fills and shuffles the deck, and deals five cards into the hand, the
     * first face up and the others face down.
     */
    private void deal() {
        deck.fill();
        deck.shuffle();
        userHand.vectCard.removeAllElements();
        userHand.moveCardsIntoDeck(deck, HAND_SIZE);
        userHand.faceCardDown();
        userHand.faceCardUp(0);
    }

    /**
     * Turns the next face-down card up and checks the guess against the card
     * before it; an equal face is a wrong guess.
     * @param higher True if the player guessed higher, false for lower.
     */
    private void guess(boolean higher) {
        int next = userHand.getFirstFaceDown();
        userHand.faceCardUp(next);
        int face = userHand.getCard(next).face;
        int lastFace = userHand.getCard(next - 1).face;

        if ((higher && face > lastFace) || (!higher && face < lastFace)) {
            if (next == HAND_SIZE - 1) {
                // Paid the bet for each card turned.
                cashWon = betDollars * (HAND_SIZE - 1);
                cashAmount += cashWon;
                resultsMessage = ResourceBundle.getString(
                        HiLowController.FILE_I18N, HiLowConstants.WON_STR);
                gameState = 3;
            }
        }
        else {
            cashWon = 0;
            cashAmount -= betDollars;
            resultsMessage = ResourceBundle.getString(
                    HiLowController.FILE_I18N, HiLowConstants.LOST_STR);
            gameState = 3;
        }
    }

    /**
     * @return The bet of this round, in dollars.
     */
    public int getBetDollars() {
        return betDollars;
    }

    /**
     * @return The cash the player has, in dollars.
     */
    public int getCashAmount() {
        return cashAmount;
    }

    /**
     * @return The cash won by the last round, in dollars.
     */
    public int getCashWon() {
        return cashWon;
    }

    /**
     * @return The state: 0 welcome, 1 bet, 2 play, 3 results, 4 game over.
     */
    public int getGameState() {
        return gameState;
    }

    /**
     * @return The message of the last round's result.
     */
    public String getResultsMessage() {
        return resultsMessage;
    }

    /**
     * Moves the game to the given state.
     * @param newState The state to go to.
     */
    public void goGameState(int newState) {
        gameState = newState;
    }

    /**
     * Handles a key pressed, or a command sent as SEND_KEY, in the current
     * state.
     * @param key The key code.
     * @param gameAction The game action of the key code.
     */
    public void userInputHandler(int key, int gameAction) {
        switch (gameState) {
        case 0:
            if (key >= Canvas.KEY_NUM1 && key <= Canvas.KEY_NUM4) {
                tableStake = TABLE_STAKES[key - Canvas.KEY_NUM1];
                betDollars = 0;
                gameState = 1;
            }
            break;
        case 1:
            if (key >= Canvas.KEY_NUM1 && key <= Canvas.KEY_NUM5) {
                int bet = (key - Canvas.KEY_NUM0) * tableStake;
                // A bet above the cash is refused.
                if (bet <= cashAmount) {
                    betDollars = bet;
                }
            }
            else if (key == SEND_KEY && betDollars > 0) {
                deal();
                gameState = 2;
            }
            break;
        case 2:
            if (gameAction == Canvas.UP) {
                guess(true);
            }
            else if (gameAction == Canvas.DOWN) {
                guess(false);
            }
            break;
        case 3:
            if (key == SEND_KEY) {
                betDollars = 0;
                gameState = 1;
            }
            break;
        default:
            break;
        }
    }
}
