package com.garnera.j2me.midlets.game;

/**
 * Callback for KeyRepeat. performAction is called repeatedly from the repeat thread while a key is
 * held.
 */
public interface KeyRepeater {

	/* generic public method */
	public void performAction(int gameAction);

}
