/*
 * Checks that Deck fills, shuffles, sorts, deals and moves cards correctly, and what its main demo
 * prints. The filled helper makes a deck of a given capacity and fills it, which gives that many
 * cards in fill's order. Cards are told apart by their toString names or by object identity in
 * vectCard.
 */
package com.garnera.j2me.midlets.casino.gamewidgets.playingcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Vector;

import org.junit.Test;

/**
 * Deck's rules and its demo.
 */
public class DeckTest {

    /** Creates a deck of the given capacity holding that many cards of fill's order. */
    private static Deck filled(int capacity) {
        // With a capacity of 3, fill gives faces 1, 2 and 3. The order test relies on this.
        Deck deck = new Deck(capacity);
        deck.fill();
        return deck;
    }

    @Test
    public void fillGives52DistinctCardsAndShuffleKeepsThem() {
        Deck deck = filled(52);
        // Distinct toString names show that fill gave 52 different cards.
        HashSet names = new HashSet();
        for (int i = 0; i < deck.getNumberCards(); i++) {
            names.add(deck.getCard(i).toString());
        }
        assertEquals(52, deck.getNumberCards());
        assertEquals(52, names.size());

        // A cloned copy keeps the order from before the shuffle. containsAll then checks that the
        // shuffle kept every card.
        Vector before = (Vector) deck.vectCard.clone();
        deck.shuffle();
        assertEquals(52, deck.getNumberCards());
        assertTrue(deck.vectCard.containsAll(before));
    }

    @Test
    public void shuffleGivesEveryOrderAlike() {
        int[] seen = new int[100];
        for (int i = 0; i < 60000; i++) {
            Deck deck = filled(3);
            deck.shuffle();
            // The key face0 × 10 + face1 names the order of the three cards, so 2, 3, 1 is counted
            // under 23. 60000 runs spread over 6 orders give 10000 each, allowed to be off by up
            // to 600.
            seen[deck.getCard(0).face * 10 + deck.getCard(1).face]++;
        }
        int[] orders = {12, 13, 21, 23, 31, 32};
        for (int i = 0; i < orders.length; i++) {
            assertEquals(10000, seen[orders[i]], 600);
        }
    }

    @Test
    public void sortPutsAcesLastWhenHighAndFirstWhenLow() {
        Deck deck = filled(52);
        deck.shuffle();
        // With aces high, the 48 other cards come first in ascending order and the four aces come
        // last.
        deck.sort(true);
        for (int i = 1; i < 48; i++) {
            assertTrue(deck.getCard(i - 1).face <= deck.getCard(i).face);
        }
        for (int i = 48; i < 52; i++) {
            assertEquals(1, deck.getCard(i).face);
        }
        deck.shuffle();
        // With aces low the aces sort first, so index 3 holds the fourth ace.
        deck.sort(false);
        for (int i = 1; i < 52; i++) {
            assertTrue(deck.getCard(i - 1).face <= deck.getCard(i).face);
        }
        assertEquals(1, deck.getCard(3).face);
    }

    @Test
    public void dealTopCardRefillsAnEmptyDeckFromTheDiscardDeck() {
        // A deck made with no arguments starts empty. Dealing from it pulls the discard deck's 3
        // cards in, deals one and leaves 2, with the discard deck emptied.
        Deck deck = new Deck();
        Deck discard = filled(3);
        Vector discarded = (Vector) discard.vectCard.clone();
        assertTrue(discarded.contains(deck.dealTopCard(discard)));
        assertEquals(2, deck.getNumberCards());
        assertEquals(0, discard.getNumberCards());
    }

    @Test
    public void moveCardsIntoDeckMovesAllOrNothing() {
        Deck deck = new Deck(2);
        Deck three = filled(3);
        // Three cards do not fit in a capacity of 2, so the move is refused and neither deck
        // changes. Asking for only 2 cards succeeds.
        assertFalse(deck.moveCardsIntoDeck(three));
        assertEquals(0, deck.getNumberCards());
        assertEquals(3, three.getNumberCards());

        assertTrue(deck.moveCardsIntoDeck(three, 2));
        assertEquals(2, deck.getNumberCards());
        assertEquals(1, three.getNumberCards());
    }

    @Test
    public void mainPrintsThreeHandsAndTheSortedDeck() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // System.out is swapped to capture the demo's output. It is restored in finally so later
        // tests print to the console.
        System.setOut(new PrintStream(out));
        try {
            Deck.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        String printed = out.toString();
        assertTrue(printed.contains("*** Player three hand: 5\n"));
        assertTrue(printed.contains("******* ACE HIGH\n"));
        assertTrue(printed.contains("******* ACE LOW\nAce of "));
        assertTrue(printed.endsWith("*** Num remaining in deck: 87\n"));
    }
}
