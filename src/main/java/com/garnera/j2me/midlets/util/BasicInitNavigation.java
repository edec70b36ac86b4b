/*
 * Builds the main menu as an implicit List whose title, entries and command labels are all looked
 * up in the named bundle, followed by one instructions entry that opens a separate Form holding
 * the info text. Commands from both the list and the form come to commandAction, which returns to
 * the presentation screen, opens the instructions, hands a chosen index to the application
 * controller, or shows the list again.
 */
package com.garnera.j2me.midlets.util;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

public class BasicInitNavigation extends List implements CommandListener {
    private Form instructionForm;
    private Command backComm, selectComm, emptyComm;
    private int instrucIndex;

    public BasicInitNavigation(String info, String title, String select,
            String back, String[] mainOptionsStr, String instructions, String languageBundle) {
        super(ResourceBundle.getString(languageBundle, title), List.IMPLICIT);
        int i;
        
        // Insert all main options strings into area below main menu title
        for (i=0; i<mainOptionsStr.length; i++) {
            this.append(ResourceBundle.getString(languageBundle, mainOptionsStr[i]), null);
        }
        this.append(ResourceBundle.getString(languageBundle, instructions), null);
        // After the loop i equals the number of options, the index of the instructions entry; with
        // three options they sit at 0 to 2 and instructions at 3.
        this.instrucIndex = i;
        this.setCommandListener(this);

        backComm = new Command(ResourceBundle.getString(languageBundle, back),
                Command.BACK, 2);
        selectComm = new Command(ResourceBundle.getString(languageBundle, select),
                Command.OK, 1);
        emptyComm = new Command("",Command.SCREEN,1);
        this.addCommand(selectComm);
        this.addCommand(backComm);
        
        this.instructionForm = new Form(ResourceBundle.getString(languageBundle, instructions));
        this.instructionForm.append(new StringItem(null, ResourceBundle.getString(languageBundle, info)));
        this.instructionForm.addCommand(emptyComm);
        // This back command is a new object, not backComm, so in commandAction it falls to the
        // last branch and brings back the list instead of the presentation screen.
        this.instructionForm.addCommand(new Command(ResourceBundle.getString(languageBundle, back), Command.BACK, 2));
        this.instructionForm.setCommandListener(this);   
    }

    public void commandAction(Command c, Displayable d) {
		if (c == backComm) {
			ApplicationController.getInstance(AbstractMIDlet.getAppClassName()).changeScreen(ApplicationController.PRESENTATION_SCREEN);
		}
		else if (c == selectComm || c == List.SELECT_COMMAND) {
            processListOptions();
		} 
        else if (c != this.emptyComm) {
            AbstractMIDlet.getDisplay().setCurrent(this);
		}
    }
	
	protected void processListOptions() {
        if (this.getSelectedIndex() == this.instrucIndex) {
            AbstractMIDlet.getDisplay().setCurrent(this.instructionForm);
        }
        else {
            ApplicationController.getInstance(AbstractMIDlet.getAppClassName()).processAction(this.getSelectedIndex());
        }
    }

    public void setInstrucIndex(int instrucIndex) {
        this.instrucIndex = instrucIndex;
    }

}
