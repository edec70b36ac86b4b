package com.garnera.j2me.midlets.casino;

import static org.junit.Assert.assertSame;

import com.garnera.j2me.midlets.util.AbstractMIDlet;
import com.garnera.j2me.midlets.util.BasicInitNavigation;
import com.garnera.j2me.midlets.util.Presentation;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Test helper: starts a MIDlet in MicroEmulator's headless mode and drives
 * its screens through the emulator's display, as a player's keys do.
 */
final class Emulator {
    /** How long a screen or command may take to appear, in milliseconds. */
    private static final long TIMEOUT = 5000;

    /** An action that does nothing, run to wait for the events queued before it. */
    private static final Runnable NOTHING = new Runnable() {
        public void run() {
        }
    };

    private Emulator() {
    }

    /**
     * Starts the MIDlet through its own startApp and waits for its first
     * screen.
     * @param midletClass The class name of the MIDlet.
     */
    static void start(String midletClass) {
        Headless.main(new String[] {"--appclassloader", "system", midletClass});
        waitFor(Displayable.class);
    }

    /**
     * From the presentation, opens the main menu and its "New game".
     * @param canvasType The type of the game canvas.
     * @return The game canvas, on its welcome screen.
     */
    static Canvas newGame(Class canvasType) {
        waitFor(Presentation.class);
        command("START");
        ((List) waitFor(List.class)).setSelectedIndex(0, true);
        command("SELECT");
        return (Canvas) waitFor(canvasType);
    }

    /**
     * Starts the MIDlet and walks it: presentation, START to the main menu,
     * Instructions and BACK to the same menu, BACK to the same presentation,
     * "New game" to the canvas; then pauseApp, END, and startApp shows the
     * same canvas again.
     * @param midletClass The MIDlet.
     * @param canvasType The type of its game canvas.
     */
    static void walkMenuToGameAndResume(Class midletClass, Class canvasType) throws Exception {
        start(midletClass.getName());
        Displayable presentation = waitFor(Presentation.class);
        command("START");
        List menu = (List) waitFor(BasicInitNavigation.class);
        menu.setSelectedIndex(1, true);
        command("SELECT");
        waitFor(Form.class);
        command("BACK");
        assertSame(menu, waitFor(BasicInitNavigation.class));
        command("BACK");
        assertSame(presentation, waitFor(Presentation.class));

        Canvas canvas = newGame(canvasType);
        MIDletBridge.getMIDletAccess().pauseApp();
        command("END");
        waitFor(Presentation.class);
        MIDletBridge.getMIDletAccess().startApp();
        assertSame(canvas, waitFor(canvasType));
    }

    /** @return The emulator's display of the running MIDlet. */
    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /**
     * Waits until the screen shown is of the given type.
     * @param type The type awaited.
     * @return The screen shown.
     */
    static Displayable waitFor(Class type) {
        long end = System.currentTimeMillis() + TIMEOUT;
        while (true) {
            Displayable d = MIDletBridge.getMIDletAccess() == null ? null : display().getCurrent();
            if (type.isInstance(d) && display().getCurrentUI() != null) {
                run(NOTHING);
                return d;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("expected " + type.getName() + ", shown: " + d);
            }
            sleep();
        }
    }

    /** @return The labels of the commands on the screen shown, each in brackets. */
    static String commands() {
        Vector v = display().getCurrentUI().getCommandsUI();
        StringBuffer labels = new StringBuffer();
        for (int i = 0; i < v.size(); i++) {
            labels.append('[').append(((CommandUI) v.elementAt(i)).getCommand().getLabel()).append(']');
        }
        return labels.toString();
    }

    /**
     * Runs an action on the MIDlet's event thread, after the events already
     * queued, and waits for it.
     * @param action The action to run.
     */
    static void run(Runnable action) {
        final Object done = new Object();
        final Runnable[] pending = {action};
        synchronized (done) {
            AbstractMIDlet.getDisplay().callSerially(new Runnable() {
                public void run() {
                    try {
                        pending[0].run();
                    } finally {
                        synchronized (done) {
                            pending[0] = null;
                            done.notifyAll();
                        }
                    }
                }
            });
            long end = System.currentTimeMillis() + TIMEOUT;
            while (pending[0] != null && System.currentTimeMillis() < end) {
                try {
                    done.wait(TIMEOUT);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /**
     * Selects the command with the given label on the screen shown.
     * @param label The label of the command.
     */
    static void command(String label) {
        Vector v = display().getCurrentUI().getCommandsUI();
        for (int i = 0; i < v.size(); i++) {
            final Command c = ((CommandUI) v.elementAt(i)).getCommand();
            if (c.getLabel().equals(label)) {
                run(new Runnable() {
                    public void run() {
                        display().commandAction(c, display().getCurrent());
                    }
                });
                return;
            }
        }
        throw new AssertionError("no command " + label + " in " + commands());
    }

    /**
     * Presses and releases a key, and waits until the canvas has handled it.
     * @param keyCode The key code.
     */
    static void key(int keyCode) {
        display().keyPressed(keyCode);
        display().keyReleased(keyCode);
        run(NOTHING);
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
