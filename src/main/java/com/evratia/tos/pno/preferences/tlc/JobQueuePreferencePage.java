package com.evratia.tos.pno.preferences.tlc;

import com.evratia.tos.pno.rcp.preferences.TPreferenceColorField;
import com.evratia.tos.pno.rcp.preferences.TPreferencePage;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

/**
 * Colour settings for active and inactive job queues, kept in the platform preference store under
 * the keys named below.
 */
public class JobQueuePreferencePage extends TPreferencePage implements IWorkbenchPreferencePage {

    /**
     * The constructor.
     */
    public JobQueuePreferencePage() {
    }

    /**
     * Initializes this preference page for the given workbench.
     * <p>
     * This method is called automatically as the preference page is being
     * created and initialized. Clients must not call this method.
     * </p>
     * 
     * @param workbench the workbench
     */
    public void init(IWorkbench workbench) {
        // The colour fields read and write this store, so it must be set before createContents
        // builds them.
        setPreferenceStore(PlatformUI.getPreferenceStore());
        setDescription("Colors for Job Queue");
    }

    /**
     * Creates preference page controls on demand.
     * <p>
     * Clients must not call this method.
     * </p>
     * 
     * @param composite the parent for the preference page
     */
    protected Control createContents(Composite composite) {

        Composite parent = new Composite(composite, SWT.NONE);
        parent.setLayout(new GridLayout(1, false));

        // Each field links a label with one foreground key and one background key.
        addColorField(new TPreferenceColorField(parent, "Queue Active", "QUEUE_ACTIVE_FORECOLOR_KEY",
                "QUEUE_ACTIVE_BACKCOLOR_KEY"));

        addColorField(new TPreferenceColorField(parent, "Queue De-active", "QUEUE_DEACTIVE_FORECOLOR_KEY",
                "QUEUE_DEACTIVE_BACKCOLOR_KEY"));

        return parent;
    }

    private void addColorField(TPreferenceColorField field) {
        // Every colour field gets the same layout, then the page registers it so it is loaded and
        // stored with the page.
        field.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        super.addField(field);
    }

}
