package com.garnera.j2me.midlets.casino;

import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.Card;
import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.Deck;
import com.garnera.j2me.midlets.casino.languages.PokerConstants;
import com.garnera.j2me.midlets.util.ResourceBundle;

/**
 * Payout table and hand evaluation for Jacks or Better.
 */
public class JacksBetter implements PokerPayout {

    /** Language labels file. */
    private static final String FILE_I18N =
        "com.garnera.j2me.midlets.casino.languages.Poker";
    
    /**
     * Result messages indexed by result code.
     */
    private String[] resultsMessage = {
        "",
        ResourceBundle.getString(FILE_I18N, PokerConstants.JACKS_OR_BETTER),
        ResourceBundle.getString(FILE_I18N, PokerConstants.TWO_PAIR),
        ResourceBundle.getString(FILE_I18N, PokerConstants.THREE_OF_A_KIND),
        ResourceBundle.getString(FILE_I18N, PokerConstants.STRAIGHT), 
        ResourceBundle.getString(FILE_I18N, PokerConstants.FLUSH), 
        ResourceBundle.getString(FILE_I18N, PokerConstants.FULL_HOUSE), 
        ResourceBundle.getString(FILE_I18N, PokerConstants.FOUR_OF_A_KIND),
        ResourceBundle.getString(FILE_I18N, PokerConstants.STRAIGHT_FLUSH),
        ResourceBundle.getString(FILE_I18N, PokerConstants.ROYAL_FLUSH),
        ResourceBundle.getString(FILE_I18N, PokerConstants.HAND_LOST)
    };

    // Tableau is 1st index is bet, 2nd is #results-value.
    private int[][] payOut = {
        { 0,   0,   0,   0,   0,   0,    0,    0,    0,    0,    0 },
        { 0,   1,   2,   3,   4,   6,    9,    25,   50,   250,  0  },
        { 0,   2,   4,   6,   8,   12,   18,   50,   100,  500,  0  },
        { 0,   3,   6,   9,   12,  18,   27,   75,   150,  750,  0  },
        { 0,   4,   8,   12,  16,  24,   36,   100,  200,  1000, 0  },
        { 0,   5,   10,  15,  20,  30,   45,   125,  250,  4000, 0  }
    };

    /**
     * Code of the last hand evaluated: 1 high pair, 2 two pair, 3 three of a kind, 4 straight, 5
     * flush, 6 full house, 7 four of a kind, 8 straight flush, 9 royal flush, 10 no win. Code 0 is
     * never produced. Both resultsMessage and the payOut columns are indexed by it.
     */
    private int results;

    /**
     * Reads cards 0 to 4, so the hand needs at least five cards.
     */
    private void checkResults(Deck hand) {
        
        int fourCardsValue = 0;
        
        /** Set when the straight starts at ten. */
        boolean royFlush = false;
        
        /**
         * Set to true when a pair is a Jack or higher.
         */
        boolean highPair = false;
        
        /** HiPoker won flag for pair. */                          
        boolean gotPair = false;
        
        /** HiPoker won flag for two pair. */                         
        boolean gotTwo = false;
        
        /** HiPoker won flag for three of a kind. */
        boolean gotThree = false;
        
        boolean isStraight = false;
        
        boolean isFlush = false;
         
        // 15 is above every face value, so when there is no three of a kind the pair check
        // excludes nothing.
        int cardValue = 15;
     
        int[] suit = new int[5];
     
        int[] face = new int[5];
     
       
        Card card;
     
        // The checks below rely on equal faces lying next to each other after this sort.
        hand.sort(true);
     
        // Now convert cards from user's hand into an suit array
        // and face array. For aces, adjust the value to 14.
        for (int i = 0; i < 5; i++) {
            card = hand.getCard(i);
            suit[i] = card.suit;
            // Aces count as 14, above the king.
            if (card.face == 1) {
                face[i] = 14;
            }
            else {
                face[i] = card.face;
            }
        }
     
        //do we have a flush?
        if (suit[0] == suit[1] && suit[0] == suit[2] && suit[0] == suit[3] 
                          && suit[0] == suit[4]) {
            isFlush = true;
        }
     
        // Do we have a straight?
        isStraight = true;
        // Each face must be exactly one more than the previous one, e.g. 10, 11, 12, 13, 14. An ace
        // sorted last after a five counts low, for 2, 3, 4, 5 and the ace.
        for (int i = 1; i < 5; i++) {
            if (face[i] != face[i - 1] + 1 && !(i == 4 && face[3] == 5 && face[4] == 14)) {
                isStraight = false;
                break;
            }
        }
        // Is this a royal flush?
        if (isStraight == true) {
            if (face[0] == 10) {
                royFlush = true;
            }
        }

        // Do we have a Four of a kind?
        if (((face[0] == face[1]) && (face[0] == face[2]) 
                  && (face[0] == face[3]))
                || ((face[1] == face[2]) && (face[1] == face[3]) 
                        && (face[1] == face[4]))) {
            // In a sorted hand, four equal faces are either the first four or the last four cards.
            fourCardsValue = 1;
        }        

        
        
        // Now see if we have one or two pairs.
        if (fourCardsValue == 0) {

            for (int i = 2; i < 5; i++) {
                if (face[i - 2] == face[i - 1] && face[i - 1] == face[i]) {
                    gotThree = true;
                    // The triple's face is recorded so the pair loop skips it. A full house then
                    // shows as gotPair plus gotThree.
                    cardValue = face[i];
                }
            }
            for (int i = 1; i < 5; i++) {
                if (face[i - 1] == face[i] && face[i] != cardValue) {
                    // Jack (11) or higher counts as a high pair.
                    if (face[i] > 10 || face[i] == 1) {
                        highPair = true;
                    }
                    if (gotPair) {
                        gotTwo = true;         // now 2 pairs won
                    }
                    else {
                        gotPair = true;       // 1 pair won
                    }
                }
            }
        }     
        
     
        // Finally set the results of the game hand in numerical form.
        if (fourCardsValue != 0) {
            // Order matters here: the pair-based codes are tested before straights and flushes.
            results = 7;
        }
        else if (gotPair && gotThree) {
            results = 6;
        }
        else if (gotTwo) {
            results = 2;
        }
        else if (gotThree) {
            results = 3;
        }
        else if (gotPair && highPair) {
            results = 1;
        }
        else if (isStraight && isFlush && royFlush) {
            results = 9;
        }    
        else if (isStraight && isFlush) {
            results = 8;
        }
        else if (isStraight) {
            results = 4;
        }
        else if (isFlush) {
            results = 5;
        }
        else {
            results = 10;
        }            
    }

    // Get payout for 5 card hand at the given bet level.
    public int getPayout(Deck hand, int maxbet) {
        // Set up the results code
        checkResults(hand);
        // maxbet selects the row and must be 0 to 5. For example, maxbet 2 with a full house (6)
        // pays 18. Row 0 and column 10 pay nothing.
        return payOut[maxbet][results];
    }

    public String getResultString(Deck hand) {
        // Evaluates the hand again, so the message always matches this hand.
        checkResults(hand);
        return resultsMessage[results];
    }
}
