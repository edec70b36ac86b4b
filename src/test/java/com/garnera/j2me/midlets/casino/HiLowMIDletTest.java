package com.garnera.j2me.midlets.casino;

import static org.junit.Assert.assertFalse;

import com.garnera.j2me.midlets.util.Presentation;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Starts HiLowMIDlet in MicroEmulator and walks its presentation, menu,
 * instructions, canvas, pause and exit.
 */
public class HiLowMIDletTest {

    @Test
    public void presentationMenuInstructionsCanvasPauseAndExit() throws Exception {
        Emulator.walkMenuToGameAndResume(HiLowMIDlet.class, HiLowCanvas.class);
        Emulator.command("END");
        Emulator.waitFor(Presentation.class);
        Emulator.command("EXIT");
        Thread.sleep(200);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof HiLowMIDlet);
    }
}
