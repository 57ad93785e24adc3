/*
 * Maps in-place edits of lane port table cells to LanePortCodeDomain fields and back. getValue
 * turns a row's stored value into what the cell editor needs: the changed flag for COL0, a
 * position in the code array for COL3, the prefix string for COL4, and an RGB for the two color
 * columns. modify converts the edited value back, writes it, and sets the changed flag only when
 * the value differs from the current one, then refreshes the viewer. The code array given to the
 * constructor must list the same entries, in the same order, as the code editor's choices, because
 * positions are translated both ways.
 */
package com.evratia.tos.pno.define.lane.port;

import com.evratia.tos.dto.berth.model.LanePortCodeDomain;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Item;

public class LanePortCellModifier implements ICellModifier {

	private Viewer viewer;
	/**
	 * Entry i of this array is the code stored when the Code editor returns position i;
	 * getCodeIndex reads it the other way.
	 */
	private String[] codeAry;;
	
	public LanePortCellModifier(Viewer viewer,String[] strAry) {
		this.viewer =viewer;
		this.codeAry = strAry;
	}

	/**
	 * Every property of every row is editable.
	 */
	@Override
	public boolean canModify(Object element, String property) {
		
		return true;
	}

	@Override
	public Object getValue(Object element, String property) {
		
		// Elements that are not lane port rows give the editor no value.
		if( !(element instanceof LanePortCodeDomain)) return null;
		
		LanePortCodeDomain domain = (LanePortCodeDomain)element;
		
		if( property.equals("COL0")){
			return domain.isChanged();
		}else if( property.equals("COL3")){ //Code
			// A code not present in the array, including a null code, gives -1.
			return getCodeIndex(domain.getCdgLnptCode());
		}else if( property.equals("COL4")){ //P.Init
			return domain.getCdgLnptPortinit();
		}else if( property.equals("COL5")){ //B.Color
			// The stored hex string is turned into a Color and then an RGB for the color editor; a
			// row with no color gives null.
			if( domain.getCdgLnptBcolor() != null){
				Color color = ColorConverter.hexToRgb(domain.getCdgLnptBcolor());
				return color.getRGB();
			}else{
				return null;
			}
		}else if( property.equals("COL6")){ //F.Color
			if( domain.getCdgLnptFcolor() != null){
				Color color = ColorConverter.hexToRgb(domain.getCdgLnptFcolor());
				return color.getRGB();
			}else{
				return null;
			}
		}
		
		return null;
	}

	@Override
	public void modify(Object element, String property, Object value) {
		// The viewer passes the table Item rather than the row here, so its data is unwrapped
		// before the cast.
		if (element instanceof Item) {
			element = ((Item) element).getData();
		}
		
		LanePortCodeDomain domain = (LanePortCodeDomain)element;
		
		if (property.equals("COL0")) {
			// The check column writes the flag directly, so unticking a row clears the flag even
			// when other fields of that row were edited.
			domain.setChanged((Boolean) value);
			
		}else if( property.equals("COL3")){ //Code
			
			int index = (Integer)value;
			
			// A negative position, meaning no entry is selected, leaves the code unchanged.
			if( index >= 0){
        		String strValue = codeAry[index];
        		
        		String crntValue = NullChecker.fixNullString(domain.getCdgLnptCode());
        		
        		// Choosing the code the row already holds does not mark it changed; for example,
        		// picking position 2 when the row already holds codeAry[2] changes nothing.
        		if( !crntValue.equals(strValue)) {
        			domain.setChanged(true);
        			domain.setCdgLnptCode(strValue);
        		}
        	}
			
		}else if( property.equals("COL4")){ //P. Init
			
			String crntValue = NullChecker.fixNullString(domain.getCdgLnptPortinit());
    		if( !crntValue.equals( (String)value)) {
    			domain.setChanged(true);
            	domain.setCdgLnptPortinit(((String) value));
    		}
			
		}else if( property.equals("COL5")
				|| property.equals("COL6")){ //Color
			
			
        	// A null value from the color editor leaves both colors unchanged.
        	if( value != null){
        		
        		Color color = SWTResourceManager.getColor( (RGB)value);
        		// The chosen RGB is stored as a hex string through ColorConverter, the same
        		// converter getValue and the label provider use to read it back.
        		String strValue = ColorConverter.rgbToHex(color);
        		
        		if( property.equals("COL5")){
        			
        			String crntValue = NullChecker.fixNullString(domain.getCdgLnptBcolor());
	        		if( !crntValue.equals(strValue)) {
	        			domain.setChanged(true);
	        			domain.setCdgLnptBcolor(strValue);
	        		}
		        	
	        	}else if( property.equals("COL6")){
	        		
	        		String crntValue = NullChecker.fixNullString(domain.getCdgLnptFcolor());
	        		if( !crntValue.equals(strValue)) {
	        			domain.setChanged(true);
			        	domain.setCdgLnptFcolor(strValue);
	        		}
	        	}		
        	}
		}
		
		// The refresh redraws the check icon, highlights and color cells from the updated row.
		viewer.refresh();
	}
	
	/**
	 * Linear search; if the array holds duplicates, the first position wins.
	 */
	private int getCodeIndex(String code){
		
		for(int inx1=0;inx1<this.codeAry.length;inx1++){
			
			if( codeAry[inx1].equals(code)){
				return inx1;
			}
		}
		
		return -1;
	}
}
