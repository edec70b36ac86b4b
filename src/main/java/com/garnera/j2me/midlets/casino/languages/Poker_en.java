/*
 * Supplies the English Poker texts: its constructor puts one entry per PokerConstants key into the
 * inherited resources table, which getResource searches before any parent bundle.
 * ResourceBundle.loadBundle creates it by reflection as the language bundle for the base name
 * com.garnera.j2me.midlets.casino.languages.Poker when the default locale's language is "en", so
 * the public no-argument constructor is needed.
 */
package com.garnera.j2me.midlets.casino.languages;

import com.garnera.j2me.midlets.util.ResourceBundle;

public class Poker_en extends ResourceBundle {

/**
 * The instructions text, stored under the INFO key; it is one string joined from literals at
 * compile time.
 */
private static final String INFO_STR = "First you must select the " +
        		"table to play (e.g. $10), then you bet with desired " +
        		"amount by using the keys 1-5 (e.g. $30). " +
			"After that, you must discard unwanted " +
			"cards from the given ones.";

	public Poker_en() {
		
	     this.resources.put(PokerConstants.END_COMMAND_STR, "END");
		 this.resources.put(PokerConstants.PLACE_COMMAND_STR, "PLACE");
		 this.resources.put(PokerConstants.DISCARD_COMMAND_STR, "DISCARD");
	     this.resources.put(PokerConstants.AGAIN_COMMAND_STR, "AGAIN");
		 this.resources.put(PokerConstants.WAIT_STR, "Please, wait...");
		 this.resources.put(PokerConstants.INFO, INFO_STR);
		 this.resources.put(PokerConstants.GAME_TITLE, "Poker");
		 // The bet prompt is split over two keys, giving two separate strings.
		 this.resources.put(PokerConstants.SELECT_BET_AMOUNT_STR1, "Select bet amount by");
		 this.resources.put(PokerConstants.SELECT_BET_AMOUNT_STR2, "using the keys 1-5.");
		 this.resources.put(PokerConstants.CASH_STR, "Cash:$");
		 this.resources.put(PokerConstants.BET_STR, "Bet:$");
		 this.resources.put(PokerConstants.WELCOME_SCREEN_STR, "1-4 to select table.");
		 this.resources.put(PokerConstants.DEALING_STR, "Dealing...");
		 this.resources.put(PokerConstants.RE_DEALING_STR, "Dealing new cards");
		 this.resources.put(PokerConstants.DISCARD_STR, "1-5 to unwanted cards");
		 this.resources.put(PokerConstants.GAME_OVER_MSG, "Better Luck Next Time!");
		 this.resources.put(PokerConstants.WON_STR, "Won:$");
		 // The hand names from Jacks or Better up to Royal Flush each have their own key, 016 to
		 // 024 in rank order, with HAND_LOST for a losing hand.
		 this.resources.put(PokerConstants.JACKS_OR_BETTER, "Jacks or Better");
		 this.resources.put(PokerConstants.TWO_PAIR, "Two Pair");
		 this.resources.put(PokerConstants.THREE_OF_A_KIND, "Three of a Kind");
		 this.resources.put(PokerConstants.STRAIGHT, "Straight");
		 this.resources.put(PokerConstants.FLUSH, "Flush");
		 this.resources.put(PokerConstants.FULL_HOUSE, "Full House");
		 this.resources.put(PokerConstants.FOUR_OF_A_KIND, "Four of a Kind");
		 this.resources.put(PokerConstants.STRAIGHT_FLUSH, "Straight Flush");
		 this.resources.put(PokerConstants.ROYAL_FLUSH, "Royal Flush");
		 this.resources.put(PokerConstants.HAND_LOST, "Sorry, Try again.");
		 this.resources.put(PokerConstants.MENU_TITLE, "Poker");
		 this.resources.put(PokerConstants.INSTRUCTIONS_TITLE, "Instructions");
		 this.resources.put(PokerConstants.BACK_COMMAND, "BACK");
		 this.resources.put(PokerConstants.SELECT_COMMAND, "SELECT");
		 this.resources.put(PokerConstants.PLAY, "New game");
		 this.resources.put(PokerConstants.EXIT_COMMAND, "EXIT");
		 this.resources.put(PokerConstants.START_COMMAND, "START");
		 this.resources.put(PokerConstants.GAME_OVER_TITLE, "GAME OVER");
		 
	 }
}
