/*
 * Shows a two-part yard location picker: a block combo filled from the yard cache, and a bay combo
 * that is rebuilt whenever a block is picked. Each combo keys its domain objects by the visible
 * item text through setData, so reading the current text gives back the selected block or bay.
 * Picking a bay, or auto-selecting the first bay of a newly picked block, builds a yard Location
 * from the block id and bay id and passes it to changedBay, an empty method that subclasses
 * override. setLocation selects a block and bay from code without calling changedBay.
 */
package com.evratia.tos.ui.biz.widgets;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.yard.model.IBay;
import com.evratia.tos.yard.model.IBlock;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 *
 * YardLocation Combo 위젯 .
 *
 */
public class YardLocationCombo extends Composite {
	private IYardCache yardCache = OpusUIServiceFinder.getService(IYardCache.class);

	private static final String BLOCK_LABLE = "-Block-";

	private Combo cmbBlock = null;
	private Combo cmbBay = null;

	/**
	 * Constructor.
	 *
	 * @param parent
	 */
	public YardLocationCombo(Composite parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Constructor.
	 *
	 * @param parent
	 * @param style
	 */
	public YardLocationCombo(Composite parent, int style) {
		super(parent, style);

		// The field initializer has already asked the finder once; this second lookup covers a
		// null from that first call.
		if (yardCache == null) {
			yardCache = OpusUIServiceFinder.getService(IYardCache.class);
		}

		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.horizontalSpacing = 1;
		gridLayout.marginHeight = 1;
		gridLayout.marginWidth = 1;
		gridLayout.verticalSpacing = 1;
		this.setLayout(gridLayout);

		// The "-Block-" placeholder is added with no data, so looking it up by text returns null
		// and makeBayCombo then only empties the bay list.
		this.cmbBlock = new Combo(this, SWT.NONE);
		this.cmbBlock.add(BLOCK_LABLE);
		this.cmbBlock.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}

			@Override
			public void widgetSelected(SelectionEvent e) {
				makeBayCombo((IBlock)cmbBlock.getData(cmbBlock.getText()));
			}
		});
		// The block combo is filled before the bay combo exists; SWT's programmatic select(0)
		// sends no selection event, so the listener never reaches the still-null bay combo.
		makeBlockCombo(yardCache.getBlockList());
		this.cmbBay = new Combo(this, SWT.NONE);
		this.cmbBay.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Bay items are keyed by their "name20 (name40)" label, so two bays with the same
				// label both resolve to whichever was stored last.
				IBay iBay  = (IBay)cmbBay.getData(cmbBay.getText());
				Location loc = new Location(Location.YARD);
				loc.setPsnIdxNo1(iBay.getBlockId());
				loc.setPsnIdxNo2(iBay.getId());
				changedBay(loc);
			}
		});
	}

	private void makeBlockCombo(List<IBlock> blckList) {
		for (IBlock iBlock : blckList) {
			// Only a use flag of exactly "N" hides a block; any other value, including null, keeps
			// it.
			if ("N".equals(iBlock.getUseFlag())) {
				continue;
			}
			this.cmbBlock.add(iBlock.getName());
			this.cmbBlock.setData(iBlock.getName(), iBlock);
		}
		// Index 0 is always the placeholder, so a fresh widget starts with no block chosen.
		this.cmbBlock.select(0);
	}

	/**
	 * Rebuilds the bay list for a chosen block, selects the first bay and reports it; with no
	 * bays, only a block whose type is "1009A" is reported, using the block id alone.
	 */
	private void makeBayCombo(IBlock iBlock) {
		this.cmbBay.removeAll();

		// "-Block-" 항목 선택 시 베이 목록만 비운다.
		if (iBlock == null) {
			return;
		}

		Location loc = new Location(Location.YARD);
		loc.setPsnIdxNo1(iBlock.getId());
		List<IBay> bayList = yardCache.getBayList(loc);
		IBlock iblock = yardCache.getblock(loc);
		String label = null;
		for (IBay iBay : bayList) {
			label = iBay.getName20() + " (" + iBay.getName40() + ")";
			this.cmbBay.add(label);
			this.cmbBay.setData(label, iBay);
		}

		String blockType = iblock.getType();
		if(!bayList.isEmpty()) {
			this.cmbBay.select(0);

			IBay fBay = bayList.get(0);
			loc.setPsnIdxNo1(fBay.getBlockId());
			loc.setPsnIdxNo2(fBay.getId());

			changedBay(loc);
		} else {

			// CY 인 경우 Bay 없이 구동
			if ("1009A".equals(blockType)) {
				loc.setPsnIdxNo1(iblock.getId());
				changedBay(loc);
			}
		}
	}

	/**
	 * Rebuilds bays for setLocation without reporting anything; the bay whose id equals the
	 * location's second index is selected, and if none matches no bay is selected.
	 */
	private void makeBayCombo(IBlock iBlock, Location selLoc) {
		this.cmbBay.removeAll();

		Location loc = new Location(Location.YARD);
		loc.setPsnIdxNo1(iBlock.getId());
		List<IBay> bayList = yardCache.getBayList(loc);

		String label = null;
		int index = 0;
		for (IBay iBay : bayList) {
			label = iBay.getName20() + " (" + iBay.getName40() + ")";
			this.cmbBay.add(label);
			this.cmbBay.setData(label, iBay);

			if(iBay.getId().equals(selLoc.getPsnIdxNo2())) {
				this.cmbBay.select(index);
			}
			index++;
		}

	}

	/**
	 * Receives each location chosen in this widget; this version does nothing.
	 */
	public void changedBay(Location loc) {
	}



	/**
	 * 위치에 해당하는 블럭과 베이를 선택합니다.
	 *
	 * @param loc
	 */
	public void setLocation(Location loc) {
		// A null location resets the block to the placeholder and clears bays; the loop then finds
		// nothing, so no other state changes. If no block id matches, the earlier selection stays.
		int index = 0;
		if (loc == null) {
			this.cmbBlock.select(0);
			this.cmbBay.removeAll();
		}
		for (String str : this.cmbBlock.getItems()) {
			IBlock iblock = (IBlock)cmbBlock.getData(str);
			if (iblock != null && loc != null && iblock.getId().equals(loc.getPsnIdxNo1())) {
				this.cmbBlock.select(index);
				makeBayCombo((IBlock)cmbBlock.getData(cmbBlock.getText()), loc);
				break;
			}
			index++;
		}
	}

	/**
	 * Exposes the bay combo so callers can read or change it directly.
	 */
	public Combo getCmbBay() {
		return cmbBay;
	}
}
