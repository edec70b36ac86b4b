package com.garnera.j2me.midlets.casino;

import static org.junit.Assert.assertEquals;

import com.garnera.j2me.midlets.util.Presentation;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Plays HiLow through HiLowMIDlet's own canvas in MicroEmulator. The dealt
 * faces are set where the outcome must be known.
 */
public class HiLowCanvasTest {
    private Canvas canvas;

    @BeforeClass
    public static void startMIDlet() {
        Emulator.start(HiLowMIDlet.class.getName());
    }

    /**
     * Opens the canvas from the presentation, picks a table, bets and
     * places the bet.
     * @return The game the canvas plays, its hand dealt.
     */
    private HiLowGame placeBet(int tableKey, int betKey) throws Exception {
        canvas = Emulator.newGame(HiLowCanvas.class);
        assertEquals("[][END]", Emulator.commands());
        Emulator.key(tableKey);
        assertEquals("[PLACE][END]", Emulator.commands());
        Emulator.key(betKey);
        Emulator.command("PLACE");
        assertEquals("[][END]", Emulator.commands());
        Field field = HiLowCanvas.class.getDeclaredField("hilowGame");
        field.setAccessible(true);
        return (HiLowGame) field.get(canvas);
    }

    @Test
    public void playsAWonRoundAgainAndEnd() throws Exception {
        HiLowGame game = placeBet(Canvas.KEY_NUM2, Canvas.KEY_NUM3);
        for (int i = 0; i < 5; i++) {
            game.userHand.getCard(i).face = i + 2;
        }
        for (int i = 0; i < 4; i++) {
            Emulator.key(canvas.getKeyCode(Canvas.UP));
        }
        assertEquals("[AGAIN][END]", Emulator.commands());
        assertEquals("Won", game.getResultsMessage());
        assertEquals(160, game.getCashAmount());

        Emulator.command("AGAIN");
        assertEquals("[PLACE][END]", Emulator.commands());
        Emulator.command("END");
        Emulator.waitFor(Presentation.class);
    }

    @Test
    public void losingTheLastDollarEndsTheGame() throws Exception {
        HiLowGame game = placeBet(Canvas.KEY_NUM4, Canvas.KEY_NUM1);
        game.userHand.getCard(0).face = 9;
        game.userHand.getCard(1).face = 2;

        Emulator.key(canvas.getKeyCode(Canvas.UP));
        assertEquals(4, game.getGameState());
        assertEquals(0, game.getCashAmount());
        Emulator.command("END");
        Emulator.waitFor(Presentation.class);
    }
}
