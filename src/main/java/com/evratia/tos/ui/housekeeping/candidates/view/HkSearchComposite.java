/*
 * Builds the search form for housekeeping candidates and turns what the user entered into an
 * HkJob. The layout depends on jobKind: TwoTime gets a target block field, type, full/empty and
 * size pickers and a consolidation check, while other kinds get an equipment field and three
 * job-type radios. Combo contents are loaded once, during construction, from CodeCache, the
 * HkDefineManager group list and a restriction code list. The owning HkComposite is expected to
 * call checkSearchDataValidation before createHkJob. The result-option radios report to the parent
 * through changeSearchItems. The "..." buttons open HkSearchCodeListView seeded with the matching
 * field's current text.
 */
package com.evratia.tos.ui.housekeeping.candidates.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMapDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.housekeeping.HkJobKind;
import com.evratia.tos.yard.housekeeping.HkJobType;
import com.evratia.tos.yard.housekeeping.define.HkDefineManager;
import com.evratia.tos.yard.housekeeping.define.domain.HkGroup;
import com.evratia.tos.yard.housekeeping.job.HkJob;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * The parent passed to the constructor must be an HkComposite, because the cast there throws
 * ClassCastException for any other Composite.
 */
public class HkSearchComposite extends Composite {
	private HkComposite parent;
	/**
	 * The three option constants use the same configuration keys as the texts of the result-option
	 * radios, and they are the values getSearchResultOption returns and the radio listeners pass
	 * to the parent.
	 */
	public static final String OPTION_ALL = ConfigurationFileHandler.getShortName("H068");
	public static final String OPTION_SUCCESS = ConfigurationFileHandler.getShortName("H069");
	public static final String OPTION_FAIL = ConfigurationFileHandler.getShortName("H070");
	private Text txtCurrBlock;
	private Text txtTargetBlock;
	private Text txtEq;
	private ComboViewer cbxService;
	private Combo cmbGroup;
	private TableCombo cmbType;
	private TableCombo cmbFm;
	private TableCombo cmbSize;
	private Combo cmbRestrict;
	private Button btnCurrBlock;
	private Button btnTargetBlock;
	private Button btnEq;
	private Button rdoAll;
	private Button rdoSuccess;
	private Button rdoFail;
	private Button chkCon;
	private Button rdoReal;
	private Button rdoVvd;
	private Button rdoManual;
	private VvdCombo vvdCombo;
	private Listener mchnListener;
	private Listener currblockListener;
	private Listener tagblockListener;

	/**
	 * Null until a voyage is picked; within this class only the vvdChange callback assigns it, and
	 * both validation and job creation read it.
	 */
	public VoyageDomain voyDom = null;

	private final int HeightWeight = 100;
	/**
	 * Decides which widgets exist. The fields that belong to the other kind stay null, so every
	 * access to them sits behind a jobKind check.
	 */
	private HkJobKind jobKind;

	public Text getTxtCurrBlock() {
		return txtCurrBlock;
	}

	/**
	 * Null unless jobKind is TwoTime.
	 */
	public Text getTxtTargetBlock() {
		return txtTargetBlock;
	}

	/**
	 * Null when jobKind is TwoTime.
	 */
	public Text getTxtEq() {
		return txtEq;
	}

	/**
	 * HkSearchComposite Constructor
	 * 
	 * @param parent
	 * @param style
	 */
	public HkSearchComposite(Composite parent, int style, HkJobKind jobKind) {
		super(parent, style);
		this.parent = (HkComposite) parent;
		this.jobKind = jobKind;
		// The outer grid has two columns: the criteria group fills the first and the result-option
		// group, added last in createPartControl, fills the second.
		GridData gd_search = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_search.heightHint = 150;
		this.setLayoutData(gd_search);
		this.setLayout(new GridLayout(2, false));
		createPartControl(this, style);
	}

	private void createPartControl(Composite parent, int style) {
		Group grpSearch = new Group(parent, 1);
		GridData gd_grpSearch = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1);
		gd_grpSearch.heightHint = 100;
		grpSearch.setLayoutData(gd_grpSearch);
		// The nine-column grid is filled row by row, so creation order sets the position of each
		// widget. In row one, two label/text/button triples take columns 1–6, the service label
		// and combo take 7–8, and the attribute or job-type composite takes column 9 for all three
		// rows.
		grpSearch.setLayout(new GridLayout(9, false));

		Label lblFmBlock = new Label(grpSearch, SWT.RIGHT);
		lblFmBlock.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblFmBlock.setText(ConfigurationFileHandler.getFullName("H065"));
		txtCurrBlock = new Text(grpSearch, SWT.LEFT | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtFmBlock = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtFmBlock.widthHint = 130;
		txtCurrBlock.setLayoutData(gd_txtFmBlock);
		btnCurrBlock = new Button(grpSearch, SWT.NONE);
		btnCurrBlock.setText(ConfigurationFileHandler.getShortName("..."));
		GridData gd_btnFmBlock = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnFmBlock.widthHint = 30;
		btnCurrBlock.setLayoutData(gd_btnFmBlock);

		if (HkJobKind.TwoTime.equals(jobKind)) {
			Label lblToBlock = new Label(grpSearch, SWT.RIGHT);
			lblToBlock.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
			lblToBlock.setText(ConfigurationFileHandler.getFullName("H066"));
			txtTargetBlock = new Text(grpSearch, SWT.LEFT | SWT.BORDER | SWT.READ_ONLY);
			GridData gd_txtToBlock = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txtToBlock.widthHint = 130;
			txtTargetBlock.setLayoutData(gd_txtToBlock);
			btnTargetBlock = new Button(grpSearch, SWT.NONE);
			btnTargetBlock.setText(ConfigurationFileHandler.getShortName("..."));
			GridData gd_btnToBlock = new GridData(SWT.CENTER, SWT.CENTER, false, false);
			gd_btnToBlock.widthHint = 30;
			btnTargetBlock.setLayoutData(gd_btnToBlock);
		} else {
			Label lblEq = new Label(grpSearch, SWT.RIGHT);
			lblEq.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
			lblEq.setText(ConfigurationFileHandler.getFullName("H003"));
			txtEq = new Text(grpSearch, SWT.LEFT | SWT.BORDER | SWT.READ_ONLY);
			GridData gd_txtEq = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txtEq.widthHint = 130;
			txtEq.setLayoutData(gd_txtEq);
			btnEq = new Button(grpSearch, SWT.NONE);
			btnEq.setText(ConfigurationFileHandler.getShortName("..."));
			GridData gd_btnEq = new GridData(SWT.CENTER, SWT.CENTER, false, false);
			gd_btnEq.widthHint = 30;
			btnEq.setLayoutData(gd_btnEq);
		}

		Label lblService = new Label(grpSearch, SWT.RIGHT);
		lblService.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblService.setText(ConfigurationFileHandler.getFullName("H018"));
		// Each CommonComboDataDomain is shown by its cd code alone. createHkJob reads the selected
		// item's text and keeps the part before any ":" as the service lane.
		cbxService = new ComboViewer(grpSearch, SWT.LEFT);
		cbxService.setContentProvider(ArrayContentProvider.getInstance());
		cbxService.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				return ((CommonComboDataDomain) element).getCdCode();
			}
		});

		if (HkJobKind.TwoTime.equals(jobKind)) {
			/* Type, Fm, Size */
			Composite cmpAttribute = new Composite(grpSearch, SWT.NONE);
			// A vertical span of 3 reserves column 9 in rows two and three, so those rows only
			// have eight free cells.
			GridData gd_cmpAttribute = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 3);
			gd_cmpAttribute.heightHint = 90;
			cmpAttribute.setLayoutData(gd_cmpAttribute);
			GridLayout gl_cmpAttribute = new GridLayout();
			gl_cmpAttribute.numColumns = 2;
			cmpAttribute.setLayout(gl_cmpAttribute);

			Label lblType = new Label(cmpAttribute, SWT.RIGHT);
			lblType.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
			lblType.setText(ConfigurationFileHandler.getFullName("D003"));
			cmbType = new TableCombo(cmpAttribute, SWT.BORDER);
			cmbType.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			GridData gd_cmbType = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_cmbType.widthHint = 57;
			cmbType.setLayoutData(gd_cmbType);

			Label lblFm = new Label(cmpAttribute, SWT.RIGHT);
			lblFm.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
			lblFm.setText(ConfigurationFileHandler.getFullName("C207"));
			cmbFm = new TableCombo(cmpAttribute, SWT.BORDER);
			cmbFm.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			GridData gd_cmbFm = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_cmbFm.widthHint = 57;
			cmbFm.setLayoutData(gd_cmbFm);

			Label lblSize = new Label(cmpAttribute, SWT.RIGHT);
			lblSize.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
			lblSize.setText(ConfigurationFileHandler.getShortName("C008"));
			cmbSize = new TableCombo(cmpAttribute, SWT.BORDER);
			cmbSize.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			GridData gd_cmbSize = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_cmbSize.widthHint = 57;
			cmbSize.setLayoutData(gd_cmbSize);
		} else {
			/* Job Type */
			Composite cmpJobtype = new Composite(grpSearch, SWT.NONE);
			GridData gd_cmpJobtype = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 3);
			gd_cmpJobtype.heightHint = 90;
			cmpJobtype.setLayoutData(gd_cmpJobtype);
			cmpJobtype.setLayout(new GridLayout());

			rdoReal = new Button(cmpJobtype, SWT.RADIO);
			rdoReal.setText(ConfigurationFileHandler.getShortName("H030"));
			rdoVvd = new Button(cmpJobtype, SWT.RADIO);
			rdoVvd.setText(ConfigurationFileHandler.getShortName("H073"));
			rdoManual = new Button(cmpJobtype, SWT.RADIO);
			rdoManual.setText(ConfigurationFileHandler.getShortName("Y039"));
			// SWT radios in one parent are mutually exclusive, so with Manual preselected, exactly
			// one of the three job-type radios is set when createHkJob reads them.
			rdoManual.setSelection(true);
		}

		// Six empty labels fill columns 1–6 of row two, so the vessel label and VvdCombo land in
		// columns 7–8, under the service label and combo.
		new Label(grpSearch, SWT.NONE);
		new Label(grpSearch, SWT.NONE);
		new Label(grpSearch, SWT.NONE);
		new Label(grpSearch, SWT.NONE);
		new Label(grpSearch, SWT.NONE);
		new Label(grpSearch, SWT.NONE);

		Label lblVsl = new Label(grpSearch, SWT.RIGHT);
		lblVsl.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblVsl.setText(ConfigurationFileHandler.getFullName("H014"));
		vvdCombo = new VvdCombo(grpSearch, SWT.LEFT, VvdCombo.Layout.Horizontal, 60, 60, false) {
			@Override
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {

				HkSearchComposite.this.voyDom = voyageDomain;
			}
		};
		// Starts with no voyage selected, which matches voyDom being null.
		vvdCombo.clearSelection();

		Label lblGroup = new Label(grpSearch, SWT.RIGHT);
		lblGroup.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblGroup.setText(ConfigurationFileHandler.getFullName("H017"));
		cmbGroup = new Combo(grpSearch, SWT.LEFT);
		// Spans columns 2–3 of row three, after the group label in column 1.
		GridData gd_cmbGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_cmbGroup.widthHint = 150;
		cmbGroup.setLayoutData(gd_cmbGroup);

		// TwoTime puts the consolidation check in columns 4–6. Otherwise three empty labels fill
		// the same cells, so the restriction label and combo still fall in columns 7–8.
		if (HkJobKind.TwoTime.equals(jobKind)) {
			chkCon = new Button(grpSearch, SWT.CHECK);
			GridData gd_chkCon = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
			gd_chkCon.widthHint = 150;
			chkCon.setLayoutData(gd_chkCon);
			chkCon.setText(ConfigurationFileHandler.getFullName("H067"));
		} else {
			new Label(grpSearch, SWT.NONE);
			new Label(grpSearch, SWT.NONE);
			new Label(grpSearch, SWT.NONE);
		}

		Label lblRestrict = new Label(grpSearch, SWT.RIGHT);
		lblRestrict.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblRestrict.setText(ConfigurationFileHandler.getShortName("Y285"));

		cmbRestrict = new Combo(grpSearch, SWT.LEFT);
		GridData gd_cmbRestrict = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_cmbRestrict.widthHint = 150;
		cmbRestrict.setLayoutData(gd_cmbRestrict);

		// Added to the outer composite rather than to grpSearch, which places it in the second
		// column of the two-column layout.
		Group grpOpt = new Group(parent, SWT.NONE);
		GridData gd_grpOpt = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1);
		gd_grpOpt.heightHint = 70;
		gd_grpOpt.widthHint = 80;
		grpOpt.setLayoutData(gd_grpOpt);
		grpOpt.setLayout(new GridLayout());

		rdoAll = new Button(grpOpt, SWT.RADIO);
		rdoAll.setText(ConfigurationFileHandler.getShortName("H068"));
		rdoSuccess = new Button(grpOpt, SWT.RADIO);
		rdoSuccess.setText(ConfigurationFileHandler.getShortName("H069"));
		// Success is the default result option, and clearItems restores that same default.
		rdoSuccess.setSelection(true);
		rdoFail = new Button(grpOpt, SWT.RADIO);
		rdoFail.setText(ConfigurationFileHandler.getShortName("H070"));
		rdoFail.setSelection(false);

		// Runs after every widget exists, because both calls dereference combo and button fields
		// created above.
		createComboData();
		createControlListener();
	}

	/**
	 * Set Code Data of Combos
	 */
	private void createComboData() {
		List<CommonComboDataDomain> services = CodeCache.getCodeList("SERVICE_LANE");

		cbxService.setInput(services);

		// The type, full/empty and size pickers only exist for TwoTime, so they are only filled
		// for it.
		if (HkJobKind.TwoTime.equals(jobKind)) {
			setTableComboData(cmbType, "CONTAINER_TYPE");
			setTableComboData(cmbFm, "FULL_EMPTY");
			setTableComboData(cmbSize, "1019");
		}

		setHkGroupCombo();
		setRestrictionGroupCombo();
	}

	/**
	 * Create Listeners of Controls
	 */
	private void createControlListener() {
		// EQ Control ID Listener
		mchnListener = new Listener() {
			// The three picker listeners are kept in fields so that setEnabled4Controls can remove
			// and re-add the same instances.
			public void handleEvent(Event event) {
        openHkSearchCodeListView(HkSearchCodeListView.HkSearchCodeType.MACHINE, txtEq);
      }
		};

		// Start Block Listener
		currblockListener = new Listener() {
			public void handleEvent(Event event) {
        openHkSearchCodeListView(HkSearchCodeListView.HkSearchCodeType.CURRBLOCK, txtCurrBlock);
      }
		};

		// Target Block Listener
		tagblockListener = new Listener() {
			public void handleEvent(Event event) {
        openHkSearchCodeListView(HkSearchCodeListView.HkSearchCodeType.TARGETBLOCK, txtTargetBlock);
      }
		};

		// The pickers react to MouseUp rather than to a selection event. The equipment and target
		// buttons are wired according to which of them exists for this jobKind.
		btnCurrBlock.addListener(SWT.MouseUp, currblockListener);
		if (HkJobKind.TwoTime.equals(jobKind)) {
			btnTargetBlock.addListener(SWT.MouseUp, tagblockListener);
		} else {
			btnEq.addListener(SWT.MouseUp, mchnListener);
		}

		rdoAll.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
        // Each result radio passes its matching constant to the parent, which changes what the
        // result list shows.
        parent.changeSearchItems(OPTION_ALL);
      }
		});

		rdoSuccess.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
        parent.changeSearchItems(OPTION_SUCCESS);
      }
		});

		rdoFail.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
        parent.changeSearchItems(OPTION_FAIL);
      }
		});
	}


	/**
	 * Set Code Data of TableCombo
	 * 
	 * @param tableCombo
	 * @param codeType
	 */
	private void setTableComboData(TableCombo tableCombo, String codeType) {
		// Fills the picker from the common-code list first and falls back to the plain code list
		// when that is null or empty. From common codes, the visible item is the code name and the
		// data is keyed by the code id. In the fallback, the cd code is both the visible text and
		// the data. When both lists are empty the picker is left cleared.
		tableCombo.removeAll();

		List<CommonCodeDomain> codeDomains = CodeCache.getCommonCodeList(codeType);
		if (codeDomains == null || codeDomains.size() == 0) {
			List<CommonComboDataDomain> comboDomains = CodeCache.getCodeList(codeType);
			if (comboDomains != null && comboDomains.size() != 0) {
				for (CommonComboDataDomain domain : comboDomains) {
					tableCombo.addItem(domain.getCdCode(), false);
					tableCombo.setData(domain.getCdCode());
				}
			} else {
				return;
			}
		} else {
			for (CommonCodeDomain domain : codeDomains) {
				tableCombo.addItem(domain.getCommCodeName(), false);
				tableCombo.setData(domain.getCommCodeId(), domain.getCommCodeName());
			}
		}
	}

	/**
	 * Set Code Data of HkGroup
	 */
	private void setHkGroupCombo() {
		// Items are "id:name" strings sorted as text, so "10:A" comes before "2:B". When no groups
		// come back the combo stays empty, and validation then passes only if the user types a
		// group.
		HkDefineManager defineManager = OpusServiceFinder.getService(HkDefineManager.class, "HkDefineManager");
		List<HkGroup> groups = defineManager.getHkGroupsAll();
		if (groups == null || groups.size() == 0) {
			return;
		}

		List<String> items = new ArrayList<String>();
		for (HkGroup hkGroup : groups) {
			String value = hkGroup.getId() + ":" + hkGroup.getGrpNm();
			items.add(value);
		}
		Collections.sort(items);
		cmbGroup.setItems(items.toArray(new String[items.size()]));
	}

	/**
	 * Set Code Data of Restriction Group
	 */
	private void setRestrictionGroupCombo() {
		List<CommonCodeDomain> codeDomains = CodeCache.getCommonCodeList("1081");
		if (codeDomains == null || codeDomains.size() == 0) {
			return;
		}

		// The blank first item means no restriction. Because of it, item index i corresponds to
		// codeDomains index i-1, and createHkJob relies on that offset.
		List<String> items = new ArrayList<String>();
		items.add("");
		for (CommonCodeDomain domain : codeDomains) {
			String value = domain.getCommCodeName();
			items.add(value);
		}
		// Keeps the code list on the combo so createHkJob can look up the chosen entry's
		// getCommCodeDp by index.
		cmbRestrict.setData(codeDomains);
		cmbRestrict.setItems(items.toArray(new String[items.size()]));
	}

	/**
	 * Enabled Controls
	 * 
	 * @param isEnabled
	 */
	public void setEnabled4Controls(boolean isEnabled) {
		// Enables or disables every editable criterion. The picker listeners are detached when
		// disabling and attached again when enabling, and the kind-specific widgets are handled in
		// the jobKind branch below.
		vvdCombo.setEnabled(isEnabled);
		cmbGroup.setEnabled(isEnabled);
		cbxService.getCombo().setEnabled(isEnabled);
		cmbRestrict.setEnabled(isEnabled);
		btnCurrBlock.setEnabled(isEnabled);
		rdoAll.setEnabled(isEnabled);
		rdoSuccess.setEnabled(isEnabled);
		rdoFail.setEnabled(isEnabled);

		if (isEnabled) {
			btnCurrBlock.addListener(SWT.MouseUp, currblockListener);
		} else {
			btnCurrBlock.removeListener(SWT.MouseUp, currblockListener);
		}

		if (HkJobKind.TwoTime.equals(jobKind)) {
			btnTargetBlock.setEnabled(isEnabled);
			cmbType.setEnabled(isEnabled);
			cmbFm.setEnabled(isEnabled);
			cmbSize.setEnabled(isEnabled);
			chkCon.setEnabled(isEnabled);
			if (isEnabled) {
				btnTargetBlock.addListener(SWT.MouseUp, tagblockListener);
			} else {
				btnTargetBlock.removeListener(SWT.MouseUp, tagblockListener);
			}
		} else {
			btnEq.setEnabled(isEnabled);
			if (isEnabled) {
				btnEq.addListener(SWT.MouseUp, mchnListener);
			} else {
				btnEq.removeListener(SWT.MouseUp, mchnListener);
			}
		}
	}

	/**
	 * Clear Items
	 */
	public void clearItems() {
		// Resets the criteria to their start state. Block and equipment texts, service, voyage and
		// group become empty, and the result option returns to Success. The restriction combo is
		// not touched here.
		txtCurrBlock.setText("");
		cbxService.getCombo().clearSelection();
		vvdCombo.clearSelection();
		cmbGroup.clearSelection();

		cbxService.getCombo().setText("");
		cmbGroup.setText("");

		rdoAll.setSelection(false);
		rdoSuccess.setSelection(true);
		rdoFail.setSelection(false);

		if (HkJobKind.TwoTime.equals(jobKind)) {
			txtTargetBlock.setText("");
			cmbType.clearSelection();
			cmbFm.clearSelection();
			cmbSize.clearSelection();
			chkCon.setSelection(false);

			cmbType.setText("");
			cmbFm.setText("");
			cmbSize.setText("");

		} else {
			txtEq.setText("");
		}
	}

	/**
	 * Check a Validation of Data Entered
	 * 
	 * @return
	 */
	public boolean checkSearchDataValidation() {
		// The first block requires at least one criterion when block, voyage and service selection
		// are all empty. Service counts only when an item is selected, since an index below 0
		// means none. For example, a TwoTime search with only a size picked passes this block.
		if (NullChecker.isNullOrEmpty(txtCurrBlock.getText()) && voyDom == null
				&& cbxService.getCombo().getSelectionIndex() < 0) {
			if (HkJobKind.TwoTime.equals(jobKind)) {
				// TableCombo.getText returns a list here, so "empty" means a null or zero-size
				// list for all three pickers.
				if ((cmbType.getText() == null || cmbType.getText().size() == 0)
						&& (cmbFm.getText() == null || cmbFm.getText().size() == 0)
						&& (cmbSize.getText() == null || cmbSize.getText().size() == 0)) {
					MessageHandler.openMessageChange("WY032", "#val#", "one search item at least.");
					return false;
				}
			} else {
				if (NullChecker.isNullOrEmpty(txtEq.getText())) {
					MessageHandler.openMessageChange("WY032", "#val#", "one search item at least.");
					return false;
				}
			}
		}

		// A housekeeping group is required in every case, because createHkJob takes the equation
		// id from this text.
		if (NullChecker.isNullOrEmpty(cmbGroup.getText())) {
			MessageHandler.openMessageChange("WY032", "#val#", "Housekeeping Group");
			return false;
		}

		if (voyDom != null) {
			String vessel = voyDom.getVessel();
			String voyage = voyDom.getVoyage();
			// Compares against the empty string, so a null vessel or voyage is not treated as
			// empty here. When exactly one of them is empty, WB029 is shown and the checks
			// continue.
			if ((!"".equals(vessel) && "".equals(voyage)) || ("".equals(vessel) && !"".equals(voyage))) {
				MessageHandler.openMessage("WB029");
			}
		}

		// For OneTime, the chosen job type adds its own required field: equipment for the
		// real-time radio and a voyage for the vessel radio.
		if (HkJobKind.OneTime.equals(jobKind)) {
			if (rdoReal.getSelection()) {
				if (NullChecker.isNullOrEmpty(txtEq.getText())) {
					MessageHandler.openMessageChange("WY032", "#val#", "EQ.");
					return false;
				}
			}

			if (rdoVvd.getSelection()) {
				if (voyDom == null) {
					MessageHandler.openMessageChange("WY032", "#val#", "Out Vessel.");
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Create Job Data to search for Candidates
	 * 
	 * @return
	 */
	public HkJob createHkJob() {
		// Maps the form onto a new HkJob whose own job type is always MANUAL. The selected
		// job-type radio only sets the search job type further down. Block names are stored both
		// as the raw text and as yard block indexes.
		HkJob hkJob = new HkJob();

		hkJob.setCurrentblock(txtCurrBlock.getText());
		hkJob.setCurrblocks(getBlockIndexes(txtCurrBlock));
		hkJob.setJobkind(jobKind);
		hkJob.setJobtype(HkJobType.MANUAL);

		Combo cmbService = cbxService.getCombo();
		if (cmbService.getSelectionIndex() > -1) {
			// An item "ABC: lane" gives service lane "ABC"; without a ":" the whole item, trimmed,
			// is used.
			hkJob.setServicelane(cmbService.getItem(cmbService.getSelectionIndex()).split(":")[0].trim());
		}

		// Set only when both vessel and voyage are non-empty after null fixing. For example,
		// vessel "V1" and voyage "001" give vslvoy "V1/001", which is also the single entry of
		// vvds.
		if (voyDom != null && (!"".equals(NullChecker.fixNullString(voyDom.getVessel())))
				&& (!"".equals(NullChecker.fixNullString(voyDom.getVoyage())))) {
			hkJob.setVslvoy(voyDom.getVessel() + "/" + voyDom.getVoyage());
			List<String> vvds = new ArrayList<String>();
			vvds.add(hkJob.getVslvoy());
			hkJob.setVvds(vvds);
		}

		// Reached only after checkSearchDataValidation has returned true, which rejects an empty
		// group text; the id is the part before the first ":" of the "id:name" item built in
		// setHkGroupCombo. A group typed rather than picked stands for the item of that name, for
		// example "EXPORT" for "1:EXPORT"; other typed text is used the same way as an item.
		String groupText = cmbGroup.getText().trim();
		for (String item : cmbGroup.getItems()) {
			if (item.substring(item.indexOf(":") + 1).trim().equalsIgnoreCase(groupText)) {
				groupText = item;
			}
		}
		String groupId = groupText.split(":")[0].trim();
		hkJob.setEquationid(groupId);

		// Index 0 is the blank item, so only an index of 1 or more picks a code. For example,
		// index 2 uses the second stored CommonCodeDomain. An empty target logic means no
		// restriction.
		if (cmbRestrict.getSelectionIndex() > 0) {
			@SuppressWarnings("unchecked")
			List<CommonCodeDomain> targetLogics = (List<CommonCodeDomain>) cmbRestrict.getData();
			hkJob.setTargetlogic(targetLogics.get(cmbRestrict.getSelectionIndex() - 1).getCommCodeDp());
		} else {
			hkJob.setTargetlogic("");
		}

		if (HkJobKind.TwoTime.equals(jobKind)) {
			hkJob.setTargetblock(txtTargetBlock.getText());
			hkJob.setTargetblocks(getBlockIndexes(txtTargetBlock));
			hkJob.setCntrtype(getTableComboSelections(cmbType));
			hkJob.setCntrstatus(getTableComboSelections(cmbFm));
			hkJob.setCntrsize(getTableComboSelections(cmbSize));

			// Consolidation is set to "Y" only when checked; otherwise it is left as HkJob's
			// default.
			if (chkCon.getSelection()) {
				hkJob.setConsolidation("Y");
			}
		} else {
			// The equipment text is kept whole as mchncd and also split on commas into movers. For
			// example, "M1,M2" gives movers ["M1","M2"], with no trimming.
			if (!NullChecker.isNullOrEmpty(txtEq.getText())) {
				hkJob.setMchncd(txtEq.getText());
				hkJob.setMovers(Arrays.asList(txtEq.getText().split(",")));
			}

			// Only one radio can be selected, so at most one of these three branches runs.
			// Real-time and vessel searches are AUTO with target "MOVER" or "VESSEL", and a manual
			// search sets no target.
			if (rdoReal.getSelection()) {
				hkJob.setSearchJobtype(HkJobType.AUTO);
				hkJob.setSearchJobtarget("MOVER");
			}
			if (rdoVvd.getSelection()) {
				hkJob.setSearchJobtype(HkJobType.AUTO);
				hkJob.setSearchJobtarget("VESSEL");
			}
			if (rdoManual.getSelection()) {
				hkJob.setSearchJobtype(HkJobType.MANUAL);
			}
		}

		hkJob.setCreuserid(UserInfoDomain.getInstance().getUserId());
		return hkJob;
	}

	/**
	 * Get the selected option of search results
	 */
	public String getSearchResultOption() {
		// Success is checked first, then Fail, and anything else, including no radio selected,
		// falls back to OPTION_ALL.
		if (rdoSuccess.getSelection()) {
			return OPTION_SUCCESS;
		} else {
			if (rdoFail.getSelection()) {
				return OPTION_FAIL;
			}
		}
		return OPTION_ALL;
	}

	/**
	 * Convert block names to Block Indexes
	 * 
	 * @param text
	 * @return
	 */
	private List<String> getBlockIndexes(Text text) {
		// Splits the comma-separated names and looks each one up in the cached yard map. Unknown
		// names are dropped, so "A1,ZZ" with no block ZZ gives one index. Names are not trimmed,
		// so " A2" is looked up with its leading space. Empty text gives an empty list.
		List<String> blocks = new ArrayList<String>();
		YardMapDomain mapDomain = YardCache.getYardMap();

		if (NullChecker.isNullOrEmpty(text.getText())) {
			return blocks;
		}

		for (String split : text.getText().split(",")) {
			YardBlockDomain block = mapDomain.getBlockByName(split);
			if (block != null) {
				blocks.add(mapDomain.getBlockByName(split).getBlckIdxNo());
			}
		}
		return blocks;
	}

	/**
	 * Expression TableCombo Controls with Text
	 * 
	 * @param tableCombo
	 * @return
	 */
	private String getTableComboSelections(TableCombo tableCombo) {
		// Joins the picker's entries with commas and drops the final comma, so ["A","B"] gives
		// "A,B". No entries gives null rather than an empty string.
		List<String> selections = tableCombo.getText();
		if (selections == null || selections.size() == 0) {
			return null;
		}

		String result = "";
		for (String selection : selections) {
			result += selection + ",";
		}

		return result.substring(0, result.length() - 1);
	}
  
  /**
   * Opens the code list dialog over the active shell, passing this composite and the field's
   * current text as the starting value for the chosen code type.
   */
  private void openHkSearchCodeListView(HkSearchCodeListView.HkSearchCodeType codeType, Text text) {
    HkSearchCodeListView codeListView = new HkSearchCodeListView(Display.getDefault().getActiveShell(), this);
    codeListView.open(codeType, text.getText());
  }
}
