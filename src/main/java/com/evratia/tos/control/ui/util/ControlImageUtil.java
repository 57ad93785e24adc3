package com.evratia.tos.control.ui.util;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Image;

/**
 * 컨테이너 아이콘 선택
 * 
 *
 */
public class ControlImageUtil
{
	/**
	 * Maps a container commodity code to its icon. Comparisons are exact and case-sensitive, so
	 * "r" or " R" falls through to the general icon; null or empty gets the dummy icon.
	 */
	public static Image getCntrCommImage(String cntrComm)
	{
		// Default for any code not matched below. It is loaded even when a branch replaces it.
		Image img = ResourceManager.getPluginImage("icons/container/general.png");
		
		//container comm가 ‘R’, “RH"일 때 refer 컨테이너 아이콘
		if("R".equals(cntrComm) || "RH".equals(cntrComm))
		{						
			img = ResourceManager.getPluginImage("icons/container/refer.png");
		}
		//container comm이 ‘M’, “MH"일 때 Empty 컨테이너 아이콘
		else if("M".equals(cntrComm) || "MH".equals(cntrComm))
		{						
			img = ResourceManager.getPluginImage("icons/container/Empty.png");
		}
		//container comm이 “H”일 때 Dangerous Goods 아이콘
		else if("H".equals(cntrComm))
		{						
			img = ResourceManager.getPluginImage("icons/container/cargo_dg.png");
		}
		// Container가 없을 때, Dummy블럭
		else if(NullChecker.isNullOrEmpty(cntrComm))
		{						
			img = ResourceManager.getPluginImage("icons/container/dummy.png");
		}
		
		return img;
	}

	/**
	 * Unmatched, null or empty type codes all keep the general icon; there is no dummy case here.
	 */
	public static Image getCntrTypeImage(String cntrTp)
	{
		Image img = ResourceManager.getPluginImage("icons/container/general.png");
		
		
		//Cntr type이 “RF”일 때 Reefer Type Container 아이콘
		if("RF".equals(cntrTp))
		{						
			img = ResourceManager.getPluginImage("icons/container/Reefer.png");
		}
		//Cntr type이 “OT”일 때 Open top 아이콘
		else if("OT".equals(cntrTp))
		{						
			img = ResourceManager.getPluginImage("icons/container/opentop_container.png");
		}
		//Cntr type이 “FR”일 때 Flat Rack 아이콘
		else if("FR".equals(cntrTp))
		{						
			img = ResourceManager.getPluginImage("icons/container/flat_container.png");
		}
		//Cntr type이 “TK”일 때 tank 아이콘
		else if("TK".equals(cntrTp))
		{						
			img = ResourceManager.getPluginImage("icons/container/tank_container.png");
		}
		//Cntr type이 “DB”일 때 bulk 아이콘
		else if("DB".equals(cntrTp))
		{						
			img = ResourceManager.getPluginImage("icons/container/bulk.png");
		}
		
		return img;
	}

	/**
	 * Null or empty length code gives icon05. "10192" and "20" use foreAfter, where only exact "F"
	 * gives icon02. Any other length code gives icon04.
	 */
	public static Image getLadenPosImage(final String cntrLenCd, final String foreAfter)
	{
		Image img = ResourceManager.getPluginImage("icons/tlc/icon05.png");		
		
		//cntrLenCd가 없으면 icon05, 10192 또는 20이면 foreAfter에 따라 icon02/icon03, 그 외는 icon04
		if(!NullChecker.isNullOrEmpty(cntrLenCd))
		{
			if("10192".equals(cntrLenCd) || "20".equals(cntrLenCd))
			{
				// foreAfter 값이 F 일 때는 아이콘  icon02 
				if("F".equals(foreAfter))
				{
					img = ResourceManager.getPluginImage("icons/tlc/icon02.png");
				}
				// 그 외에는 아이콘  icon03 
				else
				{
					img = ResourceManager.getPluginImage("icons/tlc/icon03.png");
				}
			}
			else
			{
				// 그 외의 cntrLenCd 일 때 아이콘은 icon04.png
				img = ResourceManager.getPluginImage("icons/tlc/icon04.png");
			}			
		}
		
		return img;
	}
}
