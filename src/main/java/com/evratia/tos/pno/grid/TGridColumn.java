/*
 * Extends a Nebula grid column with per-column settings: a data index, an initial width, editing
 * support, a custom header renderer, a hideable flag, and the sort type and direction. One field
 * backs both the menu-item and the hideable accessors, and setHidden honours it.
 */
package com.evratia.tos.pno.grid;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.nebula.widgets.grid.GridColumn;

public class TGridColumn extends GridColumn 
{	
	public enum SortDataType
	{
		/**
		 * Kind of value a column holds for sorting; String is the default.
		 */
		Date, Float, Percent, String, String_MultiLine, Boolean, Integer, Paragraph_Number, Check
	}
	
	protected static final Logger logger = Logger.getLogger(TGridColumn.class);

	/**
	 * Stays -1 until setColumnIdx assigns an index.
	 */
	private int colIdx = -1;
	private int initWidth = 0;
	private EditingSupport support;
	
	/**
	 * Only stored here; this class does not draw with it.
	 */
	private TColumnRenderer _customedRenderer;
	
	/********** show hide menu **********/
	private boolean isVisbleItem = true;
	/********** sort **********/
	private SortDataType sortDataType = SortDataType.String;
	private boolean sortForward = true; //false define reverse sort
	
	public static final String SORT_FORWARD = "srtFwd";
	
	public void setVisibleMenuItem(boolean flag)
	{
		this.isVisbleItem = flag ;
	}
	
	public boolean isVisibleMenuItem()
	{
		return this.isVisbleItem ;
	}
	
	public void setCustomedColumnRenderer(TColumnRenderer customedRenderer)
	{
		this._customedRenderer = customedRenderer;
	}
	
	public TColumnRenderer getCustomedColumnRenderer()
	{
		return this._customedRenderer;
	}
	
	public void setInitWidth(int w)
	{
		this.initWidth = w;
	}
	
	public int getInitWidth()
	{
		return this.initWidth;
	}
	
	public void setColumnIdx(int idx)
	{
		this.colIdx = idx;
	}
	
	public int getColumnIdx()
	{
		return this.colIdx;
	}		
	
	public void setEditingSupport(EditingSupport support)
	{
		this.support = support;
	}
	
	public EditingSupport getEditingSupport()
	{
		return support;
	}

	public TGridColumn(TGrid parent) 
	{
		this(parent, 0);
	}	

	public TGridColumn(TGrid parent, int style) 
	{
		super(parent, style);
	}
	
	public TGridColumn(TGridColumnGroup parent, int style) 
	{
		super(parent, style);
		// Columns created under a group start with this placeholder text until setText replaces
		// it.
		setText("TGridGroupColumn");
	}	

	public TGridColumn(TGrid parent, int style, int index) 
	{
		super(parent, style, index);
	}
	
	@Override
	protected void checkSubclass() 
	{
	}
	
	public boolean isHideable()
    {
        return isVisbleItem ;
    }
       
    public void setHideable(boolean hideable)
    {
        isVisbleItem = hideable;
    }
    
    public void setHidden(boolean hidden)
    {
        try {
            // Columns marked not hideable ignore the request, so they stay as they are.
            if(!isHideable())return;
            setVisible(!hidden);
            setWidth(getWidth());

        } catch (Exception err) {
            logger.error("Fail! setHidden : ", err);
            
        }
    }
    
    public boolean isHidden()
    {
        return !isVisible();
    }
	
	/********** TGridMultiSorter **********/	
	public SortDataType getSortDataType() 
	{
		return sortDataType;
	}

	public void setSortDataType(SortDataType sortDataType) 
	{
		this.sortDataType = sortDataType;
	}
	
	public boolean isSortForward() 
	{
		return sortForward;
	}

	public void setSortForward(boolean sortForward) 
	{
		this.sortForward = sortForward;
	}

	public void reverseSort() 
	{
		setSortForward(!this.sortForward);		
	}
	
	
}
