/*
 * Abstract SWT composite that keeps the request action it was built for. Subclasses must build a
 * command from their widgets and accept text contents.
 */
package com.evratia.tos.ui.yard.composite;

import com.evratia.tos.ui.yard.actions.IRequestAction;
import com.evratia.tos.ui.yard.commands.AbstractActionCommand;

import org.eclipse.swt.widgets.Composite;

public abstract class CreationContentComposite extends Composite {

    public static final String ACTION_COMPOSITE = "ACTION_COMPOSITE";

    protected IRequestAction action;

    public CreationContentComposite(Composite parent, int style, IRequestAction action) {

        super(parent, style);
        this.action = action;
    }

    public IRequestAction getAction() {
        return action;
    }

    /**
     * Package-private abstract, so only subclasses in this package can implement it.
     */
    abstract AbstractActionCommand createCommand();

    public abstract void setContents(String contents);

}
