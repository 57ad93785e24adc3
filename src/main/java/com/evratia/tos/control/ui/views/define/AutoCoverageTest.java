/*
 * A test view that lists eligible yard blocks in a combo and, when Execute is pressed, asks the
 * coverage manager to build coverage for the chosen block. The returned log remarks fill the upper
 * text area and the workable-bay lines fill the lower one. The combo stores each block's index
 * number as data keyed by its name, and the Execute handler reads it back by the shown text. On
 * error both areas show only the error's name. The lower area starts hidden and follows the check
 * box, and the base view's event hooks are left empty.
 */
package com.evratia.tos.control.ui.views.define;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.control.operation.ayc.coverage.IMakeCoverageManager;
import com.evratia.tos.control.operation.ayc.coverage.model.AutoCoverageLog;
import com.evratia.tos.control.operation.ayc.coverage.model.CoverageChangeResult;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMapDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class AutoCoverageTest extends TViewPart {
	
	public AutoCoverageTest() {
		super();
	}

	public static String ID = "com.evratia.tos.control.ui.views.define.AutoCoverageTest";
	private Combo cmbBlock;
	private StyledText txiLogMsg;
	private StyledText txiWorkableBay;
	private Button btnRun;
	public Button buttonWorkableBay;
	
	/**
	 * Looked up when the view is constructed and used for every Execute.
	 */
	private final IMakeCoverageManager makeCoverageManager = OpusServiceFinder.getService( IMakeCoverageManager.class );
	
	@Override
	public void createPartControl(Composite parent) {
		// The base part is set up first, then the parent gets a fill grid layout so the sash form
		// can take all the space.
		super.createPartControl(parent);
		GridLayoutFactory.fillDefaults().applyTo(parent);
		createLayout(parent);
	}
	
	private void createLayout(Composite parent){
		SashForm sashForm = new SashForm(parent,SWT.VERTICAL);
		GridLayoutFactory.fillDefaults().applyTo(sashForm);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(sashForm);
		
		// ****************************
		// Top Composite
		// ****************************
		Composite topCmpst = new Composite(sashForm,SWT.NONE);
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(topCmpst);
		GridDataFactory.fillDefaults().applyTo(topCmpst);
		{
			Group qcGroup = new Group(topCmpst,SWT.NONE);
			GridLayoutFactory.swtDefaults().numColumns(3).applyTo(qcGroup);
			GridDataFactory.swtDefaults().applyTo(qcGroup);
			qcGroup.setText("Auto Coverage");
			{
				Label lblBlckNm = new Label(qcGroup,SWT.NONE);
				GridDataFactory.swtDefaults().applyTo(lblBlckNm);
				lblBlckNm.setText("Block Name");
				
				this.cmbBlock = new Combo(qcGroup,SWT.BORDER | SWT.RIGHT);
				GridDataFactory.swtDefaults().hint(40,SWT.DEFAULT).indent(10,SWT.DEFAULT).applyTo(this.cmbBlock);
				
				this.btnRun = new Button(qcGroup,SWT.PUSH);
				GridDataFactory.swtDefaults().hint(50,SWT.DEFAULT).indent(10,SWT.DEFAULT).applyTo(this.btnRun);
				this.btnRun.setText("Execute");
				this.btnRun.addSelectionListener(this.btnRunListener);
			}
			
			
			
			// Log Text Message Area
			this.txiLogMsg = new StyledText(topCmpst, SWT.BORDER|SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL);
			// The 500 height hint sets a preferred height, while grab lets the log area grow
			// beyond it.
			GridDataFactory.fillDefaults().grab(true, true).hint(SWT.DEFAULT,500).applyTo(txiLogMsg);
			
			
		}
		
		// ****************************
		// Bottom Composite
		// ****************************
		Composite bottomCmpst = new Composite(sashForm,SWT.NONE);
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(bottomCmpst);
		GridDataFactory.fillDefaults().applyTo(bottomCmpst);
		{
			buttonWorkableBay = new Button(bottomCmpst, SWT.CHECK);
			GridDataFactory.fillDefaults().indent(5,SWT.DEFAULT).applyTo(buttonWorkableBay);
			buttonWorkableBay.setText("WorkalbeBay View");
			buttonWorkableBay.addSelectionListener(buttonWorkableBayListener);
			
			this.txiWorkableBay = new StyledText(bottomCmpst, SWT.BORDER|SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL);
			GridDataFactory.fillDefaults().grab(true, true).applyTo(txiWorkableBay);
			// Hidden until the check box is ticked; since no exclude flag is set, it keeps its
			// layout space while hidden.
			txiWorkableBay.setVisible(false);
		}
		
		// The top part gets four fifths of the height and the bottom one fifth, e.g. 400 and 100
		// pixels of a 500-pixel sash.
		sashForm.setWeights(new int[] { 4, 1});
		sashForm.setSashWidth(5);
		
		// Filled last, once cmbBlock exists.
		this.setBlockCombo();
	}
	
	private SelectionListener buttonWorkableBayListener = new SelectionAdapter(){
		public void widgetSelected(SelectionEvent e){
			if (buttonWorkableBay.getSelection())
			{	
				txiWorkableBay.setVisible(true);
			}else{
				txiWorkableBay.setVisible(false);
			}
		}
	};
	
	private SelectionListener btnRunListener = new SelectionAdapter(){
		public void widgetSelected(SelectionEvent e){
			// Reads the index stored by setBlockCombo under the shown name; typed text with no
			// matching key yields null, which is passed on unchanged.
			String blckIdx = (String)cmbBlock.getData(cmbBlock.getText());
			// Both areas are cleared first, so if makeCoverage throws no output from an earlier
			// run remains.
			txiLogMsg.setText("");
			txiWorkableBay.setText("");
			makeCoverage(blckIdx);
			System.out.println("BLCK IDX ==>" + blckIdx);
		}
	};
	
	private void makeCoverage(String blckIdx){
		
		// Runs on the UI thread, so the view does not respond until the manager returns.
		CoverageChangeResult coverageChangeResult = makeCoverageManager.makeCoverage4AycWithLog(blckIdx);
		StringBuilder logMsg = new StringBuilder();
		// A null error means success and each remark goes on its own line; otherwise the remark
		// list is not read and only the error's enum name is shown.
		if ( coverageChangeResult.getError() == null ){
			for(AutoCoverageLog log : coverageChangeResult.getAutoCvrLog()){
				logMsg.append(log.getRemark() + "\n");
			}
		}else{
			logMsg = logMsg.append(coverageChangeResult.getError().name());
		}
		
		txiLogMsg.setText(String.valueOf(logMsg));
		
		// The lower area is filled from the same result even while hidden, so ticking the box
		// later shows it without running again.
		setWorkableBay(coverageChangeResult);
		
	}

	private void setWorkableBay(CoverageChangeResult coverageChangeResult){
		StringBuilder logMsg = new StringBuilder();
		// Same rule as the upper area: lines only without an error, else just the error name.
		if ( coverageChangeResult.getError() == null ){
			for(String log : coverageChangeResult.getWorkableBayLogs()){
				logMsg.append(log + "\n");
			}
		}else{
			logMsg = logMsg.append(coverageChangeResult.getError().name());
		}
		
		txiWorkableBay.setText(String.valueOf(logMsg));
		
	}
	
	private void setBlockCombo(){
		
		YardMapDomain mapDomain = YardCache.getYardMap();

		List<YardBlockDomain> blocks = mapDomain.getBlockList();

		// Sorts the list returned by getBlockList in place, by upper-cased name, so "a2" comes
		// before "B1".
		Collections.sort(blocks, new Comparator<YardBlockDomain>() {
			@Override
			public int compare(YardBlockDomain source, YardBlockDomain target) {
				String o1 = source.getBlckNm().toUpperCase();
				String o2 = target.getBlckNm().toUpperCase();

				return o1.compareTo(o2);
			}
		});

		if( blocks == null || blocks.size() == 0) return;
		
		for (YardBlockDomain blockDomain : blocks) {
			// A block is offered only when its type equals "1009B", its use flag is anything but
			// "N" (null included), and its mode equals "1037A".
			if( "1009B".equals(blockDomain.getBlockType()) ){
				if( "N".equals( blockDomain.getUseFlg() ) ) continue;
				if( !"1037A".equals( blockDomain.getBlckMod() ) ) continue;
				this.cmbBlock.add(blockDomain.getBlckNm());
				// The name doubles as the data key, so when two blocks share a name the later
				// one's index replaces the earlier.
				this.cmbBlock.setData(blockDomain.getBlckNm(), blockDomain.getBlckIdxNo());
			}
		}
		
		// Preselects the alphabetically first eligible block.
		this.cmbBlock.select(0);
		
		
	}
	
	/**
	 * These base-class event hooks do nothing; the view acts only through its two buttons.
	 */
	@Override
	public void receiveMDSEvent(TEvent tEvent) {
		
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
	}

	@Override
	public void refresh(TEvent tEvent) {
		
	}

	@Override
	public void receiveInternalEvent(TEvent event) {
		
	}
 

}
