package com.garnera.j2me.midlets.casino;

import com.garnera.j2me.midlets.casino.languages.HiLowConstants;
import com.garnera.j2me.midlets.util.AbstractMIDlet;
import com.garnera.j2me.midlets.util.ApplicationController;
import com.garnera.j2me.midlets.util.ResourceBundle;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The main canvas that controls the painting and user inputs for the Hi/Low
 * game.
 */
public class HiLowCanvas extends Canvas implements CommandListener {
    /** Key code passed to the game when a command is selected. */
    private static final int SEND_KEY = -14;
    /**
     * Replaced by a fresh game when the end command is chosen, so a later return to this canvas
     * starts over.
     */
    private HiLowGame hilowGame;
    private HiLowScreens hilowScreens;
    
    /** The owning MIDlet. */
    private HiLowMIDlet mainMIDlet;    

    /**
     * Each is*CommandAdded flag tracks whether its command is on the canvas now. paint adds a
     * command only while its flag is false, and removeAllCommands clears both the command and the
     * flag, so no command is ever added twice.
     */
    private boolean isEndCommandAdded;
    /**
     * While set, paint draws only the WAIT_STR message instead of a game screen. showNotify clears
     * it.
     */
    private boolean endPressed;
    private boolean isPlaceCommandAdded;
    private boolean isAgainCommandAdded;
    private boolean isEmptyCommandAdded;

    private Command endCommand;
    private Command placeCommand;
    private Command againCommand;
    private Command emptyCommand;

    // Set once the game over screen has been painted.
    public static boolean gameOverFlag = false;


    /**
     * The commands are built once here. paint and removeAllCommands then add and remove them as
     * the game state changes.
     */
    public HiLowCanvas(HiLowMIDlet midlet) {
        isEmptyCommandAdded = false;
        isEndCommandAdded = false;
        endPressed = false;
        isPlaceCommandAdded = false;
        isAgainCommandAdded = false;
        hilowGame = new HiLowGame();
        mainMIDlet = midlet;
       
        // Construct the commands individually.
        endCommand = new Command(
                (String)ResourceBundle.getObject(
                        HiLowController.FILE_I18N,
                        HiLowConstants.END_COMMAND_STR),
                Command.EXIT,
                2);
        // MIDP ranks a lower priority number higher, so place and again (1) come before end (2).
        placeCommand = new Command(
                (String)ResourceBundle.getObject(
                        HiLowController.FILE_I18N,
                        HiLowConstants.PLACE_COMMAND_STR),
                Command.SCREEN,
                1);
        againCommand = new Command(
                (String)ResourceBundle.getObject(
                        HiLowController.FILE_I18N,
                        HiLowConstants.AGAIN_COMMAND_STR),
                Command.SCREEN,
                1);
       // commandAction ignores this command. It only fills a soft key on screens that have no
       // action.
       emptyCommand = new Command("", Command.SCREEN, 1);
       
       // Sized from the canvas dimensions as they are at construction time.
       hilowScreens = new HiLowScreens(getWidth(), getHeight());
       this.setCommandListener(this);
    }


    
    /**
     * Catch the key pressed events.
     * @param key the key that was pressed.
     */
    public void keyPressed(int key) {
        // Pass the key on and repaint.
        // All commands are cleared first, so the next paint adds only those for the new state. The
        // add-once flags alone would leave stale ones such as place or again on screen.
        removeAllCommands();
        processKey(key);

    }

    
    
    /**
     * Catch the generic middle softbutton click events.
     * @param cmd the command that was pressed.
     * @param d the screen the command was pressed on.
     */
    public void commandAction(Command cmd, Displayable d) {
        // The game and the game-over flag are reset before leaving, so the next visit begins a new
        // game.
        if (cmd == endCommand) {
            removeAllCommands();
            hilowGame = new HiLowGame();
            gameOverFlag = false;
            endPressed = true;
            ApplicationController.getInstance(
                AbstractMIDlet.getAppClassName()).changeScreen(ApplicationController.PRESENTATION_SCREEN);
        }
        else if (cmd != emptyCommand) {
            // Place and again are forwarded as SEND_KEY, which takes the same path as a key press.
            removeAllCommands();
            processKey(SEND_KEY);
        }
    }
    
        

    /**
     * Display a message so the user knows what pressing the screen will do.
     * @param g The graphics object at which to paint.
     */
    protected void paint(Graphics g) {

        // Set the background to white.
        g.setColor(255, 255, 255);
        // Only the clip region is cleared. Each case then draws its screen on white.
        g.fillRect(g.getClipX(), g.getClipY(), g.getClipWidth(),
                           g.getClipHeight());
        if (endPressed == true) {
            g.setColor(0, 0, 0);
            g.drawString((String) ResourceBundle.getObject(
                    HiLowController.FILE_I18N,
                        HiLowConstants.WAIT_STR),
                        getWidth() / 2, 
                        (getHeight() / 2) - (g.getFont().getHeight() / 2), 
                            Graphics.HCENTER | Graphics.TOP);
                    
        }
        else {
            // The state numbers follow the screen painted: 0 welcome, 1 bet, 2 play, 3 results, 4
            // game over. Commands are added here, so they appear on the first paint after a state
            // change.
            switch (hilowGame.getGameState()) {
            case 0: {
                if (isEmptyCommandAdded == false) {
                    this.addCommand(emptyCommand);
                    isEmptyCommandAdded = true;
                }
                if (isEndCommandAdded == false) {
                    this.addCommand(endCommand);
                    isEndCommandAdded = true;
                }
                hilowScreens.paintWelcomeScreen(g);
                break;
            }
            case 1: {
                if (isPlaceCommandAdded == false) {
                    this.addCommand(placeCommand);
                    isPlaceCommandAdded = true;
                }
                if (isEndCommandAdded == false) {
                    this.addCommand(endCommand);
                    isEndCommandAdded = true;
                }
                hilowScreens.paintBetScreen(g, 
                        hilowGame.userHand,
                        hilowGame.getBetDollars(),
                        hilowGame.getCashAmount());
                break;
            }
            case 2: {
                if (isEmptyCommandAdded == false) {
                    this.addCommand(emptyCommand);
                    isEmptyCommandAdded = true;
                }
                if (isEndCommandAdded == false) {
                    this.addCommand(endCommand);
                    isEndCommandAdded = true;
                }
                hilowScreens.paintPlayScreen(g, 
                        hilowGame.userHand,
                        hilowGame.getBetDollars(),
                        hilowGame.getCashAmount());
                break;
            }
            case 3: {

                // With no cash left there is no break. Control falls through into case 4, so the
                // game-over screen is painted in this same pass. gameOverFlag, which case 4 sets,
                // limits the command removal and state change to the first such pass.
                if (hilowGame.getCashAmount() <= 0) {
                    // User has lost all his money; leave the game.
                    if (gameOverFlag == false) {
                        removeAllCommands();
                        hilowGame.goGameState(4);
                    }
                }
                else {
                    if (isAgainCommandAdded == false) {
                        this.addCommand(againCommand);
                        isAgainCommandAdded = true;
                    }
                    if (isEndCommandAdded == false) {
                        this.addCommand(endCommand);
                        isEndCommandAdded = true;
                    }
                    hilowScreens.paintResultsScreen(g, hilowGame.userHand, 
                            hilowGame.getResultsMessage(), 
                            hilowGame.getCashWon(), 
                            hilowGame.getBetDollars(), 
                            hilowGame.getCashAmount());
                    break;
                }
            }
            case 4: {
                if (isEmptyCommandAdded == false) {
                    this.addCommand(emptyCommand);
                    isEmptyCommandAdded = true;
                }
                if (isEndCommandAdded == false) {
                    this.addCommand(endCommand);
                    isEndCommandAdded = true;
                }
                // This is a static field, so it outlives a new HiLowGame. Only the end command
                // clears it.
                gameOverFlag = true;
                hilowScreens.paintGameOverScreen(g);
                break;
            }
            default:
                break;
            }
        }
    }

    /**
     * Sends the user key input to the Hi/Low game, and repaints the screen.
     * @param key the key code to send.
     */    
    private void processKey(int key) {        
        // Now send to the game handler.
        hilowGame.userInputHandler(key, getGameAction(key));
        
        // After that user input, repaint the screen.
        repaint();
        // serviceRepaints blocks until the pending paint has run, so the new state's commands are
        // in place before the handler returns.
        serviceRepaints();
    }    
    
    /**
     * Removes those commands that are currently added.
     */
    private void removeAllCommands() {
       
       if (isEndCommandAdded == true) {
           this.removeCommand(endCommand);
           isEndCommandAdded = false;
       }
       if (isPlaceCommandAdded == true) {
           this.removeCommand(placeCommand);
           isPlaceCommandAdded = false;
       }
       if (isAgainCommandAdded == true) {
           this.removeCommand(againCommand);
           isAgainCommandAdded = false;
       }
       if (isEmptyCommandAdded == true) {
           this.removeCommand(emptyCommand);
           isEmptyCommandAdded = false;
       }
        
    }

    /**
     * Overrides showNotify() available in Canvas.
     */
    protected void showNotify() {
        // Here we just reset the endPressed flag after pause
        endPressed = false;
    }    
}
