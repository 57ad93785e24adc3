/*
 * Supplies cell text and fonts for the berth table, with column positions taken from the berth
 * constants in BrthBittColumn. The berth number column is drawn bold and every other column in
 * normal weight. Elements that are not BrthDefineDomain, and unknown columns, give null text.
 */
package com.evratia.tos.pno.define.berth;

import com.evratia.tos.dto.define.model.BrthDefineDomain;
import com.evratia.tos.pno.define.basic.TableLabelProvider;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NumberUtil;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Font;

public class BrthLabelProvider extends TableLabelProvider {
  @Override
  public Font getFont(Object element, int columnIndex) {
    if (columnIndex == BrthBittColumn.CMN_BRTH_NO) {
      return TerminalResources.getFont(FontConstants.TAHOMA_9_B);
    } else {
      return TerminalResources.getFont(FontConstants.TAHOMA_9_N);
    }
  }

  @Override
  public String getColumnText(Object element, int columnIndex) {
    if (!(element instanceof BrthDefineDomain)) {
      return null;
    }
    BrthDefineDomain domain = (BrthDefineDomain) element;
    switch (columnIndex) {
    	//Berth No
	    case BrthBittColumn.CMN_BRTH_NO: 
	    {
	      // The berth number column shows the index number from getBrthIdxNo.
	      return domain.getBrthIdxNo();
	    }
	    //Berth 설명
	    case BrthBittColumn.CMN_BRTH_DESC:
	    {
	      return domain.getBrthDesc();
	    }
	    //Berth 길이
		case BrthBittColumn.CMN_BRTH_LEN: {
			// Float.toString gives text such as 250.0, so whole lengths keep a decimal part.
			return NullChecker.fixNullString(Float.toString(domain.getBrthLen()));
		}
		//Berth Bitt From 번호
		case BrthBittColumn.CMN_BRTH_FM_BITT: {
			return domain.getFrmBittNo();
		}
		//Berth Bitt To 번호
		case BrthBittColumn.CMN_BRTH_TO_BITT: {
			return domain.getToBittNo();
		}
		//Berth 시작 위치
		case BrthBittColumn.CMN_BRTH_ST_LOC: {
			// A null position gives an empty cell. A set position is widened to float text, such
			// as 1200.0, before getNumberComma formats it.
			if(domain.getBrthStPsnNo() != null){
				return NumberUtil.getNumberComma(NullChecker
						.fixNullString(Float.toString((domain.getBrthStPsnNo()))));
			}else{
				return null;
			}
		} 
		//Berth 끝 위치
		case BrthBittColumn.CMN_BRTH_ED_LOC: {
			if(domain.getBrthEndPsnNo() != null){
				return NumberUtil.getNumberComma(NullChecker
						.fixNullString(Float.toString((domain.getBrthEndPsnNo()))));
			}else{
				return null;
			}
		}
		//Berth Group
		case BrthBittColumn.CMN_BRTH_GRP: {
			// The group column shows the group code, not a group name.
			return domain.getBrthGrpCd();
		}
		default:
			return null;
    }
    
  }
}
