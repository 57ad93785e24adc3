/*
 * Supplies cell text for the machine activation history grid, where each row object is a HashMap
 * keyed by the COLUMNS constant names. getColumnText turns the column index into a constant by
 * ordinal and reads the key of the same name. The value is passed through
 * NullChecker.fixNullString, and no column has an image.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class MachineActivatedTableLabelProvider extends LabelProvider implements ITableLabelProvider {
	@Override
	public Image getColumnImage(Object object, int index)
	{
		return null;
	}
	
	@Override
	public String getColumnText(Object object, int index)
	{		
		// The row must be a HashMap whose values are Strings, or the casts below throw
		// ClassCastException.
		HashMap histMap = (HashMap)object;
		// An index outside 0 to 13 throws ArrayIndexOutOfBoundsException. For example, index 1 is
		// mchHisMachine and reads key "mchHisMachine".
		switch(MachineActivatedColumnProvider.COLUMNS.values()[index])
		{
		case mchHisSeq:
			return NullChecker.fixNullString((String) histMap.get("mchHisSeq"));
		case mchHisMachine:
			return NullChecker.fixNullString((String) histMap.get("mchHisMachine"));
		case mchHisUser:
			return NullChecker.fixNullString((String) histMap.get("mchHisUser"));
		case mchHisUserName:
			return NullChecker.fixNullString((String) histMap.get("mchHisUserName"));
		case mchHisTeam:
			return NullChecker.fixNullString((String) histMap.get("mchHisTeam"));
		case mchHisLogin:
			return NullChecker.fixNullString((String) histMap.get("mchHisLogin"));
		case mchHisLogout:
			return NullChecker.fixNullString((String) histMap.get("mchHisLogout"));
		case mchHisCompleteDateTime:
			return NullChecker.fixNullString((String) histMap.get("mchHisCompleteDateTime"));
		case mchHisContno:
			return NullChecker.fixNullString((String) histMap.get("mchHisContno"));
		case mchHisLocation:
			return NullChecker.fixNullString((String) histMap.get("mchHisLocation"));
		case mchHisVessel:
			return NullChecker.fixNullString((String) histMap.get("mchHisVessel"));
		case mchHisVoyage:
			return NullChecker.fixNullString((String) histMap.get("mchHisVoyage"));
		case mchHisJobType:
			return NullChecker.fixNullString((String) histMap.get("mchHisJobType"));
		case mchHisQueue:
			return NullChecker.fixNullString((String) histMap.get("mchHisQueue"));			
			default:return null;
		}
	}
}
