package com.garnera.j2me.midlets.casino;

import org.junit.Test;

/**
 * Starts PokerMIDlet in MicroEmulator and walks its presentation, menu,
 * instructions, canvas and pause.
 */
public class PokerMIDletTest {

    @Test
    public void presentationMenuInstructionsCanvasAndPause() throws Exception {
        Emulator.walkMenuToGameAndResume(PokerMIDlet.class, PokerCanvas.class);
    }
}
