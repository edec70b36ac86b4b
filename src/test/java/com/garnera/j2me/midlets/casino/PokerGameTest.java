/*
 * Drives PokerGame straight through userInputHandler. The first number key picks a coin value, the
 * key passed to deal picks the coins, and the send key places the bet and later discards. deal
 * overwrites the dealt faces and suits when the outcome must be known. Tests compare card objects
 * with vectCard.contains, since scoring changes the order of the hand.
 */
package com.garnera.j2me.midlets.casino;

import static org.junit.Assert.assertEquals;

import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.Card;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * PokerGame's rules. The dealt hand is set where the outcome must be known.
 */
public class PokerGameTest {
    /**
     * The key code pressed to place the bet, to discard and, after a result, to start the next
     * round.
     */
    private static final int SEND_KEY = -14;

    private final PokerGame game = new PokerGame();

    /** Bets the given coins, places the bet and sets the dealt hand. */
    private void deal(int coinKey, int[] faces, int[] suits) {
        game.userInputHandler(coinKey, 0);
        game.userInputHandler(SEND_KEY, 0);
        for (int i = 0; i < faces.length; i++) {
            game.userHand.getCard(i).face = faces[i];
            game.userHand.getCard(i).suit = suits[i];
        }
    }

    @Test
    public void onlyTheFlaggedCardsAreReplaced() {
        game.userInputHandler(Canvas.KEY_NUM1, 0);
        // Empty arrays keep the random deal, so only the card identities are checked.
        deal(Canvas.KEY_NUM1, new int[0], new int[0]);
        Card[] dealt = new Card[5];
        for (int i = 0; i < 5; i++) {
            dealt[i] = game.userHand.getCard(i);
        }
        // Keys 2, 5, 2 flag card 2, flag card 5 and then unflag card 2. Only the fifth card, index
        // 4, should be replaced.
        game.userInputHandler(Canvas.KEY_NUM2, 0);
        game.userInputHandler(Canvas.KEY_NUM5, 0);
        game.userInputHandler(Canvas.KEY_NUM2, 0);
        game.userInputHandler(SEND_KEY, 0);

        assertEquals(3, game.getGameState());
        for (int i = 0; i < 5; i++) {
            assertEquals(i != 4, game.userHand.vectCard.contains(dealt[i]));
        }
        // After the discard, -1 shows that no card is left flagged.
        assertEquals(-1, game.userHand.getNumberSelected());
    }

    @Test
    public void aWinPaysThePayoutTimesTheStakeAndALossTakesTheBet() {
        game.userInputHandler(Canvas.KEY_NUM2, 0);
        // Key 2 then 3 coins stake 15. Kings with a 13, 4, 13, 9, 2 hand are Jacks or Better,
        // which pays 1 × 15 = 15, so cash becomes 115.
        deal(Canvas.KEY_NUM3, new int[] {13, 4, 13, 9, 2}, new int[] {1, 2, 3, 4, 1});
        game.userInputHandler(SEND_KEY, 0);
        assertEquals("Jacks or Better", game.getResultsMessage());
        assertEquals(15, game.getCashWon());
        assertEquals(115, game.getCashAmount());

        // Send starts the next round. This time a pair of tens pays nothing, and the 15 staked
        // takes 115 back to 100.
        game.userInputHandler(SEND_KEY, 0);
        deal(Canvas.KEY_NUM3, new int[] {10, 4, 10, 9, 2}, new int[] {1, 2, 3, 4, 1});
        game.userInputHandler(SEND_KEY, 0);
        assertEquals("Sorry, Try again.", game.getResultsMessage());
        assertEquals(0, game.getCashWon());
        assertEquals(100, game.getCashAmount());
    }

    @Test
    public void aBetAboveTheCashIsRefused() {
        game.userInputHandler(Canvas.KEY_NUM4, 0);
        game.userInputHandler(Canvas.KEY_NUM2, 0);
        game.userInputHandler(SEND_KEY, 0);
        // The bet is refused, so send cannot leave the betting state.
        assertEquals(1, game.getGameState());
        assertEquals(0, game.getBetDollars());
    }
}
