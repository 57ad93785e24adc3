/*
 * Builds a preference page that lists machine status color entries in a grid and lets the user
 * recolor them. createFieldEditors places the grid above a save button. createTable connects the
 * viewer to the machine column and label providers, installs a click handler and loads rows
 * through refreshGrid. Clicking a background or font color cell opens a color dialog, writes the
 * chosen hex into that row's PreferenceCode and marks the row by setting its update user id to ID.
 * The save button walks the grid items and stores colors only for marked rows, so the page writes
 * preferences from that button alone.
 */
package com.evratia.tos.control.ui.preferences;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.ui.define.operation.ControlColorUtil;
import com.evratia.tos.define.operation.options.PreferenceCode;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.resource.TResourceDialog;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.util.NullChecker;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class MachineStatusColorPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage
{
    /**
     * ID is used both as the viewer's identifier and as the mark written into edited rows;
     * updatePreferenceColor treats any non-empty update user id as edited.
     */
    public static final String ID = "preferences.machine." + MachineStatusColorPreferencePage.class.getSimpleName(); //$NON-NLS-1$
    private static final Logger log = Logger.getLogger(MachineStatusColorPreferencePage.class);
    
    /**
     * Both fields are assigned once in createTable; the click handler and updatePreferenceColor
     * read them, so they rely on createTable having run first.
     */
    private TGridViewer tgvItv;
    private TGrid tgItv;

    public MachineStatusColorPreferencePage()
    {
    }

    @Override
    protected void createFieldEditors()
    {
        try
        {
            Composite parent = getFieldEditorParent();
            parent.setLayout(new GridLayout());
    
            Composite tableComp = new Composite(parent, SWT.NONE);
            GridLayoutFactory.fillDefaults().applyTo(tableComp);
            // The table area grabs only horizontal space while the button area grabs both ways, so
            // leftover height goes below the table and the button sits right-aligned at its top.
            GridDataFactory.fillDefaults().grab(true, false).applyTo(tableComp);
            
            createTable(tableComp);
    
            Composite btnComp = new Composite(parent, SWT.NONE);
            GridLayoutFactory.fillDefaults().applyTo(btnComp);
            GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.TOP).grab(true, true).applyTo(btnComp);
    
            Button btnApply = new Button(btnComp, SWT.NONE);
            GridDataFactory.swtDefaults().hint(80, SWT.DEFAULT).applyTo(btnApply);
            CommonIconHandler.setButtonIcon("Save", btnApply, 4); //$NON-NLS-1$
            btnApply.addSelectionListener(new SelectionAdapter()
                {
                    @Override
                    public void widgetSelected(SelectionEvent ev)
                    {
                        // Saving reads rows from the grid items rather than from the list given to
                        // setInput.
                        updatePreferenceColor();
                    }
                });
        }
        catch(Exception e)
        {
            // Any failure while building the page is only logged, which can leave the page partly
            // built.
            log.error(e, e);
        }
    }

    private void createTable(Composite parent)
    {
        // SWT.MULTI allows several selected rows, but the click handler edits only the row
        // returned by getSelectionIndex.
        tgvItv = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
        tgItv = tgvItv.getGrid();
        tgItv.setColumnScrolling(true);
        GridDataFactory.swtDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, true).applyTo(tgItv);
        tgItv.setLinesVisible(true);
        tgItv.setHeaderVisible(true);
        
        // The click handler indexes cells by enum ordinal, so the columns created here must be in
        // MchnStsColorColumnProvider.Columns order.
        tgvItv.decorateTable(
            new MchnStsColorColumnProvider(tgvItv).createColumn(),
            new TGridContentProvider(),
            new MchnStsColorLabelProvider());
        
        tgItv.addMouseListener(new MouseAdapter()
            {
                @Override
                public void mouseUp(MouseEvent e)
                {
                    Point pos = new Point(e.x, e.y);
                    try
                    {
                        // The edited row comes from the current selection, not from pos; pos only
                        // decides which column was hit, and -1 means nothing is selected.
                        int selectedIndex = tgItv.getSelectionIndex();
                        if(selectedIndex != -1 && tgvItv.getCell(pos) != null)
                        {
                            PreferenceCode code = (PreferenceCode)tgItv.getItem(selectedIndex).getData();
                            // Matching the hit column index against the enum ordinal works only
                            // because createColumn adds columns in enum order, e.g. BACK_COLOR is
                            // index 1 here.
                            if(tgvItv.getCell(pos).getColumnIndex() == MchnStsColorColumnProvider.Columns.BACK_COLOR.ordinal())
                            {
                                // 백그라운드 색상 설정
                                String backColor = ColorConverter.rgbToHex(TResourceDialog.openColor(SWTResourceManager.getColor(code.getBackColor())));
                                // A null hex or an unchanged color returns early, so this click
                                // neither marks nor refreshes the row.
                                if(backColor == null || backColor.equals(code.getBackColor()))
                                    return;
                                code.setBackColor(backColor);
                                // Setting the update user id is what makes updatePreferenceColor
                                // store this row's colors on save.
                                code.setUpdateUserId(ID);
                            }
    
                            else if(tgvItv.getCell(pos).getColumnIndex() == MchnStsColorColumnProvider.Columns.FORE_COLOR.ordinal())
                            {
                                // 폰트 색상 설정
                                String foreColor = ColorConverter.rgbToHex(TResourceDialog.openColor(SWTResourceManager.getColor(code.getForeColor())));
                                if(foreColor == null || foreColor.equals(code.getForeColor()))
                                    return;
                                code.setForeColor(foreColor);
                                code.setUpdateUserId(ID);
                            }
                            // Also reached when another column was clicked; refreshing lets the
                            // label provider repaint the row's colored cells.
                            tgvItv.update(code, null);
                        }
                    }
                    catch(Exception ex)
                    {
                        log.error(ex, ex);
                    }
                }
            });
        
        refreshGrid();
    }

    private void refreshGrid()
    {
        // Unlike the job page, the grid shows only the machine status list.
        tgvItv.setInput(ControlColorUtil.getMchnStsPrfColorList());
    }

    @Override
    public void init(IWorkbench workbench)
    {
        // Hides the standard defaults and apply buttons, leaving the page's own save button as the
        // way colors get written.
        noDefaultAndApplyButton();
    }

    private void updatePreferenceColor()
    {
        try
        {
            // Both back and fore colors are written for each marked row even if only one changed,
            // and the mark is not cleared here, so a later save writes those rows again.
            for(GridItem item : tgItv.getItems())
            {
                PreferenceCode code = (PreferenceCode)item.getData();
                if(!NullChecker.isNullOrEmpty(code.getUpdateUserId()))
                {
                    TPlatformUI.setPreferences(code.getBackColorKey(), code.getBackColor());
                    TPlatformUI.setPreferences(code.getForeColorKey(), code.getForeColor());
                }
            }
        }
        catch(Exception ex)
        {
            log.error(ex, ex);
        }
    }
}
