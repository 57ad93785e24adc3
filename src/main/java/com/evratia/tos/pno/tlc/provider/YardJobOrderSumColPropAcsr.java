/*
 * Exposes yard job order summary rows to a NatTable grid as twelve read-only columns. The
 * constructor registers each column's key, title, alignment and width with the register.
 * getDataValue maps a column index back to the COLUMNS constant with that ordinal, so registration
 * order and enum order must stay in step. Titles come from configuration when the enum is first
 * loaded, and rows are identified by their location.
 */
package com.evratia.tos.pno.tlc.provider;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.tlc.model.YardJobOrderSummaryDomain;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import java.io.Serializable;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;

public class YardJobOrderSumColPropAcsr extends GenericColumnPropertyAccessor<YardJobOrderSummaryDomain>{

	public YardJobOrderSumColPropAcsr(IColumnPropertyRegister register) {
		super(register);
		// Registration order follows the enum declaration; inserting or moving a column here
		// without the same change in COLUMNS makes a header show another column's values.
		register.addColumnProperty(COLUMNS.LOC.name(), COLUMNS.LOC.title, HorizontalAlignmentEnum.LEFT, 100);
		register.addColumnProperty(COLUMNS.EQ.name(), COLUMNS.EQ.title, HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty(COLUMNS.EQP.name(), COLUMNS.EQP.title, HorizontalAlignmentEnum.CENTER, 90);
		register.addColumnProperty(COLUMNS.ONOF.name(), COLUMNS.ONOF.title, HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty(COLUMNS.CNTR.name(), COLUMNS.CNTR.title, HorizontalAlignmentEnum.CENTER, 65);
		register.addColumnProperty(COLUMNS.GI.name(), COLUMNS.GI.title, HorizontalAlignmentEnum.CENTER, 40);
		register.addColumnProperty(COLUMNS.GO.name(), COLUMNS.GO.title, HorizontalAlignmentEnum.CENTER, 40);
		register.addColumnProperty(COLUMNS.DS.name(), COLUMNS.DS.title, HorizontalAlignmentEnum.CENTER, 40);
		register.addColumnProperty(COLUMNS.LD.name(), COLUMNS.LD.title, HorizontalAlignmentEnum.CENTER, 40);
		register.addColumnProperty(COLUMNS.MI.name(), COLUMNS.MI.title, HorizontalAlignmentEnum.CENTER, 40);
		register.addColumnProperty(COLUMNS.MO.name(), COLUMNS.MO.title, HorizontalAlignmentEnum.CENTER, 40);
		register.addColumnProperty(COLUMNS.RH.name(), COLUMNS.RH.title, HorizontalAlignmentEnum.CENTER, 40);
	}

	@Override
	public Object getDataValue(YardJobOrderSummaryDomain domain, int columnIndex) {
		// The index is used as an enum ordinal: for example, columnIndex 3 selects values()[3],
		// ONOF, and returns getOnoff(). An index of 12 or more, or a negative one, throws
		// ArrayIndexOutOfBoundsException before the switch is reached.
		switch(COLUMNS.values()[columnIndex]){
		case LOC:
			return domain.getLocation();
		case EQ:
			return domain.getEq();
		case EQP:
			return domain.getEqposition();
		case ONOF:
			return domain.getOnoff();
		case CNTR:
			return domain.getControl();
		case GI:
			return domain.getGatein();
		case GO:
			return domain.getGateout();
		case DS:
			return domain.getDischarge();
		case LD:
			return domain.getLoad();
		case MI:
			return domain.getMovementin();
		case MO:
			return domain.getMovementout();
		case RH:
			return domain.getRehandle();
		default :
			return "";
		}
	}

	/**
	 * Edits from the grid are dropped, so cell values change only when the domain objects
	 * themselves change.
	 */
	@Override
	public void setDataValue(YardJobOrderSummaryDomain rowObject,
			int columnIndex, Object newValue) {
	}

	/**
	 * Location is the row id, so two rows with the same location get the same id.
	 */
	public IRowIdAccessor<YardJobOrderSummaryDomain> getRowIdAccessor() {
		IRowIdAccessor<YardJobOrderSummaryDomain> rowIdAccessor = new IRowIdAccessor<YardJobOrderSummaryDomain>() {
			@Override
			public Serializable getRowId(YardJobOrderSummaryDomain model) {
				return model.getLocation();
			}
		};
		return rowIdAccessor;
	}
	/**
	 * Each title is looked up once, when the enum class is initialised, through the
	 * ConfigurationFileHandler singleton. Later configuration changes do not alter titles already
	 * built, and the configuration must be ready before COLUMNS is first touched.
	 */
	public static enum COLUMNS{
		LOC(ConfigurationFileHandler.getInstance().getTitleDomain("C027").getShortName()),
		EQ(ConfigurationFileHandler.getInstance().getTitleDomain("T001").getShortName()),
		EQP(ConfigurationFileHandler.getInstance().getTitleDomain("T079").getShortName()),
		ONOF(ConfigurationFileHandler.getInstance().getTitleDomain("T033").getShortName()),
		CNTR(ConfigurationFileHandler.getInstance().getTitleDomain("T060").getShortName()),
		GI(ConfigurationFileHandler.getInstance().getTitleDomain("T053").getShortName()),
		GO(ConfigurationFileHandler.getInstance().getTitleDomain("T054").getShortName()),
		DS(ConfigurationFileHandler.getInstance().getTitleDomain("T080").getShortName()),
		LD(ConfigurationFileHandler.getInstance().getTitleDomain("T081").getShortName()),
		MI(ConfigurationFileHandler.getInstance().getTitleDomain("T055").getShortName()),
		MO(ConfigurationFileHandler.getInstance().getTitleDomain("T056").getShortName()),
		RH(ConfigurationFileHandler.getInstance().getTitleDomain("T089").getShortName());
		
		private String title;
		
		private COLUMNS (String title){
			this.title = title;
		}
	}
}
