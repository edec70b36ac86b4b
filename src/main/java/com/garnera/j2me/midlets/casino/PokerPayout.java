package com.garnera.j2me.midlets.casino;

import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.Deck;

/**
 * Computes the payout amount of a hand of cards.
 * 
 */
public interface PokerPayout {
    /**
     * Given a deck of cards and a bet amount, returns the amount of money
     * earned with this bet, not taking into account the original bet amount.
     * 
     * @param deck    Deck of cards to evaluate.
     * @param betAmount Bet amount with this deck.
     * @return Returns the amount of money earned with this bet.
     */
    public abstract int getPayout(Deck deck, int betAmount);

    /**
     * Returns a string describing the name of the poker hand - such as "Full House".
     * 
     * @param deck 5 Card deck to evaluate.
     * @return     Text name of the hand.
     */
    public abstract String getResultString(Deck deck);
}
