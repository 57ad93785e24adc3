/*
 * Shows a window listing container validation errors, and when an error row is picked it selects
 * and scrolls to the matching checked row of a separate document grid. open builds the shell
 * through createContents. That step lays out the error grid with the column and label providers
 * and queues loading of the error list. open then runs the event loop until the window is closed.
 * The mode decides which key column is visible and whether matching uses the container number or
 * the stowage.
 */
package com.evratia.tos.ui.document.base.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.document.BaseDocumentUo;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.jface.gridviewer.internal.SelectionWithFocusRow;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class DocumentErrorListDialog extends Dialog {
    private static final Logger log = Logger.getLogger(DocumentErrorListDialog.class);

    /**
     * Any mode other than CONTAINER_MODE is matched by stowage in find, but the column provider
     * only shows a key column for these two exact values.
     */
    public static final String CONTAINER_MODE = "CONTAINER";
    public static final String STOWAGE_MODE = "STOWAGE";

    private Shell shell;

    private TGridViewer tGridViewer;
    private TGrid tGrid;

    /**
     * Viewer of the document grid whose rows find searches; its items are expected to carry
     * BaseDocumentUo data.
     */
    private TGridViewer documentTGridViewer;

    private List<CntrValidatorError> cntrValidatorErrorList;

    private String mode;

    public DocumentErrorListDialog(Shell parent, List<CntrValidatorError> cntrValidatorErrorList,
            TGridViewer documentTGridViewer, String mode) {
        super(parent);
        this.cntrValidatorErrorList = cntrValidatorErrorList;
        this.documentTGridViewer = documentTGridViewer;
        this.mode = mode;
    }

    /**
     * Blocks the caller: after building the window it pumps the display's event queue until the
     * shell is disposed, sleeping whenever no event is waiting. Exceptions while building the
     * contents are only logged.
     */
    public void open() {

        try {
            createContents();
        } catch (Exception e) {
            log.error("Validator Error Message ERROR", e);
        }

        shell.open();
        shell.layout();
        Display display = getParent().getDisplay();
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }

    /**
     * Create contents of the dialog.
     */
    protected void createContents() {
        shell = new Shell(getParent(), SWT.DIALOG_TRIM);

        // 가운데 정렬용 변수
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        // The fixed 850x350 window is centered on the screen; on a 1920x1080 screen its origin is
        // ((1920-850)/2, (1080-350)/2) = (535, 365).
        int width = 850;
        int height = 350;

        shell.setSize(width, height);
        shell.setLocation( (screenSize.width - width) / 2, (screenSize.height - height) / 2 );
        shell.setImage(ResourceManager.getPluginImage("icons/env/Truck.png"));
        shell.setText("Validator Error List");
        shell.setLayout(new GridLayout(1, false));

        createForm();

        Display display = shell.getDisplay();
        // Filling the grid is deferred to the event loop, so the rows load after createContents
        // returns and the shell has opened.
        display.asyncExec(new Runnable() {

            public void run() {
                setCntrValidatorErrorList();
            }
        });
        shell.forceFocus();
    }

    private void createForm() {

        Composite topComposite = new Composite(shell, SWT.NONE);
        topComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 6;
        gridLayout.marginLeft = 5;
        topComposite.setLayout(gridLayout);

        // The mode is part of the viewer's id, so each mode gets its own grid identity.
        tGridViewer = new TGridViewer(shell, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "DocumentErrorList_" + mode);

        tGrid = tGridViewer.getGrid();
        tGrid.setColumnScrolling(true);
        tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tGrid.setLinesVisible(true);
        tGrid.setHeaderVisible(true);

        DocumentErrorListColumnProvider columnProvider = new DocumentErrorListColumnProvider(tGridViewer, mode);

        tGridViewer.decorateTable(columnProvider.createColumn(), new TGridContentProvider(),
                new DocumentErrorListTableLabelProvider());

        // Picking an error row jumps to the matching row in the document grid.
        tGridViewer.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                SelectionWithFocusRow row = (SelectionWithFocusRow) event.getSelection();
                // Nothing to look up when no selection object is delivered.
                if (row == null) {
                    return;
                }
                CntrValidatorError cntrValidatorError = (CntrValidatorError) row.getFirstElement();
                find(cntrValidatorError);
            }
        });

    }

    private void setCntrValidatorErrorList() {
        tGridViewer.setInput(cntrValidatorErrorList);
    }

    /**
     * Finds the first checked document row whose key equals the error's key, makes it the only
     * selection, sets the vertical scroll bar to its index and scrolls it into view. Errors with a
     * null or empty key do nothing, and exceptions during the search are only printed.
     */
    private void find(CntrValidatorError cntrValidatorError) {

        String keyNo = "";

        // 검색하려는 값이 Container No. 인지 Stowage No. 인지
        if (mode.equals(CONTAINER_MODE)) {
            keyNo = cntrValidatorError.getCntrNo();
        } else {
            keyNo = cntrValidatorError.getStowage();
        }

        if (keyNo == null || "".equals(keyNo)) {
            return;
        }

        try {
            TGrid grid = documentTGridViewer.getGrid();

            int items = grid.getItemCount();
            for (int i = 0; i < items; i++) {
                GridItem item = grid.getItem(i);
                BaseDocumentUo uo = (BaseDocumentUo)item.getData();
                // Only rows ticked in the document grid take part, so an error that belongs to an
                // unticked row selects nothing.
                if (!uo.isChecked()) {
                    continue;
                }

                String orgKeyNo = "";

                // 이것도 검색하려는 값이 Container No. 인지 Stowage No. 인지
                if (mode.equals(CONTAINER_MODE)) {
                    orgKeyNo = uo.getCntrNo();
                } else {
                    orgKeyNo = uo.getStowage();
                }

                if (keyNo.equals(orgKeyNo)) {
                    // Clearing first leaves only the matched row selected. The loop stops at the
                    // first match, so duplicate keys resolve to the lowest index.
                    grid.deselectAll();
                    grid.select(i);
                    grid.getVerticalBar().setSelection(i);
                    grid.showItem(item);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
