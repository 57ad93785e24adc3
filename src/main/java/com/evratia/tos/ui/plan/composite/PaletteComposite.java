/*
 * Builds collapsible SWT panels that open and close by changing a GridData size hint, not by
 * hiding widgets. createPartition_palette adds a narrow clickable strip and a content composite to
 * the parent. A shared listener flips the content's widthHint between the given width and 0
 * through hideShowPalette. createHorizontal_pallet builds a header with an icon label, a title and
 * two radio tool items. composeHorizontalEvent then finds those children by type and order, and
 * wires them to flip a target's heightHint. Every handler edits the target's own GridData and then
 * lays out the parent again, so the layout data must be a GridData before any wiring.
 */
package com.evratia.tos.ui.plan.composite;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.rcp.SWTResourceManager;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Holds only static helpers. Every builder sets GridData on the children it adds, so it expects
 * the parent to use a GridLayout.
 */
public class PaletteComposite {

	/**
	 * These are the mode values for hideShowPalette. TOPDOWN toggles heightHint with the top and
	 * down icons, and LEFTRIGHT toggles widthHint with the right and left icons.
	 */
	public static final int PARTION_MODE_TOPDOWN = 1;
	public static final int PARTION_MODE_LEFTRIGHT = 2;

	/**
	 * Adds two children to parent in this order: a narrow strip, then the content composite, which
	 * it returns for the caller to fill. The strip, its toggle label and every title label share
	 * one mouse listener, so a click anywhere on the strip flips the palette.
	 */
	public static Composite createPartition_palette(Composite parent,	String[] buttonTitle, final int width, boolean defaultOpen) {
		Composite partionComp = new Composite(parent, SWT.NONE);
		GridLayout partionLayout = new GridLayout(1, false);
		partionLayout.marginHeight = 1;
		partionLayout.marginWidth = 1;
		// The negative vertical spacing pulls the strip's stacked labels two pixels closer
		// together.
		partionLayout.verticalSpacing = -2;
		partionLayout.horizontalSpacing = 1;
		partionComp.setLayout(partionLayout);
		// The strip spans four rows of the parent grid and is held to 15 pixels wide.
		GridData gd_composite = new GridData(SWT.CENTER, SWT.FILL, false,	false, 1, 4);
		gd_composite.widthHint = 15;
		partionComp.setLayoutData(gd_composite);
		partionComp.setBackground(ColorConstants.white);

		final Label paletteButton = new Label(partionComp, SWT.FLAT);
		paletteButton.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		paletteButton.setAlignment(SWT.RIGHT);
		GridData gd_button = new GridData(SWT.CENTER, SWT.CENTER, false,false, 1, 4);
		gd_button.widthHint = 15;
		paletteButton.setLayoutData(gd_button);
		paletteButton.setBackground(ColorConstants.white);
		// This image is only a starting value, because hideShowPalette below replaces it to match
		// the opening state.
		paletteButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/right.png")));

		final Composite paletteComposite = new Composite(parent, SWT.NONE);
		paletteComposite.setLayout(new GridLayout(1, false));
		paletteComposite.setBackground(ColorConstants.white);
		// This one GridData object is both the content's layout data and what the listener
		// toggles, so the open or closed state lives in its widthHint.
		final GridData paletteLayout = new GridData(SWT.FILL, SWT.FILL, false,true, 1, 4);
		// Both branches pass show equal to defaultOpen. For width 200, true starts at widthHint
		// 200 with right.png, and false starts at 0 with left.png.
		if (defaultOpen) {
			hideShowPalette(paletteLayout, paletteButton, true,	PARTION_MODE_LEFTRIGHT, width);
		} else {
			hideShowPalette(paletteLayout, paletteButton, false,PARTION_MODE_LEFTRIGHT, width);
		}
		paletteComposite.setLayoutData(paletteLayout);

		MouseAdapter adapter = new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent event) {
				GridData gd = (GridData) paletteComposite.getLayoutData();
				int hint = gd.widthHint;
				if (hint == 0) {
					hideShowPalette(paletteLayout, paletteButton, true,	PARTION_MODE_LEFTRIGHT, width);
				} else {
					hideShowPalette(paletteLayout, paletteButton, false,PARTION_MODE_LEFTRIGHT, width);
				}
				// Changing the GridData alone moves nothing, so the parent must lay out again
				// before the new hint shows.
				paletteComposite.getParent().layout();
			}
		};

		partionComp.addMouseListener(adapter);
		paletteButton.addMouseListener(adapter);

		// buttonTitle must not be null. Each entry adds one label to the strip, in array order,
		// below the toggle label.
		for (int i = 0; i < buttonTitle.length; i++) {
			Label lblA = new Label(partionComp, SWT.NONE);
			// An empty title still gets a blank label that reacts to clicks, so it acts as a
			// spacer inside the strip. Each non-empty title label gets a GridData of its own.
			if (!"".equals(buttonTitle[i])) {
				lblA.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 4));
				lblA.setAlignment(SWT.CENTER);
				lblA.setText(buttonTitle[i]);
				lblA.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
				lblA.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
				lblA.setFont(SWTResourceManager.getFont("Courier New", 12,SWT.BOLD));
			}
			lblA.addMouseListener(adapter);
		}

		return paletteComposite;
	}

	/**
	 * Changes only the size hint and the icon, so the caller must lay out the parent afterwards. A
	 * mode other than the two constants leaves both untouched.
	 */
	public static void hideShowPalette(GridData gd, Label onOffButton, boolean show,	int mode, int size) {
		if (mode == PARTION_MODE_LEFTRIGHT) {
			if (show) {
				gd.widthHint = size;
				onOffButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/right.png")));
			} else {
				gd.widthHint = 0;
				onOffButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/left.png")));
			}
		}
		if (mode == PARTION_MODE_TOPDOWN) {
			if (show) {
				gd.heightHint = size;
				onOffButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/top.png")));
			} else {
				gd.heightHint = 0;
				onOffButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/down.png")));
			}
		}
	}

	/**
	 * 가로 palette의 헤더(버튼 라벨, 제목 라벨, 최소화/최대화 툴바)를 그려준다.
	 * @param parent		- 부모 composite
	 * @param buttonTitle	- 제목 라벨 텍스트
	 * @param defaultOpen	- 처음에 펼친 상태인지 여부
	 */
	public static Composite createHorizontal_pallet(Composite parent,	String buttonTitle, boolean defaultOpen) {
		// Builds only the header, with three children in this order: an icon label, a title that
		// takes the spare width, and a toolbar. composeHorizontalEvent depends on this order. Here
		// the icon label gets no image, and defaultOpen only picks which tool item starts
		// selected.
		Composite partionComp = new Composite(parent, SWT.NONE);
		GridLayout partionLayout = new GridLayout(4, false);
		partionLayout.marginHeight = 1;
		partionLayout.marginWidth = 1;
		partionLayout.verticalSpacing = -2;
		partionLayout.horizontalSpacing = 1;
		partionComp.setLayout(partionLayout);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false);
		partionComp.setLayoutData(gd_composite);
		partionComp.setBackground(ColorConstants.white);

		final Label paletteButton = new Label(partionComp, SWT.NONE);
		paletteButton.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		paletteButton.setAlignment(SWT.LEFT);
		GridData gd_button = new GridData(SWT.NONE, SWT.CENTER, false,false);
		paletteButton.setLayoutData(gd_button);
		paletteButton.setBackground(ColorConstants.white);

		Label lblA = new Label(partionComp, SWT.NONE);
		GridData labelGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lblA.setLayoutData(labelGridData);
		lblA.setAlignment(SWT.LEFT);
		lblA.setText(buttonTitle);
		lblA.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		lblA.setForeground(SWTResourceManager.getColor(SWT.COLOR_DARK_BLUE));
		lblA.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		ToolBar tCenterToolBar = new ToolBar(partionComp, SWT.FLAT);
		GridData gd_min_max = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		gd_min_max.widthHint = 50;
		tCenterToolBar.setLayoutData(gd_min_max);
		tCenterToolBar.setBackground(ColorConstants.white);

		// The first item shows minimize.png and composeHorizontalEvent treats it as collapse,
		// while the second shows maximize.png and is treated as expand. The two are adjacent radio
		// items, so selecting one clears the other.
		ToolItem tItemPlus = new ToolItem(tCenterToolBar, SWT.RADIO);
		tItemPlus.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/etc/minimize.png")));

		ToolItem tItemMinus = new ToolItem(tCenterToolBar, SWT.RADIO);
		tItemMinus.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/etc/maximize.png")));
		// An open header starts with the expand item selected, and a closed one starts with the
		// collapse item selected.
		if (defaultOpen) {
			tItemMinus.setSelection(true);
		} else {
			tItemPlus.setSelection(true);
		}
		return partionComp;
	}

	/**
	 * 헤더 composite(pComp)의 라벨과 툴바 항목으로 대상 composite(tagtComp)를
	 * 펼치고 접는 이벤트를 부여하기위한 method
	 * 
	 * @param pComp			- 참고(parent composte)
	 * @param tagtComp		- 타겟(taget composite)
	 * @param autoHeigth	- 펼쳤을 때의 높이
	 * @param initialOpen	- 처음에 펼친 상태인지 여부
	 */
	public static void composeHorizontalEvent(final Composite pComp,	final Composite tagtComp, final int autoHeigth, boolean initialOpen) {
		// tagtComp must already hold a GridData or this cast fails. Every handler below writes to
		// this same object.
		final GridData vssCompositeGridData = (GridData) tagtComp.getLayoutData(); // min max composte
		// Each array has two slots, for the first two Label children and the first two tool items
		// found among pComp's children.
		final Label[] arrLabel = new Label[2];
		final ToolItem[] arrItem = new ToolItem[2];

		if (pComp != null) {
			Control[] returnLbl = pComp.getChildren(); // 최상위 공통 composite
			int lblPlus = 0, itemPlus = 0;
			// Children are scanned in order, and any labels or tool items past the first two are
			// skipped, even those on a second toolbar. For a createHorizontal_pallet header, this
			// yields the icon label, the title, collapse and expand.
			for (int i = 0; i < returnLbl.length; i++) {
				if (returnLbl[i] instanceof Label) {
					if (lblPlus <= 1) {
						arrLabel[lblPlus++] = (Label) returnLbl[i];
					}
				} else if (returnLbl[i] instanceof ToolBar) {
					ToolBar toolb = (ToolBar) returnLbl[i];
					for (int k = 0; k < toolb.getItemCount(); k++) {
						if (itemPlus <= 1) {
							arrItem[itemPlus++] = toolb.getItem(k);
						}
					}
				}
			}
		}

		// Sets only the starting height. No layout runs here, so the caller must lay out the
		// parent before it shows.
		if (initialOpen) {
			vssCompositeGridData.heightHint = autoHeigth;
		} else {
			vssCompositeGridData.heightHint = 0;
		}
		// The icon label gets right.png whatever the starting state, and clicks never change it.
		arrLabel[0].setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/right.png")));
		MouseAdapter adapter = new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent event) {
				GridData gd = (GridData) tagtComp.getLayoutData();
				int hint = gd.heightHint;
				if (hint == 0) {
					vssCompositeGridData.heightHint = autoHeigth;
					arrItem[0].setSelection(false);
					arrItem[1].setSelection(true);
				} else {
					vssCompositeGridData.heightHint = 0;
					arrItem[0].setSelection(true);
					arrItem[1].setSelection(false);
				}
				tagtComp.getParent().layout();
			}
		};

		// The header, the target body and both labels all toggle on click, but the tool items
		// don't get this listener.
		pComp.addMouseListener(adapter);
		tagtComp.addMouseListener(adapter);
		arrLabel[0].addMouseListener(adapter);
		arrLabel[1].addMouseListener(adapter);

		// The tool items set the height directly instead of toggling, so choosing collapse twice
		// leaves the panel collapsed.
		arrItem[0].addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				vssCompositeGridData.heightHint = 0;
				tagtComp.getParent().layout();
			}
		});

		arrItem[1].addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				vssCompositeGridData.heightHint = autoHeigth;
				tagtComp.getParent().layout();
			}

		});

	}

}
