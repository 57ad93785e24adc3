/*
 * Configures and drives in-cell editing for one column of the terminal code grid. The constructor
 * builds a text or combo editor with the length limit and input filters that column needs. The
 * overrides then read values from a TerminalCodeUo row and write edited values back to it. The
 * code column can be edited only on rows whose isNew() is true. setValue compares old and new
 * text, and only when they differ does it mark the row changed and ask the viewer to refresh it.
 */
package com.evratia.tos.ui.define.code.terminal;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.terminal.TerminalCodeColumnProvider.COLUMNS;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

/**
 * Cell Editor
 */
public class TerminalCodeCellEditingSupport extends TGridEditingSupport
{
	/**
	 * Fixed at construction, and every override switches on it, so one instance serves exactly one
	 * grid column.
	 */
	private COLUMNS column;
	
	/**
	 * 생성자
	 * @param viewer
	 * @param column
	 */
	public TerminalCodeCellEditingSupport( TGridViewer viewer, COLUMNS column ) 
	{
		super(viewer);

		this.column	= column;

		// Hooks the grid viewer into GridViewerEditor with a default activation strategy so cells
		// open editors in place; this runs for every column instance.
		ColumnViewerEditorActivationStrategy cveas = new ColumnViewerEditorActivationStrategy(viewer);
		GridViewerEditor.create(viewer, cveas, 30);
		
		// 입력 제한값 Set
		switch( column )
		{
			// createTextEditor assigns the inherited editor field, so in each case it must run
			// before the casts of editor.getControl() that apply limits and filters.
			case CODE : // Terminal Code
				createTextEditor(SWT.LEFT);
				((Text) editor.getControl()).setTextLimit( 20 );
				ValidationUtil.setUpperType(( (Text) editor.getControl() ) );
				ValidationUtil.setNoSpace(( (Text) editor.getControl() ) );
				break;
				
			case NAME : // Terminal Name
				createTextEditor(SWT.LEFT);
				((Text) editor.getControl()).setTextLimit( 40 );
				ValidationUtil.setNotSpecialLetters(( (Text) editor.getControl() ) );
				break;
				
			case BOND_AREA1 : // Bond Area1
				createTextEditor(SWT.LEFT);
				((Text) editor.getControl()).setTextLimit( 20 );
				break;
				
			case BOND_AREA2 : // Bond Area2
				createTextEditor(SWT.LEFT);
				((Text) editor.getControl()).setTextLimit( 20 );
				break;
				
			// Local port text is upper-cased by the filter and capped at 5 characters, centred in
			// the cell.
			case LOCAL_PORT : // Local Port 
				createTextEditor(SWT.CENTER);
				ValidationUtil.setUpperType(( (Text) editor.getControl() ) );
				((Text) editor.getControl()).setTextLimit( 5 );
				break;
				
			case YARD_AREA_CODE : // Yard Area Code
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit( 5 );
				break;
				
			case EDI_PATH : // Edi Path
				createTextEditor(SWT.LEFT);
				((Text) editor.getControl()).setTextLimit( 100 );
				break;
				
			// Numeric columns cap input at the digit count and restrict typing to digits, so the
			// Integer conversion in setValue normally gets a parsable number; an empty string
			// is not applied there.
			case CCT_OVER_HOUR : // CCT Over Hour
				createTextEditor(SWT.CENTER, TEXT_TYPE.NUMBER);
				((Text) editor.getControl()).setTextLimit( 2 );
				ValidationUtil.setNumberType(( (Text) editor.getControl() ) );
				break;
				
			case KLNET_ID : // KL Net ID
				createTextEditor(SWT.LEFT);
				ValidationUtil.setUpperType((Text) editor.getControl());
				(( Text ) editor.getControl()).setTextLimit( 300 );
				break;
				
			case XRAYMODE : // Xray Mode
				// Combo columns get a code/label table, and the one-character text limit matches
				// the single-letter codes they store.
				createComboEditor(setXraymodeComboItems());
				((Combo)editor.getControl()).setTextLimit(1);
				break;
				
			case REMARKS : // Remarks
				createTextEditor(SWT.LEFT);
				((Text) editor.getControl()).setTextLimit( 500 );
				break;
			
			case CUSTOM_ID : // Customs ID
				createTextEditor(SWT.LEFT);
				ValidationUtil.setUpperType(( (Text) editor.getControl() ) );
				((Text) editor.getControl()).setTextLimit( 20 );
				break;
				
			case COPINO_EDI :
				createTextEditor(SWT.CENTER, TEXT_TYPE.NUMBER);
				((Text) editor.getControl()).setTextLimit( 2 );
				ValidationUtil.setNumberType(( (Text) editor.getControl() ) );
				break;
			case OTHER_EDI :
				createTextEditor(SWT.CENTER, TEXT_TYPE.NUMBER);
				((Text) editor.getControl()).setTextLimit( 2 );
				ValidationUtil.setNumberType(( (Text) editor.getControl() ) );
				break;
			
			case ETA_TIME :
				createTextEditor(SWT.CENTER, TEXT_TYPE.NUMBER);
				((Text) editor.getControl()).setTextLimit( 3 );
				ValidationUtil.setNumberType(( (Text) editor.getControl() ) );
				break;
				
			case IN_TERMINAL_CODE :
				createTextEditor(SWT.CENTER);
				ValidationUtil.setUpperType(( (Text) editor.getControl() ) );
				((Text) editor.getControl()).setTextLimit( 10 );
				break;
				
			case YARD_DIRECT : // yard Direct
				createComboEditor(setYardDirectComboItems());
				((Combo)editor.getControl()).setTextLimit(1);
				break;
				
				
			default:
				break;
        }
       
	}

	private String[][] setBirthDirectComboItems()
	{
		String[][] items = new String[2][2];
		items[0][0] = "LR";
		items[1][0] = "LR:LR";
		items[0][1] = "RL";
		items[1][1] = "RL:RL";
		return items;
	}
	


	/**
	 * items[0][i] holds a code and items[1][i] its display text, so index 0 pairs M with
	 * "M:Movement in Yard" and index 1 pairs D with "D:Terminal Out"; the yard-direct table below
	 * uses the same layout.
	 */
	private String[][] setXraymodeComboItems()
	{
		String[][] items = new String[2][2];
		items[0][0] = "M";
		items[1][0] = "M:Movement in Yard";
		items[0][1] = "D";
		items[1][1] = "D:Terminal Out";
		return items;
	}

	private String[][] setYardDirectComboItems()
	{
		String[][] items = new String[2][2];
		items[0][0] = "H";
		items[1][0] = "H:Horizonal";
		items[0][1] = "V";
		items[1][1] = "V:Vertical";
		return items;
	}

	
	/**
	 * Cell Editor 
	 * @param element
	 */
	@Override
	protected CellEditor getCellEditor( Object element )
	{
		
		// Returns the shared editor from the constructor for every column except CODE, which gets
		// one only when isNew() is true. A failed cast is caught, printed and turned into null,
		// meaning no editor opens.
		try
        {
			TerminalCodeUo	TerminalUo	= ( TerminalCodeUo ) element;
	        
	        switch( column )
	        {
	        	case CODE :
					if( TerminalUo.isNew() ) return this.editor;
	            	else return null;
	            	
	        	default :
	        		return this.editor;
	        }

        }
        catch( Exception e )
        {
        	e.printStackTrace();
        }

		return null;
	}

	/**
	 * 편집가능 여부
	 * @param element
	 */
	@Override
	protected boolean canEdit( Object element ) 
	{
		// Applies the same CODE-only-on-new rule as getCellEditor, but without a try/catch, so a
		// wrong element type throws here.
		TerminalCodeUo	TerminalUo	= ( TerminalCodeUo ) element;
        
        switch( column )
        {
        	case CODE :
				if( TerminalUo.isNew() ) return true;
            	else return false;
            	
        	default :
        		return true;
        }
	}

	/**
	 * Cell Value
	 * @param element
	 */
	@Override
	protected Object getValue( Object element ) 
	{
		TerminalCodeUo	TerminalUo			= ( TerminalCodeUo ) element;
        
        switch( column )
        {
        	case CODE :
        		return TerminalUo.getCode();
        		
        	case NAME :
        		return TerminalUo.getName();
      
        	case BOND_AREA1 :
        		return TerminalUo.getBondArea1();
		
        	case BOND_AREA2 :
        		return TerminalUo.getBondArea2();
        		
        	case LOCAL_PORT :
        		return TerminalUo.getLocalPort();
        		
        	case YARD_AREA_CODE :
        		return TerminalUo.getYardAreaCode();
        		
        	case EDI_PATH :
        		return TerminalUo.getEdiPath();
        		
        	case CCT_OVER_HOUR :
        		// The numeric columns hand the editor their stored value as read, while setValue
        		// compares it as text and stores a new Integer.
        		return TerminalUo.getCctOverHour();
        		
        	case KLNET_ID :
        		// The KL Net ID column reads and writes the row's address property.
        		return TerminalUo.getAddress();
        		
        	case XRAYMODE :
        		// The combo receives a selection index found from the row's stored code, not the
        		// code itself; setValue turns the index back into text.
        		return getComboSelectionIndex( TerminalUo.getXraymode() );
	        		
        	case REMARKS :
        		return TerminalUo.getRemarks();
        		
        	case CUSTOM_ID :
        		return TerminalUo.getCustomsid();
        		
        	case COPINO_EDI :
        		return TerminalUo.getCopinoedi();
        		
        	
        	case OTHER_EDI :
        		return TerminalUo.getOtheredi();
        		
        	case ETA_TIME :
        		return TerminalUo.getEtaTime();
        		
        	case IN_TERMINAL_CODE :
        		return TerminalUo.getInCode();
        		
        	case BERTH_DIRECT :
        		return TerminalUo.getBerthDirect();
        	case YARD_DIRECT :
        		return getComboSelectionIndex( TerminalUo.getYardDirect() );
        		
        	default : return null;
        }
		
	}
	
	
	
	/**
	 * Cell Value 설정
	 * @param element
	 */
	@Override
	protected void setValue( Object element , Object value ) 
	{
		TerminalCodeUo	TerminalUo	= ( TerminalCodeUo ) element;
		boolean 		bChanged	= false;
		
		// A null value leaves the row untouched and never marks it changed.
		if( value == null ) return;
        
        switch( column )
        {
        	case CODE :
        		// isModified must run before the setter: it compares the stored value with the new
        		// one, and after the setter the two would always match.
        		bChanged	= isModified( TerminalUo.getCode(), ( String ) value );
        		TerminalUo.setCode( ( String ) value );
        		break;
        		
        	case NAME :
        		bChanged	= isModified( TerminalUo.getName(), ( String ) value );
        		TerminalUo.setName( ( String ) value );
        		break;
	
        	case BOND_AREA1 :
        		bChanged	= isModified( TerminalUo.getBondArea1(), value.toString() );
        		TerminalUo.setBondArea1( (String) value );
        		break;
        		
        	case BOND_AREA2 :
        		bChanged	= isModified( TerminalUo.getBondArea2(), ( String ) value );
        		TerminalUo.setBondArea2( (String) value );
        		break;
        		
        	case LOCAL_PORT :
        		bChanged	= isModified( TerminalUo.getLocalPort(), ( String ) value );
        		TerminalUo.setLocalPort( (String) value );
        		break;
        		
        	case YARD_AREA_CODE :
        		bChanged	= isModified( TerminalUo.getYardAreaCode(), ( String ) value );
        		TerminalUo.setYardAreaCode( (String) value );
        		break;
        		
        	case EDI_PATH :
        		bChanged	= isModified( TerminalUo.getEdiPath(), ( String ) value );
        		TerminalUo.setEdiPath( (String) value );
        		break;
        		
        	case CCT_OVER_HOUR :
        		if( value.toString().length() == 0 ) return;
        		// Example: for "07" the comparison is against the stored text, then the row
        		// receives Integer 7.
        		bChanged	= isModified( TerminalUo.getCctOverHour(), ( String ) value );
        		// Converts the edited text to Integer; empty text is ignored, non-numeric text throws
        		// NumberFormatException.
        		TerminalUo.setCctOverHour( new Integer(value.toString()) );
        		break;
        		
        	case KLNET_ID :
        		bChanged	= isModified( TerminalUo.getAddress(), ( String ) value );
        		TerminalUo.setAddress( (String) value );
        		break;
        		
        	case XRAYMODE :
        		// The editor returns an index, which getComboSelectionText turns into text for
        		// both the comparison and the stored value.
        		bChanged	= isModified( TerminalUo.getXraymode(), getComboSelectionText( ( Integer ) value ) );
        		TerminalUo.setXraymode( getComboSelectionText((Integer) value) );
        		break;
        		
        	case REMARKS :
        		bChanged	= isModified( TerminalUo.getRemarks(), ( String ) value );
        		TerminalUo.setRemarks( (String) value );
        		break;
        		
        	case CUSTOM_ID :
        		bChanged	= isModified( TerminalUo.getCustomsid(), ( String ) value );
        		TerminalUo.setCustomsid( (String) value );
        		break;
        		
        	case COPINO_EDI :
        		if( value.toString().length() == 0 ) return;
        		bChanged	= isModified( TerminalUo.getCopinoedi(), ( String ) value );
        		TerminalUo.setCopinoedi( new Integer(value.toString()) );
        		break;
        	case OTHER_EDI :
        		if( value.toString().length() == 0 ) return;
        		bChanged	= isModified( TerminalUo.getOtheredi(), value.toString() );
        		TerminalUo.setOtheredi( new Integer( value.toString() ) );
        		break;
        		
        	case ETA_TIME :
        		if( value.toString().length() == 0 ) return;
        		bChanged	= isModified( TerminalUo.getEtaTime(), ( String ) value );
        		TerminalUo.setEtaTime( new Integer( value.toString() ));
        		break;
        		
        	case IN_TERMINAL_CODE :
        		bChanged	= isModified( TerminalUo.getInCode(), ( String ) value );
        		TerminalUo.setInCode( (String) value );
        		break;
        		
        	case BERTH_DIRECT :
        		TerminalUo.setBerthDirect( (String) value );
        		break;	
        		
        	case YARD_DIRECT :
        		bChanged	= isModified( TerminalUo.getYardDirect(), getComboSelectionText( ( Integer ) value ) );
        		TerminalUo.setYardDirect( getComboSelectionText((Integer) value) );	
        		break;

        	default :
        		break;
        }
        
        // Only a real difference flags the row and redraws it; passing null properties makes the
        // viewer refresh the whole element.
        if( bChanged )
        {
        	TerminalUo.setChanged(true);
        	getViewer().update( element, null );
        }        
        
	}
	
	/**
	 * 변경여부 체크
	 * @param src
	 * @param dst
	 * @return
	 */
	private boolean isModified( String src, String dst )
	{
		// The comparison is exact and case-sensitive, so "ABC" against "ABC " counts as modified;
		// src must be non-null or equals throws a NullPointerException.
		if( src.equals( dst ) )
		{
			return false;
		}
		else
		{
			return true;
		}
	}
}
