/*
 * Composite widget for picking a vessel, a voyage year and a voyage, plus a rotation combo when
 * the VVD_COMBO_TYPE config is "TerminalVoyage". Vessel items come from CodeCache. Choosing a
 * vessel or year asks the berthVesselVoyageService bean for that vessel's voyages in that year
 * (searchVoyageList), then resolves the full voyage record into the shared vvd field (searchVvd).
 * Combo items keep their codes as widget data keyed by the item index as a string, and lookups
 * read that data rather than the shown text. Subclasses learn of results through the empty hooks
 * vvdChange, yearChange and vesselChange; the contractor flag holds back vvdChange while the
 * active VVD from VesselCache is restored.
 */
package com.evratia.tos.app.ui.widget;

import static com.evratia.util.NullChecker.fixNullString;
import static com.evratia.util.NullChecker.isNullOrEmpty;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.commons.net.ContextFactory;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.event.ComboKeyAdapter;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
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
 * VVD(Vessel/Voyage/Year)를 선택하는 콤보 박스 + 연도 spinner
 * 
 * <ul>
 * <li>VVD_COMBO_TYPE - TerminalVoyage 외
 * <p>
 * Vessel Code : Vessel Name / Year / Voy
 * <li>VVD_COMBO_TYPE - TerminalVoyage
 * <p>
 * Vessel Code : Vessel Name / Year / Voy / Rotation
 * </ul>
 * 
 */
public class VvdCombo extends Composite {

	private static final Logger log = Logger.getLogger(VvdCombo.class);

	/**
	 * Horizontal gives one 8-column row and overrides the requested combo widths from config; Grid
	 * uses 4 columns and can show the Vessel and Voyage labels.
	 */
	public static enum Layout {
		Horizontal, Grid
	}

	private final Combo vesselCombo;
	/**
	 * Item i has the inbound voyage code (getIvoyagein) as data under key "i"; its text is either
	 * that code or, when isLinerVoyageVisible, the form "in:extIn-extOut".
	 */
	private Combo voyageCombo;
	private final Spinner yearSpinner;
	/**
	 * Created only in TerminalVoyage mode, so every use is guarded by the config check or a null
	 * test; item 0 is a blank entry with data "", and later items hold a "vessel/voyage/year" key
	 * as data.
	 */
	private Combo userVoyCombo;
	private Combo seqCombo;

	private final Layout layout;

	/**
	 * Last record resolved by searchVvd: null after a lookup with missing input, an empty
	 * VoyageDomain after clearing, otherwise the service result.
	 */
	private VoyageDomain vvd;

	private final Label vslLabel;
	private final Label voyLabel;

	private boolean isLinerVoyageVisible = false;
	/**
	 * True only while initializeVvdText runs, so that restoring the cached active VVD updates the
	 * combos without firing vvdChange.
	 */
	private boolean contractor = false;
	/**
	 * When true, vessel items are loaded on the vessel combo's first focus instead of during
	 * construction.
	 */
	private final boolean focusGainedLoading;

	/**
	 * 필수 입력 style flag (setSytle)
	 */
	public static final int SYTLE_MANDATORY = 1 << 1;
	/**
	 * Vessel items read "code:name"; the code is taken as the text before the first colon, trimmed
	 * and upper-cased.
	 */
	public static final String SEPARATOR = ":";
	private int sytle;

	/**
	 * Convenience constructors all use widths 180/180, and only the last two let the caller hide
	 * the labels or show liner voyages.
	 */
	public VvdCombo(Composite parent) {
		this(parent, SWT.NONE, Layout.Horizontal, 180, 180, true, false, false);
	}

	public VvdCombo(Composite parent, Layout layout) {
		this(parent, SWT.NONE, layout, 180, 180, true, false, false);
	}

	public VvdCombo(Composite parent, Layout layout, boolean labelVisible) {
		this(parent, SWT.NONE, layout, 180, 180, labelVisible, false, false);
	}

	public VvdCombo(Composite parent, Layout layout, boolean labelVisible, boolean isLinerVoyageVisible) {
		this(parent, SWT.NONE, layout, 180, 180, labelVisible, isLinerVoyageVisible, false);
	}

	public VvdCombo(Composite parent, int style, Layout layout, int vesselComboWidth, int voyageComboWidth,
			boolean labelVisible) {
		// Every constructor ends in the main one with SWT.NONE as the style.
		this(parent, SWT.NONE, layout, vesselComboWidth, voyageComboWidth, labelVisible, false, false);
	}

	public VvdCombo(Composite parent, int style, Layout layout, int vesselComboWidth, int voyageComboWidth,
			boolean labelVisible, boolean focusGainedLoading) {
		this(parent, SWT.NONE, layout, vesselComboWidth, voyageComboWidth, labelVisible, false, focusGainedLoading);
	}

	public VvdCombo(Composite parent, int style, Layout layout, int vesselComboWidth, int voyageComboWidth,
			boolean labelVisible, boolean isLinerVoyageVisible, boolean focusGainedLoading) {
		super(parent, SWT.NONE);
		this.layout = layout;
		this.isLinerVoyageVisible = isLinerVoyageVisible;
		this.focusGainedLoading = focusGainedLoading;

		// Horizontal gets 8 columns; every other case, including Grid with labels, gets 4.
		int layoutColumn = 4;
		if (layout == Layout.Grid && !labelVisible) {
			layoutColumn = 4;
		} else if (layout == Layout.Horizontal) {
			layoutColumn = 8;
		}
		GridLayout gridLayout = new GridLayout(layoutColumn, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		this.setLayout(gridLayout);

		final GridData gd_vslLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		vslLabel = new Label(this, SWT.NONE);
		vslLabel.setLayoutData(gd_vslLabel);

		if (layout == Layout.Grid && labelVisible) {
			vslLabel.setText("Vessel");
		}

		// In Horizontal layout the caller's widths are replaced: 180/90 in TerminalVoyage mode,
		// 180/30 otherwise.
		if (Layout.Horizontal.equals(layout)) {
			if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
				vesselComboWidth = 180;
				voyageComboWidth = 90;
			} else {
				vesselComboWidth = 180;
				voyageComboWidth = 30;
			}
		}

		vesselCombo = new Combo(this, SWT.NONE);
		final GridData gd_vesselCombo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_vesselCombo.widthHint = vesselComboWidth;
		vesselCombo.setToolTipText("Vessel Code : Vessel Name");
		vesselCombo.setLayoutData(gd_vesselCombo);
		initializeFont(vesselCombo);

		// Read-only spinner limited to 1900–3000 and starting at the current year from
		// DateTimeUtil.getYear(0).
		yearSpinner = new Spinner(this, SWT.READ_ONLY | SWT.BORDER);
		yearSpinner.setMinimum(1900);
		yearSpinner.setMaximum(3000);
		yearSpinner.setTextLimit(4);
		yearSpinner.setIncrement(1);
		yearSpinner.setToolTipText("Voyage Year");
		yearSpinner.setSelection(DateTimeUtil.getYear(0));
		initializeFont(yearSpinner);

		final GridData gd_voyLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		voyLabel = new Label(this, SWT.NONE);
		voyLabel.setLayoutData(gd_voyLabel);

		if (layout == Layout.Grid && labelVisible) {
			voyLabel.setText("Voyage");
		}

		// In TerminalVoyage mode the voyage combo is editable so a typed voyage can be looked up
		// on Enter, and the rotation combo exists; otherwise the voyage combo is read-only and
		// there is no rotation combo.
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			voyageCombo = new Combo(this, SWT.NONE);
			userVoyCombo = new Combo(this, SWT.NONE);
		} else {
			voyageCombo = new Combo(this, SWT.READ_ONLY);
		}

		initializeFont(voyageCombo);

		int userVoyComboWidth = 0;
		// The voyage width is shared with the rotation combo: 90 gives 45 each, and an odd 91
		// gives rotation 45 and voyage 46.
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			userVoyComboWidth = voyageComboWidth / 2;
			voyageComboWidth = voyageComboWidth - userVoyComboWidth;
		}

		GridData gd_voyageCombo = null;
		// The voyage combo spans one column when the two-column rotation combo follows it, and two
		// columns when it stands alone.
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			gd_voyageCombo = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		} else {
			gd_voyageCombo = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		}
		gd_voyageCombo.widthHint = voyageComboWidth;
		voyageCombo.setLayoutData(gd_voyageCombo);

		GridData gd_userVoyCombo = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			gd_userVoyCombo = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
			gd_userVoyCombo.widthHint = userVoyComboWidth;
			userVoyCombo.setLayoutData(gd_userVoyCombo);
		}

		Layout defaultLayout = Layout.Grid;

		// Lazy loading loads the vessels and restores the active VVD only while the vessel combo is
		// still empty, so later focus events do not add items a second time. Either way, the calls
		// below register the events once and restore the active VVD straight away.
		if (focusGainedLoading) {
			vesselCombo.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					if (vesselCombo.getItemCount() == 0) {
						initializeVvd();
						initializeVvdText();
					}
				}
			});
		} else {
			initializeVvd();
		}
		initializeVvdEvent();
		initializeVvdText();
	}

	/**
	 * Style set
	 * 
	 * @see SYTLE_MANDATORY
	 * @param sytle
	 *            SYTLE_MANDATORY, ...
	 */
	public void setSytle(int sytle) {
		// Only the mandatory bit has an effect; colours are set when it is present and are not
		// reset when a later call leaves it out.
		this.sytle = sytle;
		if ((sytle & SYTLE_MANDATORY) == SYTLE_MANDATORY) {
			vesselCombo.setBackground(TColor.getMandatoryBackColor());
			vesselCombo.setForeground(TColor.getMandatoryForeColor());

			voyageCombo.setBackground(TColor.getMandatoryBackColor());
			voyageCombo.setForeground(TColor.getMandatoryForeColor());
			// Year는 입력 하지 않을 수 없으므로 Color 적용
			yearSpinner.setBackground(TColor.getMandatoryBackColor());
			yearSpinner.setForeground(TColor.getMandatoryForeColor());
			if (null != userVoyCombo) {
				userVoyCombo.setBackground(TColor.getMandatoryBackColor());
				userVoyCombo.setForeground(TColor.getMandatoryForeColor());
			}
		}
	}

	private void initializeVvdText() {
		// Restoring runs only when both the active vessel and voyage are non-empty; the flag is
		// cleared again afterwards so user actions notify subclasses as usual.
		contractor = true;
		if (!"".equals(VesselCache.getActiveVessel()) && !"".equals(VesselCache.getActiveVoyage())) {
			setVesselVoyage(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
		}
		contractor = false;
	}

	/** VVD 관련 데이터 초기화 */
	private void initializeVvd() {
		// Vessel List Load
		List<VesselCodeDomain> vessels = new ArrayList<VesselCodeDomain>();
		// Any exception from CodeCache leaves the list empty, so the combo simply has no items.
		try {
			vessels = CodeCache.getVesselList();
		} catch (Exception e) {
		}
		// For example, code "V1" and name "ALPHA" give item text "V1:ALPHA" and data "0" → "V1";
		// searchVvd and resetVessel read the code back from this data.
		int index = 0;
		for (VesselCodeDomain vessel : vessels) {
			vesselCombo.add(vessel.getCdvVslCode() + SEPARATOR + vessel.getCdvVslName());
			vesselCombo.setData(Integer.toString(index++), vessel.getCdvVslCode());
		}

		// Gray placeholder texts; the focus listeners clear them on focus and restore them on blur
		// while nothing is selected.
		vesselCombo.setText("Vessel"); //$NON-NLS-1$
		vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
		voyageCombo.setText("Voyage"); //$NON-NLS-1$
		voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			initUserVoy();
			userVoyCombo.setText("Rotation #"); //$NON-NLS-1$
			userVoyCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
		}
	}

	private void initializeVvdEvent() {

		// Enter on a typed vessel code loads its voyages, resolves the selection and passes the
		// code part of the text to vesselChange.
		vesselCombo.addKeyListener(new ComboKeyAdapter() {
			public void enterKeyPressed() {
				searchVoyageList("");
				searchVvd();
				vesselChange(vesselCombo.getText().split(SEPARATOR)[0].trim().toUpperCase());
			}

			public void keyReleased(KeyEvent e) {
				String val = vesselCombo.getText();
				// Delete, Backspace로 값을 모두 지우면 clearSelection
				if (StringUtil.isEmpty(val)) {
					clearSelection();
					vvd = new VoyageDomain();
					vvdChange(null, null);
				}
			}
		});

		vesselCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The old voyage and rotation items are dropped before the new vessel's list is
				// loaded.
				voyageCombo.removeAll();
				if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
					userVoyCombo.removeAll();
				}
				searchVoyageList("");
				searchVvd();
				vesselChange(vesselCombo.getText().split(SEPARATOR)[0].trim().toUpperCase());
			}
		});

		vesselCombo.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent focusevent) {
				// The placeholder is cleared only when no real item is selected, so a chosen
				// vessel keeps its text.
				if (vesselCombo.getSelectionIndex() < 0) {
					vesselCombo.setText("");
				}
				vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
			}

			public void focusLost(FocusEvent focusevent) {
				if (vesselCombo.getSelectionIndex() < 0) {
					vesselCombo.setText("Vessel"); //$NON-NLS-1$
					vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
				}
			}
		});

		yearSpinner.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A year change reloads the voyages for the same vessel in the new year, then
				// reports the year to yearChange.
				if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
					userVoyCombo.removeAll();
				}
				searchVoyageList("");
				searchVvd();
				yearChange(Integer.toString(yearSpinner.getSelection()));
			}

		});

		voyageCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// check same data
				if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
					// Selects the rotation whose data equals "vesselCode/voyageCode/year", e.g.
					// "V1/0012/2023"; if nothing matches (selInx stays 0) the rotation combo is
					// deselected.
					int selInx = 0;
					for (int inx = 0; inx < userVoyCombo.getItemCount(); inx++) {
						String selVvd = fixNullString((String) vesselCombo.getData(vesselCombo.getSelectionIndex() + "")) + "/"
								+ fixNullString((String) voyageCombo.getData(voyageCombo.getSelectionIndex() + "")) + "/"
								+ Integer.toString(yearSpinner.getSelection());
						if (fixNullString(selVvd).equals(fixNullString((String) userVoyCombo.getData(inx + "")))) {
							userVoyCombo.select(inx);
							selInx = inx;
						}
					}
					if (selInx == 0) {
						userVoyCombo.deselectAll();
					}
				}

				// Resolves the full record for the chosen vessel, voyage and year.
				searchVvd();
			}
		});

		voyageCombo.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent focusevent) {
				if (voyageCombo.getSelectionIndex() < 0) {
					voyageCombo.setText("");
				}
				voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
			}

			public void focusLost(FocusEvent focusevent) {
				if (voyageCombo.getSelectionIndex() < 0) {
					voyageCombo.setText("Voyage"); //$NON-NLS-1$
					voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
				}
			}
		});

		voyageCombo.addKeyListener(new ComboKeyAdapter() {
			public void enterKeyPressed() {
				// After resolving, the list is cut down to the resolved voyage alone as item 0,
				// with its inbound voyage code as data, and selected; the shown text is the part
				// of getVoyage before "/".
				if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
					searchVvd();
					if (vvd != null && !"".equals(vvd.getVoyage())) {
						voyageCombo.removeAll();
						if (isLinerVoyageVisible) {
							voyageCombo.add(fixNullString(vvd.getIvoyagein()) + SEPARATOR
									+ fixNullString(vvd.getEvoyagein()) + "-" + fixNullString(vvd.getEvoyageout()));
						} else {
							voyageCombo.add(vvd.getVoyage().split("/")[0]);
						}
						voyageCombo.setData("0", vvd.getIvoyagein());
						voyageCombo.select(0);
					}
				}
			}

			public void keyReleased(KeyEvent e) {
			}
		});

		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			userVoyCombo.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// The blank entry clears the selection; any other item's data is split as
					// vessel/voyage/year.
					if ("".equals(fixNullString((String) userVoyCombo.getData(userVoyCombo.getSelectionIndex() + "")))) {
						clearSelection();
						vvd = new VoyageDomain();
						vvdChange(null, null);
					} else {
						// This local array hides the vvd field, which is left untouched here.
						String[] vvd = fixNullString((String) userVoyCombo.getData(userVoyCombo.getSelectionIndex()
								+ "")).split("/");
						resetVessel(vvd[0]);

						// For "V1/0012/2023": vessel V1 is selected, the spinner set to 2023, and
						// the voyage list loaded with voyage "0012/2023" preselected; a key with
						// fewer than three parts throws here.
						yearSpinner.setSelection(Integer.parseInt(vvd[2]));
						searchVoyageList(vvd[1] + "/" + vvd[2]);
						searchVvd();
						vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
						voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
					}
				}
			});

			userVoyCombo.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent focusevent) {
					if (userVoyCombo.getSelectionIndex() < 0) {
						userVoyCombo.setText("");
					}
					userVoyCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
				}

				public void focusLost(FocusEvent focusevent) {
					if (userVoyCombo.getSelectionIndex() < 0) {
						userVoyCombo.setText("Rotation #"); //$NON-NLS-1$
						userVoyCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
					}
				}
			});

			userVoyCombo.addKeyListener(new ComboKeyAdapter() {
				public void enterKeyPressed() {
					// Enter on the rotation combo looks the record up by the typed rotation
					// number.
					if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
						searchUserVoy();
					}
				}

				public void keyReleased(KeyEvent e) {
				}
			});
		}
	}

	/**
	 * Queries voyages for the vessel code from the combo text and the spinner year, rebuilds
	 * voyageCombo, then picks the given voyage or the first item.
	 */
	private void searchVoyageList(String voyage) {

		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx
				.getBean("berthVesselVoyageService");
		VoyageDomain param = new VoyageDomain();
		param.setVessel(vesselCombo.getText().split(SEPARATOR)[0].trim().toUpperCase());
		param.setYear(Integer.toString(yearSpinner.getSelection()));
		param.setDummyVesselName("Y");

		ArrayList<VoyageDomain> itemList = berthVesselVoyageService.getListVoyage(param);

		int systemDateValue = DateTimeUtil.getDay(0);
		int systemDateValuePlus2Day = DateTimeUtil.gapDay(systemDateValue, 2);

		voyageCombo.removeAll();
		// The rotation list is reset to its blank entry only when the query returns rows; with no
		// rows the previous rotation items stay.
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			if (itemList.size() != 0) {
				userVoyCombo.removeAll();
				userVoyCombo.add("");
				userVoyCombo.setData("0", "");
			}
		}

		int k = 0;

		for (int i = 0; i < itemList.size(); i++) {
			VoyageDomain voyageDomain = itemList.get(i);
			if (isLinerVoyageVisible) {
				voyageCombo.add(fixNullString(voyageDomain.getIvoyagein()) + SEPARATOR
						+ fixNullString(voyageDomain.getEvoyagein()) + "-" + fixNullString(voyageDomain.getEvoyageout()));
			} else {
				voyageCombo.add(fixNullString(voyageDomain.getIvoyagein()));
			}
			voyageCombo.setData(Integer.toString(i), voyageDomain.getIvoyagein());
			int eStartDay = parseIntZero(voyageDomain.getEstarr_date());
		}
		// With voyage "0012/2023", resetVoyage selects the item whose data is "0012"; with an
		// empty voyage the first item is selected.
		if (itemList.size() > 0) {
			if (!"".equals(voyage)) {
				resetVoyage(voyage);
			} else if (k != 0) {
				voyageCombo.select(k);
			} else {
				voyageCombo.select(0);
			}

			if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
				// This key always contains "/", so it cannot match the blank entry left above;
				// resetUserVoy returns false and the rotation items are added below.
				String key = (String) vesselCombo.getData(vesselCombo.getSelectionIndex() + "") + "/"
						+ (String) voyageCombo.getData(voyageCombo.getSelectionIndex() + "") + "/"
						+ yearSpinner.getSelection();
				if (!resetUserVoy(key)) {
					if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
						int y = 0;
						for (int i = 0; i < itemList.size(); i++) {
							VoyageDomain voyageDomain = itemList.get(i);
							if (!"".equals(fixNullString(voyageDomain.getUserVoyage()))) {
								y++;
								userVoyCombo.add(fixNullString(voyageDomain.getUserVoyage()));
								// Data keys start at 1 because index 0 is the blank entry, and y
								// counts only rows with a rotation number, so each key matches its
								// item's position.
								userVoyCombo.setData(Integer.toString(y),
										voyageDomain.getVessel() + "/" + voyageDomain.getVoyage());
							}
						}

						key = (String) vesselCombo.getData(vesselCombo.getSelectionIndex() + "") + "/"
								+ (String) voyageCombo.getData(voyageCombo.getSelectionIndex() + "") + "/"
								+ yearSpinner.getSelection();
						resetUserVoy(key);
					}
				}
			}
		}
	}

	/** 캐시된 User Voyage(Rotation) 목록으로 userVoyCombo 초기화 */
	private void initUserVoy() {
		// Map keys become item data and non-empty map values the shown text; the text is black
		// only when the cached map has entries.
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
				if (!"".equals(fixNullString(userVoyage))) {
					y++;
					userVoyCombo.add(fixNullString(userVoyage));
					userVoyCombo.setData(Integer.toString(y), vvdKey[i]);
				}
			}
		}
		// The blank entry is selected so no rotation shows as chosen.
		userVoyCombo.select(0);
	}

	private int parseIntZero(String text) {

		// Null or "" gives 0; any other non-numeric text throws NumberFormatException.
		if (text == null || text.equals("")) {
			return 0;
		} else {
			return Integer.parseInt(text);
		}
	}

	private void searchVvd() {
		// Returns early only when both the vessel and voyage texts are empty.
		if ("".equals(vesselCombo.getText())) {
			if ("".equals(voyageCombo.getText())) {
				return;
			}
		}

		String vessel = "";
		// A typed code with no selected item leaves vessel "", so searchVvd below treats the input
		// as incomplete.
		if (vesselCombo.getSelectionIndex() >= 0) {
			vessel = (String) vesselCombo.getData(Integer.toString(vesselCombo.getSelectionIndex()));
		}
		// With no selection the key is "-1", which has no data, so voyage becomes "".
		String voyage = fixNullString((String) voyageCombo.getData(voyageCombo.getSelectionIndex() + ""));
		String year = Integer.toString(yearSpinner.getSelection());
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			if ("".equals(voyage)) {
				// The rotation key holds "vessel/voyage/year", so it is split into its parts.
				String[] key = fixNullString((String) userVoyCombo.getData(userVoyCombo.getSelectionIndex() + "")).split("/");
				if (key.length >= 3) {
					vessel = key[0];
					voyage = key[1];
					year = key[2];
				}
			}
		}
		searchVvd(vessel, year, voyage);
	}

	private void searchVvd(String vessel, String year, String voyageSeq) {

		// With the vessel or voyage missing, vvd becomes null, and subclasses are told only when a
		// vessel is known.
		if (isNullOrEmpty(vessel) || isNullOrEmpty(voyageSeq)) {
			vvd = null;
			if (!isNullOrEmpty(vessel)) {
				vvdChange(null, null);
			}
			return;
		}

		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx
				.getBean("berthVesselVoyageService");
		VoyageDomain param = new VoyageDomain();
		param.setVessel(vessel);
		// The service expects the voyage as "voy/year", e.g. "0012" and "2023" give "0012/2023".
		param.setVoyage(voyageSeq + "/" + year);

		vvd = berthVesselVoyageService.getVsbVoyage(param);

		if (vvd != null) {
			vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
			voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
			if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
				userVoyCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
			}
			// A returned record lacking its vessel or voyage counts as no selection.
			if (isVvdSelected()) {
				resetVessel(vvd.getVessel());
				resetYear(vvd.getYear());

				// The hook runs before resetVoyage, so at that moment the voyage combo may still
				// show its earlier selection.
				if (!contractor) {
					vvdChange(vvd, CodeCache.getVessel(vvd.getVessel()));
				}

				resetVoyage(vvd.getVoyage());
				if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
					resetUserVoy(vvd.getVessel() + "/" + vvd.getVoyage());
				}
			} else {
				if (!contractor) {
					vvd = new VoyageDomain();
					vvdChange(null, null);
				}
			}
		} else {
			// When no record is found, the voyage combo is blanked, and in TerminalVoyage mode the
			// vessel combo as well.
			if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
				vesselCombo.setText("");
				vesselCombo.select(-1);
			}
			voyageCombo.setText("");
			voyageCombo.select(-1);
		}
	}

	private void searchUserVoy() {
		// Blank rotation text clears the selection without calling vvdChange.
		if ("".equals(userVoyCombo.getText().trim())) {
			clearSelection();
		} else {
			searchVvd(userVoyCombo.getText().trim());
		}
	}

	private void searchVvd(String userVoyage) {

		// The service query uses the combo's trimmed text, which is the same value searchUserVoy
		// passes in.
		if ("".equals(userVoyage)) {
			vvdChange(null, null);
			return;
		}

		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx
				.getBean("berthVesselVoyageService");
		VoyageDomain param = new VoyageDomain();
		param.setUserVoyage(userVoyCombo.getText().trim());

		vvd = berthVesselVoyageService.getVsbVoyage(param);

		if (vvd != null) {
			vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
			voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
			userVoyCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));

			if (isVvdSelected()) {
				resetVessel(vvd.getVessel());
				resetYear(vvd.getYear());

				if (!contractor) {
					vvdChange(vvd, CodeCache.getInstance().getVessel(vvd.getVessel()));
				}

				// The vessel or year may have changed, so the voyage list is reloaded before the
				// voyage and rotation are selected.
				searchVoyageList("");
				resetVoyage(vvd.getVoyage());
				resetUserVoy(vvd.getVessel() + "/" + vvd.getVoyage());
			} else {
				if (!contractor) {
					vvd = new VoyageDomain();
					vvdChange(null, null);
				}
			}
		} else {
			// An unknown rotation number clears the widget, notifies subclasses and shows message
			// WN015 with the number put in place of "#val#".
			if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
				clearSelection();
				vvd = new VoyageDomain();
				vvdChange(null, null);
				MessageHandler.openMessageChange("WN015", "#val#", "Rotation No[" + userVoyage + "]");
			}
			voyageCombo.setText("");
			voyageCombo.select(-1);
		}
	}

	private void resetVessel(String vessel) {

		// Scans item data only when the code part of the current text differs; the first exact
		// match is selected, and with no match the combo is left as it is.
		if (vesselCombo.getText().split(SEPARATOR)[0].trim().toUpperCase().equals(vessel) == false) {
			for (int i = 0; i < vesselCombo.getItemCount(); i++) {
				if (fixNullString((String) vesselCombo.getData(i + "")).equals(vessel)) {
					vesselCombo.select(i);
					break;
				}
			}
		}

	}

	private void resetYear(String year) {
		// The year must be a numeric string; anything else, null included, throws
		// NumberFormatException.
		yearSpinner.setSelection(Integer.parseInt(year));
	}

	private void resetVoyage(String voyage) {
		for (int inx = 0; inx < voyageCombo.getItemCount(); inx++) {
			// Compares the data with the text before "/", so "0012/2023" matches data "0012"; the
			// first match wins.
			if (fixNullString((String) voyageCombo.getData(inx + "")).equals(voyage.split("/")[0])) {
				voyageCombo.select(inx);
				break;
			}
		}
	}

	private boolean resetUserVoy(String userVoyage) {
		// True when some item's data equals the key exactly; false when none does or outside
		// TerminalVoyage mode.
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			for (int inx = 0; inx < userVoyCombo.getItemCount(); inx++) {
				if (fixNullString((String) userVoyCombo.getData(inx + "")).equals(userVoyage)) {
					userVoyCombo.select(inx);
					return true;
				}
			}
			return false;
		}
		return false;
	}

	public final void vvdChange() {
		// Fires the hook again with the current record so callers can push the state to a
		// subclass; nothing happens without a resolved vessel.
		if (vvd != null && !"".equals(fixNullString(vvd.getVessel()))) {
			vvdChange(vvd, CodeCache.getVessel(vvd.getVessel()));
		}
	}

	/**
	 * Hook for subclasses; it gets (null, null) when the selection is cleared or cannot be
	 * resolved.
	 */
	public void vvdChange(VoyageDomain vvd, VesselCodeDomain vessel) {
	}

	protected void yearChange(String year) {
	}

	protected void vesselChange(String vessel) {
	}

	public VoyageDomain getVvd() {
		// Never returns null; getVessel may clear the selection as a side effect when the vessel
		// text matches no item.
		if ("".equals(getVessel()) || !isVvdSelected()) {
			return new VoyageDomain();
		}
		return vvd;
	}

	/** 기 선택된 VVD 해제 */
	public void clearSelection() {
		// A focused combo gets empty text instead of the placeholder, so the user's typing does
		// not mix with it.
		if (vesselCombo.isFocusControl()) {
			vesselCombo.setText("");
		} else {
			vesselCombo.setText("Vessel"); //$NON-NLS-1$
			vesselCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
		}

		if (voyageCombo.isFocusControl()) {
			voyageCombo.setText("");
		} else {
			voyageCombo.setText("Voyage"); //$NON-NLS-1$
			voyageCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));

			if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
				userVoyCombo.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
			}
		}

		// Also resets the year to the current one and rebuilds the rotation list from the cache;
		// vvd ends empty rather than null, and vvdChange is not called here.
		yearSpinner.setSelection(DateTimeUtil.getYear(0));
		vesselCombo.select(-1);
		voyageCombo.removeAll();
		voyageCombo.select(-1);
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			initUserVoy();
		}
		vvd = new VoyageDomain();
	}

	/** Vessel 선택 후 Voyage 목록 조회 */
	public void setVessel(String vessel) {
		// Does the same steps as a user picking a vessel, from the given code.
		resetVessel(vessel);
		searchVoyageList("");
		searchVvd();
		vesselChange(vesselCombo.getText().split(SEPARATOR)[0].trim().toUpperCase());
	}

	public String getVessel() {
		// Returns the code part, e.g. "V1" from "v1:alpha", when it matches an item's code or a
		// whole item's text.
		String input = fixNullString(vesselCombo.getText()).split(SEPARATOR)[0].trim().toUpperCase();
		for (int i = 0; i < vesselCombo.getItemCount(); i++) {
			if (input.equals(vesselCombo.getItem(i).split(SEPARATOR)[0]) || input.equals(vesselCombo.getItem(i))) {
				return input;
			}
		}
		// No match clears the whole selection before returning "".
		clearSelection();

		return "";
	}

	public String getYear() {
		return Integer.toString(yearSpinner.getSelection());
	}

	public void setVesselVoyage(String vessel, String voyage) {
		// A blank vessel or voyage clears the selection; the voyage may be "voy" or "voy/year".
		if ("".equals(fixNullString(vessel)) || "".equals(fixNullString(voyage))) {
			clearSelection();
			return;
		}
		resetVessel(vessel);
		setVoyage(voyage);
	}

	private void setVoyage(String voyage) {

		// For "0012/2023" the spinner is set to 2023 before the query, so the list is loaded for
		// that year and "0012" is preselected.
		if (voyage.split("/").length > 0) {
			if (voyage.split("/").length > 1) {
				resetYear(voyage.split("/")[1]);
			}
			voyage = voyage.split("/")[0];
		}

		searchVoyageList(voyage);

		for (int i = 0; i < voyageCombo.getItemCount(); i++) {
			if (voyage.equals(voyageCombo.getItem(i).split("SEPARATOR")[0])) {
				voyageCombo.select(i);
				break;
			}
		}
		// Resolves the record for whatever ended up selected.
		searchVvd();
	}

	@SuppressWarnings("unused")
	private void setVoyageSeq(String voyageSeq) {
		// voyageSeq 폐기
	}

	private boolean isVvdSelected() {
		// A record counts as selected only with a non-empty vessel and a non-empty voyage.
		if (vvd != null && !"".equals(fixNullString(vvd.getVessel())) && !"".equals(fixNullString(vvd.getVoyage())))
			return true;
		return false;
	}

	public void initializeFont(Composite comp) {

		// Any failure while getting or setting the font is swallowed, and the control keeps its
		// current font.
		try {

			comp.setFont(TerminalResources.getFont(FontConstants.COURIER_10_B));
		} catch (Exception e) {
		}
	}

	/**
	 * 하위 컨트롤 전체 Enabled 설정
	 * 
	 * @param enabled : 공통 Enabled
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		vesselCombo.setEnabled(enabled);
		voyageCombo.setEnabled(enabled);
		yearSpinner.setEnabled(enabled);
		// The rotation combo is touched only in TerminalVoyage mode, the only mode where it
		// exists.
		if ("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
			userVoyCombo.setEnabled(enabled);
		}
	}

	/* 입력된 Vessel 텍스트가 목록의 Vessel Code와 일치하는지 확인 */
	private boolean checkVesselComboText() {
		// The whole trimmed, upper-cased text must equal an item's code, so "v1" matches item
		// "V1:ALPHA" but the full text "V1:ALPHA" does not.
		String input = fixNullString(vesselCombo.getText()).trim().toUpperCase();
		for (int i = 0; i < vesselCombo.getItemCount(); i++) {
			if (input.equals(vesselCombo.getItem(i).split(SEPARATOR)[0])) {
				return true;
			}
		}
		return false;
	}

}
