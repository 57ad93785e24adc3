/*
 * Shows every yard block as a grid row with a checkbox marking whether it is linked to a
 * restriction group. search builds the rows; the select-all buttons, the space key and the
 * checkbox column each invert a row's checked state together with its update flag. isChanged
 * reports whether any row carries that flag, and the label provider colours flagged rows. Sorting
 * is set up over block type and zone name, with block type as the active column.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridSorter;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.restriction.group.YardRestrictionGroupManager;
import com.evratia.tos.yard.restriction.group.YardRestrictionZoneLink;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class RestrictionZoneLinkComposite extends Composite{

	private static final Logger log = Logger.getLogger(RestrictionZoneLinkComposite.class);
	private TGridViewer tgv;
	private TGrid tg;
	private YardRestrictionGroupManager yardRestrictionGroupManager = OpusServiceFinder.getService(YardRestrictionGroupManager.class);

	/**
	 * Constructor.
	 * 
	 * @param parent
	 * @param style
	 * @param selectionChangedListener
	 */
	public RestrictionZoneLinkComposite(Composite parent, ISelectionChangedListener selectionChangedListener, int style) {
		super(parent, style);

		setLayout(new GridLayout(2, false));

		Button chkAll = new Button(this, SWT.NONE);
		chkAll.setText("Select All");
		chkAll.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				allChk(true);
			}
		});
		
		Button unChkAll = new Button(this, SWT.NONE);
		unChkAll.setText("Deselect All");
		unChkAll.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				allChk(false);
			}
		});
		
		//그리드 사용 부분 - grid사용
		tgv = new TGridViewer(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, "RestrictionZoneLinkGrid");
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		// Filling both directions lets the grid take all remaining space below the two buttons.
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		//column, data 셋팅
		tgv.decorateTable(new RestrictionZoneLinkColumnProvider(tgv).createColumn(), new RestrictionZoneLinkTableContentProvider(), new RestrictionZoneLinkTableLabelProvider());
		tgv.setSorter(new RestrictionZoneLinkSorter(true));
		// 총 카운팅
		this.tgv.setAutoCounting(false);
		//그리드 사용 부분 - grid사용
		tgv.addSelectionChangedListener(selectionChangedListener);
		tg.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// 스페이스바가 눌렸을 때..
				if (e.keyCode == 32) {
					// Key code 32 is the space bar; it toggles the first selected row exactly as
					// the checkbox editor does and does nothing when no row is selected.
					YardRestrictionZoneLinkUo restrictionZoneLinkUo = (YardRestrictionZoneLinkUo) ((IStructuredSelection) tgv
							.getSelection()).getFirstElement();
					if (restrictionZoneLinkUo == null) {
						return;
					}
					restrictionZoneLinkUo.setChecked(!restrictionZoneLinkUo.isChecked());
					restrictionZoneLinkUo.setUptFlg(!restrictionZoneLinkUo.getUptFlg());
					tgv.update(restrictionZoneLinkUo, null);
				}
			}
		});
		// Columns are looked up by enum ordinal, so the grid's column order must match the COLUMNS
		// enum order.
		TGridColumn tGridColumn1 = (TGridColumn) tgv.getGrid().getColumn(RestrictionZoneLinkColumnProvider.COLUMNS.BLOCK_TYPE.ordinal());
		tGridColumn1.setData("tgrid.sort.direction.key", 1);
		TGridColumn tGridColumn2 = (TGridColumn) tgv.getGrid().getColumn(RestrictionZoneLinkColumnProvider.COLUMNS.NAME.ordinal());
		tGridColumn2.setData("tgrid.sort.direction.key", 0);
		TGridSorter sorter = (TGridSorter) tgv.getSorter();
		// Without a TGridSorter the multi-column sort setup is skipped and the constructor ends
		// here.
		if (sorter == null) {
			return;
		}
		
		sorter.category(new TGridColumn[] { tGridColumn1, tGridColumn2 });
		sorter.setColumn(tGridColumn1.getColumnIdx());
	}

	/**
	 * 모든 zone blink 체크
	 * 
	 * @param checked
	 */
	private void allChk(boolean checked) {
		// A null input, as before any search, is ignored.
		List<YardRestrictionZoneLinkUo> inputData = (List<YardRestrictionZoneLinkUo>)tgv.getInput();
		if (inputData == null) {
			return;
		}
		for(YardRestrictionZoneLinkUo yrzlUo : inputData) {
			// Only rows whose state differs are touched, and each inverts its update flag, so a
			// checked row that is deselected and then reselected ends with its flag back to false.
			if(checked != yrzlUo.isChecked()) {
				yrzlUo.setChecked(checked);
				yrzlUo.setUptFlg(!yrzlUo.getUptFlg());
				tgv.update(yrzlUo, null);
			}
		}
	}
	
	/**
	 * Search list.<br>
	 * Retrieves a list of search condition.<br>
	 * Get the zone list from the database through the gridviewer set.<br>
	 * 
	 * @param groupId
	 *            the group id
	 */
	public void search(long groupId) {
		try {
			//블럭 리스트 조회
			List<YardRestrictionZoneLink> listYardRestrictionZoneLink = this.yardRestrictionGroupManager.getYardRestrictionZoneLinksByGroup(groupId);
			List<YardBlockDomain> yardBlockDomains = YardCache.getYardMap().getBlockList();
			List<YardRestrictionZoneLinkUo> yrzlUos = new ArrayList<YardRestrictionZoneLinkUo>();
			// Each cached block yields one row, checked when any link's zone id equals its block
			// index number. Example: five blocks and two matching links give five rows, two of
			// them checked and carrying the link's group id.
			for (YardBlockDomain yardBlockDomain : yardBlockDomains) {
				YardRestrictionZoneLinkUo restrictionZoneLinkUo = new YardRestrictionZoneLinkUo(yardBlockDomain);
				for (YardRestrictionZoneLink yardRestrictionZoneLink : listYardRestrictionZoneLink) {
					if(yardRestrictionZoneLink.getZoneId().equals(yardBlockDomain.getBlckIdxNo())){
						restrictionZoneLinkUo.setGroupId(yardRestrictionZoneLink.getGroupId());
						restrictionZoneLinkUo.setChecked(true);
					}
				}
				yrzlUos.add(restrictionZoneLinkUo);
			}
			tgv.setInput(yrzlUos);
			tgv.refresh();
		}
		catch (Exception ex) {
			// On failure the error is logged and the grid keeps its previous input.
			log.error(ex.getMessage(), ex);
		}
	}
	
	/**
	 * 헤더명 조회 <br>
	 * TitleCode 할당받은 값을 들고와서<br>
	 * 해당 titleCode 를 사용하는 <br>
	 * 곳의 값을 셋팅한다.<br>
	 * @param titCd
	 * @return
	 */
	private String getHeaderNm(String titCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	}

	/**
	 * Gets the tGridViewer.
	 * 
	 * @return the tGridViewer
	 */
	public TGridViewer getTGridViewer() {
		return tgv;
	}
	
	/**
	 * Gets the tGrid.
	 * 
	 * @return the tGrid
	 */
	public TGrid getTGrid() {
		return tg;
	}

	/**
	 * Checks if is data changed.<br>
	 * 
	 * @return true, if is data changed
	 */
	public boolean isChanged() {
		// Expects search to have set an input first. One flagged row is enough for true; a row
		// toggled twice has its flag cleared and no longer counts.
		List<YardRestrictionZoneLinkUo> inputData = (List<YardRestrictionZoneLinkUo>)tgv.getInput();
		for(YardRestrictionZoneLinkUo yrzlUo : inputData) {
			if(yrzlUo.getUptFlg()) return true;
		}
		return false;
	}
}
