/*
 * Builds a JIDE pivot table over a Vector of rows and a Vector of column names, styles it, and
 * keeps it refreshed. createPivotTablePane must run before the refresh, selection, export and
 * field-access methods, because they all use pivotTablePane and pivotDataModel, which it sets.
 * rawData is the same Vector object that was handed to the table model. fieldUpdate(Vector)
 * replaces its contents in place and then fires UPDATE_PIVOT to registered listeners.
 * setSelectedData maps the selected pivot data cells back to their source rows. It turns each new
 * row into a YardInContainerDomain and adds it to the shared PlanJobDomain yard container list.
 */
package com.evratia.tos.grid.jide.grid.handler;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.ui.common.CodeValue;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.util.NullChecker;
import com.jidesoft.grid.CalculatedTableModel;
import com.jidesoft.grid.DefaultContextSensitiveTableModel;
import com.jidesoft.grid.TableUtils;
import com.jidesoft.hssf.HssfPivotTableUtils;
import com.jidesoft.hssf.HssfTableUtils;
import com.jidesoft.pivot.DefaultSummaryCalculator;
import com.jidesoft.pivot.FieldArea;
import com.jidesoft.pivot.FieldBox;
import com.jidesoft.pivot.PivotDataModel;
import com.jidesoft.pivot.PivotField;
import com.jidesoft.pivot.PivotTablePane;
import com.jidesoft.plaf.LookAndFeelFactory;
import com.jidesoft.swing.JideButton;
import com.jidesoft.utils.ProductNames;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

/**
 * <B>Pivot Table</B><br>
 */

public class PivotTableFactory implements ProductNames {

    private static final Logger                 log             = Logger.getLogger(PivotTableFactory.class);

    /**
     * Starts as the working directory. After each approved export it is set to the chooser's
     * folder, so the next export dialog opens where the last one ended.
     */
    protected String                            _lastDirectory  = ".";

    /**
     * Property name fired with null old and new values after each refresh. PropertyChangeSupport
     * still delivers events whose old and new values are both null, so listeners get every
     * refresh.
     */
    public static String                        UPDATE_PIVOT    = "UPDATE_PIVOT";

    /**
     * Holds the same Vector reference that createPivotTablePane received, not a copy. It stays
     * null until that method runs.
     */
    private Vector                              rawData;
    // Column Type
    private int                                 columnTypes[];
    int                                         selectionDataHeader[];
    int                                         selectionRowHeader[];
    /**
     * Null until createPivotTablePane assigns it. Calling any method that dereferences it before
     * then throws NullPointerException.
     */
    private OpusPivotTablePane                  pivotTablePane;
    // Property Change Listeners
    private PropertyChangeSupport               listeners;

    /**
     * Starts as Arial plain 11, but the constructor always replaces it. Only the font name can
     * change; style and size stay plain 11.
     */
    Font                                        font            = new Font("Arial", Font.PLAIN, 11);
    // Constructor Method

    public PivotTableFactory(int columnTypes[]) {

        // When the boolean preference is set, the font name is read from the preference keyed
        // "Arial". Otherwise it comes from PIVOT_SELECTION_FONT_KEY.
        if (TPlatformUI.getPreferencesBoolean("PIVOT_DEFAULT_FONT_KEY")) {
            font = new Font(TPlatformUI.getPreferencesString("Arial"), Font.PLAIN, 11);
        }
        else {
            font = new Font(TPlatformUI.getPreferencesString("PIVOT_SELECTION_FONT_KEY"), Font.PLAIN, 11);
        }

        // This is a static setter, so it affects every PivotDataModel in the application, not just
        // the one built here.
        PivotDataModel.setValueImmutable(true);

        LookAndFeelFactory.installDefaultLookAndFeel();

        // createPivotDataModel reads columnTypes[i] for each column i as that field's area type.
        // The array must be at least as long as the column Vector, or it throws
        // ArrayIndexOutOfBoundsException.
        this.columnTypes = columnTypes;

        listeners = new PropertyChangeSupport(this);
    }

    /**
     * Add a PropertyChangeListener to the listener list. The listener is registered for all properties.
     * 
     * @param listener The PropertyChangeListener to be added
     */
    public void addPropertyListener(PropertyChangeListener listener) {
        listeners.addPropertyChangeListener(listener);
    }

    /**
     * Remove a PropertyChangeListener from the listener list.
     * 
     * @param listener The PropertyChangeListener to be removed
     */
    public void removePropertyListener(PropertyChangeListener listener) {
        listeners.removePropertyChangeListener(listener);
    }

    /**
     * Fires on this factory's PropertyChangeSupport. Callers here pass null for both values, so
     * the event carries only its name.
     */
    public void propertyChanged(String propertyName, Object oldValue, Object newValue) {
        listeners.firePropertyChange(propertyName, oldValue, newValue);
    }

    public void fieldUpdate() {

        // The selection is captured before the pane is rebuilt and restored afterwards, so the
        // user's selected cells survive the refresh.
        Object[] saveCol = pivotTablePane.saveSelection();

        pivotTablePane.fieldsUpdated();

        pivotTablePane.dataTableUpdated();

        pivotTablePane.loadSelection(saveCol, true);

        propertyChanged(UPDATE_PIVOT, null, null);
    }

    /**
     * Snapshot written by saveSelection. Nothing else in this class reads it.
     */
    Object preSaveCol[] = null;

    /**
     * Captures the current selection into preSaveCol and immediately re-applies it to the pane.
     */
    public void saveSelection() {
        preSaveCol = pivotTablePane.saveSelection();
        pivotTablePane.loadSelection(preSaveCol, true);
    }

    boolean               isWaitUpdate  = false;

    private PivotDataModel pivotDataModel;

    public void fieldUpdate(final Vector data) {

        // The work is queued on the Swing event thread, so this method returns before the pivot
        // has refreshed. Listeners only see UPDATE_PIVOT once the queued task runs.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {

                try {

                    // Before createPivotTablePane there is nothing to refresh, so only the
                    // UPDATE_PIVOT event fires.
                    if (rawData != null) {

                        // Vector.equals compares elements in order, so the contents are copied
                        // only when they differ. This guard also covers data being the very same
                        // Vector as rawData: clearing first would have emptied both before addAll.
                        if (!rawData.equals(data)) {

                            rawData.clear();
                            rawData.addAll(data);

                        }

                        Object[] saveCol = pivotTablePane.saveSelection();

                        // Unlike the no-argument fieldUpdate, this path calls only fieldsUpdated
                        // and skips dataTableUpdated.
                        pivotTablePane.fieldsUpdated();

                        pivotTablePane.loadSelection(saveCol, true);

                    }
                }
                catch (RuntimeException e) {
                    // Runtime failures are printed instead of thrown, so the UPDATE_PIVOT event
                    // below still fires.
                    e.printStackTrace();
                }

                propertyChanged(UPDATE_PIVOT, null, null);
            }
        });

    }

    /**
     * Resolves fieldName to its model column index, then reads the underlying table model at that
     * row. index is therefore a source-model row, not a pivot view row. An unknown field returns
     * "". Any exception, such as a non-String cell or an out-of-range row, is logged, and the ""
     * set at the start is returned.
     */
    public String getPivotFieldValue(int index, String fieldName) {
        String value = "";
        PivotDataModel pivotModel = null;
        int cols = -1;
        try {

            pivotModel = (getPivotTablePane().getPivotDataModel());
            PivotField field = pivotModel.getField(fieldName);

            if (field == null) {
                return value;
            }

            cols = pivotModel.getField(fieldName).getModelIndex();
            value = (String) getPivotDataModel().getTableModel().getValueAt(index, cols);
        }
        catch (Exception e) {
            log.error(e + ", index: " + index + ", fieldName: " + fieldName);
        }

        return value;
    }

    /**
     * Writes value into the source table model at the column named fieldName. The field must
     * exist: an unknown name throws NullPointerException inside the try, which is only logged.
     */
    public void setPivotFieldValue(int index, String fieldName, String value) {
        PivotDataModel pivotModel = null;
        int cols = -1;
        try {
            pivotModel = (getPivotTablePane().getPivotDataModel());

            cols = pivotModel.getField(fieldName).getModelIndex();
            getPivotDataModel().getTableModel().setValueAt(value, index, cols);

            value = (String) getPivotDataModel().getTableModel().getValueAt(index, cols);
        }
        catch (Exception e) {
            log.error(e);

        }
    }

    // Pivot Table Model
    public TableModel createTableModel(Vector data, Vector columns) {
        try {
            return new DefaultContextSensitiveTableModel(data, columns) {
                // 테이블에 데이타를 삽입 하기 위한 GenericType 클래스 생성
                public Class getColumnClass(int columnIndex) {
                    return super.getColumnClass(columnIndex);
                }
            };
        }
        catch (Exception e) {
            log.error(e);
            return null;
        }
    }

    // Pivot Data Model
    public PivotDataModel createPivotDataModel(Vector data, Vector columns) {
        TableModel tableModel = createTableModel(data, columns);
        // Wraps the plain model, and addAllColumns exposes every source column to the pivot model
        // in the same order.
        CalculatedTableModel calculatedTableModel = new CalculatedTableModel(tableModel);
        calculatedTableModel.addAllColumns();

        PivotDataModel pivotDataModel = new PivotDataModel(calculatedTableModel);
        // Installs the calculator below, which adds a "Last Value" summary to the standard ones.
        pivotDataModel.setSummaryCalculator(new PivotSummaryCalculator());

        // Initialize all the column
        for (int i = 0; i < columns.size(); i++) {
            setPivotFieldStyle(pivotDataModel, (String) columns.get(i), columnTypes[i], i + 1, true);
        }
        pivotDataModel.setShowGrandTotalForColumn(true);
        pivotDataModel.setShowGrandTotalForRow(true);
        pivotDataModel.setAlwaysColumnDataFields(false);
        pivotDataModel.setAlwaysRowDataFields(false);
        // The initial calculation is run explicitly before the cell style provider and auto update
        // are set.
        pivotDataModel.calculate();
        pivotDataModel.setCellStyleProvider(PivotCellStyleProviderImpl.getInstance());
        pivotDataModel.setAutoUpdate(true);

        return pivotDataModel;

    }

    // Pivot Column Set
    // pivotDataModel,columnName, IndexType, index
    private void setPivotFieldStyle(PivotDataModel pivotDataModel, String field, int colRow, int index, boolean nullAllowed) {

        pivotDataModel.getField(field).setAreaType(colRow); // COL_AREA,ROW_AREA,DATA_AREA,FILTER_AREA
        pivotDataModel.getField(field).setAreaIndex(index);
        pivotDataModel.getField(field).setTitle(field);

        pivotDataModel.getField(field).setNullValueAllowed(nullAllowed);
        pivotDataModel.getField(field).setAllowedAsRowField(true);
        pivotDataModel.getField(field).setAllowedAsColumnField(true);

        pivotDataModel.getField(field).setCustomizable(true);

    }

    /**
     * Returns a panel with a single Excel export button. The GridLayout has three rows, but only
     * the first cell is filled.
     */
    public JComponent getOptionsPanel() {
        final JideButton exportButton = new JideButton(new AbstractAction("", ButtonsIconsFactory.getImageIcon("/icons/etc/excel.gif")) {
            public void actionPerformed(ActionEvent e) {

                // Export relies on the HSSF support library. Without it, a message dialog is shown
                // and nothing is written.
                if (!HssfPivotTableUtils.isHssfInstalled()) {
                    JOptionPane.showMessageDialog((Component) e.getSource(), "");
                    return;

                }

                // This subclass only replaces the dialog title, leaving the rest of JFileChooser's
                // behaviour unchanged.
                JFileChooser chooser = new JFileChooser() {
                    @Override
                    protected JDialog createDialog(Component parent) throws HeadlessException {
                        JDialog dialog = super.createDialog(parent);
                        dialog.setTitle("Export to the Excel file");
                        return dialog;
                    }
                };

                chooser.setCurrentDirectory(new File(_lastDirectory));
                // Proposes summary.xls inside the last used directory.
                chooser.setSelectedFile(new File(_lastDirectory + File.separator + "summary.xls"));
                // The event source is the export button itself, and its top-level window parents
                // the dialog.
                int result = chooser.showDialog(((JButton) e.getSource()).getTopLevelAncestor(), "Export");
                if (result == JFileChooser.APPROVE_OPTION) {
                    _lastDirectory = chooser.getCurrentDirectory().getAbsolutePath();
                    try {
                        // Writes pivotTablePane to the chosen file on a sheet named "Pivot". The
                        // converter gives Double cells data format 2, and all other values use the
                        // default converter's format.
                        HssfPivotTableUtils.export(pivotTablePane, chooser.getSelectedFile().getAbsolutePath(), "Pivot", false, new HssfTableUtils.DefaultCellValueConverter() {
                            public int getDataFormat(JTable table, Object value, int rowIndex, int columnIndex) {
                                if (value instanceof Double) {
                                    return 2;
                                }
                                return super.getDataFormat(table, value, rowIndex, columnIndex);
                            }
                        });
                    }
                    catch (Exception e1) {
                        log.error(e1);
                        JOptionPane.showMessageDialog((Component) e.getSource(), "Export failed: " + e1.getMessage());
                    }
                }
            }
        });

        exportButton.setToolTipText("Excel Export");
        JPanel panel = new JPanel(new GridLayout(3, 1, 0, 0));

        panel.add(exportButton);
        return panel;
    }

    /**
     * Order matters: rawData and pivotDataModel are set first, then the pane is built, styled,
     * given its listeners and refreshed. If the pane constructor throws, the error is only printed
     * and the styling step that follows uses pivotTablePane.
     */
    public Component createPivotTablePane(Vector data, Vector columns) {
        this.rawData = data;
        pivotDataModel = createPivotDataModel(data, columns);

        try {
            pivotTablePane = new OpusPivotTablePane(pivotDataModel);
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        // 사용자 Style 적용
        setDefualtPivotStyle();

        // Pivot Table Mouse Listener 적용
        CommonTableHandler.addCopyListener(pivotTablePane.getRowHeaderTable());
        // Passes this factory itself along with the pane.
        CommonTableHandler.addCntrListenerForJide(pivotTablePane, this);

        // Refreshes the pane once, after styling and listeners are in place, before it is
        // returned.
        pivotTablePane.fieldsUpdated();

        return pivotTablePane;
    }

    /**
     * Hides the field chooser and the data field area, while keeping the filter, row and column
     * areas visible. It also applies the constructor's font to the pane, its three tables and the
     * field chooser. Grand totals are re-enabled on the pane's model and the headers are
     * refreshed.
     */
    public void setDefualtPivotStyle() {

        // 기본 pane 설정
        pivotTablePane.setFieldChooserVisible(false); // 필드 초기 설정창 Visible
        pivotTablePane.getPivotDataModel().setShowGrandTotalForColumn(true);
        pivotTablePane.getPivotDataModel().setShowGrandTotalForRow(true);
        pivotTablePane.bothHeadersUpdated(); // 위치변경시에만 호출!

        pivotTablePane.setFilterFieldAreaVisible(true);
        pivotTablePane.setDataFieldAreaVisible(false);
        pivotTablePane.setRowFieldAreaVisible(true);
        pivotTablePane.setColumnFieldAreaVisible(true);

        pivotTablePane.setDataFieldFilterable(true);

        pivotTablePane.setPlainHeaderTables(true);

        pivotTablePane.setFont(font);
        pivotTablePane.setAutoscrolls(true);

        pivotTablePane.getColumnHeaderTable().setFont(font);
        pivotTablePane.getDataTable().setFont(font);
        pivotTablePane.getRowHeaderTable().setFont(font);
        pivotTablePane.getFieldChooser().setFont(font);

        // Column widths are fitted once now and again on every click on the column header table.
        pivotTablePane.getColumnHeaderTable().addMouseListener(new ComponentListener());
        TableUtils.autoResizeAllColumns(pivotTablePane.getColumnHeaderTable());

    }

    /**
     * Re-fonts each FieldBox in the given area, and updateUI makes the change take effect. An area
     * with no boxes is left unchanged.
     */
    public void setFieldAreaStyle(FieldArea area) {
        FieldBox combo;
        for (int l = 0; l < area.getFieldBoxes().length; l++) {
            combo = area.getFieldBoxes()[l];
            combo.setFont(font);
            combo.updateUI();
        }
    }

    /**
     * A click anywhere on the column header table refits all of its column widths, because pivot
     * changes can alter header text.
     */
    class ComponentListener extends MouseAdapter {
        public void mouseClicked(MouseEvent e) {

            TableUtils.autoResizeAllColumns(pivotTablePane.getColumnHeaderTable());

        }
    }

    public PivotDataModel getPivotDataModel() {
        return pivotDataModel;

    }

    public OpusPivotTablePane getPivotTablePane() {

        return pivotTablePane;
    }

    class PivotTableModel extends DefaultContextSensitiveTableModel {
    }

    /**
     * Adds one summary type, number 7, which returns the last numeric value added since the last
     * clear. For example, adding 3, "x" and 5 yields 5.0, because non-Number values leave it
     * unchanged. After clear it is 0.0. Every other type is passed to the base calculator.
     */
    class PivotSummaryCalculator extends DefaultSummaryCalculator {
        final int SUMMARY_LAST_VALUE = 7;

        private double _lastValue;

        public void addValue(Object v) {
            super.addValue(v);

            if (v instanceof Number) {
                _lastValue = ((Number) v).doubleValue();
            }
        }

        @Override
        public void clear() {
            super.clear();
            this._lastValue = 0.0;
        }

        @Override
        public int getNumberOfSummaries() {
            // Reports one more summary than the base calculator, to account for the "Last Value"
            // type.
            return super.getNumberOfSummaries() + 1;
        }

        public String getSummaryName(int type) {
            if (type == SUMMARY_LAST_VALUE) {
                return "Last Value";
            }
            else {
                // All other summary names come from the base calculator in Locale.US.
                return super.getSummaryName(Locale.US, type);
            }
        }

        @Override
        public Object getSummaryResult(int type) {
            if (type == SUMMARY_LAST_VALUE) {
                return new Double(this._lastValue);
            }
            else {
                return super.getSummaryResult(type);
            }
        }
    }

    /**
     * Walks the rectangle of selected rows by selected columns. isCellSelected filters it down to
     * the cells that are really selected. For each cell, getDataAt lists the source-model row
     * indexes behind that aggregate, and each row becomes a YardInContainerDomain. Example: two
     * selected cells that both include source row 12 add row 12 only once, because the second pass
     * finds it in the list.
     */
    public void setSelectedData() {

        if (getPivotTablePane() == null) {
            return;
        }
        JTable datatable = null;
        try {

            datatable = getPivotTablePane().getDataTable();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        int[] rows = datatable.getSelectedRows();
        int[] cols = datatable.getSelectedColumns();

        int rowIndex = 0;
        for (int x = 0; x < rows.length; x++) {
            List list = null;
            for (int j = 0; j < cols.length; j++) {
                if (datatable.isCellSelected(rows[x], cols[j])) {
                    list = getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);
                    rowIndex = 0;
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            // The list holds Integer source row indexes. getPivotFieldValue reads
                            // the source model with them, not the pivot view.
                            rowIndex = (Integer) list.get(i);

                            YardInContainerDomain yardInContDomain = new YardInContainerDomain();

                            yardInContDomain.setRowIndex(rowIndex);
                            // Each getGroupTitle()[n] must match a pivot field name. Otherwise
                            // getPivotFieldValue returns "" for that property.
                            yardInContDomain.setYardBlock(getPivotFieldValue(rowIndex, getGroupTitle()[0]));
                            yardInContDomain.setCyyContCommodity(CodeValue.getCommodityCode(getPivotFieldValue(rowIndex, getGroupTitle()[1])));
                            yardInContDomain.setCyyContDischport(getPivotFieldValue(rowIndex, getGroupTitle()[2]));
                            yardInContDomain.setContSize(getPivotFieldValue(rowIndex, getGroupTitle()[3]));
                            yardInContDomain.setCyyContIso(getPivotFieldValue(rowIndex, getGroupTitle()[4]));

                            yardInContDomain.setCyyContContno(getPivotFieldValue(rowIndex, getGroupTitle()[5]));
                            yardInContDomain.setCyyContClocation(getPivotFieldValue(rowIndex, getGroupTitle()[6]));
                            yardInContDomain.setCyyContPlocation(getPivotFieldValue(rowIndex, getGroupTitle()[7]));
                            yardInContDomain.setCyyContPsituation(getPivotFieldValue(rowIndex, getGroupTitle()[8]));
                            yardInContDomain.setCyyContStatus(getPivotFieldValue(rowIndex, getGroupTitle()[9]));

                            yardInContDomain.setCycWeight(getPivotFieldValue(rowIndex, getGroupTitle()[10]));
                            yardInContDomain.setPlanWeight(getPivotFieldValue(rowIndex, getGroupTitle()[11]));
                            yardInContDomain.setCyyContClass(getPivotFieldValue(rowIndex, getGroupTitle()[12]));
                            yardInContDomain.setCycContEditemp(getPivotFieldValue(rowIndex, getGroupTitle()[13]));
                            yardInContDomain.setCycContImdg(getPivotFieldValue(rowIndex, getGroupTitle()[14]));

                            yardInContDomain.setClassName(getPivotFieldValue(rowIndex, getGroupTitle()[15]));
                            yardInContDomain.setCyyContOperator(getPivotFieldValue(rowIndex, getGroupTitle()[16]));
                            yardInContDomain.setCyyContConttype(getPivotFieldValue(rowIndex, getGroupTitle()[17]));

                            // This is the only field converted before storing. It goes through
                            // fixNullStringToZeroDouble instead of being set as a raw string.
                            yardInContDomain.setCyyContPoint(NullChecker.fixNullStringToZeroDouble(getPivotFieldValue(rowIndex, getGroupTitle()[18])));
                            yardInContDomain.setCycContOvervalue(getPivotFieldValue(rowIndex, getGroupTitle()[19]));
                            yardInContDomain.setAllLocation(getPivotFieldValue(rowIndex, getGroupTitle()[20]));

                            yardInContDomain.setCycContHandle(getPivotFieldValue(rowIndex, getGroupTitle()[21]));
                            yardInContDomain.setIsPlanned(getPivotFieldValue(rowIndex, getGroupTitle()[22]));
                            yardInContDomain.setCycContInstowage(getPivotFieldValue(rowIndex, getGroupTitle()[23]));
                            yardInContDomain.setVspShpPlanseq(getPivotFieldValue(rowIndex, getGroupTitle()[24]));

                            yardInContDomain.setCyyContOutvessel(getPivotFieldValue(rowIndex, getGroupTitle()[25]));
                            yardInContDomain.setCyyContOutvoyage(getPivotFieldValue(rowIndex, getGroupTitle()[26]));

                            yardInContDomain.setCycContHoldcode(getPivotFieldValue(rowIndex, getGroupTitle()[27]));
                            yardInContDomain.setWrankType(getPivotFieldValue(rowIndex, getGroupTitle()[28]));
                            yardInContDomain.setMeasWgt(getPivotFieldValue(rowIndex, getGroupTitle()[29]));

                            // Rows without an outbound vessel or voyage fall back to the active
                            // vessel and voyage from VesselCache.
                            if (NullChecker.isNullOrEmpty(yardInContDomain.getCyyContOutvessel())) {
                                yardInContDomain.setCyyContOutvessel(VesselCache.getActiveVessel());
                            }

                            if (NullChecker.isNullOrEmpty(yardInContDomain.getCyyContOutvoyage())) {
                                yardInContDomain.setCyyContOutvoyage(VesselCache.getActiveVoyage());
                            }

                            // Rows already in the shared list, matched by source row index, are
                            // skipped, including those added by earlier calls.
                            if (isExistObject(yardInContDomain)) {

                            } else {

                                // Fall back to the current location when no planned location is set
                                if ("".equals(NullChecker.fixNullString(yardInContDomain.getCyyContPlocation()))) {
                                    yardInContDomain.setCyyContPlocation(yardInContDomain.getCyyContClocation());
                                }

                                // Adds the row to the application-wide PlanJobDomain list, so it
                                // persists beyond this factory.
                                PlanJobDomain.getInstance().getYardContAry().add(yardInContDomain);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds 30 field titles, rebuilt from configuration on every call, in the exact order
     * setSelectedData reads them. Position n must stay aligned with the setter that uses index n.
     * Index 6 uses the full name instead of the short one. Index 15 is index 12's title plus "
     * Nm", indexes 25 and 26 are literals, and 28 is a constant.
     */
    private String[] getGroupTitle() {
        String[] group = new String[30];
        group[0] = ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName();
        group[1] = ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName();
        group[2] = ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName();
        group[3] = ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName();
        group[4] = ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName();
        group[5] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();
        group[6] = ConfigurationFileHandler.getInstance().getTitleDomain("C027").getFullName();
        group[7] = ConfigurationFileHandler.getInstance().getTitleDomain("C030").getShortName();
        group[8] = ConfigurationFileHandler.getInstance().getTitleDomain("C031").getShortName();
        group[9] = ConfigurationFileHandler.getInstance().getTitleDomain("C033").getShortName();
        group[10] = ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName();
        group[11] = ConfigurationFileHandler.getInstance().getTitleDomain("C050").getShortName();
        group[12] = ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName();
        group[13] = ConfigurationFileHandler.getInstance().getTitleDomain("C013").getShortName();
        group[14] = ConfigurationFileHandler.getInstance().getTitleDomain("C035").getShortName();
        group[15] = ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName() + " Nm";
        group[16] = ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName();
        group[17] = ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName();
        group[18] = ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName();
        group[19] = ConfigurationFileHandler.getInstance().getTitleDomain("C006").getShortName();
        group[20] = ConfigurationFileHandler.getInstance().getTitleDomain("C064").getShortName();
        group[21] = ConfigurationFileHandler.getInstance().getTitleDomain("S016").getShortName();

        group[22] = ConfigurationFileHandler.getInstance().getTitleDomain("E001").getShortName();
        group[23] = ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName();
        group[24] = ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName();
        group[25] = "Vessel";
        group[26] = "Voyage";
        group[27] = ConfigurationFileHandler.getInstance().getTitleDomain("T133").getShortName();
        group[28] = ContainerConstants.WEIGHT_TXT;
        group[29] = ConfigurationFileHandler.getShortName("C144");
        return group;
    }

    /**
     * pivot 테이블의 row를 제대로 잡지 못할경우 몇개의 컨테이너해 중복으로 해서 실행될 수 있다. 이를 방지 하기 위한 method rowIndex는 원본 table의 row index를 사용하여 중복을 체크한다.
     * 
     * @param yardInContDomain
     * @return
     */
    private boolean isExistObject(YardInContainerDomain yardInContDomain) {
        // Linear scan over the shared list comparing only rowIndex. It stops at the first match,
        // and an empty list returns false.
        boolean exist = false;
        Iterator iter = PlanJobDomain.getInstance().getYardContAry().iterator();
        while (iter.hasNext()) {
            YardInContainerDomain domain = (YardInContainerDomain) iter.next();
            if (domain.getRowIndex() == yardInContDomain.getRowIndex()) {
                exist = true;
                break;
            }
        }
        return exist;
    }
}
