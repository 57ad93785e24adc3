/*
 * Composite widget that lets the user pick a vessel, a voyage year and a voyage, and resolves the
 * choice to one AuditBerthPlan record through AuditBerthPlanManager. The vessel list comes from
 * CodeCache. The voyage list is reloaded from the manager whenever the vessel or year changes.
 * Each change ends in a lookup that stores the match in the vvd field and re-selects the widgets
 * to agree with it. When the VVD_COMBO_TYPE setting is "TerminalVoyage", an extra combo holds
 * rotation numbers keyed by "vessel/voyage/year" strings and the voyage combo becomes editable;
 * otherwise that combo is never created. Callers read the result through getVvd and can mark the
 * fields mandatory with setSytle.
 */
package com.evratia.tos.ui.audit.berth.plan;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.audit.berth.plan.AuditBerthPlan;
import com.evratia.tos.audit.berth.plan.AuditBerthPlanManager;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.event.ComboKeyAdapter;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;

public class AuditBerthPlanViewVvdCombo extends Composite {

	/**
	 * Chooses the grid arrangement: Horizontal keeps every widget on one row of eight columns,
	 * while Grid wraps them into rows of four.
	 */
	public enum Layout {
		Horizontal, Grid
	}

	private static final Logger log = Logger.getLogger(AuditBerthPlanViewVvdCombo.class);

	/**
	 * Set to true only while initializeVvdText preselects the cached active vessel; while it is
	 * set, a lookup result without vessel or voyage is kept in vvd instead of being replaced by an
	 * empty record.
	 */
	private boolean contractor = false;

	private Combo vesselCombo;

	private Combo voyageCombo;

	private Spinner yearSpinner;

	/**
	 * Rotation number combo; it exists only when VVD_COMBO_TYPE is "TerminalVoyage" and stays null
	 * otherwise, so code touching it checks that setting or null first.
	 */
	private Combo userVoyCombo;

	private Label vslLabel;
	private Label voyLabel;

	/**
	 * Bit flag tested by setSytle; only this bit of the argument is read.
	 */
	public static final int SYTLE_MANDATORY = 2;

	/**
	 * Splits vessel items of the form "code:name"; lookups use the code part before it.
	 */
	public static final String SEPARATOR = ":"; //$NON-NLS-1$


	/**
	 * Last lookup result: null when no voyage was chosen, an empty AuditBerthPlan after clearing,
	 * otherwise the record returned by the manager.
	 */
	private AuditBerthPlan vvd;

	private AuditBerthPlanManager auditBerthPlanManager;


	/**
	 * Delegates with SWT.NONE, 180-pixel widths for both combos and labels shown.
	 */
	public AuditBerthPlanViewVvdCombo(Composite parent, Layout layout, AuditBerthPlanManager auditBerthPlanManager) {
		this(parent, SWT.NONE, layout, 180, 180, true, auditBerthPlanManager);

	}

	/**
	 * Widgets are created in the order they take grid cells, so reordering them changes the
	 * layout; lists are filled before listeners are attached and before the active vessel is
	 * preselected.
	 */
	public AuditBerthPlanViewVvdCombo(Composite parent, int style, Layout layout, int vesselComboWidth, int voyageComboWidth, boolean labelVisible, AuditBerthPlanManager auditBerthPlanManager) {
		super(parent, SWT.NONE);

		this.auditBerthPlanManager = auditBerthPlanManager;

		// Grid needs four columns whether or not labels show; Horizontal needs eight so that label
		// (1), vessel (2), spinner (1), label (1), voyage (1) and rotation (2) fit on one row.
		int layoutColumn = 4;

		if (layout == Layout.Grid && !labelVisible)
			layoutColumn = 4;
		else if (layout == Layout.Horizontal)
			layoutColumn = 8;

		GridLayout gl_composite_1 = new GridLayout(layoutColumn, false);
		gl_composite_1.marginWidth = 0;
		gl_composite_1.marginHeight = 0;

		setLayout(gl_composite_1);

		// Label Vessel
		{
			GridData gd_vslLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			vslLabel = new Label(this, SWT.NONE);
			vslLabel.setLayoutData(gd_vslLabel);
			// The label is always created so it holds its grid cell; it gets text only in Grid
			// layout with labels visible.
			if (layout == Layout.Grid && labelVisible) {
				vslLabel.setText("Vessel");
			}
		}// end Label Vessel

		// Horizontal layout ignores the width arguments: 180 for the vessel, and either 90 for
		// voyage plus rotation in terminal mode or 30 for the voyage alone.
		if (Layout.Horizontal.equals(layout)) {
			if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
				vesselComboWidth = 180;
				voyageComboWidth = 90;
			} else {
				vesselComboWidth = 180;
				voyageComboWidth = 30;
			}
		}

		{
			vesselCombo = new Combo(this, SWT.NONE);
			GridData gd_vesselCombo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
			gd_vesselCombo.widthHint = vesselComboWidth;
			vesselCombo.setToolTipText("Vessel Code : Vessel Name");
			vesselCombo.setLayoutData(gd_vesselCombo);
			initializeFont(vesselCombo);
		}// end Vessel Combo

		{
			// Read-only spinner limited to 1900–3000 and four digits; its starting value comes
			// from DateTimeUtil.getYear(0), and clearSelection resets it to the same value.
			yearSpinner = new Spinner(this, SWT.BORDER | SWT.READ_ONLY);
			yearSpinner.setMinimum(1900);
			yearSpinner.setMaximum(3000);
			yearSpinner.setTextLimit(4);
			yearSpinner.setIncrement(1);
			yearSpinner.setToolTipText("Voyage Year");
			yearSpinner.setSelection(DateTimeUtil.getYear(0));
			initializeFont(yearSpinner);
		}// end Year Spinner

		{
			GridData gd_voyLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			voyLabel = new Label(this, SWT.NONE);
			voyLabel.setLayoutData(gd_voyLabel);
			if (layout == Layout.Grid && labelVisible)
				voyLabel.setText("Voyage");
		}

		// In terminal mode the voyage combo is editable so that Enter can trigger a lookup, and
		// the rotation combo is created; otherwise the voyage can only be picked from the list.
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			voyageCombo = new Combo(this, SWT.NONE);
			userVoyCombo = new Combo(this, SWT.NONE);
		} else
			voyageCombo = new Combo(this, SWT.READ_ONLY);
		initializeFont(voyageCombo);

		int userVoyComboWidth = 0;

		// The voyage width is shared with the rotation combo. With 90, integer halving gives 45 to
		// the rotation and 45 to the voyage; with 91, the rotation gets 45 and the voyage 46.
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			userVoyComboWidth = voyageComboWidth / 2;
			voyageComboWidth = voyageComboWidth - userVoyComboWidth;
		}

		GridData gd_voyageCombo = null;
		// The voyage spans one column when the rotation combo takes the next two, and two columns
		// when it stands alone.
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			gd_voyageCombo = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		} else
			gd_voyageCombo = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_voyageCombo.widthHint = voyageComboWidth;
		voyageCombo.setLayoutData(gd_voyageCombo);

		GridData gd_userVoyCombo = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);

		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			gd_userVoyCombo = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
			gd_userVoyCombo.widthHint = userVoyComboWidth;
			userVoyCombo.setLayoutData(gd_userVoyCombo);
		}

		// Vessel, Voyage Combo 내용 초기화
		initializeVvd();
		// Vessel, Voyage Combo 이벤트
		initializeVvdEvent();
		// Vessel, Voyage 기본값 설정
		initializeVvdText();

	}

	/**
	 * Applies the mandatory colours when the SYTLE_MANDATORY bit is set: for example 3 & 2 = 2
	 * applies them, while 1 & 2 = 0 leaves the colours unchanged. Later focus and lookup code sets
	 * foreground colours again.
	 */
	public void setSytle(int sytle) {
		if ((sytle & AuditBerthPlanViewVvdCombo.SYTLE_MANDATORY) == AuditBerthPlanViewVvdCombo.SYTLE_MANDATORY){
			vesselCombo.setBackground(TColor.getMandatoryBackColor());
			vesselCombo.setForeground(TColor.getMandatoryForeColor());
			voyageCombo.setBackground(TColor.getMandatoryBackColor());
			voyageCombo.setForeground(TColor.getMandatoryForeColor());
			yearSpinner.setBackground(TColor.getMandatoryBackColor());
			yearSpinner.setForeground(TColor.getMandatoryForeColor());
			if(userVoyCombo!=null) {
				userVoyCombo.setBackground(TColor.getMandatoryBackColor());
				userVoyCombo.setForeground(TColor.getMandatoryForeColor());
			}
		}
	}

	/**
	 * Preselects the active vessel and voyage from VesselCache with contractor raised, so the
	 * first lookup keeps its result. Null values pass the empty-string test and reach
	 * setVesselVoyage, which then clears the selection.
	 */
	private void initializeVvdText() {
		this.contractor = true;
		if (!"".equals(VesselCache.getActiveVessel()) && !"".equals(VesselCache.getActiveVoyage()))
			setVesselVoyage(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
		this.contractor = false;
	}

	/**
	 * Fills the vessel combo from CodeCache and shows gray placeholder texts; if loading throws,
	 * the error is logged and the list stays empty.
	 */
	private void initializeVvd() {
		List<VesselCodeDomain> vessels = new ArrayList<VesselCodeDomain>();

		try {
			vessels = CodeCache.getVesselList();
		} catch (Exception e) {
			log.error(e);
		}

		int index = 0;
		for (VesselCodeDomain vessel : vessels) {
			// Each item shows "code:name" and stores the bare vessel code under its item index as
			// a string key, which searchVvd and resetVessel read back.
			vesselCombo.add(vessel.getCdvVslCode() + SEPARATOR + vessel.getCdvVslName());
			vesselCombo.setData(Integer.toString(index++), vessel.getCdvVslCode());
		}// end for

		vesselCombo.setText("Vessel");
		vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));

		voyageCombo.setText("Voyage");
		voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));

		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			initUserVoy();
			userVoyCombo.setText("Rotation #");
			userVoyCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
		}
	}

	/**
	 * Wires the listeners; every path that changes vessel, year or voyage ends in searchVvd so
	 * that vvd follows the widgets.
	 */
	private void initializeVvdEvent() {
		vesselCombo.addKeyListener(new ComboKeyAdapter() {

			@Override
			public void enterKeyPressed() {
				// Enter reloads the voyages for the typed vessel and the spinner year, selects the
				// first one, then looks the choice up.
				searchVoyageList("");
				searchVvd();
			}

			@Override
			public void keyReleased(KeyEvent e) {
				// Emptying the vessel text resets every widget and leaves vvd as an empty record.
				String val = vesselCombo.getText();
				if (StringUtil.isEmpty(val)) {
					clearSelection();
					vvd = new AuditBerthPlan();
				}
			}
		});

		vesselCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// searchVoyageList rebuilds the rotation list only when voyages are found, so
				// clearing it here leaves it empty for a vessel without voyages.
				voyageCombo.removeAll();

				if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
					userVoyCombo.removeAll();
				}

				searchVoyageList("");
				searchVvd();
			}
		});

		// With no item selected, gaining focus removes the gray hint so typing starts empty, and
		// losing focus restores it; a selected item is left as it is.
		vesselCombo.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent focusevent) {
				if (vesselCombo.getSelectionIndex() < 0) {
					vesselCombo.setText("");
				}
				vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
			}

			@Override
			public void focusLost(FocusEvent focusevent) {
				if (vesselCombo.getSelectionIndex() < 0) {
					vesselCombo.setText("Vessel");
					vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
				}
			}

		});

		// A new year reloads the voyage list for the same vessel and looks up its first voyage.
		yearSpinner.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				searchVoyageList("");
				searchVvd();
			}
		});

		voyageCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// In terminal mode, the rotation whose key equals "vesselCode/voyageNo/year" is
				// selected. selInx stays 0 when nothing matches, and because index 0 is the blank
				// entry, the rotation is then deselected.
				if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
					int selInx = 0;
					for (int inx = 0; inx < userVoyCombo.getItemCount(); inx++) {
						// userVoyCombo select
						String selVvd = NullChecker.fixNullString((String) vesselCombo.getData(vesselCombo.getSelectionIndex() + "")) + "/"
								+ NullChecker.fixNullString((String) voyageCombo.getData(voyageCombo.getSelectionIndex() + "")) + "/"
								+ Integer.toString(yearSpinner.getSelection());
						if (NullChecker.fixNullString(selVvd).equals(NullChecker.fixNullString((String) userVoyCombo.getData(inx + "")))) {
							userVoyCombo.select(inx);
							selInx = inx;
						}
					}

					if (selInx == 0) {
						userVoyCombo.deselectAll();
					}

				}

				searchVvd();
			}
		});

		voyageCombo.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent focusevent) {
				if (voyageCombo.getSelectionIndex() < 0) {
					voyageCombo.setText("");
				}
				voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
			}

			@Override
			public void focusLost(FocusEvent focusevent) {
				if (voyageCombo.getSelectionIndex() < 0) {
					voyageCombo.setText("Voyage");
					voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
				}
			}

		});

		voyageCombo.addKeyListener(new ComboKeyAdapter() {

			@Override
			public void enterKeyPressed() {
				// Only in terminal mode, where this combo is editable, Enter runs the lookup. When
				// a record with a voyage comes back, the list is replaced by that record's voyage
				// number alone.
				if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
					searchVvd();
					if (vvd != null && !"".equals(vvd.getVoyage())) {
						voyageCombo.removeAll();
						voyageCombo.add(vvd.getVoyage().split("/")[0]);
						voyageCombo.select(0);
					}
				}

			}

			@Override
			public void keyReleased(KeyEvent e) {
			}

		});

		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			userVoyCombo.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {

					// Index 0 is the blank entry with "" as data, so choosing it clears
					// everything.
					if ("".equals(NullChecker.fixNullString((String) userVoyCombo.getData(userVoyCombo.getSelectionIndex() + "")))) {
						clearSelection();
						vvd = new AuditBerthPlan();
					} else {
						// Otherwise the data is "vessel/voyage/year". The parts select the vessel,
						// set the spinner, reload the voyages with "voyage/year" selected, and run
						// the lookup. The local array named vvd shadows the field, which searchVvd
						// still sets.
						String[] vvd = NullChecker.fixNullString((String) userVoyCombo.getData(userVoyCombo.getSelectionIndex() + "")).split("/");

						resetVessel(vvd[0]);
						yearSpinner.setSelection(Integer.parseInt(vvd[2]));
						searchVoyageList(vvd[1] + "/" + vvd[2]);
						searchVvd();
						vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
						voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
					}

				}
			});

			userVoyCombo.addFocusListener(new FocusListener() {

				@Override
				public void focusGained(FocusEvent focusevent) {
					if (userVoyCombo.getSelectionIndex() < 0) {
						userVoyCombo.setText("");
					}
					userVoyCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
				}

				@Override
				public void focusLost(FocusEvent focusevent) {
					if (userVoyCombo.getSelectionIndex() < 0) {
						userVoyCombo.setText("Rotation #");
						userVoyCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
					}
				}

			});

			userVoyCombo.addKeyListener(new ComboKeyAdapter() {

				@Override
				public void enterKeyPressed() {
					// Enter looks up the typed rotation text directly.
					if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
						searchUserVoy();
					}
				}

				@Override
				public void keyReleased(KeyEvent e) {
				}

			});
		}

	}

	/**
	 * 선택된 Vessel, Year의 Voyage 목록 조회
	 * 
	 * @param voyage 선택할 Voyage ("voyage/year"), 없으면 ""
	 */
	private void searchVoyageList(String voyage) {

		// The vessel code is the text before ":" in upper case, so a typed "abc" and a chosen
		// "ABC:name" both query ABC.
		AuditBerthPlan param = new AuditBerthPlan();
		param.setVessel(vesselCombo.getText().split(":")[0].trim().toUpperCase());
		param.setYear(Integer.toString(yearSpinner.getSelection()));
		param.setDummyVesselName("Y");

		List<AuditBerthPlan> itemList = auditBerthPlanManager.getListVoyage(param);

		voyageCombo.removeAll();

		// The rotation list is rebuilt with its blank entry only when voyages exist; with none, it
		// keeps whatever it held.
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			if (itemList.size() != 0) {
				userVoyCombo.removeAll();
				userVoyCombo.add("");
				userVoyCombo.setData("0", "");
			}
		}

		int k = 0;

		for (int i = 0; i < itemList.size(); i++) {
			AuditBerthPlan voyageDomain = itemList.get(i);

			// Manager voyages have the form "voyage/year"; only the part before "/" is shown and
			// stored under the item index.
			String voyageNo = voyageDomain.getVoyage().split("/")[0];
			voyageCombo.add(voyageNo);
			voyageCombo.setData(Integer.toString(i), voyageNo);
		}

		if (itemList.size() > 0) {
			// A requested "voyage/year" is selected through resetVoyage; otherwise the first item
			// is selected.
			if (!"".equals(voyage)) {
				resetVoyage(voyage);
			} else if (k != 0) {
				voyageCombo.select(k);
			} else
				voyageCombo.select(0);

			// Terminal Voyage
			if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
				// If no rotation already matches the selected "vesselCode/voyageNo/year", the
				// rotations from this result are appended after the blank entry and the match is
				// tried again. Entries with a blank user voyage are skipped, so keys start at "1"
				// with no gaps.
				if (!resetUserVoy(vesselCombo.getData(vesselCombo.getSelectionIndex() + "") + "/" + voyageCombo.getData(voyageCombo.getSelectionIndex() + "") + "/" + yearSpinner.getSelection())) {
					if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
						int y = 0;
						for (int i = 0; i < itemList.size(); i++) {
							AuditBerthPlan voyageDomain = itemList.get(i);
							if (!"".equals(NullChecker.fixNullString(voyageDomain.getUserVoyage()))) {
								y++;
								userVoyCombo.add(NullChecker.fixNullString(voyageDomain.getUserVoyage()));
								userVoyCombo.setData(Integer.toString(y), voyageDomain.getVessel() + "/" + voyageDomain.getVoyage());
							}
						}
						resetUserVoy(vesselCombo.getData(vesselCombo.getSelectionIndex() + "") + "/" + voyageCombo.getData(voyageCombo.getSelectionIndex() + "") + "/" + yearSpinner.getSelection());
					}

				}
			}

		}

	}

	/**
	 * Rebuilds the rotation combo from VesselCache.getUserVoyageMap after a blank entry at index
	 * 0, storing each key as data and showing each non-blank value as text. Black text means the
	 * map has entries and gray means it is empty; the blank entry is selected at the end.
	 */
	private void initUserVoy() {
		Object[] vvdKey = VesselCache.getUserVoyageMap().keySet().toArray();

		if (vvdKey.length > 0) {
			userVoyCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
		} else {
			userVoyCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
		}
		userVoyCombo.removeAll();
		userVoyCombo.add("");
		userVoyCombo.setData("0", "");

		int y = 0;
		for (int i = 0; i < vvdKey.length; i++) {
			String userVoyage = VesselCache.getUserVoyageMap().get(vvdKey[i]);
			if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
				if (!"".equals(NullChecker.fixNullString(userVoyage))) {
					y++;
					userVoyCombo.add(NullChecker.fixNullString(userVoyage));
					userVoyCombo.setData(Integer.toString(y), vvdKey[i]);
				}
			}
		}
		userVoyCombo.select(0);
	}

	/**
	 * Collects the vessel code, voyage number and year from the widgets and delegates; returns
	 * early when both combo texts are empty. The vessel code comes from the selected item's data,
	 * so typed text that selects no item yields an empty code.
	 */
	private void searchVvd() {

		if ("".equals(vesselCombo.getText()) && "".equals(voyageCombo.getText()))
			return;

		String vessel = "";
		if (vesselCombo.getSelectionIndex() >= 0) {
			vessel = (String) vesselCombo.getData(Integer.toString(vesselCombo.getSelectionIndex()));
		}

		// With no selection the index is -1, and the key "-1" has no data, which fixNullString
		// turns into "".
		String voyage = NullChecker.fixNullString((String) voyageCombo.getData(voyageCombo.getSelectionIndex() + ""));
		String year = Integer.toString(yearSpinner.getSelection());

		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			// In terminal mode a missing voyage falls back to the selected rotation; keys with
			// fewer than three parts leave the values as they were.
			if ("".equals(voyage)) {
				// The rotation key holds "vessel/voyage/year", so it is split into its parts.
				String[] key = NullChecker.fixNullString((String) userVoyCombo.getData(userVoyCombo.getSelectionIndex() + "")).split("/");
				if (key.length >= 3) {
					vessel = key[0];
					voyage = key[1];
					year = key[2];
				}
			}
		}

		searchVvd(vessel, year, voyage);
	}

	/**
	 * 조회, result init
	 * 
	 * @param vessel
	 * @param year
	 * @param voyageSeq
	 */
	private void searchVvd(String vessel, String year, String voyageSeq) {

		// An empty voyage means there is nothing to look up, so vvd becomes null and the widgets
		// stay untouched.
		if ("".equals(voyageSeq)) {
			vvd = null;
		} else {
			AuditBerthPlan param = new AuditBerthPlan();
			param.setVessel(vessel);
			// The manager is queried with the voyage in "voyage/year" form, the voyage number and
			// spinner year joined by "/".
			param.setVoyage(voyageSeq + "/" + year);

			vvd = auditBerthPlanManager.getVvd(param);

			if (vvd != null) {
				vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
				voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
				if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
					userVoyCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
				}
				// A record with both vessel and voyage brings the widgets back into agreement,
				// taking the year from the part after "/". A record lacking either is replaced by
				// an empty one unless contractor is set.
				if (isVvdSelected()) {
					resetVessel(vvd.getVessel());
					resetYear(vvd.getVoyage().split("/")[1]);
					resetVoyage(vvd.getVoyage());
					if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
						resetUserVoy(vvd.getVessel() + "/" + vvd.getVoyage());
					}
				} else {
					if (!contractor)
						vvd = new AuditBerthPlan();
				}
			} else {
				// No match blanks the voyage text and selection, and in terminal mode the vessel
				// too; vvd stays null.
				if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
					vesselCombo.setText("");
					vesselCombo.select(-1);
				}
				voyageCombo.setText("");
				voyageCombo.select(-1);
			}

		}
	}

	private void searchUserVoy() {

		// Blank rotation text clears everything; otherwise the trimmed text is looked up.
		if ("".equals(userVoyCombo.getText().trim())) {
			clearSelection();
		} else {
			searchVvd(userVoyCombo.getText().trim());
		}
	}

	/**
	 * 조회, result init
	 * 
	 * @param userVoyage
	 */
	private void searchVvd(String userVoyage) {

		// Returns without change on empty input; the query reads the combo's trimmed text, which
		// is the same value searchUserVoy passes in.
		if ("".equals(userVoyage))
			return;

		AuditBerthPlan param = new AuditBerthPlan();
		param.setUserVoyage(userVoyCombo.getText().trim());

		vvd = auditBerthPlanManager.getVvd(param);

		if (vvd != null) {

			vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
			voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
			userVoyCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));

			// Unlike the three-argument lookup, the voyage list is reloaded between setting the
			// vessel and year and selecting the voyage, because the record may name a different
			// vessel.
			if (isVvdSelected()) {
				resetVessel(vvd.getVessel());
				resetYear(vvd.getVoyage().split("/")[1]);
				searchVoyageList("");
				resetVoyage(vvd.getVoyage());
				resetUserVoy(vvd.getVessel() + "/" + vvd.getVoyage());
			} else {
				if (!contractor)
					vvd = new AuditBerthPlan();
			}
		} else {
			// An unknown rotation clears the widgets, leaves vvd as an empty record, and shows
			// message WN015 with "#val#" replaced by "Rotation No[text]".
			if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
				clearSelection();
				vvd = new AuditBerthPlan();
				MessageHandler.openMessageChange("WN015", "#val#", "Rotation No[" + userVoyage + "]");

			}
			voyageCombo.setText("");
			voyageCombo.select(-1);
		}
	}

	/**
	 * Selects the item whose stored code equals vessel, skipping the search when the typed code
	 * already matches; no match leaves the selection unchanged.
	 */
	private void resetVessel(String vessel) {
		if (!vesselCombo.getText().split(SEPARATOR)[0].trim().toUpperCase().equals(vessel)) {
			for (int i = 0; i < vesselCombo.getItemCount(); i++) {
				if (NullChecker.fixNullString((String) vesselCombo.getData(i + "")).equals(vessel)) {
					vesselCombo.select(i);
					break;
				}
			}
		}
	}

	/**
	 * Expects a numeric year, since Integer.parseInt throws NumberFormatException otherwise; the
	 * spinner adjusts values outside 1900–3000 into its range.
	 */
	private void resetYear(String year) {
		yearSpinner.setSelection(Integer.parseInt(year));
	}

	/**
	 * Accepts "voyage" or "voyage/year" and selects the first item whose stored number equals the
	 * part before "/"; no match leaves the selection as it was.
	 */
	private void resetVoyage(String voyage) {
		for (int inx = 0; inx < voyageCombo.getItemCount(); inx++) {
			if (NullChecker.fixNullString((String) voyageCombo.getData(inx + "")).equals(voyage.split("/")[0])) {
				voyageCombo.select(inx);
				break;
			}
		}
	}

	/**
	 * Selects the rotation whose key equals the argument and reports whether one was found;
	 * outside terminal mode it always returns false.
	 */
	private boolean resetUserVoy(String userVoyage) {

		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			for (int inx = 0; inx < userVoyCombo.getItemCount(); inx++) {
				if (NullChecker.fixNullString((String) userVoyCombo.getData(inx + "")).equals(userVoyage)) {
					userVoyCombo.select(inx);
					return true;
				}
			}
		} else
			return false;
		return false;
	}

	/**
	 * Returns vvd only when the vessel text names a listed vessel and vvd holds both vessel and
	 * voyage; otherwise returns a new empty record. getVessel clears the widgets when the text
	 * matches no item, so this read can reset the selection.
	 */
	public AuditBerthPlan getVvd() {
		if ("".equals(getVessel()) || !isVvdSelected()) {
			return new AuditBerthPlan();
		} else
			return vvd;
	}

	private void clearSelection() {
		// A focused combo gets empty text so the user can keep typing, and an unfocused one shows
		// its gray placeholder. Then the year, selections, voyage list and rotation list are reset
		// and vvd is emptied.
		if (vesselCombo.isFocusControl()) {
			vesselCombo.setText("");
			
		} else {
			vesselCombo.setText("Vessel");
			vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
		}
		if (voyageCombo.isFocusControl()) {
			voyageCombo.setText("");
		} else {
			voyageCombo.setText("Voyage");
			voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));

			if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
				userVoyCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
			}
		}
		
		yearSpinner.setSelection(DateTimeUtil.getYear(0));
		vesselCombo.select(-1);
		voyageCombo.removeAll();
		voyageCombo.select(-1);

		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			initUserVoy();
		}
		vvd = new AuditBerthPlan();
	}

	/**
	 * 입력된 Vessel이 목록에 없으면 선택 초기화
	 * 
	 * @return
	 */
	private String getVessel() {
		// A typed "abc:anything" becomes "ABC", which matches an item "ABC:name" by its code part
		// or an item equal to "ABC".
		String input = NullChecker.fixNullString(vesselCombo.getText()).split(SEPARATOR)[0].trim().toUpperCase();

		for (int i = 0; i < vesselCombo.getItemCount(); i++) {
			if (input.equals(vesselCombo.getItem(i).split(SEPARATOR)[0]) || input.equals(vesselCombo.getItem(i))) {
				return input;
			}
		}

		clearSelection();

		return "";
	}

	private void setVesselVoyage(String vessel, String voyage) {
		// Both values must be non-blank; otherwise the widgets are cleared.
		if (!"".equals(NullChecker.fixNullString(vessel)) && !"".equals(NullChecker.fixNullString(voyage))) {
			resetVessel(vessel);
			setVoyage(voyage);
		} else {
			clearSelection();
		}
	}

	private void setVoyage(String voyage) {

		// When the voyage carries its year after "/", the spinner is set first, so the reload in
		// searchVoyageList uses that year.
		if (voyage.split("/").length > 0) {

			if (voyage.split("/").length > 1) {
				resetYear(voyage.split("/")[1]);
			}
			voyage = voyage.split("/")[0];
		}

		searchVoyageList("");
		// In terminal mode the rotation at the same index is selected too, and searchVvd then
		// looks the choice up.
		for (int i = 0; i < voyageCombo.getItemCount(); i++) {
			if (voyage.equals(voyageCombo.getItem(i).split("SEPARATOR")[0])) {
				voyageCombo.select(i);
				if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
					userVoyCombo.select(i);
				}
				break;
			}
		}

		searchVvd();
	}

	private boolean isVvdSelected() {
		// True only when vvd is non-null and has a non-blank vessel and voyage.
		if (vvd != null && !"".equals(NullChecker.fixNullString(vvd.getVessel())) && !"".equals(NullChecker.fixNullString(vvd.getVoyage()))) {
			return true;
		} else {
			return false;
		}
	}

	private void initializeFont(Composite comp) {
		// A failure to load the font is logged, and the widget keeps its default font.
		try {
			comp.setFont(TerminalResources.getFont(FontConstants.COURIER_10_B));
		} catch (Exception e) {
			log.error(e);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.widgets.Composite#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Passes the state to each child widget, and to the rotation combo only in terminal mode,
		// where it exists.
		vesselCombo.setEnabled(enabled);
		voyageCombo.setEnabled(enabled);
		yearSpinner.setEnabled(enabled);
		
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			userVoyCombo.setEnabled(enabled);
		}
	}

}
