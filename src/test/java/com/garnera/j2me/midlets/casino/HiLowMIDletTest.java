package com.garnera.j2me.midlets.casino;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.garnera.j2me.midlets.util.BasicInitNavigation;
import com.garnera.j2me.midlets.util.Presentation;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Starts HiLowMIDlet in MicroEmulator and walks its presentation, menu,
 * instructions, canvas, pause and exit.
 */
public class HiLowMIDletTest {

    @Test
    public void presentationMenuInstructionsCanvasPauseAndExit() throws Exception {
        Emulator.start(HiLowMIDlet.class.getName());
        Presentation presentation = (Presentation) Emulator.waitFor(Presentation.class);
        Emulator.command("START");
        List menu = (List) Emulator.waitFor(BasicInitNavigation.class);

        menu.setSelectedIndex(1, true);
        Emulator.command("SELECT");
        Emulator.waitFor(Form.class);
        Emulator.command("BACK");
        assertSame(menu, Emulator.waitFor(BasicInitNavigation.class));
        Emulator.command("BACK");
        assertSame(presentation, Emulator.waitFor(Presentation.class));

        Canvas canvas = Emulator.newGame(HiLowCanvas.class);

        MIDletBridge.getMIDletAccess().pauseApp();
        Emulator.command("END");
        Emulator.waitFor(Presentation.class);
        MIDletBridge.getMIDletAccess().startApp();
        assertSame(canvas, Emulator.waitFor(HiLowCanvas.class));

        Emulator.command("END");
        Emulator.waitFor(Presentation.class);
        Emulator.command("EXIT");
        Thread.sleep(200);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof HiLowMIDlet);
    }
}
