package com.garnera.j2me.midlets.casino;

import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.Deck;

import javax.microedition.lcdui.Canvas;

/**
 * The state and rules of the Poker game: five cards dealt face up, the
 * unwanted ones marked and replaced once, and the hand scored by a
 * <code>PokerPayout</code>.
 */
public class PokerGame {
    /** Key code the canvas sends for its PLACE, DISCARD and AGAIN commands. */
    private static final int SEND_KEY = -14;

    /** Number of cards dealt to the player. */
    private static final int HAND_SIZE = 5;

    /** Stake of each table in dollars, picked with keys 1-4. */
    private static final int[] TABLE_STAKES = {1, 5, 10, 100};

    /** The cards of the player. */
    public Deck userHand = new Deck(HAND_SIZE);

    /** The deck the hand and its replacements are dealt from. */
    private Deck deck = new Deck();

    /** Scores the hand after the discard. */
    private PokerPayout payout = new JacksBetter();

    /** 0 welcome, 1 bet, 2 discard, 3 results, 4 game over. */
    private int gameState = 0;

    /** Stake of the table picked, in dollars. */
    private int tableStake;

    /** Number of coins bet, 1-5; 0 while no bet is set. */
    private int betCoins;

    /** The cash the player has, in dollars. */
    private int cashAmount = 100;

    /** The cash won by the last hand, in dollars. */
    private int cashWon;

    /** The name of the last hand scored. */
    private String resultsMessage = "";

    /**
     * Replaces each flagged card of the hand by a new card from the deck,
     * then scores the hand and settles the bet.
     */
    private void discard() {
        for (int i = 0; i < HAND_SIZE; i++) {
            if (userHand.getCardFlag(i)) {
                userHand.replaceCard(deck.dealTopCard(), i);
            }
        }
        cashWon = payout.getPayout(userHand, betCoins) * tableStake;
        resultsMessage = payout.getResultString(userHand);
        if (cashWon > 0) {
            cashAmount += cashWon;
        }
        else {
            cashAmount -= getBetDollars();
        }
    }

    /**
     * @return The bet of this hand, in dollars.
     */
    public int getBetDollars() {
        return betCoins * tableStake;
    }

    /**
     * @return The cash the player has, in dollars.
     */
    public int getCashAmount() {
        return cashAmount;
    }

    /**
     * @return The cash won by the last hand, in dollars.
     */
    public int getCashWon() {
        return cashWon;
    }

    /**
     * @return The state: 0 welcome, 1 bet, 2 discard, 3 results, 4 game over.
     */
    public int getGameState() {
        return gameState;
    }

    /**
     * @return The name of the last hand scored.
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
                betCoins = 0;
                gameState = 1;
            }
            break;
        case 1:
            if (key >= Canvas.KEY_NUM1 && key <= Canvas.KEY_NUM5) {
                // A bet above the cash is refused.
                if ((key - Canvas.KEY_NUM0) * tableStake <= cashAmount) {
                    betCoins = key - Canvas.KEY_NUM0;
                }
            }
            else if (key == SEND_KEY && betCoins > 0) {
                deck.fill();
                deck.shuffle();
                userHand.vectCard.removeAllElements();
                userHand.moveCardsIntoDeck(deck, HAND_SIZE);
                gameState = 2;
            }
            break;
        case 2:
            if (key >= Canvas.KEY_NUM1 && key <= Canvas.KEY_NUM5) {
                userHand.toggleCardFlag(key - Canvas.KEY_NUM1);
            }
            else if (key == SEND_KEY) {
                discard();
                gameState = 3;
            }
            break;
        case 3:
            if (key == SEND_KEY) {
                betCoins = 0;
                gameState = 1;
            }
            break;
        default:
            break;
        }
    }
}
