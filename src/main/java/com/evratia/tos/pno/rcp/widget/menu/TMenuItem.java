/*
 * Keeps a menu item's enabled state tied to AccessControl.isAuthorized for its command id: the
 * constructor disables unauthorized items, and the setEnabled override refuses to enable them
 * later. The isUse flag is only stored and returned.
 */
package com.evratia.tos.pno.rcp.widget.menu;

import com.evratia.tos.pno.rcp.access.AccessControl;

import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class TMenuItem extends MenuItem {

    private String commandId;
    private boolean isUse = true;

    public TMenuItem(Menu parent, int style, String commandId) {
        super(parent, style);
        this.commandId = commandId;
        chechAuthority(commandId);

    }

    private void chechAuthority(String commandId) {

        if (!AccessControl.isAuthorized(commandId)) {

            setEnabled(false);
        }
    }

    /**
     * Enables the receiver if the argument is <code>true</code>,
     * and disables it otherwise.
     *
     * @param enabled the new enabled state
     */
    @Override
    public void setEnabled(boolean enabled) {

        if (enabled) {


            // Enabling is honored only while the command is authorized, so setEnabled(true) cannot
            // re-enable a forbidden item.
            if (AccessControl.isAuthorized(commandId)) {
                super.setEnabled(true);
            } else {
                super.setEnabled(false);

            }

        } else {


            super.setEnabled(false);
        }
    }

    /**
     * SWT widget classes reject subclassing by default, and this empty override permits it.
     */
    @Override

    protected void checkSubclass() {
    }

    public String getCommandId() {
        return this.commandId;
    }

    public void setIsUse(boolean b) {
        this.isUse = b;
    }

    public boolean isUse() {
        return this.isUse;
    }
}
