/*
 * Supplies the English HiLow texts: the constructor stores one string per HiLowConstants key in
 * the inherited resources table. ResourceBundle.loadBundle creates it by reflection as the
 * language bundle for the base name com.garnera.j2me.midlets.casino.languages.HiLow when the
 * default locale's language is "en", and getResource looks in this table before any parent bundle.
 */
package com.garnera.j2me.midlets.casino.languages;

import com.garnera.j2me.midlets.util.ResourceBundle;

public class HiLow_en extends ResourceBundle {
    /**
     * The instructions text stored under the INFO key, joined from literals at compile time.
     */
    private static final String INFO_STR = "In HiLow, the user receives 5 cards " +
        "with one uncovered. From this point on, the player must choose if the " +
        "next card is lower (Down) or higher (Up) than the last one."; 

public HiLow_en() {
		
	     // Hashtable.put replaces an earlier value for an equal key, so each key constant is used
	     // once here; a repeated key would keep only its last text.
	     this.resources.put(HiLowConstants.END_COMMAND_STR, "END");
	     this.resources.put(HiLowConstants.PLACE_COMMAND_STR, "PLACE");
	     this.resources.put(HiLowConstants.AGAIN_COMMAND_STR, "AGAIN");
		 this.resources.put(HiLowConstants.WAIT_STR, "Please, wait...");
		 this.resources.put(HiLowConstants.WON_STR, "Won");
		 this.resources.put(HiLowConstants.GAME_OVER_STR, "GAME OVER");
		 this.resources.put(HiLowConstants.LOST_STR, "Lost.");
		 this.resources.put(HiLowConstants.INFO, INFO_STR);
		 this.resources.put(HiLowConstants.GAME_TITLE, "HiLow");
		 this.resources.put(HiLowConstants.SELECT_BET_AMOUNT_STR, "1-5 to select bet");
		 this.resources.put(HiLowConstants.CASH_STR, "Cash: $");
		 this.resources.put(HiLowConstants.BET_STR, "Bet: $");
		 this.resources.put(HiLowConstants.WELCOME_SCREEN_STR, "1-4 to select table.");
		 this.resources.put(HiLowConstants.PLAYING_STR, "Hi or Low?");
		 this.resources.put(HiLowConstants.GAME_OVER_MSG, "Better Luck Next Time!");
		 this.resources.put(HiLowConstants.MENU_TITLE, "HiLow");
		 this.resources.put(HiLowConstants.INSTRUCTIONS_TITLE, "Instructions");
		 this.resources.put(HiLowConstants.BACK_COMMAND, "BACK");
		 this.resources.put(HiLowConstants.SELECT_COMMAND, "SELECT");
		 this.resources.put(HiLowConstants.PLAY, "New game");
		 this.resources.put(HiLowConstants.EXIT_COMMAND, "EXIT");
		 this.resources.put(HiLowConstants.START_COMMAND, "START");


	 }
}
