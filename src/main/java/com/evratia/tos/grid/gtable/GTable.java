/*
 * Draws a table by hand on a canvas held in a scrolled composite, with header rows across the top,
 * header columns down the left, and item rows below. Columns, items and headers are stored in
 * lists (items as this rect's children), and each add grows the scrolled composite's minimum size
 * so the scroll range covers the content. Each paint calls draw, which sets every visible cell's
 * position from those lists and paints it, so positions are only valid after a paint. Columns must
 * exist before items are built, because each item creates one cell per column present at that
 * time.
 */
package com.evratia.tos.grid.gtable;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.grid.gtable.internal.GTableEventHandler;
import com.evratia.tos.grid.gtable.listeners.GSelectionListener;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

public class GTable extends ActivityRect {

	private Composite parentComposite;

	private ScrolledComposite baseComposite;

	private Canvas canvas;

	private ArrayList<GTableColumn> columns;

	private ArrayList<GHeader> verticalHeaders;
	private ArrayList<GHeader> horizontalHeaders;

	private Font headerFont = SWTResourceManager.getFont("Arial", 9, SWT.NONE);
	private Font itemFont = SWTResourceManager.getFont("Arial", 9, SWT.NONE);
	
	/**
	 * Initial minimum size; removeAll later resets the minimum height to the same 3-pixel base
	 * plus the header heights.
	 */
	private final int scrollGap = 3;

	//Event Listener
	private ArrayList<GSelectionListener> selectionListeners;
	/**
	 * Holds the selection mode; the style constructor configures it after the base constructor has
	 * built it.
	 */
	private GTableEventHandler gSelectionEventListener;

	public GTable(Composite composite) {
		super();
		
		this.parentComposite = composite;
		// Replaces the parent's layout so the GridData fill set on the scrolled composite below
		// takes effect.
		this.parentComposite.setLayout(new GridLayout());
		
		this.baseComposite = new ScrolledComposite(this.parentComposite, SWT.H_SCROLL | SWT.V_SCROLL);
		this.baseComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		this.canvas = new Canvas(this.baseComposite, SWT.BORDER);
		this.canvas.setBackground(CColor.getWhite());
		this.canvas.addPaintListener(this.paintListener);

		// With both expand flags set, the canvas stretches to fill the viewport but never shrinks
		// below the minimum size grown by the add methods; scrollbars scroll only the excess.
		this.baseComposite.setContent(this.canvas);
		this.baseComposite.setMinSize(this.scrollGap, this.scrollGap);
		this.baseComposite.setExpandHorizontal(true);
		this.baseComposite.setExpandVertical(true);
		this.baseComposite.setAlwaysShowScrollBars(true);
		this.baseComposite.getVerticalBar().setIncrement(10);
			
		
		//Data objects for draw
		this.columns = new ArrayList<GTableColumn>();
		this.verticalHeaders = new ArrayList<GHeader>();
		this.horizontalHeaders = new ArrayList<GHeader>();
		
		//Data Event Listener
		this.gSelectionEventListener = new GTableEventHandler(this.canvas, this);

	}

	/**
	 * The style must equal one of the listed values exactly, including the OR combinations; any
	 * other value keeps the handler's defaults. CELL_SELECTION alone gives multi-selection, while
	 * SINGLE_SELECTION | CELL_SELECTION gives single.
	 */
	public GTable(Composite composite, int style) {
		this(composite);

		switch(style) {
		case GProperty.CELL_SELECTION : 
			this.gSelectionEventListener.setCellItemSeletion(GProperty.CELL_SELECTION);
			this.gSelectionEventListener.setSingleMultiSelection(GProperty.MULTI_SELECTION);
			break ;

		case GProperty.HIDE_SELECTION : 
			this.gSelectionEventListener.setCellItemSeletion(GProperty.HIDE_SELECTION);
			this.gSelectionEventListener.setSingleMultiSelection(GProperty.HIDE_SELECTION);
			break ;

		case GProperty.SINGLE_SELECTION : 
			this.gSelectionEventListener.setCellItemSeletion(GProperty.ITEM_SELECTION);
			this.gSelectionEventListener.setSingleMultiSelection(GProperty.SINGLE_SELECTION);
			break ;
			
		// Behaves the same as SINGLE_SELECTION alone.
		case GProperty.SINGLE_SELECTION | GProperty.ITEM_SELECTION : 
			this.gSelectionEventListener.setCellItemSeletion(GProperty.ITEM_SELECTION);
			this.gSelectionEventListener.setSingleMultiSelection(GProperty.SINGLE_SELECTION);
			break ;
			
		case GProperty.SINGLE_SELECTION | GProperty.CELL_SELECTION :
			this.gSelectionEventListener.setCellItemSeletion(GProperty.CELL_SELECTION);
			this.gSelectionEventListener.setSingleMultiSelection(GProperty.SINGLE_SELECTION);
			break ;
			
		case GProperty.MULTI_SELECTION | GProperty.ITEM_SELECTION :
			this.gSelectionEventListener.setCellItemSeletion(GProperty.ITEM_SELECTION);
			this.gSelectionEventListener.setSingleMultiSelection(GProperty.MULTI_SELECTION);
			break ;
			
		case GProperty.MULTI_SELECTION | GProperty.CELL_SELECTION :
			this.gSelectionEventListener.setCellItemSeletion(GProperty.CELL_SELECTION);
			this.gSelectionEventListener.setSingleMultiSelection(GProperty.MULTI_SELECTION);
			break ;
			
		default : break ;
		}
	}

	public void addColumn(GTableColumn column) {
		this.columns.add(column);

		// Only the width at the time of adding counts; a later GTableColumn.setWidth does not
		// change the scroll width.
		this.baseComposite.setMinWidth(this.baseComposite.getMinWidth() + column.getWidth());
	}

	public void addItem(GTableItem item) {
		this.add(item);
		this.baseComposite.setMinHeight(this.baseComposite.getMinHeight()
				+ item.getHeight());
	}

	/**
	 * Direction 2 stacks a header row on top, growing the height; direction 1 adds a header column
	 * on the left, growing the width; any other value throws.
	 */
	public void addHeader(GHeader gHeader, int direction) throws GTableWrongPropertyException {
		
		if(2 == direction) {
			this.horizontalHeaders.add(gHeader);			
			this.baseComposite.setMinHeight(this.baseComposite.getMinHeight() + gHeader.getHeight());
			
		} else if(1 == direction) {
			this.verticalHeaders.add(gHeader);
			
			this.baseComposite.setMinWidth(this.baseComposite.getMinWidth() + gHeader.getWidth());
			
		} else {
			throw new GTableWrongPropertyException(direction);
		}
		
	}

	public void draw(GC gc) {
		int headerX = 0;
		int headerY = 0;
		GTableItem item = null;
		GHeaderCell gHeaderCell = null;
		GItemCell gItemCell = null;

		int verticalHeaderX = 0;		
		
		//Vertical Header
		if(this.verticalHeaders.size() > 0) {
			//Horizontal Header Height
			for(int i=0; i < this.horizontalHeaders.size(); ++i) {
				headerY += this.horizontalHeaders.get(i).getHeight();
			}
			
			int verticalHeaderY = headerY;
			
			//Draw Vertical Header
			for(int i=0; i < this.verticalHeaders.size(); ++i) {
				headerY = verticalHeaderY;
				for(int j=0; j < this.getItems().size(); ++j) {
					gHeaderCell = (GHeaderCell)this.verticalHeaders.get(i).getChild(j);					
					gHeaderCell.setX(headerX);
					gHeaderCell.setY(headerY);
					gHeaderCell.paint(gc);
					
					headerY += this.getItem(j).getHeight();
					
				}				
				
				headerX += this.verticalHeaders.get(i).getWidth();
				
				verticalHeaderX = headerX;
				// Reset so the header rows start at the top; headerX keeps the right edge of the
				// left headers.
				headerY = 0;
			}						
		}

//Draw Horizontal Header
		GHeaderCell surplusGHeaderCell = new GHeaderCell();
		surplusGHeaderCell.setEnabled(false);
		//Header
		for(int i=0; i < this.horizontalHeaders.size(); ++i) {
			// Each header row needs one child cell per column; x advances by the column width, not
			// the cell's own width.
			for(int j=0; j < this.getColumns().size(); ++j) {
				gHeaderCell = (GHeaderCell)this.horizontalHeaders.get(i).getChild(j);					
				gHeaderCell.setX(headerX);
				gHeaderCell.setY(headerY);				
				gHeaderCell.paint(gc);
				
				headerX += this.getColumn(j).getWidth();
				
			}				
			headerY += this.horizontalHeaders.get(i).getHeight();
			
			//Draw surplus width
			gc.fillRectangle(headerX, 0, this.canvas.getSize().x - headerX, headerY);
			
			if(i == this.horizontalHeaders.size() - 1) {
				gc.setForeground(CColor.getGTableHeaderLineFirst());
				gc.drawLine(0, headerY - 3, this.canvas.getSize().x, headerY - 3);		
				gc.setForeground(CColor.getGTableHeaderLineSecond());
				gc.drawLine(0, headerY - 2, this.canvas.getSize().x, headerY -2);
				gc.setForeground(CColor.getGTableHeaderLineThird());
				gc.drawLine(0, headerY - 1, this.canvas.getSize().x, headerY -1);						
			}
			
			gc.setBackground(CColor.getGTableHeaderBackColor());

			// Each header row starts again just right of the left headers.
			headerX = verticalHeaderX;
		}
		
		//Vertical Header Background color
		gc.fillRectangle(0, 0, headerX, headerY);				
		
		//Vertical Header line
		if(this.verticalHeaders.size() > 0 && this.getItems().size() > 0) {
			gc.setForeground(CColor.getGTableHeaderLineFirst());
			gc.drawLine(0, headerY - 3, headerX + this.verticalHeaders.get(0).getWidth(), headerY - 3);		
			gc.setForeground(CColor.getGTableHeaderLineSecond());
			gc.drawLine(0, headerY - 2, headerX + this.verticalHeaders.get(0).getWidth(), headerY -2);
			gc.setForeground(CColor.getGTableHeaderLineThird());
			gc.drawLine(0, headerY - 1, headerX + this.verticalHeaders.get(0).getWidth(), headerY -1);			
		}
		
		//Horizontal Header seperator line
		gc.setForeground(CColor.getGTableHeaderSeperatorFirst());
		// Two-tone vertical line at the corner's right edge, from near the top down to the bottom
		// of the header band.
		gc.drawLine(headerX-1, 1, headerX-1, headerY);
		gc.setForeground(CColor.getGTableHeaderSeperatorSecond());
		gc.drawLine(headerX, 1, headerX, headerY);

		//Items			
		int itemX = headerX;
		int itemY = headerY;		

		//No rows to draw
		if(this.getItems().isEmpty()) {
			return;
		}

		//Virtual Table: only the rows inside the visible scroll range are painted
		int vsIndex = (this.baseComposite.getVerticalBar().getSelection() - itemY) / this.getItems().get(0).height;
		if(vsIndex < 0) {
			vsIndex = 0;
		}

		// Example: with a 200-pixel viewport, (250 - 50 + 200 + 19) / 20 = 20, so rows 10 to 19 are
		// painted; a row cut by the viewport bottom is counted too; capped at the item count.
		int veIndex = (this.baseComposite.getVerticalBar().getSelection() - itemY +  this.baseComposite.getSize().y + this.getItems().get(0).height - 1) / this.getItems().get(0).height;
		if(veIndex >= this.getItems().size()) {
			veIndex = this.getItems().size();
		}
		

		// A disabled cell reused to paint the strip right of the last column in each row, out to
		// the canvas edge.
		GItemCell surplusItemCell = new GItemCell();
		surplusItemCell.setEnabled(false);
		
		for(int j=vsIndex; j < veIndex; ++j) {
			itemY = headerY + (this.getItems().get(j).height * j);
			
			item = this.getItems().get(j);
			
			itemX = verticalHeaderX;
			// Row bounds are updated only for rows painted on this pass. width ends as the right
			// edge of the last column measured from the canvas left, not from item.x.
			item.x = itemX;
			item.y = itemY;
			
			for (int i=0; i < this.getColumns().size(); ++i) {
				gItemCell = (GItemCell)item.getChild(i);
				gItemCell.setX(itemX);
				gItemCell.setY(itemY);
				gItemCell.paint(gc);

				itemX += this.getColumn(i).getWidth();
				item.width = itemX;
				

				//Draw surplus width
				if(i == this.getColumns().size() - 1) {
					surplusItemCell.setX(itemX);
					surplusItemCell.setY(itemY);
					surplusItemCell.setWidth(this.canvas.getSize().x - itemX);
					surplusItemCell.setHeight(item.getHeight());
					surplusItemCell.paint(gc);
				}
			}
		}	
		
	}

	/**
	 * Returns the live list; changing it alters what draw paints without adjusting the scroll
	 * size.
	 */
	public ArrayList<GTableColumn> getColumns() {
		return this.columns;
	}
	
	public GTableColumn getColumn(int index) {
		return this.columns.get(index);
	}
	
	public int getColumnCount() {
		return this.columns.size();
	}

	public int getItemCount() {
		return this.getChildren().size();
	}

	public ArrayList<GTableItem> getItems() {

		// The double cast reinterprets the children list in place; every child must be a
		// GTableItem, or reads from the returned list fail with ClassCastException.
		return (ArrayList<GTableItem>)(ArrayList<?>)this.getChildren();
	}
	
	public GTableItem getItem(int index) {
		return  (GTableItem)this.getChild(index);
	}
	
	/**
	 * Field initializers run before the constructor body, so this is non-null when the constructor
	 * registers it.
	 */
	private PaintListener paintListener = new PaintListener() {
		public void paintControl(PaintEvent e) {
			draw(e.gc);
		}
	};

	/**
	 * Forwards to the parent composite, which wraps the whole table, so the table is placed by the
	 * parent's own container layout.
	 */
	public void setLayoutData(Object layoutData) {
		this.parentComposite.setLayoutData(layoutData);
	}

	public Font getHeaderFont() {
		return headerFont;
	}

	public void setHeaderFont(Font headerFont) {
		this.headerFont = headerFont;
	}

	public Font getItemFont() {
		return itemFont;
	}

	public void setItemFont(Font itemFont) {
		this.itemFont = itemFont;
	}

	public ArrayList<GHeader> getVerticalHeaders() {
		return verticalHeaders;
	}

	public GHeader getVerticalHeader(int index) {
		return this.getVerticalHeaders().get(index);
	}
	
	/**
	 * Replacing a header or column list does not recompute the scroll minimum size.
	 */
	public void setVerticalHeaders(ArrayList<GHeader> verticalHeaders) {
		this.verticalHeaders = verticalHeaders;
	}

	public ArrayList<GHeader> getHorizontalHeaders() {
		return horizontalHeaders;
	}

	public GHeader getHorizontalHeader(int index) {
		return this.getHorizontalHeaders().get(index);
	}
	
	public void setHorizontalHeaders(ArrayList<GHeader> horizontalHeaders) {
		this.horizontalHeaders = horizontalHeaders;
	}

	public void setColumns(ArrayList<GTableColumn> columns) {
		this.columns = columns;
	}

	//+++++++++++++++++++++++++++++++ public Methods ///
	//++++++++++++++++++++++++++++++++++++++++++++++++///

	public void select(int index) {
	}

	public void selectAll() {
	}
	
	public void deselect(int index) {
		
	}
	
	public void deslectAll() {
		
	}

	public void remove(int index){
		
	}

	public void remove(int[] indices) {

	}
	
	/**
	 * Clears the children through the live view returned by getItems. Only the minimum height is
	 * reset; the minimum width from columns and left headers stays.
	 */
	public void removeAll() {
		this.getItems().clear();
		
		int minHeight = 0;
		for(int i=0; i < this.getHorizontalHeaders().size(); ++i) {
			minHeight += this.getHorizontalHeaders().get(i).getHeight();
		}
		
		this.baseComposite.setMinHeight(3 + minHeight);
		
		this.canvas.redraw();
	}

	public void clear(int index) {
		
	}
	
	public void clear(int[] index) {
		
	}

	public void clearAll() {
		
	}

	/**
	 * The list is created on first use, so getSelectionListener returns null until a listener is
	 * added. A listener equal to one already present is ignored.
	 */
	public void addSelectionListener(GSelectionListener listener) {
		if(null == this.selectionListeners) {
			this.selectionListeners = new ArrayList<GSelectionListener>();
		}
		
		boolean isPresent = false;		
		for(int i=0; i < this.selectionListeners.size(); ++i) {
			if(this.selectionListeners.get(i).equals(listener)) {
				isPresent = true;
				break;
			}
		}
		
		if(!isPresent) {
			this.selectionListeners.add(listener);	
		}
	}
	
	public ArrayList<GSelectionListener> getSelectionListener() {
		return this.selectionListeners;
	}
		
}// GTable Class
