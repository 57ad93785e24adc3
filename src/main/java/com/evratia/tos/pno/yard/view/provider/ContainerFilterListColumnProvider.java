/*
 * Defines the column set of a container grid. An enum names each column, and createColumn builds
 * the columns in a fixed order, giving each one a width and an SWT alignment. setColumnText then
 * attaches a header caption to each column. The enum constants are the keys that tie the two
 * methods together, so a column added in one method has to be named by the same constant in the
 * other. Most captions come from ContainerConstants, but the three rotation-number captions are
 * looked up at run time from the configuration handler's title domains.
 */
package com.evratia.tos.pno.yard.view.provider;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Column provider for a TGridViewer. The inherited addColumn and inputColumnText helpers build the
 * columns and apply their text. This subclass only supplies which columns exist, how wide and how
 * aligned they are, and what their captions say.
 */
public class ContainerFilterListColumnProvider extends TGridColumnProvider {

	/**
	 * Column keys for the grid. createColumn adds these constants in exactly this declaration
	 * order. Keeping the two in step keeps the grid's column order matching the enum. A new
	 * constant gets no column until it also gets an addColumn call below.
	 */
	public static enum COLUMNS {
		CNTR_NO,
		CNTR_CLASS, CNTR_ISO_CD, CNTR_TYPE, CNTR_COMMODITY, CNTR_FM, OPERATOR,
		CLOCATION, PLOCATION, CSITUATION, PSITUATION, 
		IN_VVD, IN_VSL_NM, OUT_VVD, OUT_VSL_NM, POD, POL, SRV_LANE,
		EQ, YT_NO, GC_NO, IMDG, UNNO, FIRE_CODE, BOOKING_NO, CNTR_DAMAGE, CNTR_GRADE, CNTR_OOG,
		REEFER_STATUS, HANDLING_POSITION, STACKING_DAYS, COMPLETE_TIME,
		ETW_TIME, NPOD, FPOD, SEAL_NO1, SEAL_NO2, SEAL_NO3, CUST_SEAL_NO1,
		CUST_SEAL_NO2, GATE_IO_TIME, YARD_IN_TIME, YARD_OUT_TIME,
		NEXT_VESSEL, NXT_VSL_NM, STOWAGE, WEIGHT, WEIGHT_CLASS_VESSEL,
		WEIGHT_CLASS_YARD, REEF_TYPE, REEF_TEMP, REEF_MG_SETNO, NEST_CHK,
		IS_MASTER, FR_STAND, DO_BL, HOLD_CODE, DAMAGE_IN_TIME,
		RETURN_SEND_ID, REMARK, CONT_POINT, GRP_FACTOR, IN_ROT_NO, OUT_ROT_NO,
		NEXT_ROT_NO, DOOR_DIR, DOOR_OPN, GRP_CD_TXT ,MOVE_DIST
	}

	/**
	 * Hands the viewer to the superclass. The provider keeps no fields of its own.
	 */
	public ContainerFilterListColumnProvider(TGridViewer gridViewer) {
		super(gridViewer);
	}

	/**
	 * Builds every grid column and returns them as a list in display order, with one entry per
	 * COLUMNS constant. Each call passes the key, a width and an SWT alignment. Counts and
	 * measures such as stacking days, weight, reefer temperature and move distance are
	 * right-aligned. Vessel names and the group factor are left-aligned, and the remaining codes,
	 * numbers and times are centered. A new list is built on every call.
	 */
	@Override
	public List<Item> createColumn() {
		List<Item> tableColumnList = new ArrayList<Item>();
		// Widths run from 50 for short codes up to 150 for the container number. Locations, voyage
		// codes and rotation numbers take 80, while vessel names, times and several text columns
		// take 100 or 120.
		tableColumnList.add(addColumn(COLUMNS.CNTR_NO, 150,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.CNTR_CLASS, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.CNTR_ISO_CD, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.CNTR_TYPE, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.CNTR_COMMODITY, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.CNTR_FM, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.OPERATOR, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.CLOCATION, 80,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.PLOCATION, 80,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.CSITUATION, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.PSITUATION, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.IN_VVD, 80,
				SWT.CENTER));
		// Vessel names are the first left-aligned column. IN_VSL_NM directly follows IN_VVD, and
		// OUT_VSL_NM directly follows OUT_VVD, so each voyage code sits beside its name.
		tableColumnList.add(addColumn(COLUMNS.IN_VSL_NM, 100,
				SWT.LEFT));
		tableColumnList.add(addColumn(COLUMNS.OUT_VVD, 80, 
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.OUT_VSL_NM, 100,
				SWT.LEFT));		
		tableColumnList.add(addColumn(COLUMNS.POD, 50, 
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.POL, 50, 
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.SRV_LANE, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.EQ, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.YT_NO, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.GC_NO, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.IMDG, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.UNNO, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.FIRE_CODE, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.BOOKING_NO, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.CNTR_DAMAGE, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.CNTR_GRADE, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.CNTR_OOG, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.REEFER_STATUS, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.HANDLING_POSITION, 50,
				SWT.CENTER));
		// STACKING_DAYS is the first right-aligned column, so its values line up on their last
		// digit like the other numeric columns.
		tableColumnList.add(addColumn(COLUMNS.STACKING_DAYS, 50,
				SWT.RIGHT));
		tableColumnList.add(addColumn(COLUMNS.COMPLETE_TIME, 100,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.ETW_TIME, 100,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.NPOD, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.FPOD, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.SEAL_NO1, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.SEAL_NO2, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.SEAL_NO3, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.CUST_SEAL_NO1, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.CUST_SEAL_NO2, 100,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.GATE_IO_TIME, 100,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.YARD_IN_TIME, 100,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.YARD_OUT_TIME, 100,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.NEXT_VESSEL, 80,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.NXT_VSL_NM, 100,
				SWT.LEFT));
		tableColumnList.add(addColumn(COLUMNS.STOWAGE, 80,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.WEIGHT, 50,
				SWT.RIGHT));
		tableColumnList.add(addColumn(COLUMNS.WEIGHT_CLASS_VESSEL, 80,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.WEIGHT_CLASS_YARD, 80,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.REEF_TYPE, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.REEF_TEMP, 50,
				SWT.RIGHT));
		tableColumnList.add(addColumn(COLUMNS.REEF_MG_SETNO, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.NEST_CHK, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.IS_MASTER, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.FR_STAND, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.DO_BL, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.HOLD_CODE, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.DAMAGE_IN_TIME, 100,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.RETURN_SEND_ID, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.REMARK, 120,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.CONT_POINT, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.GRP_FACTOR, 120,
				SWT.LEFT));
		// The three rotation-number columns share width 80. Unlike most columns, their captions
		// are not compile-time constants; setColumnText reads them from configuration.
		tableColumnList.add(addColumn(COLUMNS.IN_ROT_NO, 80,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.OUT_ROT_NO, 80,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.NEXT_ROT_NO, 80,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.DOOR_DIR, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.DOOR_OPN, 50,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.GRP_CD_TXT, 100,
				SWT.CENTER));
		tableColumnList.add(addColumn(COLUMNS.MOVE_DIST, 100,
				SWT.RIGHT));
		// The caller receives the columns in the order they were added. Changing the order of the
		// calls above changes the on-screen order.
		return tableColumnList;
	}

	/**
	 * Assigns header captions. Each call names its column by the COLUMNS constant rather than by
	 * position, which is why the calls can be grouped by blank lines without regard to where the
	 * columns sit in the grid.
	 */
	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.CNTR_NO, ContainerConstants.CNTR_NO_TXT);
		inputColumnText(COLUMNS.CNTR_CLASS, ContainerConstants.CNTR_CLASS_TXT);
		inputColumnText(COLUMNS.CNTR_ISO_CD, ContainerConstants.CNTR_ISO_CD_TXT);
		inputColumnText(COLUMNS.CNTR_TYPE, ContainerConstants.CNTR_TYPE_TXT);
		inputColumnText(COLUMNS.CNTR_COMMODITY, ContainerConstants.CNTR_COMMODITY_TXT);
		inputColumnText(COLUMNS.CNTR_FM, ContainerConstants.CNTR_FM_TXT);
		inputColumnText(COLUMNS.OPERATOR, ContainerConstants.OPERATOR_TXT);
		inputColumnText(COLUMNS.CLOCATION, ContainerConstants.CLOCATION_TXT);
		inputColumnText(COLUMNS.PLOCATION, ContainerConstants.PLOCATION_TXT);
		inputColumnText(COLUMNS.CSITUATION, ContainerConstants.CSITUATION_TXT);
		inputColumnText(COLUMNS.PSITUATION, ContainerConstants.PSITUATION_TXT);
		inputColumnText(COLUMNS.IN_VVD, ContainerConstants.IN_VVD_TXT);
		inputColumnText(COLUMNS.OUT_VVD, ContainerConstants.OUT_VVD_TXT);
		inputColumnText(COLUMNS.POD, ContainerConstants.POD_TXT);
		inputColumnText(COLUMNS.POL, ContainerConstants.POL_TXT);
		inputColumnText(COLUMNS.SRV_LANE, ContainerConstants.SRV_LANE_TXT);
		inputColumnText(COLUMNS.EQ, ContainerConstants.EQ_TXT);
		inputColumnText(COLUMNS.YT_NO, ContainerConstants.YT_NO_TXT);
		inputColumnText(COLUMNS.GC_NO, ContainerConstants.GC_NO_TXT);
		inputColumnText(COLUMNS.IMDG, ContainerConstants.IMDG_TXT);
		inputColumnText(COLUMNS.UNNO, ContainerConstants.UNNO_TXT);
		inputColumnText(COLUMNS.FIRE_CODE, ContainerConstants.FIRE_CODE_TXT);
		inputColumnText(COLUMNS.BOOKING_NO, ContainerConstants.BOOKING_NO_TXT);
		
		inputColumnText(COLUMNS.CNTR_DAMAGE, ContainerConstants.CNTR_DAMAGE_TXT);
		inputColumnText(COLUMNS.CNTR_GRADE, ContainerConstants.CNTR_GRADE_TXT);
		inputColumnText(COLUMNS.CNTR_OOG, ContainerConstants.CNTR_OOG_TXT);
		
		inputColumnText(COLUMNS.REEFER_STATUS, ContainerConstants.REEFER_STATUS_TXT);
		inputColumnText(COLUMNS.HANDLING_POSITION, ContainerConstants.HANDLING_POSITION_TXT);
		inputColumnText(COLUMNS.STACKING_DAYS, ContainerConstants.STACKING_DAYS_TXT);
		inputColumnText(COLUMNS.COMPLETE_TIME, ContainerConstants.COMPLETE_TIME_TXT);
		inputColumnText(COLUMNS.ETW_TIME, ContainerConstants.ETW_TIME_TXT);
		inputColumnText(COLUMNS.NPOD, ContainerConstants.NPOD_TXT);
		inputColumnText(COLUMNS.FPOD, ContainerConstants.FPOD_TXT);
		inputColumnText(COLUMNS.SEAL_NO1, ContainerConstants.SEAL_NO1_TXT);
		inputColumnText(COLUMNS.SEAL_NO2, ContainerConstants.SEAL_NO2_TXT);
		inputColumnText(COLUMNS.SEAL_NO3, ContainerConstants.SEAL_NO3_TXT);
		inputColumnText(COLUMNS.CUST_SEAL_NO1, ContainerConstants.CUST_SEAL_NO1_TXT);
		inputColumnText(COLUMNS.CUST_SEAL_NO2, ContainerConstants.CUST_SEAL_NO2_TXT);
		inputColumnText(COLUMNS.GATE_IO_TIME, ContainerConstants.GATE_IO_TIME_TXT);
		inputColumnText(COLUMNS.YARD_IN_TIME, ContainerConstants.YARD_IN_TIME_TXT);
		inputColumnText(COLUMNS.YARD_OUT_TIME, ContainerConstants.YARD_OUT_TIME_TXT);
		inputColumnText(COLUMNS.NEXT_VESSEL, ContainerConstants.NEXT_VESSEL_TXT);
		inputColumnText(COLUMNS.STOWAGE, ContainerConstants.STOWAGE_TXT);
		inputColumnText(COLUMNS.WEIGHT, ContainerConstants.WEIGHT_TXT);
		// The two weight-class captions use ContainerConstants fields without the _TXT suffix that
		// the neighbouring captions use, as do the door, group-code and move-distance captions
		// further down. Look them up by these exact names when changing them.
		inputColumnText(COLUMNS.WEIGHT_CLASS_VESSEL, ContainerConstants.WEIGHT_CLASS_VESSEL);
		inputColumnText(COLUMNS.WEIGHT_CLASS_YARD, ContainerConstants.WEIGHT_CLASS_YARD);
		inputColumnText(COLUMNS.REEF_TYPE, ContainerConstants.REEF_TYPE_TXT);
		inputColumnText(COLUMNS.REEF_TEMP, ContainerConstants.REEF_TEMP_TXT);
		inputColumnText(COLUMNS.REEF_MG_SETNO, ContainerConstants.REEF_MG_SETNO_TXT);
		inputColumnText(COLUMNS.NEST_CHK, ContainerConstants.NEST_CHK_TXT);
		inputColumnText(COLUMNS.IS_MASTER, ContainerConstants.IS_MASTER_TXT);
		inputColumnText(COLUMNS.FR_STAND, ContainerConstants.FR_STAND_TXT);
		inputColumnText(COLUMNS.DO_BL, ContainerConstants.DO_BL_TXT);
		inputColumnText(COLUMNS.HOLD_CODE, ContainerConstants.HOLD_CODE_TXT);
		inputColumnText(COLUMNS.DAMAGE_IN_TIME, ContainerConstants.DAMAGE_IN_TIME_TXT);
		inputColumnText(COLUMNS.RETURN_SEND_ID, ContainerConstants.RETURN_SEND_ID_TXT);
		inputColumnText(COLUMNS.REMARK, ContainerConstants.REMARK_TXT);
		inputColumnText(COLUMNS.CONT_POINT, ContainerConstants.CONT_POINT_TXT);
		inputColumnText(COLUMNS.GRP_FACTOR, ContainerConstants.GRP_FACTOR_TXT);
		// These three captions are fetched from the ConfigurationFileHandler singleton by
		// title-domain key, and each uses its domain's short name. They are therefore resolved
		// every time this method runs and follow the configuration rather than ContainerConstants.
		// Changing these column headers means changing the configured title domains, not this
		// class.
		inputColumnText(COLUMNS.IN_ROT_NO, ConfigurationFileHandler.getInstance().getTitleDomain("B047").getShortName());
		inputColumnText(COLUMNS.OUT_ROT_NO, ConfigurationFileHandler.getInstance().getTitleDomain("B048").getShortName());
		inputColumnText(COLUMNS.NEXT_ROT_NO, ConfigurationFileHandler.getInstance().getTitleDomain("B049").getShortName());
		// From here to the end, captions come from ContainerConstants again, one per key, down to
		// MOVE_DIST, the last column added by createColumn.
		inputColumnText(COLUMNS.DOOR_DIR, ContainerConstants.DOOR_DIR);
		inputColumnText(COLUMNS.DOOR_OPN, ContainerConstants.DOOR_OPN);
		inputColumnText(COLUMNS.GRP_CD_TXT, ContainerConstants.GRP_CD_TXT);
		inputColumnText(COLUMNS.MOVE_DIST, ContainerConstants.MOVE_DIST);
	}
}
