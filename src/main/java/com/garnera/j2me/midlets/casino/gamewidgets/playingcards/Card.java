package com.garnera.j2me.midlets.casino.gamewidgets.playingcards;

/**
 * A single playing card, as held by a <code>Deck</code> and painted by
 * <code>CardDraw</code>.
 */
public class Card {
    /** Names of the faces, indexed by face - 1. */
    private static final String[] FACE_NAMES = {
        "Ace", "Two", "Three", "Four", "Five", "Six", "Seven",
        "Eight", "Nine", "Ten", "Jack", "Queen", "King"
    };

    /** Names of the suits, indexed by suit - 1; 3 and 4 are the red suits. */
    private static final String[] SUIT_NAMES = {
        "Clubs", "Spades", "Hearts", "Diamonds"
    };

    /** Face of the card, 1..13, where 1 is the ace. */
    public int face;

    /** Suit of the card, 1..4. */
    public int suit;

    /** True when the card is marked, for instance to be discarded. */
    public boolean flagged;

    /** True when only the back of the card is shown. */
    public boolean faceDown;

    /** True when the card is not drawn at all. */
    public boolean hidden;

    /**
     * Creates a card with no face or suit set, face up, not flagged and not
     * hidden.
     */
    public Card() {
    }

    /**
     * Names the card in words, such as "Ace of Spades".
     *
     * @return The name of the card.
     */
    public String toString() {
        return FACE_NAMES[face - 1] + " of " + SUIT_NAMES[suit - 1];
    }
}
