package com.garnera.j2me.midlets.casino.gamewidgets.playingcards;

import java.util.Random;
import java.util.Vector;

/**
 * This class represents a generic deck for a card game.
 *
 */
public class Deck {
    /**
     * Cards within this Deck.
     */
    public Vector vectCard = null;

    /**
     * Creates a new empty deck, with 52 empty slots to hold cards.
     */
    public Deck( ) { this(52); }

    /**
     * Creates a new empty deck, with a certain capacity, specified by integer
     * value.
     *
     * @param capacity
     *            Maximum number of cards in the Deck.
     */
    public Deck(int capacity) { vectCard = new Vector(capacity); }

    /**
     * Adds a card to the Deck.
     *
     *
     * @param card
     *            Card to put into Deck.
     */
    public void addCard(Card card) { this.vectCard.addElement(card); }

    /**
     * Stops the flagged effect of a flagged card in its original location.
     * @param index the location of the flagged card
     */
    public void clearCardFlag(int index) {
        // getCard returns the stored object, so the change applies at once. replaceCard writes the
        // same reference back.
        Card c;
        // get the card
        c = getCard(index);
        c.flagged = false;
        // replace card in the deck
        replaceCard(c,index);
    }

    /**
     * Deals the top card (at index 0) and removes it from the deck.
     * 
     * @return Their next card.
     */
    public Card dealTopCard() {
        // An empty deck throws ArrayIndexOutOfBoundsException from Vector.elementAt.
        Card c = getCard(0);
        // Removing index 0 shifts every remaining card down by one.
        vectCard.removeElementAt(0);
        return c;
    }

    /**
     * Return the next card on the top of this Deck. If this Deck is empty,
     * all cards of the discardDeck are moved into it and it is shuffled first.
     *
     * @param discardDeck Deck where, as a last resort, to get cards from
     *            (in case the first deck runs out).
     * @return Top card (and remove from Deck).
     */
    public Card dealTopCard(Deck discardDeck) {
        // Refills only when empty. If discardDeck is empty, or the move fails for lack of space,
        // the deal that follows throws.
        if (getNumberCards() < 1) {
            moveCardsIntoDeck(discardDeck);
            shuffle();
        }
        return dealTopCard();
    }

    /**
     * Puts all cards in the Deck face down.
     */
    public void faceCardDown() {
        Card c;
        for (int i = 0; i < getNumberCards(); i ++) {
            c = getCard(i);
            c.faceDown = true;
            replaceCard(c, i);
        }
    }

    /**
     *  Puts the card with the specified index face down.
     */
    public void faceCardDown(int index) { 
        Card c = getCard(index);
        c.faceDown = true;
        replaceCard(c,index);
    }

    /**
     * Puts all cards in the Deck face up.
     */
    public void faceCardUp() {
        Card c;
        for (int i = 0; i < getNumberCards(); i ++) {
            c = getCard(i);
            c.faceDown = false;
            replaceCard(c, i);
        }
    }

    /**
     *  Puts the card with the specified index face up.
     */
    public void faceCardUp(int index) { 
        Card c = getCard(index);
        c.faceDown = false;
        replaceCard(c,index);
    }

    /**
     * Fills the deck with cards up to its capacity.
     */
    public void fill() {
        // Existing cards are dropped first, so fill always starts from an empty deck.
        vectCard.removeAllElements();
        Card card;
        // capacity() is the Vector's current capacity, which grows once more cards than the
        // constructor value have been added. fill can then create more cards than first asked for.
        for (int i = 0; i < vectCard.capacity(); i ++) {
            card = new Card();
            // Since 13 and 4 share no factor, 52 cards give each face and suit pair exactly once;
            // i = 13 gives face 1 of suit 2. Past 52, the pairs repeat.
            card.face = (i % 13) + 1;       // 1..13
            card.suit = (i % 4) + 1;        // 1..4
            vectCard.addElement(card);
        }
    }

    /**
     * Returns the card at the specified index, where the index ranges from 0 to the Deck size - 1, with the first card
     * index starting at 0.
     * 
     * @param i Index of card to return.
     * 
     * @return Card at index i.
     */
    public Card getCard(int i) { return (Card) vectCard.elementAt( i ); }

    /**
     * Returns flagged information of a card in this Deck.
     * 
     * @param index
     *            Index of card to flag or not.
     * 
     * @return Flagged status of card.
     */
    public boolean getCardFlag(int index) { return getCard(index).flagged; }

    /**
     * Returns the location (index 0 .. n)
     * of the first card in the deck that is faceDown.
     * @return The first card that is faceDown.
     */
    public int getFirstFaceDown() {
        for (int i = 0; i < this.getNumberCards(); i ++) {
            if (isCardFaceDown(i)) return i;
        }
        // -1 when no card is face down.
        return -1;
    }

    /**
     * Returns the location (index 0 .. n)
     * of the first card in the deck that is flagged.
     * @return The first card flagged.
     */
    public int getFirstSelected() {
        for (int i = 0; i < this.getNumberCards(); i ++) {
            if (this.getCardFlag(i)) return i;
        }
        // -1 when no card is flagged.
        return -1;
    }

    /**
     * Returns the maximum capacity of the deck. Returns the total number of
     * cards this deck can hold if it were full.
     *
     * @return Maximum capacity of the Deck.
     */
    public int getMaxCapacity() { return vectCard.capacity(); }

    /**
     * Returns the total number of cards remaining in the deck.
     */
    public int getNumberCards() {
        return vectCard.size();
    }

    /**
     *  Returns the number of cards that can still be added to the Deck.
     */
    public int getNumberEmptySlots() {
        // addCard never checks this limit; only moveCardsIntoDeck does.
        return this.getMaxCapacity() - this.getNumberCards();
    }

    /**
     *  Returns the total number of cards that are flagged in the Deck.
     *  If none are flagged returns -1
     */
    public int getNumberSelected() {
        int count = 0;
        for (int i = 0; i < this.getNumberCards(); i ++) {
            if (this.getCardFlag(i)) count ++;
        }
        // A zero count is never returned; no flagged cards gives -1.
        if (count == 0) return -1;
        else return count;
    }

    /**
     * Search through a deck to see if a card is facedown.
     * 
     * @param index location to look in
     */
    public boolean isCardFaceDown(int index) { return getCard(index).faceDown; }

    /**
     * Simple way to test shuffle of Deck.
     *
     */
    public static void main(String[] args) {
        // With capacity 102, fill repeats face and suit pairs.
        Deck dk = new Deck(102);
        int i;
        Card c;
        Deck playerOne, playerTwo, playerThree;

        dk.fill();
        dk.sort(false);

        dk.shuffle();

        System.out.println("Deal five cards to three players...");
        playerOne   = new Deck(5);
        playerTwo   = new Deck(5);
        playerThree = new Deck(5);
        for (i = 0; i < 5; i++) {
            playerOne.addCard(dk.dealTopCard());
            playerTwo.addCard(dk.dealTopCard());
            playerThree.addCard(dk.dealTopCard());
        }
        // print out player one
        System.out.println("*** Player one hand: " + playerOne.getNumberCards());
        for (i = 0; i < 5; i++) {
            c = playerOne.getCard(i);
            System.out.println(c.toString());
        }
        System.out.println("*** Player two hand: " + playerTwo.getNumberCards());
        for (i = 0; i < 5; i++) {
            c = playerTwo.getCard(i);
            System.out.println(c.toString());
        }
        System.out.println("*** Player three hand: " + playerThree.getNumberCards());
        for (i = 0; i < 5; i++) {
            c = playerThree.getCard(i);
            System.out.println(c.toString());
        }

        dk.shuffle();
        dk.sort(true);
        System.out.println("******* ACE HIGH");
        for (i = 0; i < dk.getNumberCards(); i++) {
            c = dk.getCard(i);
            System.out.println(c.toString());
        }
        dk.shuffle();
        dk.sort(false);
        System.out.println("******* ACE LOW");
        for (i = 0; i < dk.getNumberCards(); i++) {
            c = dk.getCard(i);
            System.out.println(c.toString());
        }

        System.out.println("*** Num remaining in deck: " + dk.getNumberCards());
    }

    /**
     * Shifts all cards from the specified deck into this Deck.
     * 
     * @param fromDeck
     *            Deck of cards to get from.
     *
     * @return True if successful, false if could not move all cards to this
     *         Deck.
     */
    public boolean moveCardsIntoDeck(Deck fromDeck) {
        // Moves the whole deck. An empty fromDeck moves nothing and returns true.
        return moveCardsIntoDeck(fromDeck, (fromDeck.getNumberCards()));
    }

    /**
     * Shifts num of cards from the specified deck into this deck.
     * 
     * @param fromDeck
     *            Deck of cards to get from.
     * @param num
     *            Number of cards to move.
     * 
     * @return True if successful, false if could not move all cards to this
     *         Deck.
     */
    public boolean moveCardsIntoDeck(Deck fromDeck, int num) {
        int r = getNumberEmptySlots();
        // All or nothing: no card moves unless every one fits. Cards come from the top of fromDeck
        // and are appended in that order.
        if (r >= num) {
            int i;
            for (i = 0; i<num; i++){
                this.addCard(fromDeck.dealTopCard());
            }
            return true;
        } else return false;
    }

    /**
     * Gets the card at index i, and removes it.
     */
    public Card removeCard(int i) {
        Card c;
        c = getCard(i);
        vectCard.removeElementAt(i);
        return c;
    }

    /**
     *  Changes the card at location i with a new card.
     */
    public Card replaceCard(Card c, int i) {
        Card c2;
        c2 = getCard(i);
        // Returns the card previously at i, so a swap takes two calls.
        vectCard.setElementAt(c, i);
        return c2;
    }

    /**
     * Flags a card in the Deck.
     * 
     * @param index
     *            Index of card to flag or not.
     */
    public void setCardFlag(int index) {
        Card c;
        // get the card
        c = getCard(index);
        c.flagged = true;
        // replace card in the deck
        replaceCard(c,index);
    }

    /**
     * Reshuffles the cards already in the Deck, not the cards not in the Deck.
     */
    public void shuffle() {
        int val;
        Card tmp0;
        int i = 0;

        Random r = new Random();
        // scramble the cards - algorithm
        for (i = 0; i < getNumberCards(); i++) {
            // Each position is swapped with a randomly chosen one in 0..i, possibly itself, so every
            // order is equally likely.
            val = r.nextInt(i + 1);
            // replaceCard returns the card formerly at i, which then goes to val, completing the
            // swap.
            tmp0 = replaceCard(getCard(val), i);
            replaceCard(tmp0, val);
        }
    }

    /**
     * Sort by value of cards.
     * 
     * @param ace True if an ace is high in sorted Deck, false
     *            if an ace is low.
     */
    public void sort(boolean ace) {
        Card ct1,ct2;
        boolean comp;
        for (int i = 0; i<getNumberCards(); i++) {
            // Bubble sort: each pass carries the largest unsorted card to the end of the unsorted
            // part.
            for (int j = 1; j< (getNumberCards() - i); j++) {
                ct1 = getCard(j-1);
                ct2 = getCard(j);
                comp = false;

                // see if ace is low or high
                if ((ct1.face == 1) && (ace == true))  comp = true;
                // With ace high, an ace on the left always moves right, and an ace on the right
                // never moves left, so aces gather at the end. Two adjacent aces are not swapped.
                if ((ct2.face == 1) && (ace == true))  comp = false;
                else {
                    if (ct1.face > ct2.face) comp = true;
                }
                if (comp) {
                    // The inner call puts ct2 at j-1 and returns ct1, which the outer call puts at
                    // j.
                    this.replaceCard(this.replaceCard(ct2,j-1), j);
                }
            }
        }
    }

    /**
     * Prints out the content of a deck in readable text format. Returns a string representative of the cards and their values.
     *
     */
    public String toString() {
        StringBuffer strBufOut = new StringBuffer();

        Card c;
        for (int i = 0; i < getNumberCards(); i++) {
            c = getCard(i);
            strBufOut.append(c.toString() + "\n");
        }
        return strBufOut.toString();
    }

    /**
     * Flags or unflags a card in the Deck.
     *
     */
    public void toggleCardFlag(int intIndex) {
        boolean ch;
        ch = getCardFlag(intIndex);
        if (ch == false) setCardFlag(intIndex);
        else clearCardFlag(intIndex);
    }

};
