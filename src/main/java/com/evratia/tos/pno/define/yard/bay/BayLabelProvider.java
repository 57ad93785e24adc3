/*
 * Gives the text, font and icon for each column of a table of YrdBayDefineDomain rows. Column 0
 * shows the block name, with a checked icon for changed rows. Column 7 is drawn only as a checked
 * or unchecked use-flag icon. Column 8 turns the separator code into its common code from
 * CodeCache. Columns 2 and 3 use a bold font; every other column uses the normal font.
 */
package com.evratia.tos.pno.define.yard.bay;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.define.model.YrdBayDefineDomain;
import com.evratia.tos.pno.define.basic.TableLabelProvider;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * TableViewer CellLabelProvider
 * 
 */
public class BayLabelProvider extends TableLabelProvider {

	public BayLabelProvider() {
		super();
	}

	@Override
	public Font getFont(Object element, int columnIndex) {
        if (columnIndex == 2 || columnIndex == 3) { 
			return TerminalResources.getFont(FontConstants.TAHOMA_9_B);
		}
		return TerminalResources.getFont(FontConstants.TAHOMA_9_N);
	}
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		if(columnIndex == 0) { 
			YrdBayDefineDomain domain = (YrdBayDefineDomain)element;
			if(domain.isChanged()) {
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			}
			return null;
		}	
		
		if(columnIndex == 7) {
			YrdBayDefineDomain domain = (YrdBayDefineDomain)element;
			// Only an exact "Y" shows as checked; null or any other value shows unchecked.
			boolean isCheck = "Y".equals(NullChecker.fixNullString(domain.getUseFlg()));			
			
			if(isCheck) {
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			}else {
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			}
			
		}  
         
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Rows that are not bay records get no text.
		if (!(element instanceof YrdBayDefineDomain)) {
			return null;
		}

		String rc = null;
		YrdBayDefineDomain domain = (YrdBayDefineDomain) element;
		List<CommonCodeDomain> codeList = null;
		switch (columnIndex) {
		case 0:
			return domain.getBlckNm();
		case 1:
			rc = domain.getBayIdxNo();
			break;
		case 2:
            // The null-to-empty value is written back into the row, so drawing columns 2 and 3
            // changes the record itself.
            domain.setBay20ftNm(NullChecker.fixNullString(domain.getBay20ftNm()));
            return domain.getBay20ftNm();
		case 3:
			domain.setBay40ftNm(NullChecker.fixNullString(domain.getBay40ftNm()));
			return domain.getBay40ftNm();
		case 4:
			rc = NullChecker.fixNullString(domain.getCntrTpszCdCtnt());
			break;
		case 5:
			rc = NullChecker.fixNullString(domain.getCgoTpCd());
			break;
		case 6:
			rc = NullChecker.fixNullString(domain.getCntrDorDirCd());
			break;
		case 7:
			rc = "" ;
			break;

			
		case 8:
			rc = "";
			codeList = CodeCache.getCommonCodeList("1047");
			for (CommonCodeDomain commonCodeDomain : codeList) {
				// A null or empty separator code gives "", and so does a code list with no
				// entries.
				if(domain.getSeparatorCd() == null || "".equals(domain.getSeparatorCd())) {
					rc = "";
					break;
				}
				// Matches on the code id but shows the code; if nothing matches, the cell stays
				// "".
				if (domain.getSeparatorCd().equals(commonCodeDomain.getCommCodeId())) {
					rc = NullChecker.fixNullString(commonCodeDomain.getCommCode());
					break;
				}
			}
			break;
		default:
			break;
		}
		return rc;
	}
}
