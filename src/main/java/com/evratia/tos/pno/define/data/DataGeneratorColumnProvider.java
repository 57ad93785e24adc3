/*
 * Defines the columns and header texts of a data-generator grid. createColumn adds one column per
 * COLUMNS constant, in declaration order. Each column except count goes through addColumnEdit,
 * which builds a DataGeneratorTableEditingSupport and links the VVD editor to the later POD and
 * OPR editors. setMvmpt must be called before createColumn because every editing support is built
 * with getMvmpt(). setColumnText supplies the header for each constant.
 */
package com.evratia.tos.pno.define.data;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class DataGeneratorColumnProvider extends TGridColumnProvider {
	/**
	 * Code handed to every DataGeneratorTableEditingSupport and compared in addColumnEdit to
	 * decide whether the POD editor gets a dummy POD.
	 */
	private String mvmpt;
	/**
	 * Taken from the VVD editor when its column is built, then handed to the POD editor.
	 */
	private String dummyPod;
	/**
	 * Kept from the VVD column so the POD and OPR editors can be registered with it afterwards.
	 */
	private DataGeneratorTableEditingSupport vvdCellEdit;
	private DataGeneratorTableEditingSupport podCellEdit;
	
	public DataGeneratorColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@SuppressWarnings("unchecked")
	public  List<Item> createColumn() {
		// Columns are added in COLUMNS declaration order, so each column's position equals its
		// enum ordinal. VVD must come before pod and OPR because addColumnEdit reads vvdCellEdit
		// and dummyPod when it builds those two columns.
		List<Item> columns	= new ArrayList<Item>();
		columns.add(addColumnEdit(COLUMNS.chk, 		80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.cntrprefix, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.cntrnofm, 	100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.cntrnoto, 	100, SWT.CENTER));
		// count goes through the inherited addColumn rather than addColumnEdit, so no
		// DataGeneratorTableEditingSupport is created for it.
		columns.add(addColumn(COLUMNS.count, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.VVD, 	120, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.pod, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.fpod, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.OPR, 	90, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.sizetype, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.weight, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.unno, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.imdg, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.temp, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.tempCf, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.left, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.front, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.height, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.right, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.rear, 	80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.bookingNo, 	80, SWT.CENTER));
		
		return columns;
	}
	
	/**
	 * Creates an editing support for the column and passes it to the base addColumn. For VVD it
	 * first stores the editor and its dummy POD, and for pod and OPR it hands the new editor's
	 * sub-editor to the stored VVD editor.
	 */
	private TGridColumn addColumnEdit(COLUMNS col, int width, int align){
		DataGeneratorTableEditingSupport CellEdit =  new DataGeneratorTableEditingSupport(getTGridViewer(), col, getMvmpt());
		if(col == COLUMNS.VVD){
			vvdCellEdit = CellEdit;
			dummyPod = CellEdit.getDummyPod();
		}else if(col == COLUMNS.pod){
			// Only for these two mvmpt values does the POD editor receive the dummy POD taken from
			// VVD and call createDummyPod. Any other value, null included, skips both steps.
			if("9002EI".equals(getMvmpt()) || "9002EO".equals(getMvmpt())){
				CellEdit.setDummyPod(dummyPod);
				CellEdit.createDummyPod();				
			}
			// Dereferences vvdCellEdit, so the VVD column must already have been built by this
			// provider.
			vvdCellEdit.setPodCelledit(CellEdit.getPodCelledit());
		}else if(col == COLUMNS.OPR){
			vvdCellEdit.setOperCelledit(CellEdit.getOperCelledit());
		}
		return super.addColumn(col, width, align, CellEdit);
	}
	
	
	protected void setColumnText() {
		inputColumnText(COLUMNS.chk, 		"Check");
		inputColumnText(COLUMNS.cntrprefix,	"CNTR Prefix");
		inputColumnText(COLUMNS.cntrnofm,"CNTR No.(FM)");
		inputColumnText(COLUMNS.cntrnoto, 		"CNTR No.(TO)");
		inputColumnText(COLUMNS.count, 		"Count");
		inputColumnText(COLUMNS.VVD, 		"VVD");
		inputColumnText(COLUMNS.pod, 		"POD");
		inputColumnText(COLUMNS.fpod, 		"FPOD");
		// The OPR header comes from the configuration's title domain "C017" short name rather than
		// a fixed string.
		inputColumnText(COLUMNS.OPR, 		ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName());
		inputColumnText(COLUMNS.sizetype, 		"Size/Type");
		inputColumnText(COLUMNS.weight, 		"Weight");
		inputColumnText(COLUMNS.unno, 		"UNNO");
		inputColumnText(COLUMNS.imdg, 	"IMDG");
		inputColumnText(COLUMNS.temp, 	"TEMP");
		inputColumnText(COLUMNS.tempCf, 	"TEMP_CF");
		inputColumnText(COLUMNS.left, 	"LEFT");
		inputColumnText(COLUMNS.front, 	"Front");
		inputColumnText(COLUMNS.height, 	"Height");
		inputColumnText(COLUMNS.right, 	"Right");
		inputColumnText(COLUMNS.rear, 	"Rear");
		inputColumnText(COLUMNS.bookingNo, 	"BookingNo");
	}

	public String getMvmpt() {
		return mvmpt;
	}

	public void setMvmpt(String mvmpt) {
		this.mvmpt = mvmpt;
	}

	/**
	 * Declaration order sets each column's ordinal, which createColumn follows and which
	 * DataGeneratorPopupTableLabelProvider uses to map a column index back to a constant.
	 */
	public enum COLUMNS{
		chk,
		cntrprefix,
		cntrnofm,
		cntrnoto,
		count,
		VVD,
		pod,
		fpod,
		OPR,
		sizetype,
		weight,
		unno,
		imdg,
		temp,
		tempCf,
		left,
		front,
		height,
		right,
		rear,
		bookingNo,
	}

}
