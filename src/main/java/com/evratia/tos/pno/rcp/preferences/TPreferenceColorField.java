/*
 * Provides a preference row that edits a foreground and background color pair stored under two
 * preference keys. The read-only text box holds the pending colors: it starts with the stored
 * colors, and the Fore and Back buttons change it through a color dialog. Nothing reaches the
 * store until performApply writes the text box's current colors back under the two keys.
 * performDefaults reloads the colors now stored under those keys, which discards unapplied
 * choices.
 */
package com.evratia.tos.pno.rcp.preferences;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Lays out four columns in one row: title label, color preview, Fore button and Back button.
 */
public class TPreferenceColorField extends Composite implements TPreferenceField {
    private final String foreKey, backKey;
    
    private Label label;
    private Text text;
    private Button foreButton;
    private Button backButton;

    public TPreferenceColorField(Composite parent, String title, String foreKey, String backKey) {
        super(parent, SWT.NONE);
        // The keys are assigned before createContents because the preview reads its initial colors
        // from them.
        this.foreKey = foreKey;
        this.backKey = backKey;
        
        createContents(parent, title);
    }
    
    /**
     * The parent is kept so that both color dialogs open on the parent's shell.
     */
    private void createContents(final Composite parent, String title) {
        
        GridLayout gridLayout = new GridLayout();
        // Four columns put the label, preview and both buttons on a single row.
        gridLayout.numColumns = 4;
        gridLayout.marginWidth = 0;
        gridLayout.marginHeight = 0;
        setLayout(gridLayout);
        
        label = new Label(this, SWT.NONE);
            // The label takes the spare width and sits right-aligned, so that the previews of
            // several stacked rows line up.
            GridData gd_label = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
            label.setLayoutData(gd_label);    
            label.setText(title);
        text = new Text(this, SWT.BORDER | SWT.CENTER);
            GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false, 1,1);
            gd_text.widthHint = 150;
            text.setLayoutData(gd_text);
            // The preview is not editable, so the buttons are the only way to change its colors.
            text.setEditable(false);
            text.setForeground(TPlatformUI.getPreferencesColor(foreKey));
            text.setBackground(TPlatformUI.getPreferencesColor(backKey));
            // The upper-cased title serves as sample text for the chosen colors, e.g. "Header"
            // shows as "HEADER".
            text.setText(title.toUpperCase());
        foreButton = new Button(this, SWT.PUSH);
            GridData gd_foreButton = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
            gd_foreButton.widthHint = 40;
            foreButton.setLayoutData(gd_foreButton);
            foreButton.setText("Fore");
        backButton = new Button(this, SWT.PUSH);
            GridData gd_backButton = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
            gd_backButton.widthHint = 40;
            backButton.setLayoutData(gd_backButton);
            backButton.setText("Back");
            
        foreButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                    ColorDialog cd = new ColorDialog(parent.getShell());
                    // open() blocks until the dialog closes and returns null on cancel, which
                    // leaves the foreground as it was.
                    RGB rgb = cd.open();
                    if (rgb != null) text.setForeground(SWTResourceManager.getColor(rgb));
                }
        });
        backButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                    ColorDialog cd = new ColorDialog(parent.getShell());
                    // As with the foreground, a cancelled dialog returns null and the background
                    // stays unchanged.
                    RGB rgb = cd.open();
                    if (rgb != null) text.setBackground(SWTResourceManager.getColor(rgb));
                }
        });
    }
    
    @Override
    public void performApply() {
        // The preview's current colors are the pending values; setPreferences stores only their
        // RGB.
        TPlatformUI.setPreferences(foreKey, text.getForeground());
        TPlatformUI.setPreferences(backKey, text.getBackground());
    }

    @Override
    public void performDefaults() {
        text.setForeground(TPlatformUI.getPreferencesColor(foreKey));
        text.setBackground(TPlatformUI.getPreferencesColor(backKey));
    }
}
