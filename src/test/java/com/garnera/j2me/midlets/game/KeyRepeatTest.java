/*
 * Runs a real KeyRepeat thread with a 5 ms sleep and counts the actions it performs through a
 * KeyRepeater callback. The callback runs on the repeat thread, so the count and the last action
 * are guarded by the test object's monitor. The test holds a key, checks that releasing a
 * different key does not stop it, releases it, then holds another key and cancels the thread.
 */
package com.garnera.j2me.midlets.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * KeyRepeat performs a held key's action until it is released or cancelled.
 */
public class KeyRepeatTest {
    private int count;
    private int lastAction;

    private final KeyRepeat repeat = new KeyRepeat(new KeyRepeater() {
        public void performAction(int gameAction) {
            synchronized (KeyRepeatTest.this) {
                count++;
                lastAction = gameAction;
            }
        }
    });

    private synchronized int count() {
        return count;
    }

    /** Waits until the action has been performed a few more times. */
    private void waitForRepeats() throws InterruptedException {
        int start = count();
        // Polls every 5 ms for up to 500 times, about 2.5 s, until three more actions are seen.
        for (int i = 0; i < 500 && count() < start + 3; i++) {
            Thread.sleep(5);
        }
        assertEquals(true, count() >= start + 3);
    }

    @Test
    public void repeatsUntilThatKeyIsReleasedOrCancelled() throws Exception {
        repeat.setSleepPeriod(5);
        repeat.start();
        repeat.startRepeat(1);
        waitForRepeats();
        assertEquals(1, lastAction);

        // Releasing key 6 while key 1 is held must not stop the repeat.
        repeat.stopRepeat(6);
        waitForRepeats();
        repeat.stopRepeat(1);
        // The first 50 ms let any action already under way finish. After that, a second 50 ms must
        // add none.
        Thread.sleep(50);
        int stopped = count();
        Thread.sleep(50);
        assertEquals(stopped, count());

        repeat.startRepeat(6);
        waitForRepeats();
        assertEquals(6, lastAction);
        // cancel ends the thread. join waits up to 1 s for it to die.
        repeat.cancel();
        repeat.join(1000);
        assertFalse(repeat.isAlive());
    }
}
