/*
 * Holds the column indices and header labels for the block, bay and row tables. It also holds
 * indices for a facility table, which has no labels here. The label strings double as column
 * property keys: BayCellModifier picks a field by comparing the property against STR_BAY_n. The
 * bay-dependent labels are built once, from configuration domain "Y065", when the class is first
 * initialized. Later configuration changes are not reflected until the JVM restarts.
 */
package com.evratia.tos.pno.define.yard;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;

public class YrdDefineColumn
{
	/**************************************
	 *                           Block
	 **************************************/
	public static final int CMN_BLCK_0 = 0;
	/**
	 * Block indices run from 0 to 27, one per STR_BLCK_n label. Most table columns come from
	 * STR_BLCKS, whose order differs, so an index here is not always a position in that array.
	 */
	public static final int CMN_BLCK_1 = 1;
	public static final int CMN_BLCK_2 = 2;
	public static final int CMN_BLCK_3 = 3;
	public static final int CMN_BLCK_4 = 4;
	public static final int CMN_BLCK_5 = 5;
	public static final int CMN_BLCK_6 = 6;
	public static final int CMN_BLCK_7 = 7;
	public static final int CMN_BLCK_8 = 8;
	public static final int CMN_BLCK_9 = 9;
	public static final int CMN_BLCK_10 = 10;
	public static final int CMN_BLCK_11 = 11;
	public static final int CMN_BLCK_12 = 12;
	public static final int CMN_BLCK_13 = 13;
	public static final int CMN_BLCK_14 = 14;
	public static final int CMN_BLCK_15 = 15;
	public static final int CMN_BLCK_16 = 16;
	public static final int CMN_BLCK_17 = 17;
	public static final int CMN_BLCK_18 = 18;
	public static final int CMN_BLCK_19 = 19;
	public static final int CMN_BLCK_20 = 20;
	public static final int CMN_BLCK_21 = 21;
	public static final int CMN_BLCK_22 = 22;
	public static final int CMN_BLCK_23 = 23;
	public static final int CMN_BLCK_24 = 24;
	public static final int CMN_BLCK_25 = 25;
	public static final int CMN_BLCK_26 = 26;
	public static final int CMN_BLCK_27 = 27;

	public static final String STR_BLCK_0 = "No";
	public static final String STR_BLCK_1 = "ID";
	public static final String STR_BLCK_2 = "Name";
	public static final String STR_BLCK_3 = "Use Flag";
	public static final String STR_BLCK_4 = "Type";
	public static final String STR_BLCK_5 = "Type Detail";
	public static final String STR_BLCK_6 = "Virtual Flag";
	public static final String STR_BLCK_7 = "Equipment";
	public static final String STR_BLCK_8 = "Max Tier";
	public static final String STR_BLCK_9 = "Available Tier";
	public static final String STR_BLCK_10 = "System Psn(X)";
	public static final String STR_BLCK_11 = "System Psn(Y)";

	/**
	 * Static fields initialize in textual order, so this must stay above STR_BLCK_12, STR_BAY_2
	 * and STR_BAY_3. If it moved below them, they would be built while it is still null and read
	 * as "null Direction" and similar.
	 */
	private static final String bayOrStack = ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName();
	/**
	 * For example, a title of "Bay" gives "Bay Direction".
	 */
	public static final String STR_BLCK_12 = bayOrStack + " " + "Direction";
	public static final String STR_BLCK_13 = "Row Direction";
	public static final String STR_BLCK_14 = "ITV Direction";
	public static final String STR_BLCK_15 = "OTR Direction";
	public static final String STR_BLCK_16 = "Bay Start";
	public static final String STR_BLCK_17 = "Bay End";
	public static final String STR_BLCK_18 = "Row Count";
	public static final String STR_BLCK_19 = "Design Capacity";
	public static final String STR_BLCK_20 = "AYC Block Index";
	public static final String STR_BLCK_21 = "Block Mode";
	public static final String STR_BLCK_22 = "System Heap Zone";
	public static final String STR_BLCK_23 = "Available Capacity";
	public static final String STR_BLCK_24 = "Water-Side Lane";
	public static final String STR_BLCK_25 = "Land-Side Lane";
	public static final String STR_BLCK_26 = "Block Angle Degree";
	public static final String STR_BLCK_27 = "Max Job Count";

	/**
	 * Entries do not follow the numeric suffixes. After STR_BLCK_18 come 23, 24 and 25, then 20,
	 * 21 and 22. Labels 19, 26 and 27 are left out, so the array has 25 entries, and from position
	 * 19 on, an array position differs from the matching CMN_BLCK value.
	 */
	public static final String[] STR_BLCKS =
	{
		YrdDefineColumn.STR_BLCK_0,
		YrdDefineColumn.STR_BLCK_1,
		YrdDefineColumn.STR_BLCK_2,
		YrdDefineColumn.STR_BLCK_3,
		YrdDefineColumn.STR_BLCK_4,
		YrdDefineColumn.STR_BLCK_5,
		YrdDefineColumn.STR_BLCK_6,
		YrdDefineColumn.STR_BLCK_7,
		YrdDefineColumn.STR_BLCK_8,
		YrdDefineColumn.STR_BLCK_9,
		YrdDefineColumn.STR_BLCK_10,
		YrdDefineColumn.STR_BLCK_11,
		YrdDefineColumn.STR_BLCK_12,
		YrdDefineColumn.STR_BLCK_13,
		YrdDefineColumn.STR_BLCK_14,
		YrdDefineColumn.STR_BLCK_15,
		YrdDefineColumn.STR_BLCK_16,
		YrdDefineColumn.STR_BLCK_17,
		YrdDefineColumn.STR_BLCK_18,
		YrdDefineColumn.STR_BLCK_23,
		YrdDefineColumn.STR_BLCK_24,
		YrdDefineColumn.STR_BLCK_25,
		YrdDefineColumn.STR_BLCK_20,
		YrdDefineColumn.STR_BLCK_21,
		YrdDefineColumn.STR_BLCK_22,
	};

	/**************************************
	 *                            Bay
	 **************************************/
	public static final int CMN_BAY_0 = 0;
	/**
	 * Bay indices 0 to 8 match STR_BAYS positions one for one.
	 */
	public static final int CMN_BAY_1 = 1;
	public static final int CMN_BAY_2 = 2;
	public static final int CMN_BAY_3 = 3;
	public static final int CMN_BAY_4 = 4;
	public static final int CMN_BAY_5 = 5;
	public static final int CMN_BAY_6 = 6;
	public static final int CMN_BAY_7 = 7;
	public static final int CMN_BAY_8 = 8;

	public static final String STR_BAY_0 = "Block";
	public static final String STR_BAY_1 = "ID";
	/**
	 * The prefix is joined with no space, so a title of "Bay" gives "20Bay Name" and "40Bay Name".
	 * These exact strings are what BayCellModifier matches on.
	 */
	public static final String STR_BAY_2 = "20" + bayOrStack  + " " + "Name";
	public static final String STR_BAY_3 = "40" + bayOrStack + " " + "Name";
	public static final String STR_BAY_4 = "Size Type";
	public static final String STR_BAY_5 = "Cargo Type";
	public static final String STR_BAY_6 = "R/F Rack Direction";
	public static final String STR_BAY_7 = "Flag";
	public static final String STR_BAY_8 = "Separator";

	/**
	 * Listed in index order, so position n holds STR_BAY_n. The bay labels must stay distinct from
	 * one another, because BayCellModifier resolves a column by the first label that equals the
	 * property.
	 */
	public static final String[] STR_BAYS =
	{
		YrdDefineColumn.STR_BAY_0,
		YrdDefineColumn.STR_BAY_1,
		YrdDefineColumn.STR_BAY_2,
		YrdDefineColumn.STR_BAY_3,
		YrdDefineColumn.STR_BAY_4,
		YrdDefineColumn.STR_BAY_5,
		YrdDefineColumn.STR_BAY_6,
		YrdDefineColumn.STR_BAY_7,
		YrdDefineColumn.STR_BAY_8,
	};

	/**************************************
	 *                             Row
	 **************************************/
	public static final int CMN_ROW_0 = 0;
	/**
	 * Row indices 0 to 3 match STR_ROWS positions one for one.
	 */
	public static final int CMN_ROW_1 = 1;
	public static final int CMN_ROW_2 = 2;
	public static final int CMN_ROW_3 = 3;

	public static final String STR_ROW_0 = "Block";
	public static final String STR_ROW_1 = "ID";
	public static final String STR_ROW_2 = "Row Name";
	public static final String STR_ROW_3 = "Flag";

	/**
	 * Listed in index order, so position n holds STR_ROW_n.
	 */
	public static final String[] STR_ROWS =
	{
		YrdDefineColumn.STR_ROW_0,
		YrdDefineColumn.STR_ROW_1,
		YrdDefineColumn.STR_ROW_2,
		YrdDefineColumn.STR_ROW_3,
	};

	/**************************************
	 *                        Facility
	 **************************************/
	public static final int CMN_FAC_0 = 0;
	/**
	 * Facility indices have no matching label constants in this class.
	 */
	public static final int CMN_FAC_1 = 1;
	public static final int CMN_FAC_2 = 2;
	public static final int CMN_FAC_3 = 3;
	public static final int CMN_FAC_4 = 4;
}
