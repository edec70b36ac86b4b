package com.garnera.j2me.midlets.casino;

import com.garnera.j2me.midlets.casino.languages.PokerConstants;
import com.garnera.j2me.midlets.util.AbstractMIDlet;
import com.garnera.j2me.midlets.util.ApplicationController;
import com.garnera.j2me.midlets.util.ResourceBundle;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The main canvas that controls the painting and user inputs for the Poker
 * game.
 */
public class PokerCanvas extends Canvas implements CommandListener {
    /** Key code passed to the game when a command is selected. */
    private static final int SEND_KEY = -14;

    /** Replaced by a fresh game when the end command is chosen. */
    private PokerGame pokerGame;
    private PokerScreens pokerScreens;

    /** The owning MIDlet. */
    private PokerMIDlet mainMIDlet;

    /**
     * Each is*CommandAdded flag tracks whether its command is on the canvas
     * now, as in HiLowCanvas.
     */
    private boolean isEndCommandAdded;
    private boolean isPlaceCommandAdded;
    private boolean isDiscardCommandAdded;
    private boolean isAgainCommandAdded;
    private boolean isEmptyCommandAdded;

    /** While set, paint draws only the WAIT_STR message. showNotify clears it. */
    private boolean endPressed;

    /**
     * The key of the message painted while PLACE or DISCARD is handled, or
     * null when the game screen is painted.
     */
    private String dealingKey;

    private Command endCommand;
    private Command placeCommand;
    private Command discardCommand;
    private Command againCommand;
    private Command emptyCommand;

    // Set once the game over screen has been painted.
    public static boolean gameOverFlag = false;

    /**
     * The commands are built once here. paint and removeAllCommands then add
     * and remove them as the game state changes.
     * @param midlet The owning MIDlet.
     */
    public PokerCanvas(PokerMIDlet midlet) {
        isEndCommandAdded = false;
        isPlaceCommandAdded = false;
        isDiscardCommandAdded = false;
        isAgainCommandAdded = false;
        isEmptyCommandAdded = false;
        endPressed = false;
        pokerGame = new PokerGame();
        mainMIDlet = midlet;

        endCommand = new Command(getText(PokerConstants.END_COMMAND_STR),
                Command.EXIT, 2);
        placeCommand = new Command(getText(PokerConstants.PLACE_COMMAND_STR),
                Command.SCREEN, 1);
        discardCommand = new Command(
                getText(PokerConstants.DISCARD_COMMAND_STR), Command.SCREEN, 1);
        againCommand = new Command(getText(PokerConstants.AGAIN_COMMAND_STR),
                Command.SCREEN, 1);
        // commandAction ignores this command.
        emptyCommand = new Command("", Command.SCREEN, 1);

        pokerScreens = new PokerScreens(getWidth(), getHeight());
        this.setCommandListener(this);
    }

    /**
     * Returns the Poker text of the given key.
     * @param key A PokerConstants key.
     * @return The text of the key.
     */
    private static String getText(String key) {
        return ResourceBundle.getString(PokerController.FILE_I18N, key);
    }

    /**
     * Adds a command unless it is already added.
     * @param cmd The command to add.
     * @param isAdded Whether it is added now.
     * @return True, the command being added.
     */
    private boolean addCommand(Command cmd, boolean isAdded) {
        if (isAdded == false) {
            this.addCommand(cmd);
        }
        return true;
    }

    /**
     * Catch the key pressed events.
     * @param key the key that was pressed.
     */
    public void keyPressed(int key) {
        removeAllCommands();
        processKey(key);
    }

    /**
     * Catch the command events.
     * @param cmd the command that was pressed.
     * @param d the screen the command was pressed on.
     */
    public void commandAction(Command cmd, Displayable d) {
        if (cmd == endCommand) {
            removeAllCommands();
            pokerGame = new PokerGame();
            gameOverFlag = false;
            endPressed = true;
            ApplicationController.getInstance(
                AbstractMIDlet.getAppClassName()).changeScreen(ApplicationController.PRESENTATION_SCREEN);
        }
        else if (cmd != emptyCommand) {
            removeAllCommands();
            // Place and discard show their message while the cards are dealt.
            if (cmd == placeCommand) {
                dealingKey = PokerConstants.DEALING_STR;
            }
            else if (cmd == discardCommand) {
                dealingKey = PokerConstants.RE_DEALING_STR;
            }
            if (dealingKey != null) {
                repaint();
                serviceRepaints();
                dealingKey = null;
            }
            processKey(SEND_KEY);
        }
    }

    /**
     * Paints the given message centred on the screen.
     * @param g The graphics object at which to paint.
     * @param key The PokerConstants key of the message.
     */
    private void paintMessage(Graphics g, String key) {
        g.setColor(0, 0, 0);
        g.drawString(getText(key), getWidth() / 2,
                (getHeight() / 2) - (g.getFont().getHeight() / 2),
                Graphics.HCENTER | Graphics.TOP);
    }

    /**
     * Paints the screen of the game state and adds its commands.
     * @param g The graphics object at which to paint.
     */
    protected void paint(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(g.getClipX(), g.getClipY(), g.getClipWidth(),
                g.getClipHeight());
        if (endPressed == true) {
            paintMessage(g, PokerConstants.WAIT_STR);
        }
        else if (dealingKey != null) {
            paintMessage(g, dealingKey);
        }
        else {
            // 0 welcome, 1 bet, 2 discard, 3 results, 4 game over.
            switch (pokerGame.getGameState()) {
            case 0: {
                isEmptyCommandAdded = addCommand(emptyCommand, isEmptyCommandAdded);
                isEndCommandAdded = addCommand(endCommand, isEndCommandAdded);
                pokerScreens.paintWelcomeScreen(g);
                break;
            }
            case 1: {
                isPlaceCommandAdded = addCommand(placeCommand, isPlaceCommandAdded);
                isEndCommandAdded = addCommand(endCommand, isEndCommandAdded);
                pokerScreens.paintBetScreen(g,
                        pokerGame.getBetDollars(),
                        pokerGame.getCashAmount());
                break;
            }
            case 2: {
                isDiscardCommandAdded = addCommand(discardCommand, isDiscardCommandAdded);
                isEndCommandAdded = addCommand(endCommand, isEndCommandAdded);
                pokerScreens.paintDiscardScreen(g,
                        pokerGame.userHand,
                        pokerGame.getBetDollars(),
                        pokerGame.getCashAmount());
                break;
            }
            case 3: {
                // With no cash left control falls through into case 4, as in
                // HiLowCanvas.
                if (pokerGame.getCashAmount() <= 0) {
                    if (gameOverFlag == false) {
                        removeAllCommands();
                        pokerGame.goGameState(4);
                    }
                }
                else {
                    isAgainCommandAdded = addCommand(againCommand, isAgainCommandAdded);
                    isEndCommandAdded = addCommand(endCommand, isEndCommandAdded);
                    pokerScreens.paintResultsScreen(g, pokerGame.userHand,
                            pokerGame.getResultsMessage(),
                            pokerGame.getCashWon(),
                            pokerGame.getBetDollars(),
                            pokerGame.getCashAmount());
                    break;
                }
            }
            case 4: {
                isEmptyCommandAdded = addCommand(emptyCommand, isEmptyCommandAdded);
                isEndCommandAdded = addCommand(endCommand, isEndCommandAdded);
                gameOverFlag = true;
                pokerScreens.paintGameOverScreen(g);
                break;
            }
            default:
                break;
            }
        }
    }

    /**
     * Sends the user key input to the Poker game, and repaints the screen.
     * @param key the key code to send.
     */
    private void processKey(int key) {
        pokerGame.userInputHandler(key, getGameAction(key));
        repaint();
        serviceRepaints();
    }

    /**
     * Removes those commands that are currently added.
     */
    private void removeAllCommands() {
        if (isEndCommandAdded) {
            this.removeCommand(endCommand);
        }
        if (isPlaceCommandAdded) {
            this.removeCommand(placeCommand);
        }
        if (isDiscardCommandAdded) {
            this.removeCommand(discardCommand);
        }
        if (isAgainCommandAdded) {
            this.removeCommand(againCommand);
        }
        if (isEmptyCommandAdded) {
            this.removeCommand(emptyCommand);
        }
        isEndCommandAdded = false;
        isPlaceCommandAdded = false;
        isDiscardCommandAdded = false;
        isAgainCommandAdded = false;
        isEmptyCommandAdded = false;
    }

    /**
     * Overrides showNotify() available in Canvas.
     */
    protected void showNotify() {
        // Here we just reset the endPressed flag after pause
        endPressed = false;
    }
}
