package com.evratia.tos.app.ui.widget;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;

import java.util.List;

import org.eclipse.jface.viewers.ColumnViewer;

/**
 * <pre>
 * TEditingSupport.java
 * </pre>
 * 
 *
 */
public abstract class TEditingSupport extends TGridEditingSupport 
{

	/**
	 * @param viewer
	 */
	public TEditingSupport(ColumnViewer viewer) 
	{
		super(viewer);				
	}
	
	/**
	 * <pre>
	 * Editing 을 위한 기초코드의 필요한 부분만 [0]=code, [1]=code name 배열로 뽑아낸다. 
	 * </pre>
	 * @param headerCode
	 * @return
	 */
	protected String[][] getBizCodeComboItems(String headerCode)
	{		
		List<CommonComboDataDomain> list = CodeCache.getCodeList(headerCode);

		
		// Row 0 holds codes and row 1 names, both indexed alike; an empty list gives two
		// zero-length rows, not null.
		String[][] codes = new String[2][list.size()];
		
		for (int i = 0 ; i < list.size() ; i++)
		{
			codes[0][i] = list.get(i).getCdCode();
			codes[1][i] = list.get(i).getCdCodeName();
		}	
		
		return codes;
	}
	
	/**
	 * <pre>
	 * Editing 을 위한 공통코드의 필요한 부분만 [0]=code, [1]=display 배열로 뽑아낸다. 
	 * </pre>
	 * @param groupCode
	 * @return
	 */
	protected String[][] getCommonCodeComboItems(String groupCode)
	{
		List<CommonCodeDomain> list = CodeCache.getCommonCodeList(groupCode);
		
		String[][] codes = new String[2][list.size()];
		
		for (int i = 0 ; i < list.size() ; i++)
		{
			codes[0][i] = list.get(i).getCommCode();
			codes[1][i] = list.get(i).getCommCodeDp();
		}
		
		return codes;
	}
	
	
	
	/**
	 * <pre>
	 * Vessel-Voyage-Port 의 조합 Combo box 를 만들기 위해 데이터를 셋팅 한다.
	 * </pre>
	 * @return
	 */
	protected String[][] getVoyPortComboItems()
	{
		// Same two-row layout as the code lists: row 0 cdCode, row 1 cdCodeName for each active
		// voyage-port.
		List<CommonComboDataDomain> list = VesselCache.getActiveVoyPorts();
		
		String[][] codes = new String[2][list.size()];
		
		for (int i = 0 ; i < list.size() ; i++)
		{
			codes[0][i] = list.get(i).getCdCode();
			codes[1][i] = list.get(i).getCdCodeName();
		}		
		
		return codes;		
		
	}

}
