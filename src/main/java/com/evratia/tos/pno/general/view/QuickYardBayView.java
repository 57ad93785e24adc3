/*
 * Builds a small modeless dialog for picking one yard block and one bay, then opens a single-bay
 * view for that pair. Blocks come from the cached yard map, keeping only those with a use flag
 * other than "N" and block type "1009B". Each combo label is stored as a data key that maps to its
 * index, so later steps read the index back from the visible text. Choosing a block refills the
 * bay combo, and pressing the button passes both indices to CommonBayViewOpenHandler. open() then
 * pumps events until the shell is disposed.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMapDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.util.NullChecker;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class QuickYardBayView extends Dialog {
	private final static Logger log = Logger.getLogger(QuickYardBayView.class);
	private Text text;
	protected Object result;
	protected Shell shell;
	private static int singleBayViewInsNum = 0;
	private Combo cmbBlock;
	private Combo cmbBay;
    
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public QuickYardBayView(Shell parent, int style) {
		super(parent, style);
	}
	
	/**
	 * Create the dialog.
	 * @param parent
	 */
	public QuickYardBayView(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		// createContents must run first because it creates the shell that the following lines show
		// and poll; the loop keeps open() from returning until the user closes the dialog.
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// DIALOG_TRIM with MODELESS gives a titled, closable window that does not block input to
		// the parent.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.MODELESS );
        GridLayout gridLayout = new GridLayout();
        shell.setLayout(gridLayout);
		shell.setSize(300, 77);
		shell.setText("Single Yard Section View");
        
        Composite composite = new Composite(shell, SWT.NONE);
		GridData gd_composite = new GridData();
		composite.setLayoutData(gd_composite);
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.numColumns = 3;
        composite.setLayout(gridLayout_1);
        
        // READ_ONLY keeps getText equal to one of the added labels, which is what the
        // getData(label) lookups depend on.
        cmbBlock = new Combo(composite, SWT.READ_ONLY);
		GridData gd_blockCombo = new GridData();
		cmbBlock.setLayoutData(gd_blockCombo);
        cmbBay = new Combo(composite, SWT.READ_ONLY);
		GridData gd_bayCombo = new GridData();
		cmbBay.setLayoutData(gd_bayCombo);

		Button openBayViewButton = new Button(composite, SWT.NONE);
        openBayViewButton.setText("Open " + ConfigurationFileHandler.getShortName("Y065") + " View");
        openBayViewButton.addMouseListener(mouseListener);
        setBlockCombo();
        // Runs after setBlockCombo has selected the first block, so getText resolves to that
        // block's index; it clears whatever YardUtil.getBayCombo placed in cmbBay and refills it
        // with keyed bay labels.
        setBayCombo((String)cmbBlock.getData(cmbBlock.getText()));
        // Registered only after the initial fill, so later block choices are the only thing that
        // refills the bays.
        this.cmbBlock.addSelectionListener(listenerBlockChange);
        
	}
	/**
	 * Refills the bays for the newly selected block; default selection (such as Enter in the
	 * combo) is ignored.
	 */
	private SelectionListener listenerBlockChange = new SelectionListener() {
		
		@Override
		public void widgetSelected(SelectionEvent e) {
			setBayCombo((String)cmbBlock.getData(cmbBlock.getText()));
		}
		
		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
		}
	};
	/**
	 * Keys each label to its block index; if two blocks share a name, the later setData overwrites
	 * the earlier index while both labels stay in the list.
	 */
	private void setBlockCombo(){
    	YardMapDomain mapDomain = YardCache.getYardMap();
        List<YardBlockDomain> blocks = mapDomain.getBlockList();

    	if(blocks != null && blocks.size() != 0) {
	        for (YardBlockDomain blockDomain : blocks) { 
	        	if("N".equals(blockDomain.getUseFlg())) continue;
	        	if(!"1009B".equals(blockDomain.getBlockType())) continue;
	        	cmbBlock.add(blockDomain.getBlckNm());          		     	
	        	cmbBlock.setData(blockDomain.getBlckNm(), blockDomain.getBlckIdxNo());
	        }
	        // Runs only when the list is non-empty; with no blocks added, nothing is selected and
	        // getText returns an empty string.
	        cmbBlock.select(0);
    	}
        cmbBay = YardUtil.getBayCombo(cmbBay, (String)cmbBlock.getData(cmbBlock.getText()), "0");
    }
    /**
     * Clears first so bays from the previous block never remain; for bay names "01" and "02" the
     * label is "01 (02)", keyed to that bay's index, and the combo is left empty when the block
     * has no bays.
     */
    private void setBayCombo(String blockIdx){
        cmbBay.removeAll();
    	List<YardBayDomain> bayList = YardCache.getYardMap().getBayList(blockIdx);
    	if(bayList == null || bayList.size() == 0) return;

        for(int i=0;i<bayList.size();i++) {
            YardBayDomain bayDomain = bayList.get(i);
            String lb = bayDomain.getBay20Name() + " (" + bayDomain.getBay40Name() + ")";
			cmbBay.add(lb);          		     	
			cmbBay.setData(lb, bayDomain.getBayIndex());
		}
        cmbBay.select(0);
    }
	/**
	 * Walks the items in order and selects the first one whose keyed data, after
	 * NullChecker.fixNullString, equals value; if nothing matches, the selection is left as it
	 * was.
	 */
	private void selectCombo(Combo combo, String value){
		int index = 0;
		for (String txt : combo.getItems()) {
			String comVal = NullChecker.fixNullString((String)combo.getData(txt));
			if(comVal.equals(value)){
				combo.select(index);
				return;
			}
			index++;
		}
	}
    /**
     * Reads both indices from the labels currently shown and opens the bay view only when neither
     * index equals the empty string.
     */
    private void action(){
    	String blockIdx = "";
    	String bayIdx = "";
    	blockIdx = (String)this.cmbBlock.getData(this.cmbBlock.getText());
    	bayIdx = (String)this.cmbBay.getData(this.cmbBay.getText());
		
		if(!"".equals(blockIdx) && !"".equals(bayIdx)) {
			CommonBayViewOpenHandler openHandler = new CommonBayViewOpenHandler();
			openHandler.openSingleBayView(blockIdx, bayIdx);
		}
		
    }
    /**
     * Acts on mouse press rather than on button selection; any exception is logged instead of
     * propagating into the SWT event loop.
     */
    private MouseListener mouseListener = new MouseAdapter() {
		public void mouseDown(MouseEvent e) {
			try {
				action();
			}catch(Exception ex) {
				log.error("Mouse Press Event Error", ex);
			}
		}
    };
    
    /**
     * Treats both Enter keys the same as the button press; failures are printed to the console and
     * logged.
     */
    private KeyListener keyListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			try {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					action();
				}
			}catch (Exception ex ) {
				ex.printStackTrace();
				log.error("Enter Press Event Error", ex);
			}
		}
	};
}
