/*
 * Builds a composite that lets the user pick one berth schedule by vessel, voyage year and voyage,
 * plus a rotation-number combo when the configured VVD combo type is "TerminalVoyage". Vessel
 * codes come from the code cache, and voyage lists and schedules come from the berth planner. The
 * schedule that was found is kept in the shared vvd field. Each combo stores, in its widget data,
 * a code under the item's index as a string key, and most lookups go through that mapping.
 * Listeners mostly chain searchVoyageList and then searchVvd, and subclasses receive results
 * through the empty vvdChange, vesselChange and yearChange hooks.
 */
package com.evratia.tos.ui.biz.widgets;

import com.evratia.tos.berth.BerthSchedule;
import com.evratia.tos.berth.IBerthPlanner;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.code.models.ICode;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.event.ComboKeyAdapter;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.IVesselCache;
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

/**
 * VVD를 선택하는 컴포넌트<br>
 * [종류] 1. Vessel, 2. Voyage, 3. User Voyage (설정에따름)<br>
 * [연관관계] 1 & 2 (필수), 2 & 3(설정에따름)
 * 
 */
public class VvdCombo extends Composite {

	/**
	 * Horizontal puts every part on one eight-column row and replaces the given combo widths with
	 * fixed ones. Grid uses four columns and shows the "Vessel" and "Voyage" label texts when
	 * labels are visible.
	 */
	public enum Layout {
		Horizontal, Grid
	};

	private static final Logger log = Logger.getLogger(VvdCombo.class);
	/**
	 * True only while initializeVvdText preselects the active vessel and voyage. While it is set,
	 * searchVvd skips the vvdChange calls for a found or incomplete schedule.
	 */
	private boolean contractor = false;

	private final Combo vesselCombo;
	/**
	 * Read-only except for the TerminalVoyage type, where it is editable and Enter looks the typed
	 * voyage up. Item data maps the index string to the internal voyage-in value.
	 */
	private Combo voyageCombo;
	private final Spinner yearSpinner;
	/**
	 * Created only for the TerminalVoyage type and null otherwise. Index 0 is a blank entry with
	 * data "". Later entries carry as data either a key from the vessel cache's user voyage map or
	 * a "vessel/voyage-seq" string.
	 */
	private Combo userVoyCombo;
	private Combo seqCombo;
	private final Layout layout;
	/**
	 * Holds the last schedule looked up. It is null after an empty voyage or a failed lookup, and
	 * an empty BerthSchedule after clearing. getVvd hands it out only when isVvdSelected holds.
	 */
	private BerthSchedule vvd;
	private final Label vslLabel;
	private final Label voyLabel;
	/**
	 * When true, voyage items read "internalIn:externalIn-externalOut" instead of a single voyage
	 * value.
	 */
	private boolean isLinerVoyageVisible = false;

	/**
	 * Bit flag tested by setSytle. Any style value that has bit 2 set gets the mandatory colours.
	 */
	public static final int SYTLE_MANDATORY = 2;
	/**
	 * Splits a vessel item "code:name" and a liner voyage item. The part before the first colon is
	 * taken as the code.
	 */
	public static final String SEPARATOR = ":";

	private int sytle;

	private final IConfigCache configCache;
	private final ICodeCache codeCache;
	private final IVesselCache vesselCache;
	private final IMessageHandler messageHandler;
	private IBerthPlanner berthPlanner;

	/**
	 * Defaults are a horizontal layout, 180-pixel combos, labels on and the liner voyage text off.
	 */
	public VvdCombo(final Composite parent) {
		this(parent, SWT.NONE, Layout.Horizontal, 180, 180, true, false);
	}

	public VvdCombo(final Composite parent, final Layout layout) {
		this(parent, SWT.NONE, layout, 180, 180, true, false);
	}

	public VvdCombo(final Composite parent, final Layout layout,
			boolean labelVisible) {

		this(parent, SWT.NONE, layout, 180, 180, labelVisible, false);

	}

	public VvdCombo(final Composite parent, final Layout layout,
			boolean labelVisible, boolean isLinerVoyageVisible) {

		this(parent, SWT.NONE, layout, 180, 180, labelVisible,
				isLinerVoyageVisible);

	}

	public VvdCombo(final Composite parent, int style, final Layout layout,
			final int vesselComboWidth, int voyageComboWidth,
			boolean labelVisible) {
		this(parent, SWT.NONE, layout, vesselComboWidth, voyageComboWidth,
				labelVisible, false);

	}

	/**
	 * The composite is created with SWT.NONE whatever style is given. Services are fetched first
	 * because the config cache decides which combos exist. Widgets are then added in grid order:
	 * label, vessel, year, label, voyage, rotation.
	 */
	public VvdCombo(final Composite parent, int style, final Layout layout,
			int vesselComboWidth, int voyageComboWidth,
			boolean labelVisible, boolean isLinerVoyageVisible) {

		super(parent, SWT.NONE);

		configCache = OpusUIServiceFinder.getService(IConfigCache.class);
		codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
		vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
		messageHandler = OpusUIServiceFinder
				.getService(IMessageHandler.class);
		berthPlanner = OpusServiceFinder.getService(IBerthPlanner.class);

		this.layout = layout;
		this.isLinerVoyageVisible = isLinerVoyageVisible;

		// Horizontal uses 8 columns so the TerminalVoyage parts (spans 1+2+1+1+1+2) fit on one
		// row. Grid uses 4, giving label, vessel (span 2) and year on the first row, and label,
		// voyage and rotation on the second.
		int layoutColumn = 4;
		if (layout == Layout.Grid && !labelVisible) {
			layoutColumn = 4;
		} else if (layout == Layout.Horizontal) {
			layoutColumn = 8;
		}

		GridLayout gl_composite_1 = new GridLayout(layoutColumn, false);
		gl_composite_1.marginWidth = 0;
		gl_composite_1.marginHeight = 0;

		this.setLayout(gl_composite_1);

		GridData gd_vslLabel = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);

		vslLabel = new Label(this, SWT.NONE);
		vslLabel.setLayoutData(gd_vslLabel);

		if (layout == Layout.Grid && labelVisible) {
			vslLabel.setText("Vessel");
		}

		// In Horizontal layout the width arguments are overridden: 180/90 for TerminalVoyage and
		// 180/30 otherwise.
		if (Layout.Horizontal.equals(layout)) {

			if ("TerminalVoyage".equals(configCache
					.getString(ConfigIds.VVD_COMBO_TYPE))) {
				vesselComboWidth = 180;
				voyageComboWidth = 90;
			} else {
				vesselComboWidth = 180;
				voyageComboWidth = 30;
			}
		}

		vesselCombo = new Combo(this, SWT.NONE);
		GridData gd_vesselCombo = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 2, 1);
		gd_vesselCombo.widthHint = vesselComboWidth;
		vesselCombo.setToolTipText("Vessel Code : Vessel Name");
		vesselCombo.setLayoutData(gd_vesselCombo);
		initializeFont(vesselCombo);

		// The spinner ranges from 1900 to 3000. Its value is the year passed to every voyage list
		// lookup.
		yearSpinner = new Spinner(this, SWT.READ_ONLY | SWT.BORDER);
		yearSpinner.setMinimum(1900);
		yearSpinner.setMaximum(3000);
		yearSpinner.setTextLimit(4);
		yearSpinner.setIncrement(1);
		yearSpinner.setToolTipText("Voyage Year");
		yearSpinner.setSelection(DateTimeUtil.getYear(0));
		initializeFont(yearSpinner);

		GridData gd_voyLabel = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);

		voyLabel = new Label(this, SWT.NONE);
		voyLabel.setLayoutData(gd_voyLabel);

		if (layout == Layout.Grid && labelVisible) {
			voyLabel.setText("Voyage");
		}

		// TerminalVoyage makes the voyage combo editable and adds the rotation combo. Otherwise
		// the voyage combo is read-only and userVoyCombo stays null, which is why later code
		// checks the type or null before touching it.
		if ("TerminalVoyage".equals(configCache
				.getString(ConfigIds.VVD_COMBO_TYPE))) {
			voyageCombo = new Combo(this, SWT.NONE);
			userVoyCombo = new Combo(this, SWT.NONE);
		} else {
			voyageCombo = new Combo(this, SWT.READ_ONLY);
		}

		initializeFont(voyageCombo);

		int userVoyComboWidth = 0;

		// The voyage width is shared with the rotation combo. For example, 90 gives 45 each, and
		// 91 gives the rotation combo 45 and the voyage combo 46.
		if ("TerminalVoyage".equals(configCache
				.getString(ConfigIds.VVD_COMBO_TYPE))) {
			userVoyComboWidth = voyageComboWidth / 2;
			voyageComboWidth -= userVoyComboWidth;
		}

		GridData gd_voyageCombo = null;
		// Without a rotation combo, the voyage combo spans two columns.
		if ("TerminalVoyage".equals(configCache
				.getString(ConfigIds.VVD_COMBO_TYPE))) {
			gd_voyageCombo = new GridData(SWT.FILL, SWT.CENTER, false, false,
					1, 1);
		} else {
			gd_voyageCombo = new GridData(SWT.FILL, SWT.CENTER, false, false,
					2, 1);
		}

		gd_voyageCombo.widthHint = voyageComboWidth;
		voyageCombo.setLayoutData(gd_voyageCombo);

		GridData gd_userVoyCombo = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);

		if ("TerminalVoyage".equals(configCache
				.getString(ConfigIds.VVD_COMBO_TYPE))) {

			gd_userVoyCombo = new GridData(SWT.FILL, SWT.CENTER, false, false,
					2, 1);
			gd_userVoyCombo.widthHint = userVoyComboWidth;
			userVoyCombo.setLayoutData(gd_userVoyCombo);
		}

		// The order matters: items and placeholder texts come first, then the listeners, then the
		// preselection of the active vessel, which relies on both.
		initializeVvd();
		initializeVvdEvent();
		initializeVvdText();
	}

	/**
	 * Applies the mandatory colours when the SYTLE_MANDATORY bit is set. For example, 3 has bit 2
	 * and qualifies, while 1 does not. The rotation combo is coloured only when it exists.
	 */
	public void setSytle(int sytle) {
		this.sytle = sytle;

		if ((sytle & SYTLE_MANDATORY) == SYTLE_MANDATORY) {
			vesselCombo.setBackground(TColor.getMandatoryBackColor());
			vesselCombo.setForeground(TColor.getMandatoryForeColor());
			voyageCombo.setBackground(TColor.getMandatoryBackColor());
			voyageCombo.setForeground(TColor.getMandatoryForeColor());
			yearSpinner.setBackground(TColor.getMandatoryBackColor());
			yearSpinner.setForeground(TColor.getMandatoryForeColor());

			if (userVoyCombo != null) {
				userVoyCombo.setBackground(TColor.getMandatoryBackColor());
				userVoyCombo.setForeground(TColor.getMandatoryForeColor());
			}
		}
	}

	/**
	 * Preselects the vessel cache's active vessel and voyage with contractor set, so searchVvd
	 * does not notify subclasses of the found schedule during construction. The flag is reset
	 * afterwards so that later user actions notify again.
	 */
	private void initializeVvdText() {
		this.contractor = true;

		if (!"".equals(vesselCache.getActiveVesselCode()) && !"".equals(vesselCache.getActiveVoyage())) {
			setVesselVoyage(vesselCache.getActiveVesselCode(), vesselCache.getActiveVoyage());
		}

		this.contractor = false;
	}

	/**
	 * Adds each vessel as "code:name" and stores the code under the item's index string, then
	 * shows grey placeholder texts. If the code lookup throws, the vessel list stays empty.
	 */
	private void initializeVvd() {

		List<ICode> vessels = new ArrayList<ICode>();

		try {
			vessels = codeCache.getCodes("VESSEL");
		} catch (Exception e) {

		}

		int index = 0;
		for (ICode vessel : vessels) {
			vesselCombo.add(vessel.getCode() + SEPARATOR + vessel.getName());
			vesselCombo.setData(Integer.toString(index++), vessel.getCode());
		}

		vesselCombo.setText("Vessel");
		vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));

		voyageCombo.setText("Voyage");
		voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));

		if ("TerminalVoyage".equals(configCache
				.getString(ConfigIds.VVD_COMBO_TYPE))) {

			initUserVoy();

			userVoyCombo.setText("Rotation #");
			userVoyCombo.setForeground(SWTResourceManager
					.getColor(SWT.COLOR_GRAY));
		}
	}

	/**
	 * Wires all listeners. searchVvd reads the voyage selection that searchVoyageList has just
	 * rebuilt, so that pair always runs in this order.
	 */
	private void initializeVvdEvent() {
		vesselCombo.addKeyListener(new ComboKeyAdapter() {

			@Override
			public void enterKeyPressed() {
				// Enter uses the upper-case code before the colon, so typing "abc" or
				// "ABC:anything" both look up ABC.
				searchVoyageList("");
				searchVvd();
				vesselChange(vesselCombo.getText().split(SEPARATOR)[0].trim()
						.toUpperCase());
			}

			public void keyReleased(KeyEvent e) {

				String val = vesselCombo.getText();

				// Erasing the vessel text resets every part and reports null to subclasses.
				if (StringUtil.isEmpty(val)) {
					clearSelection();

					vvd = new BerthSchedule();
					vvdChange(null);
				}
			}

		});

		vesselCombo.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				voyageCombo.removeAll();

				if ("TerminalVoyage".equals(configCache
						.getString(ConfigIds.VVD_COMBO_TYPE))) {
					userVoyCombo.removeAll();
				}

				searchVoyageList("");
				searchVvd();

				vesselChange(vesselCombo.getText().split(SEPARATOR)[0].trim()
						.toUpperCase());
			}
		});

		vesselCombo.addFocusListener(new FocusListener() {

			// On focus, text without a selection, whether the grey placeholder or unmatched
			// typing, is cleared. On focus loss with nothing selected, the grey placeholder
			// returns.
			public void focusGained(FocusEvent focusevent) {
				if (vesselCombo.getSelectionIndex() < 0) {
					vesselCombo.setText("");
				}
				vesselCombo.setForeground(SWTResourceManager
						.getColor(SWT.COLOR_BLACK));
			}

			public void focusLost(FocusEvent focusevent) {
				if (vesselCombo.getSelectionIndex() < 0) {
					vesselCombo.setText("Vessel");
					vesselCombo.setForeground(SWTResourceManager
							.getColor(SWT.COLOR_GRAY));
				}
			}
		});

		yearSpinner.addSelectionListener(new SelectionAdapter() {
			// A new year rebuilds the voyage list and schedule for that year, drops the rotation
			// selection, and then calls yearChange with the year as text.
			public void widgetSelected(SelectionEvent e) {
				searchVoyageList("");
				searchVvd();
				// the rotation combo exists only for the TerminalVoyage type
				if (userVoyCombo != null) {
					userVoyCombo.deselectAll();
				}

				yearChange(Integer.toString(yearSpinner.getSelection()));
			}
		});

		voyageCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Builds the key "vesselCode/internalVoyIn/year" from the current selections and
				// selects the rotation item whose data equals it. The rotation selection is
				// cleared if no item matches, or if only index 0, the blank entry, matches.
				if ("TerminalVoyage".equals(configCache
						.getString(ConfigIds.VVD_COMBO_TYPE))) {
					String selVvd;
					int selInx = 0;
					for (int inx = 0; inx < userVoyCombo.getItemCount(); inx++) {
						selVvd = NullChecker.fixNullString((String) vesselCombo
								.getData(vesselCombo.getSelectionIndex() + ""))
								+ "/"
								+ NullChecker
										.fixNullString((String) voyageCombo
												.getData(voyageCombo
														.getSelectionIndex()
														+ ""))
								+ "/"
								+ Integer.toString(yearSpinner.getSelection());

						if (NullChecker.fixNullString(selVvd).equals(
								NullChecker.fixNullString((String) userVoyCombo
										.getData(inx + "")))) {
							userVoyCombo.select(inx);
							selInx = inx;
						}
					}

					if (selInx == 0) {
						userVoyCombo.deselectAll();
					}
				}
				// Runs for both combo types: the schedule for the chosen voyage is looked up and
				// vvd is refreshed.
				searchVvd();
			}

		});

		// Same placeholder handling as the vessel combo, with "Voyage" as the placeholder text.
		voyageCombo.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent focusevent) {
				if (voyageCombo.getSelectionIndex() < 0) {
					voyageCombo.setText("");
				}
				voyageCombo.setForeground(SWTResourceManager
						.getColor(SWT.COLOR_BLACK));
			}

			public void focusLost(FocusEvent focusevent) {
				if (voyageCombo.getSelectionIndex() < 0) {
					voyageCombo.setText("Voyage");
					voyageCombo.setForeground(SWTResourceManager
							.getColor(SWT.COLOR_GRAY));
				}
			}
		});

		voyageCombo.addKeyListener(new ComboKeyAdapter() {

			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void enterKeyPressed() {
				// For TerminalVoyage, Enter looks the typed voyage up first and returns if no
				// schedule is found. Otherwise the list becomes a single item for that schedule,
				// stored under index "0" and selected.
				if ("TerminalVoyage".equals(configCache
						.getString(ConfigIds.VVD_COMBO_TYPE))) {
					searchVvd();

					if (vvd == null || vvd.getVoyageID() == null) {
						return;
					}

					voyageCombo.removeAll();
					if (isLinerVoyageVisible) {
						voyageCombo
								.add(NullChecker.fixNullString(vvd
										.getInternalVoyIn())
										+ SEPARATOR
										+ NullChecker.fixNullString(vvd
												.getExternalVoyIn())
										+ "-"
										+ NullChecker.fixNullString(vvd
												.getExternalVoyOut()));
					} else {
						voyageCombo.add(vvd.getVoyageID().getVoySeq());
					}
					voyageCombo.setData("0", vvd.getInternalVoyIn());

					voyageCombo.select(0);
				}
			}

		});

		if ("TerminalVoyage".equals(configCache
				.getString(ConfigIds.VVD_COMBO_TYPE))) {
			// The blank rotation item (data "") clears every part. Any other item's data is split
			// at "/" into vessel, voyage and year, which must give at least three parts with a
			// numeric third, or indexing and parseInt throw.
			userVoyCombo.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {

					if ("".equals(NullChecker
							.fixNullString((String) userVoyCombo
									.getData(userVoyCombo.getSelectionIndex()
											+ "")))) {

						clearSelection();

						vvd = new BerthSchedule();

						vvdChange(null);

					} else {
						// This local array shadows the vvd field. The field itself is updated only
						// by the searchVvd call below.
						String[] vvd = NullChecker
								.fixNullString(
										(String) userVoyCombo
												.getData(userVoyCombo
														.getSelectionIndex()
														+ "")).split("/");
						resetVessel(vvd[0]);
						yearSpinner.setSelection(Integer.parseInt(vvd[2]));
						// The voyage list is rebuilt with "voyage/year", so resetVoyage selects
						// the voyage whose data equals the part before the slash.
						searchVoyageList(vvd[1] + "/" + vvd[2]);
						searchVvd();
						vesselCombo.setForeground(SWTResourceManager
								.getColor(SWT.COLOR_BLACK));
						voyageCombo.setForeground(SWTResourceManager
								.getColor(SWT.COLOR_BLACK));

					}
				}
			});

			userVoyCombo.addFocusListener(new FocusListener() {

				public void focusGained(FocusEvent focusevent) {
					if (userVoyCombo.getSelectionIndex() < 0) {
						userVoyCombo.setText("");
					}
					userVoyCombo.setForeground(SWTResourceManager
							.getColor(SWT.COLOR_BLACK));
				}

				public void focusLost(FocusEvent focusevent) {
					if (userVoyCombo.getSelectionIndex() < 0) {
						userVoyCombo.setText("Rotation #");
						userVoyCombo.setForeground(SWTResourceManager
								.getColor(SWT.COLOR_GRAY));
					}
				}
			});

			userVoyCombo.addKeyListener(new ComboKeyAdapter() {
				public void keyReleased(KeyEvent e) {

				}

				// Enter looks the typed rotation number up through searchUserVoy. Blank text
				// clears the selection.
				public void enterKeyPressed() {

					if ("TerminalVoyage".equals(configCache
							.getString(ConfigIds.VVD_COMBO_TYPE))) {
						searchUserVoy();
					}
				}
			});
		}
	}

	/**
	 * Rebuilds the voyage items for the vessel code in the combo text and the spinner year, then
	 * selects one. A non-empty userVoyage selects the voyage whose data equals its part before the
	 * slash; otherwise the first item is chosen. For TerminalVoyage the rotation combo is then
	 * synchronised.
	 */
	private void searchVoyageList(final String userVoyage) {
		berthPlanner = OpusServiceFinder.getService(IBerthPlanner.class);

		List<BerthSchedule> itemList = berthPlanner.getVoyageList(
				vesselCombo.getText().split(SEPARATOR)[0].trim().toUpperCase(),
				Integer.toString(yearSpinner.getSelection()));

		int systemDateValue = DateTimeUtil.getDay(0);
		DateTimeUtil.gapDay(systemDateValue, 2);

		voyageCombo.removeAll();

		// Rotation items are reset to the blank entry only when voyages were found. With an empty
		// list, the previous rotation items remain.
		if ("TerminalVoyage"
				.equals(configCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			if (itemList.size() != 0) {
				userVoyCombo.removeAll();

				userVoyCombo.add("");
				userVoyCombo.setData("0", "");
			}
		}

		int k = 0;
		for (int i = 0; i < itemList.size(); i++) {
			BerthSchedule voyageDomain = itemList.get(i);

			if (isLinerVoyageVisible) {
				voyageCombo
						.add(NullChecker.fixNullString(voyageDomain
								.getInternalVoyIn())
								+ SEPARATOR
								+ NullChecker.fixNullString(voyageDomain
										.getExternalVoyIn())
								+ "-"
								+ NullChecker.fixNullString(voyageDomain
										.getExternalVoyOut()));
			} else {

				voyageCombo.add(NullChecker.fixNullString(voyageDomain
						.getInternalVoyIn()));
			}

			// Data keeps the raw internal voyage-in value even when the displayed text is the
			// longer liner form, so searchVvd and resetVoyage match on it rather than on the
			// display text.
			voyageCombo.setData(Integer.toString(i),
					voyageDomain.getInternalVoyIn());

			if (NullChecker.fixNullString(voyageDomain.getDateTime().getEtb())
					.length() >= 8) {
				parseIntZero(voyageDomain.getDateTime().getEtb()
						.substring(6, 8));
			}
		}

		if (itemList.size() > 0) {
			if (!"".equals(userVoyage)) {
				resetVoyage(userVoyage);
			} else if (k != 0) {
				voyageCombo.select(k);
			} else {
				voyageCombo.select(0);
			}

			if ("TerminalVoyage".equals(configCache
					.getString(ConfigIds.VVD_COMBO_TYPE))) {
				// If the key "vesselCode/voyage/year" matches no rotation item, the voyage list's
				// non-empty user voyages are appended and numbered from 1 after the blank entry.
				// The match is then tried again.
				if (!resetUserVoy(vesselCombo.getData(
						vesselCombo.getSelectionIndex() + "")
						+ "/"
						+ voyageCombo.getData(voyageCombo.getSelectionIndex()
								+ "") + "/" + yearSpinner.getSelection())
						&& "TerminalVoyage".equals(configCache
								.getString(ConfigIds.VVD_COMBO_TYPE))) {
					int y = 0;
					for (int i = 0; i < itemList.size(); i++) {
						BerthSchedule voyageDomain = itemList.get(i);
						if (!"".equals(NullChecker.fixNullString(voyageDomain
								.getVoyageID().getUserVoy()))) {
							y++;
							userVoyCombo.add(NullChecker
									.fixNullString(voyageDomain.getVoyageID()
											.getUserVoy()));
							userVoyCombo.setData(Integer.toString(y),
									voyageDomain.getVoyageID().getVslCd() + "/"
											+ voyageDomain.getVoyageID().getVoySeq());
						}
					}

					resetUserVoy(vesselCombo.getData(
							vesselCombo.getSelectionIndex() + "")
							+ "/"
							+ voyageCombo.getData(voyageCombo
									.getSelectionIndex() + "") + "/"
							+ yearSpinner.getSelection());
					return;
				}

			}
		}
	}

	/**
	 * Refills the rotation combo from the vessel cache's user voyage map, in the order of its key
	 * set. The blank entry goes at index 0, followed by each non-empty rotation text with its map
	 * key as data, and the blank entry is then selected. The text is black when the map has keys
	 * and grey otherwise.
	 */
	private void initUserVoy() {

		Object[] vvdKey = vesselCache.getUserVoyageMap().keySet().toArray();

		if (vvdKey.length > 0) {
			userVoyCombo.setForeground(SWTResourceManager
					.getColor(SWT.COLOR_BLACK));
		} else {
			userVoyCombo.setForeground(SWTResourceManager
					.getColor(SWT.COLOR_GRAY));
		}

		String userVoyage;

		userVoyCombo.removeAll();

		userVoyCombo.add("");
		userVoyCombo.setData("0", "");
		int y = 0;
		for (int i = 0; i < vvdKey.length; i++) {

			userVoyage = vesselCache.getUserVoyageMap().get(vvdKey[i]);

			if ("TerminalVoyage".equals(configCache
					.getString(ConfigIds.VVD_COMBO_TYPE))) {
				if (!"".equals(NullChecker.fixNullString(userVoyage))) {
					y++;
					userVoyCombo.add(NullChecker.fixNullString(userVoyage));
					userVoyCombo.setData(Integer.toString(y),
							vvdKey[i]);
				}
			}
		}

		userVoyCombo.select(0);
	}

	/**
	 * Returns 0 for an empty string. Any other text must parse as an int, or parseInt throws.
	 */
	private int parseIntZero(final String text) {
		if ((text.equals("")) || (text == null)) {
			return 0;
		} else {
			return Integer.parseInt(text);
		}
	}

	/**
	 * Resolves vessel, voyage and year from the current selections and delegates to the
	 * three-argument searchVvd. It returns without a lookup only when both the vessel text and the
	 * voyage text are empty.
	 */
	private void searchVvd() {
		if ("".equals(vesselCombo.getText()) && "".equals(voyageCombo.getText())) {
			return;
		}

		String vessel = "";

		// Typed vessel text that is not a selected item leaves the vessel code empty.
		if (vesselCombo.getSelectionIndex() >= 0) {
			vessel = (String) vesselCombo.getData(Integer.toString(vesselCombo
					.getSelectionIndex()));
		}

		String voyage = NullChecker.fixNullString((String) voyageCombo
				.getData(voyageCombo.getSelectionIndex() + ""));
		String year = Integer.toString(yearSpinner.getSelection());

		if ("TerminalVoyage".equals(configCache
				.getString(ConfigIds.VVD_COMBO_TYPE))) {
			// With no voyage selected, the selected rotation's key "vessel/voyage/year" is
			// split into its parts.
			if ("".equals(voyage)) {
				String[] key = NullChecker.fixNullString((String) userVoyCombo
						.getData(userVoyCombo.getSelectionIndex() + "")).split("/");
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
	 * Looks the schedule up by vessel and "voyage/year". For example, vessel ABC and voyage 003
	 * give VoyageID(ABC, "003/" + year). An empty voyage ends with vvd null and vvdChange(null),
	 * which runs even while contractor is set.
	 */
	private void searchVvd(final String vessel, final String year,
			final String voyageSeq) {
		if ("".equals(voyageSeq)) {
			vvd = null;
			vvdChange(null);
			return;
		}

		vvd = berthPlanner.getBerthSchedule(new VoyageID(vessel, voyageSeq
				+ "/" + year));

		// A missing schedule clears the voyage text and selection, and for TerminalVoyage the
		// vessel as well, without notifying subclasses.
		if (vvd == null) {
			if ("TerminalVoyage".equals(configCache
					.getString(ConfigIds.VVD_COMBO_TYPE))) {
				vesselCombo.setText("");
				vesselCombo.select(-1);
			}
			voyageCombo.setText("");
			voyageCombo.select(-1);
		} else {
			// 현재 Vessel의 기본 색깔을 검은색으로 고정.
			vesselCombo.setForeground(SWTResourceManager
					.getColor(SWT.COLOR_BLACK));
			voyageCombo.setForeground(SWTResourceManager
					.getColor(SWT.COLOR_BLACK));

			if ("TerminalVoyage".equals(configCache
					.getString(ConfigIds.VVD_COMBO_TYPE))) {
				userVoyCombo.setForeground(SWTResourceManager
						.getColor(SWT.COLOR_BLACK));
			}

			// With a complete schedule, the widgets are moved to its vessel, year, voyage and
			// rotation. Subclasses are notified before the voyage is reselected.
			if (isVvdSelected()) {
				resetVessel(vvd.getVoyageID().getVslCd());
				resetYear(vvd.getVoyageID().getYear());

				if (!contractor) {
					vvdChange(vvd);
				}

				resetVoyage(vvd.getVoyageID().getVoySeq());

				if ("TerminalVoyage".equals(configCache
						.getString(ConfigIds.VVD_COMBO_TYPE))) {
					resetUserVoy(vvd.getVoyageID().getVslCd() + "/"
							+ vvd.getVoyageID().getVoySeq());
				}

			} else if (!contractor) {
				vvd = new BerthSchedule();
				vvdChange(null);
			}
		}
	}

	/**
	 * Blank rotation text clears every part. Otherwise the typed rotation number is looked up.
	 */
	private void searchUserVoy() {
		if ("".equals(userVoyCombo.getText().trim())) {
			clearSelection();
		} else {
			searchVvd(userVoyCombo.getText().trim());
		}
	}

	/**
	 * Finds the schedule by rotation number alone: the VoyageID carries only the trimmed rotation
	 * text. For TerminalVoyage, a miss clears every part, reports null and shows message WN015
	 * with the rotation number in place of #val#.
	 */
	private void searchVvd(final String userVoyage) {
		if ("".equals(userVoyage)) {
			vvdChange(null);
			return;
		}

		VoyageID param = new VoyageID();
		param.setUserVoy(userVoyCombo.getText().trim());

		berthPlanner.getBerthSchedule(param);

		vvd = berthPlanner.getBerthSchedule(param);

		if (vvd == null) {
			if ("TerminalVoyage".equals(configCache
					.getString(ConfigIds.VVD_COMBO_TYPE))) {
				clearSelection();
				vvd = new BerthSchedule();
				vvdChange(null);
				messageHandler.openMessageChange("WN015", "#val#",
						"Rotation No[" + userVoyage + "]");
			}

			voyageCombo.setText("");
			voyageCombo.select(-1);

		} else {
			// 현재 Vessel의 기본 색깔을 검은색으로 고정.
			vesselCombo.setForeground(SWTResourceManager
					.getColor(SWT.COLOR_BLACK));
			voyageCombo.setForeground(SWTResourceManager
					.getColor(SWT.COLOR_BLACK));
			userVoyCombo.setForeground(SWTResourceManager
					.getColor(SWT.COLOR_BLACK));

			if (isVvdSelected()) {
				resetVessel(vvd.getVoyageID().getVslCd());
				resetYear(vvd.getVoyageID().getYear());

				if (!contractor) {
					vvdChange(vvd);
				}

				// Unlike the other searchVvd, this one rebuilds the voyage list after the vessel
				// and year are reset, so the found voyage can then be selected from the fresh
				// items.
				searchVoyageList("");

				resetVoyage(vvd.getVoyageID().getVoySeq());
				resetUserVoy(vvd.getVoyageID().getVslCd() + "/"
						+ vvd.getVoyageID().getVoySeq());

			} else if (!contractor) {
				vvd = new BerthSchedule();
				vvdChange(null);
			}
		}
	}

	/**
	 * Selects the first vessel item whose stored code equals the argument, unless the code part of
	 * the text already equals it. An unknown code leaves the selection unchanged.
	 */
	private void resetVessel(final String vessel) {
		if (!vesselCombo.getText().split(SEPARATOR)[0].trim().toUpperCase()
				.equals(vessel)) {
			for (int i = 0; i < vesselCombo.getItemCount(); i++) {

				if (NullChecker.fixNullString(
						(String) vesselCombo.getData(i + "")).equals(vessel)) {
					vesselCombo.select(i);
					break;
				}
			}
		}
	}

	/**
	 * The year must be numeric text, or parseInt throws NumberFormatException.
	 */
	private void resetYear(final String year) {
		yearSpinner.setSelection(Integer.parseInt(year));
	}

	/**
	 * Selects the first voyage item whose data equals the part of the argument before "/", so both
	 * "003" and "003/" plus a year match data 003. No match keeps the current selection.
	 */
	private void resetVoyage(final String voyage) {
		int inx;

		for (inx = 0; inx < voyageCombo.getItemCount(); inx++) {
			if (NullChecker.fixNullString((String) voyageCombo.getData(inx + ""))
					.equals(voyage.split("/")[0])) {
				voyageCombo.select(inx);
				break;
			}
		}
	}

	/**
	 * Selects the rotation item whose data equals the argument exactly and returns true. It
	 * returns false when nothing matches or for other combo types.
	 */
	private boolean resetUserVoy(final String userVoyage) {

		if ("TerminalVoyage".equals(configCache
				.getString(ConfigIds.VVD_COMBO_TYPE))) {
			int inx;

			for (inx = 0; inx < userVoyCombo.getItemCount(); inx++) {
				if (NullChecker.fixNullString(
						(String) userVoyCombo.getData(inx + "")).equals(
						userVoyage)) {
					userVoyCombo.select(inx);
					return true;
				}
			}
			return false;
		} else {
			return false;
		}
	}

	/**
	 * Re-sends the current schedule to the vvdChange hook, but only when the schedule held has a
	 * vessel code.
	 */
	public final void vvdChange() {
		if (vvd != null && !"".equals(NullChecker.fixNullString(vvd.getVoyageID().getVslCd()))) {
			vvdChange(vvd);
		}
	}

	/**
	 * Hook for subclasses, called with the found schedule, or with null when the selection is
	 * cleared or incomplete. The base does nothing.
	 */
	public void vvdChange(final BerthSchedule vvd) {
	}

	protected void yearChange(final String year) {
	}

	/**
	 * Hook called after a vessel change with the upper-case code part of the vessel text. The base
	 * does nothing.
	 */
	protected void vesselChange(final String vessel) {
	}

	/**
	 * Returns the held schedule only when the vessel text names a listed vessel and the schedule
	 * is complete. Otherwise it returns a new empty BerthSchedule, so the result is never null.
	 * Calling it can clear the selection, because getVessel clears it on unknown text.
	 */
	public BerthSchedule getVvd() {
		if (!"".equals(this.getVessel()) && isVvdSelected()) {
			return vvd;
		}

		return new BerthSchedule();
	}

	/**
	 * 제어중인 VSVD를 초기화 한다.
	 */
	public void clearSelection() {
		// A focused combo gets empty text so the user can type. An unfocused one shows its grey
		// placeholder.
		if (vesselCombo.isFocusControl()) {
			vesselCombo.setText("");
		} else {
			vesselCombo.setText("Vessel");
			vesselCombo.setForeground(SWTResourceManager
					.getColor(SWT.COLOR_GRAY));
		}

		if (voyageCombo.isFocusControl()) {
			voyageCombo.setText("");
		} else {
			voyageCombo.setText("Voyage");
			voyageCombo.setForeground(SWTResourceManager
					.getColor(SWT.COLOR_GRAY));

			if ("TerminalVoyage".equals(configCache
					.getString(ConfigIds.VVD_COMBO_TYPE))) {
				userVoyCombo.setForeground(SWTResourceManager
						.getColor(SWT.COLOR_GRAY));
			}

		}

		yearSpinner.setSelection(DateTimeUtil.getYear(0));
		vesselCombo.select(-1);
		voyageCombo.removeAll();
		voyageCombo.select(-1);

		// The rotation combo is rebuilt from the vessel cache rather than left empty.
		if ("TerminalVoyage".equals(configCache
				.getString(ConfigIds.VVD_COMBO_TYPE))) {
			initUserVoy();
		}

		vvd = new BerthSchedule();
	}

	/**
	 * Vessel을 설정한다.
	 * 
	 * @param vessel
	 *            String
	 */
	public void setVessel(final String vessel) {
		// Selects the vessel by code, rebuilds its voyages, looks up the selected voyage's
		// schedule and notifies vesselChange. An unknown code keeps the previous vessel for these
		// steps.
		resetVessel(vessel);

		searchVoyageList("");
		searchVvd();

		vesselChange(vesselCombo.getText().split(SEPARATOR)[0].trim()
				.toUpperCase());
	}

	/**
	 * Vessel Code를 반환한다.
	 * 
	 * @return String
	 */
	public String getVessel() {
		// The upper-case part before the colon must equal an item's code part or a whole item. For
		// example, "abc : x" yields ABC when an item "ABC:..." exists. Any other text clears the
		// whole selection and returns "".
		String input = NullChecker.fixNullString(vesselCombo.getText())
				.split(SEPARATOR)[0].trim().toUpperCase();

		for (int i = 0; i < vesselCombo.getItemCount(); i++) {
			if (input.equals(vesselCombo.getItem(i).split(SEPARATOR)[0])
					|| input.equals(vesselCombo.getItem(i))) {
				return input;
			}
		}

		clearSelection();
		return "";
	}

	/**
	 * 기준 년도를 반환한다.
	 * 
	 * @return String
	 */
	public String getYear() {
		return Integer.toString(yearSpinner.getSelection());
	}

	/**
	 * Vessel과 Voyage seq를 지정한다.
	 * 
	 * @param vessel
	 *            String
	 * @param voyage
	 *            String
	 */
	public void setVesselVoyage(final String vessel, final String voyage) {
		// Both values must be non-empty, or the selection is cleared. The vessel is selected
		// without calling vesselChange, and setVoyage then rebuilds the list and looks up the
		// schedule.
		if (!"".equals(NullChecker.fixNullString(vessel)) && !"".equals(NullChecker.fixNullString(voyage))) {
			resetVessel(vessel);
			setVoyage(voyage);
		} else {
			clearSelection();
		}
	}

	/**
	 * Voyage를 설정한다.
	 * 
	 * @param voyage
	 *            String
	 */
	public void setVoyage(String voyage) {
		// Accepts "voyage" or "voyage/year". The year part moves the spinner before the list is
		// rebuilt, so the search runs for that year. Items are matched on the display text before
		// the colon, which in the liner form is the internal voyage-in.
		if (voyage.split("/").length > 0) {
			if (voyage.split("/").length > 1) {
				resetYear(voyage.split("/")[1]);
			}
			voyage = voyage.split("/")[0];
		}

		searchVoyageList("");

		for (int i = 0; i < voyageCombo.getItemCount(); i++) {
			if (voyage.equals(voyageCombo.getItem(i).split(SEPARATOR)[0])) {
				voyageCombo.select(i);

				if ("TerminalVoyage".equals(configCache
						.getString(ConfigIds.VVD_COMBO_TYPE))) {
					userVoyCombo.select(i);
				}

				break;
			}
		}

		searchVvd();
	}

	private void setVoyageSeq(final String voyageSeq) {
	}

	/**
	 * A schedule counts as selected only when it has a VoyageID whose vessel code and voyage seq
	 * are both non-empty.
	 */
	private boolean isVvdSelected() {
		if (vvd != null && vvd.getVoyageID() != null
				&& !"".equals(NullChecker.fixNullString(vvd.getVoyageID().getVslCd()))
				&& !"".equals(NullChecker.fixNullString(vvd.getVoyageID().getVoySeq()))) {
			return true;
		}

		return false;
	}

	/**
	 * font 지정
	 * 
	 * @param comp
	 *            Combo
	 */
	public void initializeFont(final Composite comp) {
		// Any exception while loading the font is ignored, and the control keeps its default font.
		try {
			comp.setFont(TerminalResources
					.getFont(FontConstants.COURIER_10_B));
		} catch (Exception e) {
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.swt.widgets.Control#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// Enables or disables the composite and each child control together. The rotation combo is
		// included only for TerminalVoyage, the only type where it exists.
		super.setEnabled(enabled);
		vesselCombo.setEnabled(enabled);
		voyageCombo.setEnabled(enabled);
		yearSpinner.setEnabled(enabled);

		if ("TerminalVoyage".equals(configCache
				.getString(ConfigIds.VVD_COMBO_TYPE))) {
			userVoyCombo.setEnabled(enabled);
		}
	}

	private boolean checkVesselComboText() {
		String input = NullChecker.fixNullString(vesselCombo.getText()).trim()
				.toUpperCase();

		for (int i = 0; i < vesselCombo.getItemCount(); i++) {
			if (input.equals(vesselCombo.getItem(i).split(SEPARATOR)[0])) {
				return true;
			}
		}

		return false;
	}
}
