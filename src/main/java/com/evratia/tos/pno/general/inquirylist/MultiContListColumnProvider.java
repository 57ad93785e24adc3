/*
 * Defines the columns of a container data-correction grid and the header text for some of them.
 * createColumn reads one boolean setting from ConfigCache and then appends columns in a fixed
 * order. When that setting is true, Class, OPR, FM, WGT_Ton, POD, the three remarks and BIL_NO are
 * built through addColumnEdit with a MultiContListTableEditingSupport editor; otherwise they are
 * plain columns. Selected, ISO, OutVessel and OutVoyage get an editor either way. setColumnText
 * then labels columns with fixed strings or with names looked up in ConfigurationFileHandler title
 * domains.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.ColorConstants;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class MultiContListColumnProvider extends TGridColumnProvider {

	/**
	 * Each constant is the key for one grid column. The same constant goes to addColumn,
	 * inputColumnText and the switches in MultiContListTableEditingSupport, so renaming or
	 * removing one means updating all of those places.
	 */
	public static enum COLUMNS {
		/** 순번 */ No, 
		/** 선택 */ Selected, 
		/** CNTR No */ CNTR_No, 
		/** CLASS */ Class , 
		/** OPR */ OPR, 
		/** ISO */ ISO,
		/** COMM */ Comm,
		/** FM */ FM,
		/** TYPE */ Type,
		/** Seal No */ SealNo,
		/** WGT */ WGT_Ton,
		/** INMODE */ In_Mode,
		/** OUTMODE */ Out_Mode,
		/** INVVD */ InVVD,
		/** OUT VESSEL */ OutVessel,
		/** OUT VOYAGE */ OutVoyage,
		/** IPOD */ POD,
		/** FPOD */ FPOD,
		/** POL */ POL,
		/** Location */ Location,
		/** Situation */ Situation,
		/** Hold_Code */ Hold_Code,
		/** Grade */ Grade,
		/** Damage */ Damage,
		/** Booking No. */ Booking_No, 
		/** DO */ DO,
		/** Temp */ Temp,
		/** M/G Set */ MG_Set,
		/** IMDG */ IMDG,
		/** UNNO */ UNNO,
		/** Nest Check */ Nest_Check, 
		/** Master */ Master ,
		/** OOG */ OOG,
		/** REMARK */ Remark,
		/** REMARK2 */ Remark2,
		/** REMARK3 */ Remark3,
		/** ST DAY */ StackDay,
		/** POINT */ Point,
		/** In_Rotatio_No. */ InRotationNo,
		/** Out_Rotatio_No. */ OutRotationNo,
		/** BL NO */ BIL_NO
	}
	
	/**
	 * The viewer given to super is what getTGridViewer later returns, and that viewer is passed to
	 * every editing support made here.
	 */
	public MultiContListColumnProvider(TGridViewer tGridViewer) {
		super( tGridViewer );
	}
	
	/**
	 * addColumnEdit returns TGridColumn, so the raw List casts let that result go into the
	 * List<Item> without a compile-time Item check; the suppressed warnings come from those casts.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<Item> createColumn() {
		// The setting is read once per call, so every conditional column in one build follows the
		// same value.
		boolean isEdit = ConfigCache.getBoolean(ConfigIds.CORRECTION_EDIT_DEFAULT);
		
		// The order of the add calls below is the order of the returned list.
		List<Item> columns = new ArrayList<Item>(0); 
		
		// 순번
		columns.add(addColumn(COLUMNS.No, 0, SWT.CENTER ));
		
		// 선택
		columns.add(addColumn(COLUMNS.Selected, 60, SWT.CENTER, new MultiContListTableEditingSupport(this.getTGridViewer(), COLUMNS.Selected ) ));
		
		// CNTR No
		columns.add(addColumn(COLUMNS.CNTR_No, 100, SWT.CENTER ));
		
		// CLASS
		if(isEdit) { ((List) columns).add(addColumnEdit(COLUMNS.Class, 70, SWT.CENTER, "", ColorConstants.RED_GNRL)); }
		else { columns.add(addColumn(COLUMNS.Class, 70, SWT.CENTER )); }
		
		// OPR
		if(isEdit) { ((List) columns).add(addColumnEdit(COLUMNS.OPR, 70, SWT.CENTER, "", ColorConstants.RED_GNRL)); }
		else { columns.add(addColumn(COLUMNS.OPR, 70, SWT.CENTER )); }
		
		// ISO
		((List) columns).add(addColumnEdit(COLUMNS.ISO, 70, SWT.CENTER, "", ColorConstants.RED_GNRL));
		
		// COMM
		columns.add(addColumn(COLUMNS.Comm, 70, SWT.CENTER ));
		
		// FM
		if(isEdit) { ((List) columns).add(addColumnEdit(COLUMNS.FM, 50, SWT.CENTER, "", ColorConstants.RED_GNRL)); }
		else { columns.add(addColumn(COLUMNS.FM, 50, SWT.CENTER )); }
		
		// TYPE
		columns.add(addColumn(COLUMNS.Type, 70, SWT.CENTER ));
		
		// Seal No
		columns.add(addColumn(COLUMNS.SealNo, 150, SWT.CENTER));
		
		// WGT
		if(isEdit) { ((List) columns).add(addColumnEdit(COLUMNS.WGT_Ton, 90, SWT.CENTER, "", ColorConstants.RED_GNRL)); }
		else { columns.add(addColumn(COLUMNS.WGT_Ton, 90, SWT.CENTER )); }
		
		// IN_MODE
		columns.add(addColumn(COLUMNS.In_Mode, 70, SWT.CENTER  ));
		
		// OUT_MODE
		columns.add(addColumn(COLUMNS.Out_Mode, 70, SWT.CENTER ));
		
		// IN VVD
		columns.add(addColumn(COLUMNS.InVVD, 100, SWT.CENTER ));
		
		// OUT VVD Vessel
		((List) columns).add(addColumnEdit(COLUMNS.OutVessel, 100, SWT.CENTER, "", ColorConstants.RED_GNRL));
		
		// OUT VVD Voyage
		((List) columns).add(addColumnEdit(COLUMNS.OutVoyage, 100, SWT.CENTER, "", ColorConstants.RED_GNRL));
		
		// IPOD
		if(isEdit) { ((List) columns).add(addColumnEdit(COLUMNS.POD, 90, SWT.CENTER, "", ColorConstants.RED_GNRL)); }
		else { columns.add(addColumn(COLUMNS.POD, 90, SWT.CENTER )); }
		
		// FPOD
		columns.add(addColumn(COLUMNS.FPOD, 90, SWT.CENTER  ));
		
		// POL
		columns.add(addColumn(COLUMNS.POL, 90, SWT.CENTER  ));
		
		// Location
		columns.add(addColumn(COLUMNS.Location, 120, SWT.CENTER  ));
		
		// Situation
		columns.add(addColumn(COLUMNS.Situation, 70, SWT.CENTER ));

		// Hold Code
		columns.add(addColumn(COLUMNS.Hold_Code, 150, SWT.CENTER  ));
		
		// Grade
		columns.add(addColumn(COLUMNS.Grade, 50, SWT.CENTER ));
		
		// Damage
		columns.add(addColumn(COLUMNS.Damage, 70, SWT.CENTER  ));
		
		// Booking No
		columns.add(addColumn(COLUMNS.Booking_No, 100, SWT.CENTER  ));
		
		// DO
		columns.add(addColumn(COLUMNS.DO, 100, SWT.CENTER  ));
		
		// Temp
		columns.add(addColumn(COLUMNS.Temp, 70, SWT.CENTER ));
		
		// MG Set
		columns.add(addColumn(COLUMNS.MG_Set, 70, SWT.CENTER  ));
		
		// IMDG
		columns.add(addColumn(COLUMNS.IMDG, 100, SWT.CENTER ));
		
		// UNNO
		columns.add(addColumn(COLUMNS.UNNO, 100, SWT.CENTER ));
		
		// Nest Check
		columns.add(addColumn(COLUMNS.Nest_Check, 90, SWT.CENTER ));
		
		// Master
		columns.add(addColumn(COLUMNS.Master, 100, SWT.CENTER ));
		
		// OOG
		columns.add(addColumn(COLUMNS.OOG, 120, SWT.CENTER ));
		
		// Remark
		if(isEdit) { 
			((List) columns).add(addColumnEdit(COLUMNS.Remark, 200, SWT.CENTER, "", ColorConstants.RED_GNRL));
			((List) columns).add(addColumnEdit(COLUMNS.Remark2, 200, SWT.CENTER, "", ColorConstants.RED_GNRL));
			((List) columns).add(addColumnEdit(COLUMNS.Remark3, 200, SWT.CENTER, "", ColorConstants.RED_GNRL));
		} else { 
			// With the setting false, the three remark columns are added through addColumn with no
			// editing support, even though the editing support class has cases for them.
			columns.add(addColumn(COLUMNS.Remark, 200, SWT.CENTER )); 
			columns.add(addColumn(COLUMNS.Remark2, 200, SWT.CENTER )); 
			columns.add(addColumn(COLUMNS.Remark3, 200, SWT.CENTER )); 
		}
		
		// St Day
		columns.add(addColumn(COLUMNS.StackDay, 90, SWT.CENTER  ));
		
		// Point
		columns.add(addColumn(COLUMNS.Point, 40, SWT.CENTER ));
		
		// In_Rotatio_No
		columns.add(addColumn(COLUMNS.InRotationNo, 90, SWT.CENTER ));
		
		// Out_Rotatio_No
		columns.add(addColumn(COLUMNS.OutRotationNo, 90, SWT.CENTER ));
		
		// BL NO
		if(isEdit) { ((List) columns).add(addColumnEdit(COLUMNS.BIL_NO, 100, SWT.CENTER, "", ColorConstants.RED_GNRL)); }
		else { columns.add(addColumn(COLUMNS.BIL_NO, 100, SWT.CENTER  )); }
		
		// In either branch the list holds one entry per enum constant, 41 in all, in the same
		// order as the enum declaration.
		return columns;
	}
	
	
	/**
	 * Each call makes a new MultiContListTableEditingSupport for the given constant, and its
	 * constructor picks the editor kind from that constant. The last two arguments go to the base
	 * addColumn in the same order. Every caller here passes "" first and ColorConstants.RED_GNRL
	 * second.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int aligin, String bgColor, String fgColor) {
		return super.addColumn(columnEnum, width, aligin, new MultiContListTableEditingSupport(this.getTGridViewer(), columnEnum), bgColor, fgColor );
	}
	
	
	/**
	 * Grid Column별 Text 세팅
	 */
	@Override
	protected void setColumnText() {
		// Only the constants named below get text from this method; No, Class, OPR, ISO, Comm,
		// Type, SealNo, FPOD, POL, Location, Situation, Grade, Damage, DO, Master, Point and the
		// remarks get none here. Labels from title domains are fetched through
		// ConfigurationFileHandler.getInstance() on each line, looked up by code string.
		inputColumnText(COLUMNS.Selected			, "Check");
		inputColumnText(COLUMNS.CNTR_No				, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		inputColumnText(COLUMNS.FM					, ConfigurationFileHandler.getInstance().getTitleDomain("C063").getShortName());
		inputColumnText(COLUMNS.WGT_Ton				, ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName());
		inputColumnText(COLUMNS.In_Mode				, "In Mode");
		inputColumnText(COLUMNS.Out_Mode			, "Out Mode");
		inputColumnText(COLUMNS.InVVD				, ConfigurationFileHandler.getInstance().getTitleDomain("C021").getShortName());
		inputColumnText(COLUMNS.OutVessel			, "Out Vessel");
		inputColumnText(COLUMNS.OutVoyage			, "Out Voyage");
		inputColumnText(COLUMNS.Hold_Code			, "Hold Code");
		// Unlike the other title-domain lookups, which use getShortName, this one uses
		// getFullName.
		inputColumnText(COLUMNS.Booking_No			, ConfigurationFileHandler.getInstance().getTitleDomain("C018").getFullName());
		inputColumnText(COLUMNS.Temp				, ConfigurationFileHandler.getInstance().getTitleDomain("C013").getShortName());
		inputColumnText(COLUMNS.IMDG				, "Master IMDG");
		inputColumnText(COLUMNS.UNNO				, "Master UNNO");
		inputColumnText(COLUMNS.MG_Set				, "M/G Set");
		inputColumnText(COLUMNS.Nest_Check			, "Bundle Check");
		// The label "F/B/L/R/T" is a fixed string, not a title-domain lookup.
		inputColumnText(COLUMNS.OOG					, "F/B/L/R/T");
		inputColumnText(COLUMNS.StackDay			, ConfigurationFileHandler.getInstance().getTitleDomain("Y048").getShortName());
		inputColumnText(COLUMNS.InRotationNo		, ConfigurationFileHandler.getInstance().getTitleDomain("B047").getShortName());
		inputColumnText(COLUMNS.OutRotationNo		, ConfigurationFileHandler.getInstance().getTitleDomain("B048").getShortName());
		// BIL_NO is the last column both in createColumn and in this list of labels.
		inputColumnText(COLUMNS.BIL_NO				, ConfigurationFileHandler.getInstance().getTitleDomain("C102").getShortName());
	}

}
