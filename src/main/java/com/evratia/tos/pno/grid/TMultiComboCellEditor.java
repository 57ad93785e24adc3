/*
 * Edits a grid cell with a multi-select combo viewer. createControl builds the viewer and wires
 * its key, traverse, focus, move and OK-button events, and the focus-loss and OK-button paths end
 * in applyEditorValueAndDeactivate. The value handed back to the cell is the viewer's selected
 * codes from doGetValue. The multiComboViewer field is set only in createControl, so the getters
 * and doGetValue depend on the control having been created first, while getLayoutData checks for
 * that case. compareObj is a separate static helper that compares two string lists.
 */
package com.evratia.tos.pno.grid;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Listener;

public class TMultiComboCellEditor extends CellEditor{
	
	/**
	 * Created in createControl and null until then.
	 */
	private TMultiComboViewer multiComboViewer;
	
	
	
	
	
	public TMultiComboViewer getComboViewer() {
		return multiComboViewer;
	}
	
	public TMultiComboCellEditor() {
		this.setStyle(defaultStyle);
	}
	public TMultiComboCellEditor(Composite parent) {
		super(parent);
	}
	
	public TMultiComboViewer getViewer()
	{
		return multiComboViewer;
	}
	

	@Override
	protected Control createControl(Composite parent) {
		multiComboViewer=new TMultiComboViewer(parent, getStyle());
		multiComboViewer.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Hands keys to CellEditor.keyReleaseOccured, which applies the value on Return
				// and cancels on Escape.
				keyReleaseOccured(e);
			}
		});
		multiComboViewer.addTraverseListener(new TraverseListener() {
			@Override
			public void keyTraversed(TraverseEvent e) {
				// Stops Return and Escape from moving focus, so the key listener above still
				// receives them.
				if (e.detail == SWT.TRAVERSE_RETURN || e.detail == SWT.TRAVERSE_ESCAPE) {
		             e.doit = false;
		          }
			}
		});
		multiComboViewer.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				TMultiComboCellEditor.this.focusLost();
			}
		});

		
		multiComboViewer.addControlListener(new ControlAdapter() {
			
			@Override
			public void controlMoved(ControlEvent e) {
				multiComboViewer.setVisible(false);
				
			}
		});
		
		
		// replace the OK button's default listeners so that it applies the editor value
		Listener[] listeners = multiComboViewer.getComboDlg().btnOk.getListeners(SWT.Selection);
	    // Removes the OK button's existing selection listeners so that its only action is the one
	    // added below, which writes the selected items to the text field, hides the popup and the
	    // viewer, and then applies the value.
	    for (int i = 0; i < listeners.length; i++)
	    {
	    	multiComboViewer.getComboDlg().btnOk.removeListener(SWT.Selection, listeners[i]);
	    }
	    
	    multiComboViewer.getComboDlg().btnOk.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				multiComboViewer.getTextField().setText(multiComboViewer.getSelectedItems());
				multiComboViewer.getComboBasicShell().setVisible(false);
				multiComboViewer.setVisible(false);
				applyEditorValueAndDeactivate();
			}
		});
	    
	    
		return multiComboViewer;
	}

	@Override
	protected Object doGetValue() {
		return this.multiComboViewer.getSelectCodes();
	}

	@Override
	protected void doSetFocus() {
		multiComboViewer.setFocus();
	}
	@Override
	public LayoutData getLayoutData() {
		LayoutData layoutData = super.getLayoutData();
		if ((this.multiComboViewer == null) || ((this.multiComboViewer.isDisposed()))) {
			// With no live control the width falls back to 60; otherwise it is ten average
			// characters plus 10, so 7-pixel characters give 80.
			layoutData.minimumWidth = 60;
		} else {
			// make the comboBox 10 characters wide
			GC gc = new GC(this.multiComboViewer);
			layoutData.minimumWidth = (gc.getFontMetrics()
					.getAverageCharWidth() * 10) + 10;
			gc.dispose();
		}
		return layoutData;
	}
	
	@Override
	protected void doSetValue(Object value) {
	}
	
	void applyEditorValueAndDeactivate() {

		Object newValue = this.doGetValue();
		// Validity is set before fireApplyEditorValue so listeners see it, and deactivate comes
		// last.
		this.markDirty();
		boolean isValid = isCorrect(newValue);
		this.setValueValid(isValid);
		this.fireApplyEditorValue();
		this.deactivate();
	}
	
	@Override
	protected void focusLost() {
		// Only an active editor applies its value, so a focus loss after deactivation does not
		// fire the value a second time.
		if(this.isActivated())
		{
			this.applyEditorValueAndDeactivate(); 
		}
	}
	
	public static boolean compareObj(List<String> source, List<String> traget)
	{
		boolean changed = false;
		// Returns true when the lists differ in size or a source item is missing from target; only
		// presence is checked, so [a, a] against [a, b] gives false.
		if (source.size() != traget.size()) return true;
		
		for (int i=0, size = source.size(); i<size; i++)
		{
			boolean isEqual = false;
			String sourceValue = source.get(i);
			
			for (int j=0, innerSize = traget.size(); j<innerSize; j++)
			{
				String targetValue = traget.get(j);
				
				if (sourceValue.equals(targetValue))
				{
					isEqual = true;
					break;							
				}
			}
			
			if (!isEqual)
			{
				return changed = !isEqual;	
			}
		}
		
		return changed;
	}
	
	

	private static final int defaultStyle = SWT.NONE;
}
