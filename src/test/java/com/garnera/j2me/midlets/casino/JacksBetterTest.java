/*
 * Checks the name and the payout that JacksBetter gives for one five-card hand of each rank. Each
 * hand is built from "face/suit" text with the ace as face 1. Every row holds the hand, the
 * expected name and the payout for a stake of 1. The hand text is passed as the assertion message,
 * so a failure shows which row broke.
 */
package com.garnera.j2me.midlets.casino;

import static org.junit.Assert.assertEquals;

import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.Card;
import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.Deck;

import org.junit.Test;

/**
 * JacksBetter names and pays each hand; suits 1..4, ace is face 1.
 */
public class JacksBetterTest {

    /** Builds a hand from "face/suit" pairs. */
    private static Deck hand(String cards) {
        // The hand is sized for five cards. Each space-separated token is split on "/" into its
        // face and suit.
        Deck hand = new Deck(5);
        String[] parts = cards.split(" ");
        for (int i = 0; i < parts.length; i++) {
            Card card = new Card();
            card.face = Integer.parseInt(parts[i].split("/")[0]);
            card.suit = Integer.parseInt(parts[i].split("/")[1]);
            hand.addCard(card);
        }
        return hand;
    }

    @Test
    public void eachHandHasItsNameAndPayout() {
        // A pair of tens pays 0 while a pair of jacks pays 1. The straights cover ace low
        // (A-2-3-4-5) and ace high (10-J-Q-K-A). Cards are given out of order, so the result
        // cannot depend on the order they were dealt in.
        String[][] hands = {
            {"11/1 3/2 11/3 9/4 5/1", "Jacks or Better", "1"},
            {"10/1 3/2 10/3 9/4 5/1", "Sorry, Try again.", "0"},
            {"4/1 9/2 4/3 9/4 5/1", "Two Pair", "2"},
            {"7/1 7/2 2/3 7/4 13/1", "Three of a Kind", "3"},
            {"8/1 6/2 9/3 5/4 7/1", "Straight", "4"},
            {"3/1 1/2 5/3 2/4 4/1", "Straight", "4"},
            {"2/3 9/3 4/3 13/3 6/3", "Flush", "6"},
            {"3/1 12/2 3/3 12/4 3/2", "Full House", "9"},
            {"1/1 1/2 1/3 6/4 1/4", "Four of a Kind", "25"},
            {"5/2 6/2 7/2 8/2 9/2", "Straight Flush", "50"},
            {"4/3 2/3 1/3 5/3 3/3", "Straight Flush", "50"},
            {"12/4 10/4 1/4 13/4 11/4", "Royal Flush", "250"},
        };
        JacksBetter payout = new JacksBetter();
        for (int i = 0; i < hands.length; i++) {
            // Each call gets a hand of its own, built from the same text.
            assertEquals(hands[i][0], hands[i][1], payout.getResultString(hand(hands[i][0])));
            assertEquals(hands[i][0], Integer.parseInt(hands[i][2]),
                    payout.getPayout(hand(hands[i][0]), 1));
        }
    }
}
