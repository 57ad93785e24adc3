/*
 * Defines the column layout of the terminal code grid: one enum constant per column, a header
 * title for each column looked up from the configuration title domain, and the grid columns
 * themselves, each with a width, an alignment and a cell editing support bound to that column. The
 * framework base class calls setColumnText and createColumn. The label provider and sorter in this
 * package then read cells by column position, so the enum order and the column creation order have
 * to stay in step.
 */
package com.evratia.tos.ui.define.code.terminal;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class TerminalCodeColumnProvider extends TGridColumnProvider {

    /**
     * Constants are matched to grid columns by ordinal. The label provider indexes
     * COLUMNS.values() with the column index, and the sorter switches on literal indices 0 to 18.
     * Inserting or reordering a constant therefore shifts every later column in both places.
     */
    public enum COLUMNS {
    	NO, // NO                T151
    	CODE, // CODE            Y011
    	NAME, // NAME            T135
    	BOND_AREA1, // BONDED1   Y123
    	BOND_AREA2, // BONDED2   Y124
    	LOCAL_PORT, // LOCALPORT Y125
    	YARD_AREA_CODE, // YARDID Y126
    	EDI_PATH, // EDI        Y127
    	CCT_OVER_HOUR, // CCTOVHR  Y128F
    	KLNET_ID, // KLNETADDR      Y129
    	XRAYMODE, // XRAYMODE    C026
        REMARKS, // REMARKS    C039
    	CUSTOM_ID, // CUSTOMID       Y130
    	COPINO_EDI, // COPINOEDI     Y131F
    	OTHER_EDI, // OTHEREDI       Y132F
    	ETA_TIME, // ETA             B001F
    	IN_TERMINAL_CODE, // INCODE  Y133F
    	BERTH_DIRECT, // BERTHDIR    Y134F
    	YARD_DIRECT, // YARDDIR      Y135F
    	COPRAR
    };

    public TerminalCodeColumnProvider(TGridViewer tgv) {
        super(tgv);
    }

    /**
     * Each header text is the short name of the title domain entry for the given key. It is read
     * from the ConfigurationFileHandler singleton and attached to the matching enum constant.
     */
    @Override
    protected void setColumnText() {
        // TITLE DOMAIN CODE VALUE
    	
    	this.inputColumnText(COLUMNS.NO, ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());
    	this.inputColumnText(COLUMNS.CODE, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
    	this.inputColumnText(COLUMNS.NAME, ConfigurationFileHandler.getInstance().getTitleDomain("T135").getShortName());
    	this.inputColumnText(COLUMNS.BOND_AREA1, ConfigurationFileHandler.getInstance().getTitleDomain("Y123").getShortName());
    	this.inputColumnText(COLUMNS.BOND_AREA2, ConfigurationFileHandler.getInstance().getTitleDomain("Y124").getShortName());
    	this.inputColumnText(COLUMNS.LOCAL_PORT, ConfigurationFileHandler.getInstance().getTitleDomain("Y125").getShortName());
    	this.inputColumnText(COLUMNS.YARD_AREA_CODE, ConfigurationFileHandler.getInstance().getTitleDomain("Y126").getShortName());
    	this.inputColumnText(COLUMNS.EDI_PATH, ConfigurationFileHandler.getInstance().getTitleDomain("Y127").getShortName());
    	this.inputColumnText(COLUMNS.CCT_OVER_HOUR, ConfigurationFileHandler.getInstance().getTitleDomain("Y128").getShortName());
    	this.inputColumnText(COLUMNS.KLNET_ID, ConfigurationFileHandler.getInstance().getTitleDomain("Y129").getShortName());
    	this.inputColumnText(COLUMNS.XRAYMODE, ConfigurationFileHandler.getInstance().getTitleDomain("C026").getShortName());
    	this.inputColumnText(COLUMNS.REMARKS, ConfigurationFileHandler.getInstance().getTitleDomain("C039").getShortName());
    	this.inputColumnText(COLUMNS.CUSTOM_ID, ConfigurationFileHandler.getInstance().getTitleDomain("Y130").getShortName());
    	this.inputColumnText(COLUMNS.COPINO_EDI, ConfigurationFileHandler.getInstance().getTitleDomain("Y131").getShortName());
    	this.inputColumnText(COLUMNS.OTHER_EDI, ConfigurationFileHandler.getInstance().getTitleDomain("Y132").getShortName());
    	this.inputColumnText(COLUMNS.ETA_TIME, ConfigurationFileHandler.getInstance().getTitleDomain("B001").getShortName());
    	this.inputColumnText(COLUMNS.IN_TERMINAL_CODE, ConfigurationFileHandler.getInstance().getTitleDomain("Y133").getShortName());
    	this.inputColumnText(COLUMNS.BERTH_DIRECT, ConfigurationFileHandler.getInstance().getTitleDomain("Y134").getShortName());
    	this.inputColumnText(COLUMNS.YARD_DIRECT, ConfigurationFileHandler.getInstance().getTitleDomain("Y135").getShortName());

    }

    /**
     * Columns are added in enum order, NO through YARD_DIRECT, and the list order becomes the
     * column index seen by the label provider and sorter. Widths and alignments go straight to the
     * base addColumn; for example, NO is 50 wide and centred, and EDI_PATH is the widest at 300.
     */
    @Override
    protected List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();

        columns.add(addColumnEdit(COLUMNS.NO, 50, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.CODE, 80, SWT.LEFT));
        columns.add(addColumnEdit(COLUMNS.NAME, 80, SWT.LEFT));
        columns.add(addColumnEdit(COLUMNS.BOND_AREA1, 100, SWT.LEFT));
        columns.add(addColumnEdit(COLUMNS.BOND_AREA2, 100, SWT.LEFT));
        columns.add(addColumnEdit(COLUMNS.LOCAL_PORT, 100, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.YARD_AREA_CODE, 100, SWT.CENTER));
    	columns.add(addColumnEdit(COLUMNS.EDI_PATH, 300, SWT.LEFT));
    	columns.add(addColumnEdit(COLUMNS.CCT_OVER_HOUR, 100, SWT.CENTER));
    	columns.add(addColumnEdit(COLUMNS.KLNET_ID, 100, SWT.LEFT));
    	columns.add(addColumnEdit(COLUMNS.XRAYMODE, 100, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.REMARKS, 100, SWT.LEFT));
    	columns.add(addColumnEdit(COLUMNS.CUSTOM_ID, 100, SWT.LEFT));    	
    	columns.add(addColumnEdit(COLUMNS.COPINO_EDI, 100, SWT.CENTER));        
    	columns.add(addColumnEdit(COLUMNS.OTHER_EDI, 100, SWT.CENTER));        
    	columns.add(addColumnEdit(COLUMNS.ETA_TIME, 100, SWT.CENTER));        
    	columns.add(addColumnEdit(COLUMNS.IN_TERMINAL_CODE, 100, SWT.CENTER));        
    	columns.add(addColumnEdit(COLUMNS.BERTH_DIRECT, 100, SWT.CENTER));        
    	columns.add(addColumnEdit(COLUMNS.YARD_DIRECT, 100, SWT.CENTER));        

    	
        return columns;
    }

    /**
     * Builds each column through the base addColumn with a new TerminalCodeCellEditingSupport for
     * the same viewer and column, so each column created above gets its own editing support
     * instance rather than a shared one.
     */
    private TGridColumn addColumnEdit(COLUMNS column, int width, int style) {
        return super.addColumn(column, width, style, new TerminalCodeCellEditingSupport(getTGridViewer(), column));
    }
}
