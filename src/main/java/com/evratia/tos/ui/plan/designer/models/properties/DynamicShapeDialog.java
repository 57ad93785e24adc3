/*
 * Shows a modal grid for editing one layout object's dynamic attribute rows, either shapes or
 * labels depending on the attribute type, and saves them through the cell designer service. The
 * caller passes a pipe-joined key to setObject and then calls open. open refuses to build the grid
 * until the object has a layout id, an object id and a nonzero sequence. refreshGridData builds
 * the grid's input as a list of wrapper rows; New appends to that list, color clicks and grid
 * edits flag rows as changed, and Save and Delete read the list to decide what to send. After each
 * save or delete, the designer cache is refreshed so that it picks up the stored attributes.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.code.models.IMessage;
import com.evratia.tos.designer.ICellDesigner;
import com.evratia.tos.designer.model.CellLayoutObjectAttribute;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.resource.TResourceDialog;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.plan.designer.cache.CellDesignerCache;
import com.evratia.util.NullChecker;
import com.evratia.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class DynamicShapeDialog extends Dialog {

    /**
     * Holds the fully qualified class name; the grid id built in createContents starts with the
     * same text.
     */
    public static final String ID = "com.evratia.tos.ui.plan.designer.models.properties.DynamicShapeDialog";

    /**
     * These service lookups run once, at class load, and every dialog instance shares them;
     * messageHandler supplies each warning, question and information text this dialog shows.
     */
    private static final IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);
    private static final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);

    protected Shell shell;
    /**
     * setObject fills these four key parts. They form the query in refreshGridData, give new rows
     * their key in addGridRow, and are joined back into the value that open returns.
     */
    public String lyutId;
    public String objectId;
    public int objectSeq;
    public String attrType;

    private TGrid tgLyutList;
    private TGridViewer tvLyutList;

    TButton btnSearch;
    TButton btnNew;
    TButton btnSave;
    TButton btnDelete;
    TButton btnClose;

    private final static ICellDesigner cellDesigner = OpusServiceFinder.getService(ICellDesigner.class);

    public DynamicShapeDialog(Shell parent, int style) {
        super(parent, style);
    }

    /**
     * Create the dialog.
     * @param parent
     */
    public DynamicShapeDialog(Shell parent) {
        super(parent, SWT.NONE);
    }

    /**
     * Expects at least four pipe-separated parts, in order layout id, object id, sequence,
     * attribute type; for example "L1|O2|3|DS" gives lyutId L1, objectId O2, objectSeq 3 and
     * attrType DS. The sequence must parse as an int, or parseInt throws.
     */
    public void setObject(String strId) {
        String[] ids = strId.split("\\|") ;
        if (ids != null && ids.length > 0) {
            lyutId = ids[0];
            objectId = ids[1];
            objectSeq = Integer.parseInt(ids[2]);
            attrType = ids[3];
        }
    }

    /**
     * Open the dialog.
     * @return the result
     */
    public String open() {
        // An object without a layout id or object id, or whose sequence compares equal to "0",
        // gets only a warning and no grid, but the key is still returned below.
        if ("".equals(NullChecker.fixNullString(lyutId)) || "".equals(NullChecker.fixNullString(objectId)) || "0".equals(NullChecker.fixNullString(Integer.valueOf(objectSeq)))) {
            messageHandler.openMessageChange("WN000", "#usermsg#", "Save This Container Object, First. ");
        } else {
            createContents();
            shell.open();
            shell.layout();
            // Blocks the caller by dispatching UI events until the shell is disposed, for example
            // by the Close button; the return statement runs only after that.
            Display display = getParent().getDisplay();
            while (!shell.isDisposed()) {
                if (!display.readAndDispatch()) {
                    display.sleep();
                }
            }
        }

        // Rebuilds the same pipe-joined key, so the property value stays the same whatever was
        // edited. A null lyutId becomes "null".
        return lyutId + "|" + objectId + "|" + objectSeq + "|" + attrType;
    }

    protected void createContents() {
        // APPLICATION_MODAL blocks input to the application's other windows while the dialog is
        // open.
        shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.TITLE | SWT.RESIZE);
        shell.setLayout(new GridLayout());
        // Shapes get a wider window than labels; any other attribute type is treated as a label.
        if ("DS".equals(attrType)) {
            shell.setSize(745, 450);
            shell.setText("Dynamic Shape");
        } else {
            shell.setSize(595, 450);
            shell.setText("Dynamic Label");
        }

        // Symbol|Attribute Value | Display
        {
            Composite comp = new Composite(shell, SWT.NONE);
            GridData gd_comp = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
            comp.setLayoutData(gd_comp);
            comp.setLayout(new GridLayout(1, false));

            // Adding the attribute type to the grid id gives shapes and labels separate grid
            // identities, matching the different column set passed to DynamicShapeColumnProvider.
            String gridId = "com.evratia.tos.ui.plan.designer.models.properties.DynamicShapeDialog_" + attrType;
            tvLyutList = new TGridViewer(comp, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, gridId);
            tgLyutList = tvLyutList.getGrid();
            tgLyutList.setColumnScrolling(true);
            tgLyutList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
            tgLyutList.setLinesVisible(true);
            tgLyutList.setHeaderVisible(true);

            tvLyutList.decorateTable(new DynamicShapeColumnProvider(tvLyutList, attrType).createColumn(), new DynamicShapeTableContentProvider(), new DynamicShapeTableLabelProvider());

            // On mouse up, the color columns open a color picker for the selected row; a click in
            // any other column only updates that row's display.
            tgLyutList.addMouseListener(new MouseAdapter() {
                public void mouseUp(MouseEvent e) {
                    Point pt = new Point(e.x, e.y);
                    try {
                        int index = 0;
                        index = tgLyutList.getSelectionIndex();
                        // The row comes from the current selection and the column from the click
                        // point, so the code assumes the click has already selected the row under
                        // the pointer.
                        if (index != -1) {
                            CellLayoutObjectAttributeUo shapeUo = (CellLayoutObjectAttributeUo) tgLyutList.getItem(index).getData();
                            // Columns 12, 13 and 14 hold foreground, background and line colors,
                            // each stored as an "R/G/B" string such as "255/0/0".
                            if (tvLyutList.getCell(pt).getColumnIndex() == 12) { // Font Color
                                Color color = null;
                                if ("".equals(NullChecker.fixNullString(shapeUo.getFgColor()))) {
                                    // An empty stored color opens the picker on black; otherwise
                                    // the three slash-separated parts are parsed into the starting
                                    // color.
                                    color = TResourceDialog.openColor(SWTResourceManager.getColor(0, 0, 0));
                                } else {
                                    color = TResourceDialog.openColor(SWTResourceManager.getColor(Integer.parseInt(shapeUo.getFgColor().split("/")[0]), Integer.parseInt(shapeUo.getFgColor().split("/")[1]),
                                        Integer.parseInt(shapeUo.getFgColor().split("/")[2])));
                                }

                                // Picking 0, 128, 255 produces "0/128/255", the same format that
                                // was parsed above.
                                String foreColor = color.getRed() + "/" + color.getGreen() + "/" + color.getBlue();
                                // Choosing the color already stored returns early, so the row is
                                // not flagged and Save skips it.
                                if (foreColor.equals(shapeUo.getFgColor())) {
                                    return;
                                }
                                shapeUo.setFgColor(foreColor);
                                // The changed flag is what makes saveCellLayoutAttribute include
                                // this row.
                                shapeUo.setChanged(true);

                            } else if (tvLyutList.getCell(pt).getColumnIndex() == 13) { // Back Color
                                Color color = null;
                                if ("".equals(NullChecker.fixNullString(shapeUo.getBgColor()))) {
                                    color = TResourceDialog.openColor(SWTResourceManager.getColor(0, 0, 0));
                                } else {
                                    color = TResourceDialog.openColor(SWTResourceManager.getColor(Integer.parseInt(shapeUo.getBgColor().split("/")[0]), Integer.parseInt(shapeUo.getBgColor().split("/")[1]),
                                        Integer.parseInt(shapeUo.getBgColor().split("/")[2])));
                                }

                                String backColor = color.getRed() + "/" + color.getGreen() + "/" + color.getBlue();
                                if (backColor.equals(shapeUo.getBgColor())) {
                                    return;
                                }
                                shapeUo.setBgColor(backColor);
                                shapeUo.setChanged(true);

                            } else if (tvLyutList.getCell(pt).getColumnIndex() == 14) { // Line Color
                                Color color = null;
                                if ("".equals(NullChecker.fixNullString(shapeUo.getLineColor()))) {
                                    color = TResourceDialog.openColor(SWTResourceManager.getColor(0, 0, 0));
                                } else {
                                    color = TResourceDialog.openColor(SWTResourceManager.getColor(Integer.parseInt(shapeUo.getLineColor().split("/")[0]), Integer.parseInt(shapeUo.getLineColor().split("/")[1]),
                                        Integer.parseInt(shapeUo.getLineColor().split("/")[2])));
                                }

                                String lineColor = color.getRed() + "/" + color.getGreen() + "/" + color.getBlue();
                                if (lineColor.equals(shapeUo.getLineColor())) {
                                    return;
                                }
                                shapeUo.setLineColor(lineColor);
                                shapeUo.setChanged(true);
                            }
                            // Redraws only this row so the new color value shows.
                            tvLyutList.update(shapeUo, null);
                        }

                    } catch (Exception ex) {
                        // Any exception in the handler, including a color string whose parts do
                        // not parse, is printed to standard output and the click has no further
                        // effect.
                        System.out.println("ERROR:" + ex.getMessage());
                    }
                }
            });
        }

        {
            Composite compButton = new Composite(shell, SWT.NONE);
            GridData gd_compButton = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
            compButton.setLayoutData(gd_compButton);
            GridLayout gl_compButton = new GridLayout();
            // Five columns put the five buttons below on a single row.
            gl_compButton.numColumns = 5;
            compButton.setLayout(gl_compButton);

            btnSearch = new TButton(compButton, SWT.CENTER, "");
            GridData gd_btnSearch = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
            gd_btnSearch.widthHint = 55;
            btnSearch.setLayoutData(gd_btnSearch);
            btnSearch.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    refreshGridData();
                }
            });
            btnSearch.setText("Search");

            btnNew = new TButton(compButton, SWT.CENTER, "");
            GridData gd_btnNew = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
            gd_btnNew.widthHint = 55;
            btnNew.setLayoutData(gd_btnNew);
            btnNew.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    addGridRow();
                }
            });
            btnNew.setText("New");

            btnSave = new TButton(compButton, SWT.CENTER, "");
            GridData gd_btnSave = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
            gd_btnSave.widthHint = 55;
            btnSave.setLayoutData(gd_btnSave);
            btnSave.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    saveCellLayoutAttribute();
                }
            });
            btnSave.setText("Save");

            btnDelete = new TButton(compButton, SWT.CENTER, "");
            GridData gd_btnDelete = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
            gd_btnDelete.widthHint = 55;
            btnDelete.setLayoutData(gd_btnDelete);
            btnDelete.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    deleteCellLayoutAttribute();
                }
            });
            btnDelete.setText("Delete");

            btnClose = new TButton(compButton, SWT.CENTER, "");
            GridData gd_btnClose = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
            gd_btnClose.widthHint = 55;
            btnClose.setLayoutData(gd_btnClose);
            btnClose.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    shell.close();
                }
            });
            btnClose.setText("Close");
        }

        // Runs last so that the viewer created above exists before its first input is loaded.
        refreshGridData();
    }

    /**
     * Queries the rows for this object by terminal code, the four key parts and the attribute
     * type, then wraps each result in an editable row object.
     */
    private void refreshGridData() {
        CellLayoutObjectAttribute requestDomain = new CellLayoutObjectAttribute();
        requestDomain.setTerminalCode(codeCache.getInTerminalCode());
        requestDomain.setLyutId(lyutId);
        requestDomain.setObjId(objectId);
        requestDomain.setObjSeq(objectSeq);
        requestDomain.setAttrType(attrType);

        List<CellLayoutObjectAttribute> attributeList = cellDesigner.getCellDesignLayoutObjectAttributeList(requestDomain);
        List<CellLayoutObjectAttributeUo> attributeUos = new ArrayList<CellLayoutObjectAttributeUo>();
        for (CellLayoutObjectAttribute attribute : attributeList) {
            attributeUos.add(new CellLayoutObjectAttributeUo(attribute));
        }
        // Replacing the input drops any unsaved new or changed rows. The resulting ArrayList is
        // the list that addGridRow, save and delete later cast and change in place.
        tvLyutList.setInput(attributeUos);
    }

    private void addGridRow() {
        // The new row is flagged new and given the dialog's key, so that Save sends it even when
        // its other fields were only filled in through the grid.
        CellLayoutObjectAttributeUo attributeUo = new CellLayoutObjectAttributeUo(new CellLayoutObjectAttribute());
        attributeUo.setNew(true);
        attributeUo.setTerminalCode(codeCache.getInTerminalCode());
        attributeUo.setLyutId(lyutId);
        attributeUo.setObjId(objectId);
        attributeUo.setObjSeq(objectSeq);
        attributeUo.setAttrType(attrType);

        // The row is added both to the backing list, where Save looks, and to the viewer, where it
        // shows at once without a full refresh. It is then selected.
        List<CellLayoutObjectAttributeUo> attributeUos = (List<CellLayoutObjectAttributeUo>) tvLyutList.getInput();
        attributeUos.add(attributeUo);

        tvLyutList.add(attributeUo);
        tvLyutList.update(attributeUo, null);
        tvLyutList.setSelection(new StructuredSelection(attributeUo));
    }

    private void saveCellLayoutAttribute() {
        // Nothing happens unless the user answers yes to the QN002 question.
        if (!confirmMessage("QN002"))
            return;
        btnSave.forceFocus();

        List<CellLayoutObjectAttribute> saveList = new ArrayList<CellLayoutObjectAttribute>();
        List<CellLayoutObjectAttributeUo> attributeUos = (List<CellLayoutObjectAttributeUo>) tvLyutList.getInput();
        // Only rows flagged new or changed are checked and sent. The first row that fails
        // validation stops the whole save, and nothing is sent.
        for (CellLayoutObjectAttributeUo attributeUo : attributeUos) {
            if (attributeUo.isNew() || attributeUo.isChanged()) {
                String errMsg = passValidationCode(attributeUo);
                if (errMsg != null) {
                    if ("NUMERIC_ERROR".equals(errMsg)) {
                        messageHandler.openMessageChange("WN000", "#usermsg#", "This Symbol can be used for numeric value.");
                    } else {
                        messageHandler.openMessageChange("WN014", "#val#", errMsg);
                    }
                    return;
                }
                // Both the creator and the updater are set to the current user on every saved row,
                // whether it is new or only changed.
                attributeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
                attributeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                saveList.add(attributeUo.getCellLayoutObjectAttribute());
            }
        }

        // If no row is new or changed, no service call is made and no message is shown.
        if (saveList.size() > 0) {
            cellDesigner.saveCellDesignLayoutObjectAttribute(saveList);
            CellDesignerCache.refreshAttributeImmediately();
            // Reloading builds fresh row objects from the service, so the new and changed flags
            // start over.
            refreshGridData();
            messageHandler.openMessage("IN003");
        }
    }

    /**
     * Returns null when the row passes. Otherwise it returns the label of the first empty field,
     * in the order Symbol, Attribute Value, Attribute Display, or NUMERIC_ERROR for a comparison
     * with a non-numeric value.
     */
    private String passValidationCode(final CellLayoutObjectAttributeUo attributeUo) {
        {
            if (NullChecker.isNullOrEmpty(attributeUo.getAttrSymbol())) {
                return "Symbol";
            }
            if (NullChecker.isNullOrEmpty(attributeUo.getAttrValue())) {
                return "Attribute Value";
            }
            if (NullChecker.isNullOrEmpty(attributeUo.getAttrDpNm())) {
                return "Attribute Display";
            }
            // Symbol ">" with value "abc" gives NUMERIC_ERROR, while "=" with "abc" passes because
            // only these four symbols are checked.
            if (">".equals(attributeUo.getAttrSymbol()) || "<".equals(attributeUo.getAttrSymbol()) || ">=".equals(attributeUo.getAttrSymbol()) || "<=".equals(attributeUo.getAttrSymbol())) {
                boolean isNumber = NumberUtil.isNumber(NullChecker.fixNullString(attributeUo.getAttrValue()));
                if (!isNumber)
                    return "NUMERIC_ERROR";
            }
        }

        return null;
    }

    private void deleteCellLayoutAttribute() {
        // The grid allows multiple selection, and every selected row is sent for deletion in one
        // service call.
        IStructuredSelection selection = (IStructuredSelection) tvLyutList.getSelection();
        if (selection.isEmpty() == true) {
            IMessage message = messageHandler.getMessage("WN006");
            MessageDialog.openWarning(shell, message.getHeader(), message.getBody());
            return;
        }
        if (!confirmMessage("QN002")) {
            return;
        }

        List<CellLayoutObjectAttributeUo> delUos = new ArrayList<CellLayoutObjectAttributeUo>();
        List<CellLayoutObjectAttribute> delList = new ArrayList<CellLayoutObjectAttribute>();
        for (Object obj : selection.toArray()) {
            delUos.add((CellLayoutObjectAttributeUo) obj);
            delList.add(((CellLayoutObjectAttributeUo) obj).getCellLayoutObjectAttribute());
        }
        cellDesigner.deleteCellDesignLayoutObjectAttribute(delList);
        CellDesignerCache.refreshAttributeImmediately();

        // Selected rows are removed from the backing list and the viewer is refreshed, so the
        // service is not queried again.
        List<CellLayoutObjectAttributeUo> shapeUos = (List<CellLayoutObjectAttributeUo>) tvLyutList.getInput();
        for (CellLayoutObjectAttributeUo shapeUo : delUos) {
            shapeUos.remove(shapeUo);
        }
        tvLyutList.refresh();

        IMessage message = messageHandler.getMessage("IN004");
        MessageDialog.openInformation(shell, message.getHeader(), message.getBody());
    }

    /**
     * Returns true only when the user answers yes to the message's question dialog.
     */
    private boolean confirmMessage(String msgCode) {
        IMessage message = messageHandler.getMessage(msgCode);
        return MessageDialog.openQuestion(shell, message.getHeader(), message.getBody());
    }
}
