/*
 * Holds the string keys for the HiLow texts; each is passed with a bundle name to
 * ResourceBundle.getString, which returns the text for the default locale. All values differ,
 * which they must, because HiLow_en stores them in one table where an equal key would replace an
 * earlier text.
 */
package com.garnera.j2me.midlets.casino.languages;

public class HiLowConstants {
	public static final String END_COMMAND_STR = "001";	
	public static final String PLACE_COMMAND_STR = "002";
	public static final String AGAIN_COMMAND_STR = "003";
	public static final String WAIT_STR = "004";
	public static final String WON_STR = "005";
	public static final String GAME_OVER_STR = "006";
	public static final String LOST_STR = "007";
	public static final String INFO = "008";
	public static final String GAME_TITLE = "009";
	public static final String SELECT_BET_AMOUNT_STR = "010";
	public static final String CASH_STR = "011";
	public static final String BET_STR = "012";
	public static final String WELCOME_SCREEN_STR = "013";
	public static final String PLAYING_STR = "014";
	public static final String GAME_OVER_MSG = "015";
	public static final String MENU_TITLE = "016";
	public static final String INSTRUCTIONS_TITLE = "017";
	public static final String BACK_COMMAND= "018";
	public static final String SELECT_COMMAND= "019";
	public static final String PLAY= "020";
	public static final String EXIT_COMMAND= "021";
	public static final String START_COMMAND= "022";
	
	/**
	 * Private, so the class cannot be instantiated and only serves its constants.
	 */
	private HiLowConstants(){		}
}
