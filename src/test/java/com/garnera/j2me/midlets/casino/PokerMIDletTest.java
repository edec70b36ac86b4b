package com.garnera.j2me.midlets.casino;

import static org.junit.Assert.assertSame;

import com.garnera.j2me.midlets.util.BasicInitNavigation;
import com.garnera.j2me.midlets.util.Presentation;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Starts PokerMIDlet in MicroEmulator and walks its presentation, menu,
 * instructions, canvas and pause.
 */
public class PokerMIDletTest {

    @Test
    public void presentationMenuInstructionsCanvasAndPause() throws Exception {
        Emulator.start(PokerMIDlet.class.getName());
        Emulator.waitFor(Presentation.class);
        Emulator.command("START");
        List menu = (List) Emulator.waitFor(BasicInitNavigation.class);
        menu.setSelectedIndex(1, true);
        Emulator.command("SELECT");
        Emulator.waitFor(Form.class);
        Emulator.command("BACK");
        assertSame(menu, Emulator.waitFor(BasicInitNavigation.class));

        menu.setSelectedIndex(0, true);
        Emulator.command("SELECT");
        PokerCanvas canvas = (PokerCanvas) Emulator.waitFor(PokerCanvas.class);
        MIDletBridge.getMIDletAccess().pauseApp();
        Emulator.command("END");
        Emulator.waitFor(Presentation.class);
        MIDletBridge.getMIDletAccess().startApp();
        assertSame(canvas, Emulator.waitFor(PokerCanvas.class));
    }
}
