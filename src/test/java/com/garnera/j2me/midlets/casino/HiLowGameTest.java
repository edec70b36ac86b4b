/*
 * Drives HiLowGame straight through userInputHandler, passing number and send keys as the first
 * argument and the UP or DOWN guess as the second. Each test gets a fresh game that starts in
 * state 0 with 100 in cash. The deal helper presses a table key, a bet key and the send key, then
 * overwrites the dealt faces so the result is fixed. The states seen here are 0 before a table is
 * picked, 1 while betting, 2 while guessing and 3 once the round is over.
 */
package com.garnera.j2me.midlets.casino;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * HiLowGame's rules. The dealt faces are set where the outcome must be known.
 */
public class HiLowGameTest {
    /**
     * The key code the tests press to place a bet and, once a result is shown, to start the next
     * round.
     */
    private static final int SEND_KEY = -14;

    private final HiLowGame game = new HiLowGame();

    /** Picks the table and bet, places the bet and sets the dealt faces. */
    private void deal(int tableKey, int betKey, int[] faces) {
        game.userInputHandler(tableKey, 0);
        game.userInputHandler(betKey, 0);
        game.userInputHandler(SEND_KEY, 0);
        for (int i = 0; i < faces.length; i++) {
            // The faces are set after the bet is placed, which replaces the random deal. Suits are
            // left as dealt.
            game.userHand.getCard(i).face = faces[i];
        }
    }

    @Test
    public void unknownKeyAndPlaceWithoutBetChangeNothing() {
        game.userInputHandler(Canvas.KEY_NUM9, 0);
        assertEquals(0, game.getGameState());
        game.userInputHandler(Canvas.KEY_NUM1, 0);
        game.userInputHandler(Canvas.KEY_NUM7, 0);
        game.userInputHandler(SEND_KEY, 0);
        // Key 9 left the game in state 0, and key 1 picked a table. Key 7 gave no bet, so send
        // keeps state 1 with nothing staked.
        assertEquals(1, game.getGameState());
        assertEquals(0, game.getBetDollars());
        assertEquals(100, game.getCashAmount());
    }

    @Test
    public void betAboveTheCashIsRefused() {
        game.userInputHandler(Canvas.KEY_NUM4, 0);
        game.userInputHandler(Canvas.KEY_NUM2, 0);
        // On the table picked by key 4, key 2 would bet more than the 100 in cash, so the bet
        // stays 0. Key 1 bets exactly 100.
        assertEquals(0, game.getBetDollars());
        game.userInputHandler(Canvas.KEY_NUM1, 0);
        assertEquals(100, game.getBetDollars());
    }

    @Test
    public void anEqualFaceLosesTheBet() {
        deal(Canvas.KEY_NUM3, Canvas.KEY_NUM2, new int[] {7, 7});
        assertEquals(2, game.getGameState());
        assertEquals(false, game.userHand.isCardFaceDown(0));
        assertEquals(true, game.userHand.isCardFaceDown(1));
        game.userInputHandler(0, Canvas.UP);
        assertEquals(3, game.getGameState());
        assertEquals("Lost.", game.getResultsMessage());
        assertEquals(0, game.getCashWon());
        // An equal face counts as a loss. The 20 staked is taken, so 100 becomes 80 and nothing is
        // won.
        assertEquals(80, game.getCashAmount());
    }

    @Test
    public void fourRightGuessesWinFourBetsThenAgainBets() {
        // Faces 10, 2, 5, 1, 13 make down, up, down, up right every time. Table key 2 with bet key
        // 3 stakes 15, and four wins give 60, so 100 becomes 160.
        deal(Canvas.KEY_NUM2, Canvas.KEY_NUM3, new int[] {10, 2, 5, 1, 13});
        game.userInputHandler(0, Canvas.DOWN);
        game.userInputHandler(0, Canvas.UP);
        game.userInputHandler(0, Canvas.DOWN);
        assertEquals(2, game.getGameState());
        game.userInputHandler(0, Canvas.UP);
        assertEquals(3, game.getGameState());
        assertEquals("Won", game.getResultsMessage());
        assertEquals(60, game.getCashWon());
        assertEquals(160, game.getCashAmount());

        game.userInputHandler(SEND_KEY, 0);
        assertEquals(1, game.getGameState());
        // Send after a result goes back to betting with the bet cleared but the table kept, so key
        // 1 now bets that table's 5.
        assertEquals(0, game.getBetDollars());
        game.userInputHandler(Canvas.KEY_NUM1, 0);
        assertEquals(5, game.getBetDollars());
    }
}
