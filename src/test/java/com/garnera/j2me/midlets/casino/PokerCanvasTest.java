/*
 * Plays one poker hand through PokerMIDlet's canvas in the emulator and checks which commands are
 * offered at each step. After the bet, it paints the display and looks for black pixels in the
 * band where the card numbers are drawn. It reads the private pokerGame by reflection and keeps
 * the dealt cards. It then discards two of them and checks the hand and the cash against
 * JacksBetter's payout. Last it plays again, ends to the presentation and reopens the canvas.
 */
package com.garnera.j2me.midlets.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnera.j2me.midlets.casino.gamewidgets.playingcards.Deck;
import com.garnera.j2me.midlets.util.Presentation;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * Plays a hand through PokerMIDlet's own canvas in MicroEmulator.
 */
public class PokerCanvasTest {

    @Test
    public void playsAHandAgainAndEnd() throws Exception {
        Emulator.start(PokerMIDlet.class.getName());
        Canvas canvas = Emulator.newGame(PokerCanvas.class);
        // Before a bet the first command slot is empty, so only END is offered.
        assertEquals("[][END]", Emulator.commands());
        Emulator.key(Canvas.KEY_NUM3);
        assertEquals("[PLACE][END]", Emulator.commands());
        Emulator.key(Canvas.KEY_NUM2);
        Emulator.command("PLACE");
        // Once the bet is placed, the first command becomes DISCARD.
        assertEquals("[DISCARD][END]", Emulator.commands());
        // The numbers 1-5 are painted under the cards, inside the border, between y 71 and 85.
        Image screen = Image.createImage(canvas.getWidth(), canvas.getHeight());
        Emulator.display().paint(screen.getGraphics());
        // The band is the canvas width less 2 by 14 rows, read from x 1 and y 71. The scanline
        // equals the band width, so the rows are packed one after another.
        int[] band = new int[(canvas.getWidth() - 2) * 14];
        screen.getRGB(band, 0, canvas.getWidth() - 2, 1, 71, canvas.getWidth() - 2, 14);
        int dark = 0;
        for (int i = 0; i < band.length; i++) {
            // The alpha byte is masked off, so only pure black counts.
            dark += (band[i] & 0xFFFFFF) == 0 ? 1 : 0;
        }
        assertTrue(dark > 0);

        Field field = PokerCanvas.class.getDeclaredField("pokerGame");
        field.setAccessible(true);
        PokerGame game = (PokerGame) field.get(canvas);
        // The dealt card objects are kept by reference before the discard, because scoring
        // reorders the hand.
        Deck dealt = new Deck(5);
        for (int i = 0; i < 5; i++) {
            dealt.addCard(game.userHand.getCard(i));
        }
        // Keys 1 and 4 flag the first and fourth cards. The loop below expects only indices 0 and
        // 3 to have been replaced.
        Emulator.key(Canvas.KEY_NUM1);
        Emulator.key(Canvas.KEY_NUM4);
        Emulator.command("DISCARD");
        assertEquals("[AGAIN][END]", Emulator.commands());
        // Scoring sorts the hand, so the cards kept are looked for anywhere in it.
        for (int i = 0; i < 5; i++) {
            assertEquals(i != 0 && i != 3, game.userHand.vectCard.contains(dealt.getCard(i)));
        }
        // The bet was 2 coins at 10 each. For example, Jacks or Better pays 1 × 2 × 10 = 20 and
        // cash becomes 120, while a loss takes the 20 and leaves 80.
        int won = new JacksBetter().getPayout(game.userHand, 2) * 10;
        assertEquals(won, game.getCashWon());
        assertEquals(won > 0 ? 100 + won : 80, game.getCashAmount());

        Emulator.command("AGAIN");
        assertEquals("[PLACE][END]", Emulator.commands());
        Emulator.command("END");
        Emulator.waitFor(Presentation.class);
        Emulator.newGame(PokerCanvas.class);
        assertEquals("[][END]", Emulator.commands());
    }
}
