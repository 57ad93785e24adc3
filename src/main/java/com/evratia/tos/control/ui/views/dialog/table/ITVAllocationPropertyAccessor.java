/*
 * Turns a machine row model into the text shown in each column of an allocation table. The column
 * index is mapped to an enum constant, and the matching getter on the model is read for that cell.
 * The chassis column is worked out from container length, on-chassis status and a fore/after flag.
 * It yields "Center", "Center(20)", "Fore" or "After", which are the same names the allocation
 * style configuration registers cell images under. Writes through setDataValue are ignored.
 */
package com.evratia.tos.control.ui.views.dialog.table;

import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.util.NullChecker;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

public class ITVAllocationPropertyAccessor
	extends GenericColumnPropertyAccessor<YardMachineInfoDomain> {

	/**
	 * Declaration order is the column order: the index passed to getDataValue picks
	 * values()[index], so index 3 is onChassis, and an index of 6 or more throws.
	 */
	public enum Column {
		pool,
		itv,
		machineOnOff,
		onChassis,
		jobType,
		status
	}

	/**
	 * While this stays false, the status column shows the stop code only for rows whose on/off
	 * value is "S" and is empty for all others.
	 */
	private boolean isShowSuspend = false; // Default

	/**
	 * Constructor
	 * 
	 * @param columnPropertySetting
	 */
	public ITVAllocationPropertyAccessor(
			IColumnPropertyRegister columnPropertySetting) {
		super(columnPropertySetting);
	}

	/*
	 * (non-Javadoc)
	 * @see com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor#getDataValue(java.lang.Object, int)
	 */
	@Override
	public Object getDataValue(YardMachineInfoDomain model, int columnIndex) {
		Column column = Column.values()[columnIndex];
		switch (column) {
		case pool:
			return model.getPoolname();
		case itv:
			return model.getMachineCode();
		case machineOnOff:
			return model.getOnOffNm();
		case onChassis:
			return getStatus( model.getCntrLenCd(), model.getOnChassisStatus(), model.getContForeAfter() );
		case jobType:
			return model.getStatus();
		case status:
			if (isShowSuspend) {
				return model.getStopCode();
			}else {
				if ("S".equals(model.getOnOff())) {
					return model.getStopCode();
				}else {
					return "";
				}
			}
		default:
			return "";
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor#setDataValue(java.lang.Object, int, java.lang.Object)
	 */
	@Override
	public void setDataValue(YardMachineInfoDomain rowObject, int columnIndex, Object newValue) {
	}

	/**
	 * Empty length or status gives "". Example: length "40" with status "01" gives "Center".
	 * Length "20" with status "11" gives "Center(20)". Length "20" with status "01" and flag "F"
	 * gives "Fore".
	 */
	private String getStatus(String lenCD, String onTractorSts, String foreAfter){
		String ladenPos = ""; 
		if(NullChecker.isNullOrEmpty(lenCD) || NullChecker.isNullOrEmpty(onTractorSts)){
			return ladenPos;
		}

		if (!"20".equals(lenCD)) {
			if(onTractorSts.contains("1")){
				ladenPos = "Center";
			}
		}else{
			if(onTractorSts.startsWith("11")){
				ladenPos = "Center(20)";
				
			}else if(onTractorSts.contains("1")){
				
				ladenPos = this.getLadenPosImage(lenCD,  foreAfter);
			}
		}
		return ladenPos;
	}

	/**
	 * For "10192" or "20", any flag other than "F", null included, gives "After". Any other
	 * non-empty length gives "Center", and an empty length gives "".
	 */
	private String getLadenPosImage(String lenCD, String foreAfter){
		String img = "";

		if(!NullChecker.isNullOrEmpty(lenCD) ){
			// 10192(40'Length Ext) and 20 length containers have a fore/after position
			if("10192".equals(lenCD) || "20".equals(lenCD)){
				if("F".equals(foreAfter)){
					img = "Fore";
				}else{
					img = "After";
				}
			}else{
				img = "Center";
			}
		}
		return img;
	}

	/**
	 * Row identity comes from the base class's hash-code accessor, so rows are told apart by each
	 * model's hashCode.
	 */
	public IRowIdAccessor<YardMachineInfoDomain> getRowIdAccessor() {
		return getHashCodeRowIdAccessor();
	}

}
