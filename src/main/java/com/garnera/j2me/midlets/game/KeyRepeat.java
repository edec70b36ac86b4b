package com.garnera.j2me.midlets.game;

/**
 * A generic class to make key presses actually repeat when the user holds them
 * down. The implementer create this class with a <b>KeyRepeater</b>
 * implementor. When a keyPress is detected the game should call <b>startRepeat</b>
 * with the <b>gameCode</b> for that key. The class <b>run</b> will sleep and
 * call the perform action in the <b>KeyRepeater</b>.
 */
public class KeyRepeat extends Thread {
    /** Class <b>KeyRepeater</b> */
    private final KeyRepeater ui;

    /** These are the controls */
    private volatile boolean cancel = false;
    /**
     * Default pause between repeated actions, in milliseconds.
     */
    private long sleepTime = 50;

    /** Here's where we store it */
    private volatile int myGameAction = 0;

/**
 * KeyRepeat constructor
 *
 * @param gui
 */    
public KeyRepeat(KeyRepeater gui) {
    ui = gui;
}

/**
 * Cancel this thread 
 */
public void cancel() {
  // The loop ends after its current pause. A cancelled thread is not restarted.
  cancel = true;
}

/**
 * Return what the game action it
 *
 * @returns int
 */
public int getGameAction() {
  return myGameAction;
}

/**
 * The mighty run method, look down
 */
public void run() {

  // Nothing to do if the thread was cancelled before it started
  if (!cancel) {
    // Each pass waits for a non-zero action, performs it once, then pauses.
    do {
      // If the gameCode is still 'BLANK' hang out here until the game changes it to something real
      while ((myGameAction == 0) && !cancel) {
        // Busy-waits with yield until a key is held or the thread is cancelled.
        yield();
      }

      // tell the user to perform the repeated action, unless cancelled or released meanwhile
      int action = myGameAction;
      if (action != 0) {
        ui.performAction(action);
      }

      // wait just a now and then so things don't burn up
      try {
        sleep(sleepTime);
      } catch (InterruptedException ie) {
        // an interrupted sleep just ends the pause early
      }

      // after thread sleeps check to see cancel button is pushed
    } while (!cancel);
  }
}

/**
 * Args: milliseconds
 * Set the event repeating speed delay
 */
public void setSleepPeriod(long sleep) {
    sleepTime = sleep;
}

/**
 * Method: startRepeat
 *
 * @param gameCode
 *
 * Usage: start repeating this keypress to the given game
 */
public void startRepeat(int gameCode) {
  // Replaces any key already repeating.
  myGameAction = gameCode;
}

/**
 * Method: stopRepeat
 *
 * @param gameCode
 *
 * Usage: stop repeating this keypress
 */
public void stopRepeat(int gameCode) {
  // Only clears when the released key is the one repeating, so releasing an older key does not
  // stop a newer repeat.
  if (gameCode == myGameAction) {
    myGameAction = 0;
  }
}

}
