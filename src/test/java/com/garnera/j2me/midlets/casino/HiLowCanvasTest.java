package com.garnera.j2me.midlets.casino;

import static org.junit.Assert.assertEquals;

import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.Deck;
import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.DeckDraw;
import com.garnera.j2me.midlets.util.Presentation;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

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
        Emulator.newGame(HiLowCanvas.class);
        assertEquals("[][END]", Emulator.commands());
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

    @Test
    public void gameOverTextOnANarrowScreenSplitsWhereBothLinesFit() {
        // "Better Luck Next Time!" is too wide for 70 pixels. Painted on a wider image, neither
        // of its two lines at the bottom may reach past the screen's width.
        Image image = Image.createImage(140, 176);
        new HiLowScreens(70, 176).paintGameOverScreen(image.getGraphics());
        assertEquals(0, inkedColumns(image, 70, 176 - 30));
    }

    @Test
    public void overlappedDeckIsAsWideAsItIsPainted() {
        DeckDraw drawing = new DeckDraw(DeckDraw.OVERLAPPED | DeckDraw.ACROSS, 1);
        Deck one = new Deck(1);
        one.fill();
        Deck five = new Deck(5);
        five.fill();
        Image oneImage = Image.createImage(176, 40);
        drawing.paintDeck(oneImage.getGraphics(), one, 0, 0);
        Image fiveImage = Image.createImage(176, 40);
        drawing.paintDeck(fiveImage.getGraphics(), five, 0, 0);
        assertEquals(drawing.getDeckSizeX(five) - drawing.getDeckSizeX(one),
                inkedColumns(fiveImage, 0, 0) - inkedColumns(oneImage, 0, 0));
    }

    /** @return The number of columns from x on with a pixel other than white at or below y. */
    private static int inkedColumns(Image image, int x, int y) {
        int[] column = new int[image.getHeight() - y];
        int count = 0;
        for (int i = x; i < image.getWidth(); i++) {
            image.getRGB(column, 0, 1, i, y, 1, column.length);
            for (int j = 0; j < column.length; j++) {
                if ((column[j] & 0xFFFFFF) != 0xFFFFFF) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }
}
