/*
 * Builds a yard range picker: a stack of optional Block, Bay, Row and Tier sections chosen by bit
 * flags in option, each range shown as a from combo, a " ~ " label and a to combo. Every combo
 * starts with a placeholder item whose data is null, and real items map their display text to an
 * id through setData, so "has data" means "a real item is chosen". Picking a block calls
 * loadComboData, which clears the range combos with initialize(true) and refills them for that
 * block. setBoundary and getBoundary convert between the selections and a Boundary of two yard
 * Locations; getBoundary validates first and returns null on failure.
 */
package com.evratia.tos.ui.yard.composite;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.util.ComboUtil;
import com.evratia.tos.ui.yard.utils.LocationUtil;
import com.evratia.tos.yard.model.IBay;
import com.evratia.tos.yard.model.IRow;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class BoundaryComboComposite extends Composite {

	/**
	 * Each section container is created only when its flag is set, otherwise it stays null.
	 */
	private Composite compBlock , compBay , compRow , compTier;
	/**
	 * Combos stay null when their section's flag is off; formValidate null-checks most of them,
	 * while initialize, setBoundary, getBoundary and loadComboData test the option bits before
	 * touching them.
	 */
	private Combo cmbBlock , cmbFmBay , cmbToBay , cmbFmRow  , cmbToRow , cmbFmTier , cmbToTier ; 
	
	/**
	 * Bit flags: 2 Block, 4 Bay, 8 Row, 16 Tier, and 0x400 makes loadComboData start the to-tier
	 * at the first tier instead of the last; holds the raw constructor argument.
	 */
	private int option;
	
	final Color bgColor = SWTResourceManager.getColor(SWT.COLOR_WHITE);
	final Color fgColor = SWTResourceManager.getColor(SWT.COLOR_TITLE_BACKGROUND_GRADIENT);

	/**
	 * Placeholder texts: each is item 0 of its combo and also the setData key mapped to null, so
	 * getData on a placeholder selection yields null.
	 */
	private static String CMB_BLOCK_TXT 	= "Block";
	private static String CMB_FM_BAY_TXT 	= "Bay(F)";
	private static String CMB_TO_BAY_TXT 	= "Bay(T)";
	private static String CMB_FM_ROW_TXT 	= "Row(F)";
	private static String CMB_TO_ROW_TXT 	= "Row(T)";
	public static String CMB_FM_TIER_TXT 	= "Tier(F)";
	public static String CMB_TO_TIER_TXT 	= "Tier(T)";
	
	/** 
	 * 블록 선택시 Bay, Row, Tier Range를 로딩하는 SelectionListener 구현
	 */
	private SelectionListener listenerBlockCombo = new SelectionListener() {
		@Override
		public void widgetSelected(SelectionEvent e) {
			// Runs on every block pick from the list, discarding any bay, row and tier choices
			// made before.
			loadComboData();
		}
		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			
		}
	};
	
	 
	/**
	 * @param parent
	 * @param style
	 * @param option :
	 * 				Block - 2
	 * 				Bay - 4
	 * 				Row - 8
	 * 				Tier - 16
	 */
	public BoundaryComboComposite(Composite parent, int style, int option) {
		super(parent, style);
		
		// The field keeps the value from before the -1 substitution below; -1 has every bit set,
		// so the other methods treat it as all sections plus 0x400, while only this constructor
		// works with 30 (2+4+8+16).
		this.option = option;
		
		if(option == -1) {
			option = 30;
		}
		
		addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
		
		GridLayoutFactory.fillDefaults().applyTo(this);
		GridDataFactory.fillDefaults().grab(true,false).applyTo(this);
		this.setBackground(ColorConstants.white);

		// One column, so the enabled sections stack vertically in the order Block, Bay, Row, Tier.
		final GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginLeft = 0;
		gridLayout.verticalSpacing = 1;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 1;
		gridLayout.horizontalSpacing = 0;
		this.setLayout(gridLayout);

		if((option & 2) == 2) {

			/**
			 * Block
			 */
			compBlock = new Composite(this, SWT.NONE);
			compBlock.setBackground(ColorConstants.white);
			GridLayout gl_composite_1 = new GridLayout(1, false);
			gl_composite_1.marginTop = 5;
			gl_composite_1.horizontalSpacing = 1;
			gl_composite_1.verticalSpacing = 1;
			gl_composite_1.marginWidth = 1;
			gl_composite_1.marginHeight = 1;
			compBlock.setLayout(gl_composite_1);
			compBlock.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

			cmbBlock = new Combo(compBlock, SWT.NONE);
	        GridData gd_cmbBlock = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			gd_cmbBlock.widthHint = 45;
	        cmbBlock.setLayoutData(gd_cmbBlock);
	        // The placeholder is inserted at index 0 after this call, so it sits ahead of whatever
	        // the call put in the combo and is the default selection.
	        LocationUtil.getBlockCombo(cmbBlock);
	        cmbBlock.add(CMB_BLOCK_TXT , 0);
			cmbBlock.setData(CMB_BLOCK_TXT , null);
	        cmbBlock.select(0);
			cmbBlock.addSelectionListener(listenerBlockCombo);
		}


		if((option & 4) == 4) {

			/**
			 * Bay
			 */
			
			compBay = new Composite(this, SWT.NONE);
			compBay.setBackground(ColorConstants.white);
			compBay.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
			// Three columns: from combo, the " ~ " label, to combo; the Row and Tier sections
			// repeat this layout.
			GridLayout gl_compBay = new GridLayout(3, false);
			gl_compBay.horizontalSpacing = 1;
			gl_compBay.marginHeight = 1;
			gl_compBay.marginWidth = 1;
			gl_compBay.verticalSpacing = 1;
			compBay.setLayout(gl_compBay);

			cmbFmBay = new Combo(compBay, SWT.NONE);
			GridData gd_cmbFmBay = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			gd_cmbFmBay.widthHint = 45;
			cmbFmBay.setLayoutData(gd_cmbFmBay);
			cmbFmBay.add(CMB_FM_BAY_TXT, 0);
			cmbFmBay.setData(CMB_FM_BAY_TXT, null);
			cmbFmBay.select(0);

			final Label lblFrom = new Label(compBay, SWT.NONE);
			lblFrom.setBackground(ColorConstants.white);
			lblFrom.setText(" ~ ");

			cmbToBay = new Combo(compBay, SWT.NONE);
			GridData gd_cmbToBay = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			gd_cmbToBay.widthHint = 45;
			cmbToBay.setLayoutData(gd_cmbToBay);
			cmbToBay.add(CMB_TO_BAY_TXT, 0);
			cmbToBay.setData(CMB_TO_BAY_TXT, null);
			cmbToBay.select(0);

		}

		if((option & 8) == 8) {

			/**
			 * Row
			 */
			compRow = new Composite(this, SWT.NONE);
			compRow.setBackground(ColorConstants.white);
			compRow.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
			GridLayout glcompRow = new GridLayout(3, false);
			glcompRow.horizontalSpacing = 1;
			glcompRow.marginHeight = 1;
			glcompRow.marginWidth = 1;
			glcompRow.verticalSpacing = 1;
			compRow.setLayout(glcompRow);

			cmbFmRow = new Combo(compRow, SWT.NONE);
			GridData gd_cmbFmRow = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			gd_cmbFmRow.widthHint = 45;
			cmbFmRow.setLayoutData(gd_cmbFmRow);
			cmbFmRow.add(CMB_FM_ROW_TXT, 0);
			cmbFmRow.setData(CMB_FM_ROW_TXT, null);
			cmbFmRow.select(0);
			
			final Label lblFrom0 = new Label(compRow, SWT.NONE);
			lblFrom0.setBackground(ColorConstants.white);
			lblFrom0.setText(" ~ ");
			
			cmbToRow = new Combo(compRow, SWT.NONE);
			GridData gd_cmbToRow = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			gd_cmbToRow.widthHint = 45;
			cmbToRow.setLayoutData(gd_cmbToRow);
			cmbToRow.add(CMB_TO_ROW_TXT, 0);
			cmbToRow.setData(CMB_TO_ROW_TXT, null);
			cmbToRow.select(0);

		}

		if((option & 16) == 16) {

			/**
			 * Tier
			 */
			
			compTier = new Composite(this, SWT.NONE);
			compTier.setBackground(ColorConstants.white);
			compTier.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
			GridLayout glCompTier = new GridLayout(3, false);
			glCompTier.horizontalSpacing = 1;
			glCompTier.marginHeight = 1;
			glCompTier.marginWidth = 1;
			glCompTier.verticalSpacing = 1;
			compTier.setLayout(glCompTier);

			cmbFmTier = new Combo(compTier, SWT.NONE);
			GridData gd_cmbFmTier = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			gd_cmbFmTier.widthHint = 45;
			cmbFmTier.setLayoutData(gd_cmbFmTier);
			cmbFmTier.add(CMB_FM_TIER_TXT, 0);
			cmbFmTier.setData(CMB_FM_TIER_TXT, null);
			cmbFmTier.select(0);
			
			final Label lblFrom1 = new Label(compTier, SWT.NONE);
			lblFrom1.setBackground(ColorConstants.white);
			lblFrom1.setText(" ~ ");
			
			cmbToTier = new Combo(compTier, SWT.NONE);
			GridData gd_cmbToTier = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			gd_cmbToTier.widthHint = 45;
			cmbToTier.setLayoutData(gd_cmbToTier);			
			cmbToTier.add(CMB_TO_TIER_TXT, 0);
			cmbToTier.setData(CMB_TO_TIER_TXT, null);
			cmbToTier.select(0);

		}
	}

	/**
	 * Checks in the order Block, From/To Bay, Row, Tier and stops at the first combo whose current
	 * text has no data, showing a warning that names it and returning false. A placeholder
	 * selection and any text typed into these editable combos both map to no data. cmbBlock is
	 * read without a null check, so the Block section must exist whenever this runs.
	 */
	private boolean formValidate() {
		boolean validate = true;

		if(cmbBlock.getData(cmbBlock.getText())==null) {
			validate = false;
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Check Block.");
			return validate;
		}

		if(cmbFmBay!=null && cmbFmBay.getData(cmbFmBay.getText())==null) {
			validate = false;
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Check From Bay.");
			return validate;
		}
		
		if(cmbToBay!=null && cmbToBay.getData(cmbToBay.getText())==null) {
			validate = false;
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Check To Bay.");
			return validate;
		}
		
		if(cmbFmRow!=null && cmbFmRow.getData(cmbFmRow.getText())==null) {
			validate = false;
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Check From Row.");
			return validate;
		}
		
		if(cmbToRow!=null && cmbToRow.getData(cmbToRow.getText())==null) {
			validate = false;
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Check To Row.");
			return validate;
		}
		
		if(cmbFmTier!=null && cmbFmTier.getData(cmbFmTier.getText())==null) {
			validate = false;
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Check From Tier.");
			return validate;
		}
		
		if(cmbToTier!=null && cmbToTier.getData(cmbToTier.getText())==null) {
			validate = false;
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Check To Tier.");
			return validate;
		}
		
		return validate;
	}

	/**
	 * Block is taken from fmLoc only; loadComboData then refills the range combos for that block,
	 * which has to happen before the bay, row and tier selections below because it removes every
	 * item but the placeholder. Each from combo takes fmLoc's value and each to combo takes
	 * toLoc's, matched through ComboUtil.selectByValue.
	 */
	public void setBoundary(Boundary boundary) {
		
		Location fmLoc = boundary.getFmLoc();
		Location toLoc = boundary.getToLoc();
		
		if((option & 2) == 2) {
			ComboUtil.selectByValue(cmbBlock, fmLoc.getPsnIdxNo1());
			this.loadComboData();
		}
		
		if((option & 4) == 4) {
			ComboUtil.selectByValue(cmbFmBay, fmLoc.getPsnIdxNo2());
			ComboUtil.selectByValue(cmbToBay, toLoc.getPsnIdxNo2());
		}
		
		if((option & 8) == 8) {
			ComboUtil.selectByValue(cmbFmRow, fmLoc.getPsnIdxNo3());
			ComboUtil.selectByValue(cmbToRow, toLoc.getPsnIdxNo3());
		}
		
		if((option & 16) == 16) {
			ComboUtil.selectByValue(cmbFmTier, fmLoc.getPsnIdxNo4());
			ComboUtil.selectByValue(cmbToTier, toLoc.getPsnIdxNo4());
		}
	}
	
	public void initialize() {
		this.initialize(false);
	}

	/**
	 * Resets the combos to their placeholders; with excludeBlock true the block selection is kept,
	 * which loadComboData relies on while reloading for the chosen block.
	 */
	public void initialize(boolean excludeBlock) {

		if(!excludeBlock)
			cmbBlock.select(0);

		if((option & 4) == 4) {

			// remove(1, count-1) drops every item after index 0, leaving only the placeholder.
			cmbFmBay.remove(1,cmbFmBay.getItemCount()-1);
			cmbToBay.remove(1,cmbToBay.getItemCount()-1);

			cmbFmBay.select(0);
			cmbToBay.select(0);
		}

		if((option & 8) == 8) {

			cmbFmRow.remove(1,cmbFmRow.getItemCount()-1);
			cmbToRow.remove(1,cmbToRow.getItemCount()-1);

			cmbFmRow.select(0);
			cmbToRow.select(0);
		}

		if((option & 16) == 16) {
			
			cmbFmTier.remove(1,cmbFmTier.getItemCount()-1);
			cmbToTier.remove(1,cmbToTier.getItemCount()-1);

			cmbFmTier.select(0);
			cmbToTier.select(0);
		}

	}

	/**
	 * Returns null when formValidate fails, after it has shown its warning. Both locations get the
	 * same block, and each from/to combo pair fills the two ends of one range; sections whose bit
	 * is off leave that index unset.
	 */
	public Boundary getBoundary() {

		if(!formValidate()) {
			return null;
		}

		Location fmLoc = new Location(Location.YARD);
		Location toLoc = new Location(Location.YARD);

		if((option & 2) == 2) {
			if(cmbBlock.getData(cmbBlock.getText())==null) {
				return null;
			}
			fmLoc.setPsnIdxNo1((String)cmbBlock.getData(cmbBlock.getText()));
			toLoc.setPsnIdxNo1((String)cmbBlock.getData(cmbBlock.getText()));
		}
		if((option & 4) == 4) {
			fmLoc.setPsnIdxNo2((String)cmbFmBay.getData(cmbFmBay.getText()));
			toLoc.setPsnIdxNo2((String)cmbToBay.getData(cmbToBay.getText()));
		}

		if((option & 8) == 8) {
			fmLoc.setPsnIdxNo3((String)cmbFmRow.getData(cmbFmRow.getText()));
			toLoc.setPsnIdxNo3((String)cmbToRow.getData(cmbToRow.getText()));
		}

		if((option & 16) == 16) {
			// Tier data is an Integer, so it becomes text through String.valueOf rather than a
			// cast; a picked label "3" holds 2 and sets index "2".
			fmLoc.setPsnIdxNo4(String.valueOf(cmbFmTier.getData(cmbFmTier.getText())));
			toLoc.setPsnIdxNo4(String.valueOf(cmbToTier.getData(cmbToTier.getText())));
		}

		Boundary boundary = new Boundary();
		boundary.setFmLoc(fmLoc);
		boundary.setToLoc(toLoc);
		return boundary;
		
	}

	private void loadComboData() {
		try {
			// Read before initialize(true), which keeps the block selection but clears the other
			// combos.
			String blockIndex  = (String) cmbBlock.getData(cmbBlock.getText());

			this.initialize(true);

			if((option & 4) == 4) {

				//Bay
				List<IBay> bayList = LocationUtil.getBayList(blockIndex);

				// A null bay list returns here, so rows and tiers are also left holding only their
				// placeholders.
				if (bayList == null) return;

				// Both combos get the same items; data is keyed by label text, so two bays with
				// the same label share the id of the later one.
				for(IBay iBay : bayList){
					String label = 	iBay.getName20() + " (" + iBay.getName40() + ")";
					cmbFmBay.add(label);
					cmbFmBay.setData(label, iBay.getId());
					cmbToBay.add(label);
					cmbToBay.setData(label, iBay.getId());
				}
				// Index 1 is the first real bay, right after the placeholder.
				cmbFmBay.select(1);
				cmbToBay.select(1);
			}

			if((option & 8) == 8) {
				//Row
				List<IRow> rowList = LocationUtil.getRowList(blockIndex);
				for(IRow iRow : rowList) {
					String label = iRow.getName();
					cmbFmRow.add(label);
					cmbFmRow.setData(label, iRow.getId());
					cmbToRow.add(label);
					cmbToRow.setData(label, iRow.getId());
				}
				// The row range defaults to the whole block: first row to last row.
				cmbFmRow.select(1);
				cmbToRow.select(cmbToRow.getItemCount()-1);
			}

			if((option & 16) == 16) {

				//Tier
				List<Integer> tierList = LocationUtil.getTierList(blockIndex);

				for(Integer tier : tierList) {
					String label = String.valueOf(tier);
					cmbFmTier.add(label);
					// Tier ids are zero-based: the label is the tier number and the data is one
					// less, e.g. tier 1 stores 0.
					cmbFmTier.setData(label, tier-1);
					cmbToTier.add(label);
					cmbToTier.setData(label, tier-1);
				}

				cmbFmTier.select(1);
				
				// With option bit 0x400 the "to" tier starts at the first tier, otherwise at the last one
				if((option & 0x400) == 0x400)
					cmbToTier.select(1);
				else
					cmbToTier.select(cmbToTier.getItemCount()-1);
			}

		}catch(Exception e){
			// Any exception while loading is only printed, leaving the combos filled as far as the
			// load got.
			e.printStackTrace();
		}

	}

}
