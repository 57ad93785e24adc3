/*
 * Builds an Eclipse view for editing weight groups: a row of five filter combos, a grid of groups,
 * and a grid of the selected group's weight ranks filtered by size. refresh reads the filters and
 * fetches ranks from weightGroupManager. It sorts them and folds them into one WeightGroupUo per
 * distinct category, name, vessel, service lane and POD, converting weights from kg to tons.
 * Selecting a group or changing the size rebuilds the rank grid through setTgvWeightRank, and
 * setWeightRankBtn then decides which rank buttons are enabled. Edits mark groups through their
 * IoMode, and saveProcess validates each group it submits, then deletes and rewrites that group's
 * ranks by category and name before reloading everything.
 */
package com.evratia.tos.pno.yard.weightgroup;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.resource.TResourceDialog;
import com.evratia.tos.pno.rcp.widget.event.ComboKeyAdapter;
import com.evratia.tos.yard.weightgroup.WeightGroupManager;
import com.evratia.tos.yard.weightgroup.WeightRank;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class WeightGroupView extends TerminalBaseView {

	/**
	 * Public view identifier, equal to the fully qualified class name.
	 */
	public static final String ID = "com.evratia.tos.pno.yard.weightgroup.WeightGroupView";

	/**
	 * Viewer and grid for the group list; refresh always sets its input to a List of
	 * WeightGroupUo, and add appends to that same list.
	 */
	private TGridViewer tgvWeightGroup;
	private TGrid tgWeightGroup;
	/**
	 * Viewer and grid for ranks; its input is null or a list built by setTgvWeightRank, separate
	 * from the group's own rank list, so the add and remove buttons change both lists.
	 */
	private TGridViewer tgvWeightRank;
	private TGrid tgWeightRank;

	/**
	 * Filter combos read by refresh; their focus listeners clear text that does not look like one
	 * of their items.
	 */
	private Combo cboCategory;
	private Combo cboGroupName;
	private Combo cboVessel;
	private Combo cboServiceLane;
	private Combo cboGroupPod;

	private TAction searchAction;
	private TAction addAction;
	private TAction saveAction;
	private TAction removeAction;

	/**
	 * Fetched by bean name when the view object is constructed, so the application context must
	 * exist before the view is created.
	 */
	private WeightGroupManager weightGroupManager = (WeightGroupManager) ContextFactory.getInstance().ctx.getBean("weightGroupManager");

	/**
	 * Both rank buttons start disabled and are switched only by setWeightRankBtn.
	 */
	private Button btnWeightRankAdd;
	private Button btnWeightRankRemove;
	/**
	 * Read-only size filter; each item has data keyed by its own text, and the empty first item
	 * means no size filter.
	 */
	private Combo cboSize;

	/**
	 * Registers the view with the base class for internal, refresh and MDS events.
	 */
	public WeightGroupView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	/**
	 * Builds the filter row, then a sash with the group grid on the left and the rank panel on the
	 * right. Listeners are wired once every widget exists, the combos are filled next, and
	 * refresh(null) runs last so the first load finds all widgets and listeners in place.
	 */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1, false));

		// ----------------------------------------------------------------------
		// Condition Group
		// ----------------------------------------------------------------------
		Group grpCondition = new Group(parent, SWT.NONE);
		grpCondition.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		// Ten columns hold the five label and combo pairs in a single row.
		GridLayout gridLayout = new GridLayout(10, false);
		grpCondition.setLayout(gridLayout);

		Label lblCateName = new Label(grpCondition, SWT.NONE);
		lblCateName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblCateName.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C136").getShortName());

		cboCategory = new Combo(grpCondition, SWT.NONE);
		cboCategory.addKeyListener(new ComboKeyAdapter());
		GridData gd_cboCategory = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_cboCategory.widthHint = 200;
		cboCategory.setLayoutData(gd_cboCategory);
		cboCategory.addKeyListener(new ComboKeyAdapter());

		Label lblGroupName = new Label(grpCondition, SWT.NONE);
		lblGroupName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblGroupName.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y075").getFullName());
		cboGroupName = new Combo(grpCondition, SWT.NONE);
		cboGroupName.addKeyListener(new ComboKeyAdapter());
		GridData gd_cboGroupName = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_cboGroupName.widthHint = 200;
		cboGroupName.setLayoutData(gd_cboGroupName);
		cboGroupName.addKeyListener(new ComboKeyAdapter());

		Label lblVessel = new Label(grpCondition, SWT.NONE);
		lblVessel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblVessel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S001").getShortName());

		cboVessel = new Combo(grpCondition, SWT.NONE);
		cboVessel.addKeyListener(new ComboKeyAdapter());
		GridData gd_cboVessel = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_cboVessel.widthHint = 200;
		cboVessel.setLayoutData(gd_cboVessel);
		cboVessel.addKeyListener(new ComboKeyAdapter());

		Label lblServiceLane = new Label(grpCondition, SWT.NONE);
		lblServiceLane.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblServiceLane.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C052").getShortName());

		cboServiceLane = new Combo(grpCondition, SWT.NONE);
		cboServiceLane.addKeyListener(new ComboKeyAdapter());
		GridData gd_cboServiceLane = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_cboServiceLane.widthHint = 200;
		cboServiceLane.setLayoutData(gd_cboServiceLane);
		cboServiceLane.addKeyListener(new ComboKeyAdapter());

		Label lblPOD = new Label(grpCondition, SWT.NONE);
		lblPOD.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblPOD.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());

		cboGroupPod = new Combo(grpCondition, SWT.NONE);
		cboGroupPod.addKeyListener(new ComboKeyAdapter());
		GridData gd_podCombo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_podCombo.widthHint = 200;
		cboGroupPod.setLayoutData(gd_podCombo);
		cboGroupPod.addKeyListener(new ComboKeyAdapter());
		
		// Horizontal split: group grid on the left, the vertical rank sash on the right.
		SashForm sashForm = new SashForm(parent, SWT.NONE);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Group grpWeightGroup = new Group(sashForm, SWT.NONE);
		grpWeightGroup.setLayout(new FillLayout(SWT.HORIZONTAL));
		grpWeightGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y079").getFullName());

		tgvWeightGroup = new TGridViewer(grpWeightGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "com.evratia.tos.pno.yard.weightgroup.WeightGroupView group");
		tgWeightGroup = tgvWeightGroup.getGrid();
		tgWeightGroup.setColumnScrolling(true);
		tgWeightGroup.setLinesVisible(true);
		tgWeightGroup.setHeaderVisible(true);
		// The column provider receives this view, which gives it access to the view's public
		// methods.
		tgvWeightGroup.decorateTable(new WeightGroupColumnProvider(tgvWeightGroup, this).createColumn(), new WeightGroupContentProvider(), new WeightGroupLabelProvider());
		tgvWeightGroup.setSorter(new WeightGroupSorter(false));

		SashForm sashFormRank = new SashForm(sashForm, SWT.VERTICAL);

		Group grpWeightRank = new Group(sashFormRank, SWT.NONE);
		// Five columns for the size label, size combo, add button, remove button and unit label;
		// the rank grid below spans all five.
		GridLayout gl_grpWeightRank = new GridLayout(5, false);
		gl_grpWeightRank.marginWidth = 0;
		gl_grpWeightRank.marginHeight = 0;
		grpWeightRank.setLayout(gl_grpWeightRank);

		grpWeightRank.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y081").getFullName());

		Label lblSize = new Label(grpWeightRank, SWT.NONE);
		lblSize.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblSize.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());

		cboSize = new Combo(grpWeightRank, SWT.READ_ONLY);
		GridData gd_cboSize = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_cboSize.widthHint = 100;
		cboSize.setLayoutData(gd_cboSize);

		btnWeightRankAdd = new Button(grpWeightRank, SWT.NONE);
		btnWeightRankAdd.setImage(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD).createImage());

		btnWeightRankRemove = new Button(grpWeightRank, SWT.NONE);
		btnWeightRankRemove.setImage(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE).createImage());
		btnWeightRankAdd.setEnabled(false);
		btnWeightRankRemove.setEnabled(false);

		Label lblUnit = new Label(grpWeightRank, SWT.NONE);
		lblUnit.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, true, false));
		lblUnit.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y082").getFullName());

		tgvWeightRank = new TGridViewer(grpWeightRank, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "com.evratia.tos.pno.yard.weightgroup.WeightGroupView rank");
		tgWeightRank = tgvWeightRank.getGrid();
		tgWeightRank.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1));
		tgWeightRank.setColumnScrolling(true);
		tgWeightRank.setLinesVisible(true);
		tgWeightRank.setHeaderVisible(true);
		tgvWeightRank.decorateTable(new WeightRankColumnProvider(tgvWeightRank, this).createColumn(), new WeightRankContentProvider(), new WeightRankLabelProvider());

		tgvWeightRank.setAutoCounting(false);
		
		// A 400:500 split gives the group grid about 44% of the width and the rank panel about
		// 56%.
		sashForm.setWeights(new int[] { 400, 500 });

		createWidgetsBaseActions();
		createWidgetsFocusActions();

		initializeWidgetsAttribute();
		refresh(null);
	}

	/**
	 * Wires selection, key, mouse and focus listeners; createPartControl calls it before the
	 * combos are filled and before the first refresh.
	 */
	private void createWidgetsBaseActions() {

		// =================================================================================================================
		// tgvWeightGroup
		// =================================================================================================================
		tgvWeightGroup.addSelectionChangedListener(new ISelectionChangedListener() {
			// A new group selection rebuilds the rank grid for that group and the current size.
			public void selectionChanged(SelectionChangedEvent event) {
				setTgvWeightRank();
			}
		});

		tgWeightGroup.addKeyListener(new KeyAdapter() {
			// Enter, F4 and keypad Enter are caught without effect; only Space changes anything.
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR) {

				} else if (e.keyCode == SWT.F4) {

				} else if (e.keyCode == SWT.KEYPAD_CR) {

				} else if (e.keyCode == SWT.SPACE) {
					WeightGroupUo weightGroupUo = getSelectionWeightGroupUo();
					if (weightGroupUo == null) {
						return;
					}
					// Space swaps C and ZC, swaps U and ZU, and turns D back into R. For example,
					// a row marked D by remove() returns to R, and getSubmitList skips it again.
					// An R row returns before the grid update.
					IoMode ioMode = weightGroupUo.getIoMode();

					if (ioMode == IoMode.R) {
						return;
					} else if (ioMode == IoMode.C) {
						weightGroupUo.setIoMode(IoMode.ZC);
					} else if (ioMode == IoMode.ZC) {
						weightGroupUo.setIoMode(IoMode.C);
					} else if (ioMode == IoMode.C) {
						weightGroupUo.setIoMode(IoMode.ZC);
					} else if (ioMode == IoMode.U) {
						weightGroupUo.setIoMode(IoMode.ZU);
					} else if (ioMode == IoMode.ZU) {
						weightGroupUo.setIoMode(IoMode.U);
					} else if (ioMode == IoMode.D) {
						weightGroupUo.setIoMode(IoMode.R);
						// Leaving D re-runs setWeightRankBtn, because a D group keeps both rank
						// buttons disabled.
						updateIoMode();
					}
					// Redraws the row so the new mode shows.
					tgvWeightGroup.update(weightGroupUo, null);
				}
			}
		});

		// cboSize add event
		cboSize.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A change of size filter rebuilds the rank list for the selected group.
				setTgvWeightRank();
			}
		});

		// btnWeightRankAdd add event
		btnWeightRankAdd.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// setWeightRankBtn enables this button only when a size is chosen and the filtered
				// list is empty, so the new rank is the first of that size: W01 with a minimum
				// weight of 0.
				ArrayList<WeightRank> weightRanks =  (ArrayList) tgvWeightRank.getInput();
				
				WeightRank weightRank = new WeightRank();
				weightRank.setGroupName(getCurrentWeightGroupUo().getGroupName());
				weightRank.setVessel(getCurrentWeightGroupUo().getVessel());
				weightRank.setServiceLane(getCurrentWeightGroupUo().getServiceLane());
				weightRank.setPod(getCurrentWeightGroupUo().getPod());
				// The size combo's data for each item equals the item text, so this is the
				// displayed size name.
				weightRank.setRankSize((String)cboSize.getData(cboSize.getText()));
				weightRank.setRankType("W01");
				weightRank.setMinWeight(0d);
				
				// The rank goes into the group's own list, which saveProcess submits, and into the
				// separate grid list that is shown.
				getCurrentWeightGroupUo().getWeightRanks().add(weightRank);
				weightRanks.add(weightRank);
				tgvWeightRank.refresh();

				setWeightRankBtn();
				// Marks an R group as U so that getSubmitList includes it on save.
				updateWeightGroup();
			}
		});

		// btnWeightRankRemove add event
		btnWeightRankRemove.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// setWeightRankBtn enables this button only when the selected rank has the highest
				// number of its size.
				if (getCurrentWeightRank() == null) {
					return;
				}

				WeightRank removeRank = getCurrentWeightRank();
				ArrayList<WeightRank> weightRanks =  (ArrayList) tgvWeightRank.getInput();
				weightRanks.remove(removeRank);
				getCurrentWeightGroupUo().getWeightRanks().remove(removeRank);
				tgvWeightRank.refresh();
				WeightRank lastWeightRank = null;
				// Finds the new highest rank of the removed rank's size. With W01, W02 and W03,
				// removing W03 leaves W02, whose max weight is cleared and which is then selected.
				for (WeightRank weightRank : weightRanks) {
					if (weightRank.getRankSize().equals(removeRank.getRankSize())) {
						// The number is the rank type without its first character: "W02" becomes
						// 2.
						if (lastWeightRank == null || Integer.parseInt(weightRank.getRankType().substring(1)) > Integer.parseInt(lastWeightRank.getRankType().substring(1))) {
							lastWeightRank = weightRank;
						}
					}
				}
				if (lastWeightRank != null) {
					lastWeightRank.setMaxWeight(null);
					tgvWeightRank.update(lastWeightRank, null);
					// Selecting the rank fires the rank selection listener, so setWeightRankBtn
					// runs and the new last rank becomes removable.
					tgvWeightRank.setSelection(new StructuredSelection(lastWeightRank));
				}
				
				setWeightRankBtn();
				updateWeightGroup();
			}
		});

		// =================================================================================================================
		// tgvWeightRank
		// =================================================================================================================
		tgWeightRank.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseUp(MouseEvent e) {
				// Uses the selected row index together with the column of the clicked cell. Any
				// exception in this handler is caught and dropped.
				Point pt = new Point(e.x, e.y);

				try {
					int index = 0;
					index = tgWeightRank.getSelectionIndex();
					if (index == -1) {

					} else {

						WeightRank weightRank = (WeightRank) tgWeightRank.getItem(index).getData();

						// Indexes 8 and 9 are tied to the column order the rank column provider
						// builds; 8 edits the back colour and 9 the fore colour.
						if (tgvWeightRank.getCell(pt).getColumnIndex() == 8) {
							Color color = TResourceDialog.openColor(SWTResourceManager.getColor(weightRank.getBackColor()));
							// The chosen colour is stored as a hex string; if it equals the stored
							// value, the handler returns without marking the group updated.
							String backColor = ColorConverter.rgbToHex(color);
							if (backColor.equals(weightRank.getBackColor())) {
								return;
							}
							weightRank.setBackColor(backColor);
							updateWeightGroup();
						} else if (tgvWeightRank.getCell(pt).getColumnIndex() == 9) {
							Color color = TResourceDialog.openColor(SWTResourceManager.getColor(weightRank.getForeColor()));
							String backColor = ColorConverter.rgbToHex(color);
							if (backColor.equals(weightRank.getForeColor())) {
								return;
							}
							weightRank.setForeColor(backColor);
							updateWeightGroup();
						}
						tgvWeightRank.update(weightRank, null);

					}

				} catch (Exception ex) {
				}
			}

		});
		
		tgvWeightRank.addSelectionChangedListener(new ISelectionChangedListener() {
			// Every change of rank selection re-evaluates both rank buttons.
			public void selectionChanged(SelectionChangedEvent event) {
				setWeightRankBtn();
			}
		});
		
		// =================================================================================================================
		// Focus Event
		// =================================================================================================================
		cboCategory.addFocusListener(new FocusAdapter() {
			// Empty text is left alone. Any other text must match an item exactly, or the combo is
			// cleared; typing a name that is not in the list leaves the filter empty.
			public void focusLost(FocusEvent e) {
				if (NullChecker.isNullOrEmpty(cboCategory.getText())) {
				} else {
					for (String item : cboCategory.getItems()) {
						if (item.equals(cboCategory.getText())) {
							return;
						}
					}
					cboCategory.deselectAll();
					cboCategory.setText("");
					return;
				}
			}
		});

		// Same exact-match rule as the category combo, applied to group names.
		cboGroupName.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (NullChecker.isNullOrEmpty(cboGroupName.getText())) {
				} else {
					for (String item : cboGroupName.getItems()) {
						if (item.equals(cboGroupName.getText())) {
							return;
						}
					}
					cboGroupName.deselectAll();
					cboGroupName.setText("");
					return;
				}
			}
		});

		// Vessel, service lane and POD items have the form "code : name", so only text containing
		// a colon is kept. Text with a colon is kept even when it is not an item.
		cboVessel.addFocusListener(new FocusAdapter() {

			public void focusLost(FocusEvent e) {
				if (NullChecker.isNullOrEmpty(cboVessel.getText()) || cboVessel.getText().indexOf(":") < 0) {
					cboVessel.deselectAll();
					cboVessel.setText("");
				}
			}
		});

		cboServiceLane.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (NullChecker.isNullOrEmpty(cboServiceLane.getText()) || cboServiceLane.getText().indexOf(":") < 0) {
					cboServiceLane.deselectAll();
					cboServiceLane.setText("");
				}
			}
		});

		cboGroupPod.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (NullChecker.isNullOrEmpty(cboGroupPod.getText()) || cboGroupPod.getText().indexOf(":") < 0) {
					cboGroupPod.deselectAll();
					cboGroupPod.setText("");
				}
			}
		});
	}

	/**
	 * Builds a new list holding the selected group's ranks of the chosen size, or all of them when
	 * the size code is null or empty. It returns without touching the grid when no group is
	 * selected.
	 */
	private void setTgvWeightRank() {
		WeightGroupUo weightGroupUo = getCurrentWeightGroupUo();
		if (weightGroupUo == null) {
			return;
		}
		// An empty size text maps to data "", and text with no data gives null; both mean no
		// filter.
		String sizeCode = (String) cboSize.getData(cboSize.getText());
		ArrayList<WeightRank> weightRanks = new ArrayList<WeightRank>();
		for (WeightRank weightRank : weightGroupUo.getWeightRanks()) {
			if (!NullChecker.isNullOrEmpty(sizeCode) && !sizeCode.equals(weightRank.getRankSize())) {
				continue;
			}
			weightRanks.add(weightRank);
		}
		tgvWeightRank.setInput(weightRanks);
		
		setWeightRankBtn();
	}

	/**
	 * Add needs a selected non-D group, a size and an empty filtered list. Remove needs a selected
	 * rank whose number is the highest for its size. With W01 to W03 of one size, selecting W02
	 * gives currRank 2 and maxRank 3, so remove stays disabled.
	 */
	private void setWeightRankBtn() {
		WeightGroupUo weightGroupUo = getCurrentWeightGroupUo();
		if (weightGroupUo != null && weightGroupUo.getIoMode() != IoMode.D) {
			ArrayList<WeightRank> weightRanks = (ArrayList) tgvWeightRank.getInput();
			if (!NullChecker.isNullOrEmpty(cboSize.getText()) && (weightRanks == null || weightRanks.size() < 1)) {
				btnWeightRankAdd.setEnabled(true);
			} else {
				btnWeightRankAdd.setEnabled(false);
			}
			
			
			if (getCurrentWeightRank() == null) {
				btnWeightRankRemove.setEnabled(false);
				return;
			}
			
			// maxRank starts at 0, so any parsed rank number of 1 or more replaces it.
			int maxRank = 0;
			int currRank = Integer.parseInt(getCurrentWeightRank().getRankType().substring(1));
			
			for (WeightRank weightRank : weightRanks) {
				if (getCurrentWeightRank().getRankSize().equals(weightRank.getRankSize()) && maxRank < Integer.parseInt(weightRank.getRankType().substring(1))) {
					maxRank = Integer.parseInt(weightRank.getRankType().substring(1));
				}
			}
			
			// only the highest rank of a size can be removed
			if (maxRank == currRank) {
				btnWeightRankRemove.setEnabled(true);
				// Focus goes to the rank grid when removal is allowed.
				tgWeightRank.setFocus();
			} else {
				btnWeightRankRemove.setEnabled(false);
			}
			
		} else {
			btnWeightRankAdd.setEnabled(false);
			btnWeightRankRemove.setEnabled(false);
		}
	}

	private void createWidgetsFocusActions() {
	}

	public void receiveInternalEvent(TEvent event) {

	}

	public void receiveMDSEvent(TEvent event) {

	}

	/**
	 * Turns the filter texts into a query rank and rebuilds the group grid from the manager's
	 * result; the event argument is not read.
	 */
	public void refresh(TEvent event) {

		String category = "";
		if (!NullChecker.isNullOrEmpty(cboCategory.getText())) {
			// The upper-cased category text is matched against the display values of code list
			// "1051", and the matching code is sent. If several match, the last one wins; if none
			// match, the empty category is sent.
			List<CommonCodeDomain> commonCodeDomains = CodeCache.getCommonCodeList("1051");
			for (CommonCodeDomain commonCodeDomain : commonCodeDomains) {
				if (cboCategory.getText().toUpperCase().equals(commonCodeDomain.getCommCodeDp())) {
					category = commonCodeDomain.getCommCode();
				}
			}
		}

		String groupName = cboGroupName.getText();

		String vessel = "";
		if (!NullChecker.isNullOrEmpty(cboVessel.getText())) {
			// Keeps the code before the first colon: "ABC : Some name" becomes "ABC".
			vessel = cboVessel.getText().split(":")[0].trim();
		}
		
		String serviceLane = "";
		if (!NullChecker.isNullOrEmpty(cboServiceLane.getText())) {
			serviceLane = cboServiceLane.getText().split(":")[0].trim();
		}
		
		String pod = "";
		if (!NullChecker.isNullOrEmpty(cboGroupPod.getText())) {
			pod = cboGroupPod.getText().split(":")[0].trim();
		}

		WeightRank weightRank = new WeightRank();
		weightRank.setCategory(category);
		weightRank.setGroupName(groupName);
		weightRank.setVessel(vessel);
		weightRank.setServiceLane(serviceLane);
		weightRank.setPod(pod);

		List<WeightRank> weightRankList = weightGroupManager.getWeightRanks(weightRank);
		// The sort decides both the order of the groups and the order of ranks within each group,
		// since grouping keeps first-seen order.
		Collections.sort(weightRankList, new WeightRankComparator());

		WeightGroupUo tempWeightGroupUo = null;
		WeightGroupUo inputWeightGroupUo = null;
		List<WeightGroupUo> inputList = new ArrayList<WeightGroupUo>();
		for (WeightRank tempWeightRank : weightRankList) {
			// Each rank becomes a key object; an existing group with equal fields absorbs it,
			// otherwise the key object becomes a new group.
			tempWeightGroupUo = new WeightGroupUo(tempWeightRank.getCategory(), tempWeightRank.getGroupName(), tempWeightRank.getVessel(), tempWeightRank.getServiceLane(), tempWeightRank.getPod());
			inputWeightGroupUo = getEqualsWeightGroupUo(inputList, tempWeightGroupUo);
			if (inputWeightGroupUo == null) {
				inputWeightGroupUo = tempWeightGroupUo;
				inputList.add(inputWeightGroupUo);
			}
			
			// weights are stored in kg and shown in tons
			if (tempWeightRank.getMinWeight() != null) {
				tempWeightRank.setMinWeight(tempWeightRank.getMinWeight() / 1000);
			} else {
				tempWeightRank.setMinWeight(0d);
			}
			if (tempWeightRank.getMaxWeight() != null) {
				tempWeightRank.setMaxWeight(tempWeightRank.getMaxWeight() / 1000);
			}
			inputWeightGroupUo.getWeightRanks().add(tempWeightRank);
		}

		// Selecting the first row fires the group selection listener, which fills the rank grid;
		// with no rows the rank grid input is set to null.
		tgvWeightGroup.setInput(inputList);
		if (inputList.size() > 0) {
			tgvWeightGroup.setSelection(new StructuredSelection(tgWeightGroup.getItem(0).getData()));
		} else {
			tgvWeightRank.setInput(null);
		}
	}

	/**
	 * Adds four toolbar actions, each forwarding to refresh, add, remove or saveProcess.
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		searchAction = new TAction("Search", 1, "DFN_WGT_GRP_SCH") {
			public void run() {
				refresh(null);
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);

		addAction = new TAction("Add", 1, "DFN_WGT_GRP_ADD") {
			public void run() {
				add();
			}
		};
		addAction.setId("Add");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);
		
		removeAction = new TAction("Remove", 1, "DFN_WGT_GRP_DEL") {
			public void run() {
				remove();
			}
		};
		removeAction.setId("Remove");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		toolbarManager.add(removeAction);

		saveAction = new TAction("Save", 1, "DFN_WGT_GRP_SAVE") {
			public void run() {
				saveProcess();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);

	}

	/**
	 * Fills the combos. Group names come from every stored rank, deduplicated on all five key
	 * fields, so one name appears once per distinct vessel, lane and POD combination.
	 */
	private void initializeWidgetsAttribute() {
		List<WeightRank> weightRankList = weightGroupManager.getAllWeightRanks();
		WeightGroupUo weightGroupUo = null;
		List<WeightGroupUo> inputList = new ArrayList<WeightGroupUo>();
		for (WeightRank weightRank : weightRankList) {
			weightGroupUo = new WeightGroupUo(weightRank.getCategory(), weightRank.getGroupName(), weightRank.getVessel(), weightRank.getServiceLane(), weightRank.getPod());
			if (getEqualsWeightGroupUo(inputList, weightGroupUo) == null){
				inputList.add(weightGroupUo);
			}
		}

		List<CommonCodeDomain> codeDomains = CodeCache.getCommonCodeList("1051");
		// A leading empty item lets the user pick no category.
		cboCategory.add("");
		for (CommonCodeDomain commonCodeDomain : codeDomains) {
			cboCategory.add(commonCodeDomain.getCommCodeDp());
		}

		cboGroupName.add("");
		for (WeightGroupUo groupUo : inputList) {
			cboGroupName.add(groupUo.getGroupName());
		}

		setVesselComboData(cboVessel);
		// Lane and POD items follow the "code : name" form that refresh and the focus listeners
		// expect.
		setComboData(cboServiceLane, "SERVICE_LANE");
		setComboData(cboGroupPod, "PORT");

		List<CommonCodeDomain> list = CodeCache.getCommonCodeList("1019");
		cboSize.add("");
		// Data "" for the empty item makes setTgvWeightRank treat it as no size filter.
		cboSize.setData("", "");
		for (CommonCodeDomain commonCodeDomain : list) {
			cboSize.add(commonCodeDomain.getCommCodeName());
			cboSize.setData(commonCodeDomain.getCommCodeName(), commonCodeDomain.getCommCodeName());
		}
		// Starts with no size filter, which also keeps the rank add button disabled.
		cboSize.select(0);
	}

	/**
	 * Appends an empty group in mode C to the grid's own input list and selects it. refresh always
	 * sets a list as input, so the list exists after the first load.
	 */
	public void add() {
		List<WeightGroupUo> inputList = (List<WeightGroupUo>) tgvWeightGroup.getInput();
		WeightGroupUo uo = new WeightGroupUo();
		uo.setIoMode(IoMode.C);
		inputList.add(uo);
		tgvWeightGroup.refresh();
		tgvWeightGroup.setSelection(new StructuredSelection(uo));
	}
	
	/**
	 * Only an R row can be marked D; nothing is deleted until saveProcess. updateIoMode then
	 * disables the rank buttons for the D group.
	 */
	public void remove() {
		WeightGroupUo uo = getSelectionWeightGroupUo();
		if (uo == null || uo.getIoMode() != IoMode.R) {
			return;
		}
		
		uo.setIoMode(IoMode.D);
		
		tgvWeightGroup.update(uo, null);
		
		updateIoMode();
	}

	/**
	 * Checks, in order: rows exist, the user confirms, the submit list is valid, and every row has
	 * a category. Each submitted group then passes name and key duplicate checks and rank
	 * validation before it is deleted and rewritten. Any exception shows a dialog and skips the
	 * reload, and groups handled before the failing one have already been sent to the manager.
	 */
	public void saveProcess() {

		try {
			WeightGroupUo weightGroupUo;
			List<WeightRank> submitWeightRanks;

			List<WeightGroupUo> inputLs = (List<WeightGroupUo>) tgvWeightGroup.getInput();

			if (inputLs == null || inputLs.size() < 1) {
				MessageHandler.openMessage("WN006");
				return;
			}

			if (!MessageHandler.openMessageEvent("QN002")) {
				return;
			}

			// A null result means a submitted group lacked a name; that message has already been
			// shown, and WC007 follows.
			List<WeightGroupUo> submitLs = getSubmitList(inputLs);
			if (submitLs == null || submitLs.size() == 0) {
				MessageHandler.openMessage("WC007");
				return;
			} else if (isNotExistCategory(inputLs)) {
				MessageHandler.openMessageChange("WY032", "#val#", "Category");
				return;
			}

			List<WeightGroupUo> localWeightRankList = (List<WeightGroupUo>) tgvWeightGroup.getInput();

			for (Iterator<WeightGroupUo> submitItr = submitLs.iterator(); submitItr.hasNext();) {
				weightGroupUo = submitItr.next();

				// Passes the whole grid, so the group itself is one of the matches; a second row
				// with the same category and name makes it a duplicate, and so does a stored group
				// of that category and name for a new row.
				if (isDupWeightGroupNameByLocal(localWeightRankList, weightGroupUo) || (weightGroupUo.getIoMode() == IoMode.C && isDupWeightGroupName(weightGroupUo))) {
					MessageHandler.openMessageChange("WN016", "#val#", "GroupName");
					return;
				}
				
				// Both checks use isEqualWeightGroupUo, which only matches a different name with
				// the same category, vessel, lane and POD.
				if (isDupWeightGroupByLocal(weightGroupUo) || isDupWeightGroup(weightGroupUo)) {
					MessageHandler.openMessageChange("WN016", "#val#", ConfigurationFileHandler.getInstance().getTitleDomain("S001").getShortName()
							+ ", " + ConfigurationFileHandler.getInstance().getTitleDomain("C052").getShortName()
							+ ", " + ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName()
							+ " [" + NullChecker.fixNullString(weightGroupUo.getVessel())
							+ ", " + NullChecker.fixNullString(weightGroupUo.getServiceLane())
							+ ", " + NullChecker.fixNullString(weightGroupUo.getPod()) + "]");
					return;
				}

				submitWeightRanks = weightGroupUo.getWeightRanks();
				// Runs for every submitted group, D groups included, and stops the whole save on
				// the first failure.
				if (!vaildateWeightRanks(submitWeightRanks)) {
					return;
				}
				if (weightGroupUo.getIoMode() != IoMode.D) {
					for (WeightRank weightRank : submitWeightRanks) {
						weightRank.setCategory(weightGroupUo.getCategory());
						weightRank.setGroupName(weightGroupUo.getGroupName());
						weightRank.setVessel(weightGroupUo.getVessel());
						weightRank.setServiceLane(weightGroupUo.getServiceLane());
						weightRank.setPod(weightGroupUo.getPod());

						if (weightRank.getMinWeight() != null) {
							// Converts tons back to the stored kg: 24.5 becomes 24500. This
							// changes the grid's rank objects in place until the write below
							// converts them back to tons.
							weightRank.setMinWeight(weightRank.getMinWeight() * 1000);
						}
						if (weightRank.getMaxWeight() != null) {
							weightRank.setMaxWeight(weightRank.getMaxWeight() * 1000);
						}


						// A zero tolerance is sent as null; other values are set back unchanged.
						Double minT = weightRank.getMinTolerance();
						if (minT != null) {
							if (minT.equals(0d)) {
								weightRank.setMinTolerance(null);
							} else {
								weightRank.setMinTolerance(minT);
							}
						}
						Double maxT = weightRank.getMaxTolerance();
						if (maxT != null) {
							if(maxT.equals(0d)){
								weightRank.setMaxTolerance(null);
							} else {
								weightRank.setMaxTolerance(maxT);
							}
						}
					}
					// vaildateWeightRanks accepts an empty list, so this is where a group with no
					// ranks is stopped.
					if (submitWeightRanks == null || submitWeightRanks.size() < 1) {
						MessageHandler.openMessage("WY034");
						return;
					}
					
					try {
						// Replaces the stored ranks for the group's category and name with the
						// submitted ones.
						weightGroupManager.deleteWeightRankByGroupName(weightGroupUo.getCategory(), weightGroupUo.getGroupName());
						weightGroupManager.saveWeightRanks(submitWeightRanks);
					} finally {
						// Runs whether or not the save throws, so the grid's rank objects are back
						// in tons afterwards.
						for (WeightRank weightRank : submitWeightRanks) {
							if (weightRank.getMinWeight() != null) {
								weightRank.setMinWeight(weightRank.getMinWeight() / 1000);
							}
							if (weightRank.getMaxWeight() != null) {
								weightRank.setMaxWeight(weightRank.getMaxWeight() / 1000);
							}
						}
					}
				} else {
					// A D group is only deleted by its category and name.
					weightGroupManager.deleteWeightRankByGroupName(weightGroupUo.getCategory(), weightGroupUo.getGroupName());
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(ex.getMessage());
			// Shows the exception message in a plain information dialog and returns before
			// refresh.
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return;
		}

		// The reload uses the current filters; unsaved C and ZC rows disappear and ZU rows show
		// their stored values again.
		refresh(null);
		MessageHandler.openMessage("IN003");
	}

	private boolean isDupWeightGroupNameByLocal(List<WeightGroupUo> localWeightGroups, WeightGroupUo weightGroupUo) {

		if (localWeightGroups == null || localWeightGroups.size() == 0) {
			return false;
		}
		List<WeightGroupUo> sameWeightGroups = new ArrayList<WeightGroupUo>();

		for (WeightGroupUo localWeightGroup : localWeightGroups) {
			if (localWeightGroup.getCategory().equals(weightGroupUo.getCategory()) && localWeightGroup.getGroupName().equals(weightGroupUo.getGroupName())) {
				sameWeightGroups.add(localWeightGroup);
			}
		}
		return (sameWeightGroups.size() >= 2) ? true : false;
	}

	/**
	 * Returns true on the first row whose category is null or "".
	 */
	private boolean isNotExistCategory(List<WeightGroupUo> inputLs) {
		for (WeightGroupUo weightGroupUo : inputLs) {
			if ((weightGroupUo.getCategory() == null) || ("").equals(weightGroupUo.getCategory())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Asks the CN004 question on a new Shell and returns true when the user answers yes.
	 */
	protected boolean confirmRemove() {
		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}

	/**
	 * Returns the group-name title used as the message value when the name is empty; null means
	 * the group passes.
	 */
	private String passValidation(WeightGroupUo uo) {
		if (NullChecker.isNullOrEmpty(uo.getGroupName())) {
			return ConfigurationFileHandler.getInstance().getTitleDomain("Y075").getFullName();
		}
		return null;
	}

	/**
	 * Puts an empty item at index 0, then one "code : name" item per entry, with data keyed by
	 * that text holding the code. A null list leaves only the empty item.
	 */
	private void setComboData(Combo combo, String type) {
		String key = "";
		String value = "";
		List<CommonComboDataDomain> codeList = CodeCache.getCodeList(type);
		combo.add("", 0);

		if (codeList != null) {
			for (CommonComboDataDomain commonComboDataDomain : codeList) {
				key = commonComboDataDomain.getCdCode() + " : " + commonComboDataDomain.getCdName();
				value = commonComboDataDomain.getCdCode();
				combo.add(key);
				combo.setData(key, value);
			}
		}
	}

	/**
	 * Fills the vessel combo in the same "code : name" form, with the vessel code as each item's
	 * data.
	 */
	private void setVesselComboData(Combo cboVessel) {
		String key = "";
		String value = "";
		List<VesselCodeDomain> vesselCodeDomains = CodeCache.getVesselList();

		cboVessel.add("", 0);

		for (VesselCodeDomain vesselCodeDomain : vesselCodeDomains) {
			key = vesselCodeDomain.getCdvVslCode() + " : " + vesselCodeDomain.getCdvVslName();
			value = vesselCodeDomain.getCdvVslCode();
			cboVessel.add(key);
			cboVessel.setData(key, value);
		}
	}

	/**
	 * Returns the first selected group, or null when nothing is selected.
	 */
	private WeightGroupUo getSelectionWeightGroupUo() {
		IStructuredSelection iStructuredSelection = (IStructuredSelection) tgvWeightGroup.getSelection();
		if (iStructuredSelection == null) {
			return null;
		}
		if (iStructuredSelection.getFirstElement() == null) {
			return null;
		}

		return (WeightGroupUo) iStructuredSelection.getFirstElement();
	}

	/**
	 * Returns the first group whose five key fields all match, each side passed through
	 * NullChecker.fixNullString before comparing; returns null when none match.
	 */
	private WeightGroupUo getEqualsWeightGroupUo(List<WeightGroupUo> inputList, WeightGroupUo uo) {
		for (WeightGroupUo weightGroupUo : inputList) {
			if (NullChecker.fixNullString(weightGroupUo.getCategory()).equals(NullChecker.fixNullString(uo.getCategory()))) {
				if (NullChecker.fixNullString(weightGroupUo.getGroupName()).equals(NullChecker.fixNullString(uo.getGroupName()))) {
					if (NullChecker.fixNullString(weightGroupUo.getVessel()).equals(NullChecker.fixNullString(uo.getVessel()))) {
						if (NullChecker.fixNullString(weightGroupUo.getServiceLane()).equals(NullChecker.fixNullString(uo.getServiceLane()))) {
							if (NullChecker.fixNullString(weightGroupUo.getPod()).equals(NullChecker.fixNullString(uo.getPod()))) {
								return weightGroupUo;
							}
						}
					}
				}
			}
		}
		return null;
	}



	/**
	 * Re-evaluates the rank buttons after a group's mode changes.
	 */
	public void updateIoMode() {
		setWeightRankBtn();
	}

	/**
	 * Returns the first selected group, or null when nothing is selected.
	 */
	public WeightGroupUo getCurrentWeightGroupUo() {
		IStructuredSelection iStructuredSelection = (IStructuredSelection) tgvWeightGroup.getSelection();
		if (iStructuredSelection == null) {
			return null;
		}
		if (iStructuredSelection.getFirstElement() == null) {
			return null;
		}

		return (WeightGroupUo) iStructuredSelection.getFirstElement();
	}
	
	/**
	 * Expects a selected group. Moves it from R to U so that the save includes it; C, U and the
	 * other modes stay as they are.
	 */
	public void updateWeightGroup() {
		WeightGroupUo weightGroupUo = getCurrentWeightGroupUo();
		if (weightGroupUo.getIoMode() == IoMode.R) {
			weightGroupUo.setIoMode(IoMode.U);
			tgvWeightGroup.update(weightGroupUo, null);
		}
	}
	
	/**
	 * Finds the highest rank of the same size in the grid list and builds the next one. From W03
	 * the number becomes 3 + 1, formatted as "04", giving W04, with a minimum weight equal to
	 * W03's max weight.
	 */
	public void autoAddWeightRank(WeightRank weightRank) {
		ArrayList<WeightRank> weightRanks = (ArrayList) tgvWeightRank.getInput();
		
		String lastRankType = "";
		Double lastMaxWeight = null;
		
		for (WeightRank tempWeightRank : weightRanks) {
			if (tempWeightRank.getRankSize().equals(weightRank.getRankSize())) {
				// The first rank found of this size seeds the search; later ones replace it only
				// with a higher number.
				if (NullChecker.isNullOrEmpty(lastRankType)) {
					lastRankType = tempWeightRank.getRankType();
					lastMaxWeight = tempWeightRank.getMaxWeight();
					continue;
				}
				if (Integer.parseInt(tempWeightRank.getRankType().substring(1)) > Integer.parseInt(lastRankType.substring(1))) {
					lastRankType = tempWeightRank.getRankType();
					lastMaxWeight = tempWeightRank.getMaxWeight();
				}
			}
		}
		
		if (NullChecker.isNullOrEmpty(lastRankType)) {
			lastRankType = "01";
		} else {
			// After this step lastRankType holds only digits, with no leading letter, so the
			// insert loops parse it whole.
			lastRankType = String.format("%02d", Integer.parseInt(lastRankType.substring(1)) + 1); 
		}
		
		WeightRank newWeightRank = new WeightRank();
		newWeightRank.setGroupName(getCurrentWeightGroupUo().getGroupName());
		newWeightRank.setVessel(getCurrentWeightGroupUo().getVessel());
		newWeightRank.setServiceLane(getCurrentWeightGroupUo().getServiceLane());
		newWeightRank.setPod(getCurrentWeightGroupUo().getPod());
		newWeightRank.setRankSize(weightRank.getRankSize());
		newWeightRank.setMinWeight(lastMaxWeight);
		newWeightRank.setRankType("W" + lastRankType);
		
		// Inserts the new rank after the rank numbered one below it, in the group's list and again
		// in the grid list.
		int lastRank = 0;
		for (int i = 0; i < getCurrentWeightGroupUo().getWeightRanks().size(); i++) {
			lastRank = Integer.parseInt(getCurrentWeightGroupUo().getWeightRanks().get(i).getRankType().substring(1));
			if (getCurrentWeightGroupUo().getWeightRanks().get(i).getRankSize().equals(weightRank.getRankSize()) && lastRank == Integer.parseInt(lastRankType)-1) {
				getCurrentWeightGroupUo().getWeightRanks().add(i+1, newWeightRank);
			}
		}

		lastRank = 0;
		for (int i = 0; i < weightRanks.size(); i++) {
			lastRank = Integer.parseInt(weightRanks.get(i).getRankType().substring(1));
			if (weightRanks.get(i).getRankSize().equals(weightRank.getRankSize()) && lastRank == Integer.parseInt(lastRankType)-1) {
				weightRanks.add(i+1, newWeightRank);
			}
		}
		tgvWeightRank.refresh();
		// The second argument asks the viewer not to scroll the new rank into view.
		tgvWeightRank.setSelection(new StructuredSelection(newWeightRank), false);
	}
	
	/**
	 * Expects a selected rank. Walks the grid list and returns the rank that follows the current
	 * one among ranks of its size, or null when the current rank is the last.
	 */
	public WeightRank getNextWeightRank() {
		WeightRank nextWeightRank = null;
		
		WeightRank currentWeightRank = getCurrentWeightRank();
		List<WeightRank> weightRanks = (List<WeightRank>) tgvWeightRank.getInput();
		
		boolean isCurrentWeightRank = false;
		
		for (WeightRank weightRank : weightRanks) {
			if (currentWeightRank.getRankSize().equals(weightRank.getRankSize())) {
				if (currentWeightRank.getRankSize().equals(weightRank.getRankSize())) {
					if (isCurrentWeightRank) {
						nextWeightRank = weightRank;
						break;
					} else {
						isCurrentWeightRank = weightRank.getRankType().equals(currentWeightRank.getRankType());
					}
				}
			}
		}
		
		return nextWeightRank;
	}
	
	/**
	 * Returns the first selected rank, or null when nothing is selected.
	 */
	public WeightRank getCurrentWeightRank() {
		IStructuredSelection iStructuredSelection = (IStructuredSelection) tgvWeightRank.getSelection();
		if (iStructuredSelection == null) {
			return null;
		}
		if (iStructuredSelection.getFirstElement() == null) {
			return null;
		}

		return (WeightRank) iStructuredSelection.getFirstElement();
	}
	
	/*
	 * utility
	 */
	private List<WeightGroupUo> getSubmitList(List<WeightGroupUo> inputLs) {
		// Skips R, ZC and ZU rows, so C, U and D rows are submitted. The first submitted row
		// without a name shows WN014 and makes the method return null.
		List<WeightGroupUo> submitLs = new ArrayList<WeightGroupUo>();

		for (WeightGroupUo weightGroupUo : inputLs) {
			IoMode ioMode = weightGroupUo.getIoMode();
			if (ioMode != IoMode.R && ioMode != IoMode.ZC && ioMode != IoMode.ZU) {
				String errMsg = passValidation(weightGroupUo);
				if (errMsg != null) {
					MessageHandler.openMessageChange("WN014", "#val#", errMsg);
					return null;
				}
				submitLs.add(weightGroupUo);
			}
		}

		return submitLs;
	}

	/**
	 * Compares the group with every grid row using isEqualWeightGroupUo, so a row only clashes
	 * with a differently named row.
	 */
	private boolean isDupWeightGroupByLocal(WeightGroupUo weightGroupUo) {
		List<WeightGroupUo> inputList = (List<WeightGroupUo>) tgvWeightGroup.getInput();
		if (inputList == null || inputList.size() < 1) {
			return false;
		}

		for (WeightGroupUo localWeightGroupUo : inputList) {
			if (isEqualWeightGroupUo(weightGroupUo, localWeightGroupUo.getCategory(), localWeightGroupUo.getGroupName(), localWeightGroupUo.getVessel(), localWeightGroupUo.getServiceLane(),
					localWeightGroupUo.getPod())) {
				return true;
			}

		}
		return false;
	}

	/**
	 * Checks against every stored rank; one matching rank of another stored group is enough.
	 */
	private boolean isDupWeightGroup(WeightGroupUo weightGroupUo) {
		List<WeightRank> weightRankList = weightGroupManager.getAllWeightRanks();
		for (WeightRank weightRank : weightRankList) {
			if (isEqualWeightGroupUo(weightGroupUo, weightRank.getCategory(), weightRank.getGroupName(), weightRank.getVessel(), weightRank.getServiceLane(), weightRank.getPod())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Called only for groups in mode C; true when any stored rank has the same category and name.
	 */
	private boolean isDupWeightGroupName(WeightGroupUo weightGroupUo) {
		List<WeightRank> weightRankList = weightGroupManager.getAllWeightRanks();
		for (WeightRank weightRank : weightRankList) {
			if (weightGroupUo.getCategory().equals(weightRank.getCategory()) && weightGroupUo.getGroupName().equals(weightRank.getGroupName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A same-named group always returns false, so a group never clashes with itself or with its
	 * own stored ranks.
	 */
	private boolean isEqualWeightGroupUo(WeightGroupUo weightGroupUo, String category, String groupName, String vessel, String serviceLane, String pod) {
		// a group with another name but the same category, vessel, service lane and POD counts as equal
		if (!weightGroupUo.getGroupName().equals(groupName) && weightGroupUo.getCategory().equals(category)) {
			if (NullChecker.fixNullString(weightGroupUo.getVessel()).equals(NullChecker.fixNullString(vessel))) {
				if (NullChecker.fixNullString(weightGroupUo.getServiceLane()).equals(NullChecker.fixNullString(serviceLane))) {
					if (NullChecker.fixNullString(weightGroupUo.getPod()).equals(NullChecker.fixNullString(pod))) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Counts ranks per size. A size with 2 ranks passes, but any size with a single rank shows
	 * WY035 and fails. An empty list has no sizes and passes.
	 */
	private boolean vaildateWeightRanks(List<WeightRank> submitWeightRanks) {
		Map<String, Integer> sizeCountMap = new HashMap<String, Integer>();
		
		for (WeightRank weightRank : submitWeightRanks) {
			if (sizeCountMap.containsKey(weightRank.getRankSize())) {
				sizeCountMap.put(weightRank.getRankSize(), sizeCountMap.get(weightRank.getRankSize()) + 1);
			} else {
				sizeCountMap.put(weightRank.getRankSize(), 1);
			}
		}
		
		// every size needs more than one rank
		Iterator<String> sizeItr = sizeCountMap.keySet().iterator();
		String sizeCode;
		while(sizeItr.hasNext()) {
			sizeCode = sizeItr.next();
			if (sizeCountMap.get(sizeCode) <= 1) {
				MessageHandler.openMessage("WY035");
				return false;
			}
		}
		
		return true;
	}
}
