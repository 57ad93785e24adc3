/*
 * Builds an SWT panel that edits the working-sequence operation-pattern settings for one vessel
 * and job type. It loads these settings from the IWorkingSeqOperationPattern service and writes
 * them back. The constructor lays out check, toggle and radio widgets from common-code groups.
 * refresh then fetches the WorkingSeqPattern models, and the bind methods copy them into the
 * widgets. Widget listeners write each choice straight into model fields and update its CRUD flag,
 * so the models, not the widgets, hold the edit state until save validates, stamps and sends them.
 */
package com.evratia.tos.ui.avp.plan.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.avp.define.IWorkingSeqOperationPattern;
import com.evratia.tos.avp.define.model.WorkingSeqPattern;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;

/**
 * Each widget keeps the code it stands for in its SWT data, so listeners and bind methods can
 * match it to a model. Check buttons and their combos hold a comm code. Toggle and radio buttons
 * hold a comm code id. The direction-mode combos hold the deck/hold flag.
 */
public class OperationPatternSettingPgroup extends Composite {
	public static final String ID = "com.evratia.tos.ui.avp.plan.views.OperationPatternSettingPgroup";

	private static final Logger logger = Logger.getLogger(OperationPatternSettingPgroup.class);

	/** messageService */
	private static final IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);
	private static final IWorkingSeqOperationPattern workingSeqOperationPatternService = OpusServiceFinder.getService(IWorkingSeqOperationPattern.class);

	private static final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	/**
	 * Read on every edit and save to stamp the current user id onto the touched model.
	 */
	private static IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);

	/**
	 * Vessel code set by the constructor. refresh queries with "*" when it is null or empty, while
	 * listeners and save stamp it onto models as it stands.
	 */
	private String strVessel;

	/**
	 * Priority-by-group rows, one per checked comm code. Each refresh replaces the list, and the
	 * check and combo listeners edit it in place; rows marked "D" stay in it until save.
	 */
	private List<WorkingSeqPattern> workingSeqPatternGroups;
	/**
	 * Single models for the pattern, child-bay direction, length and length-40 sections, one deck
	 * and one hold each. getFirst fills each with the first loaded row or a new blank model, which
	 * the listeners and saveValidation dereference directly.
	 */
	private WorkingSeqPattern workingSeqPatternDeck;
	private WorkingSeqPattern workingSeqPatternHold;
	private WorkingSeqPattern workingSeqPatternDirectionDeck;
	private WorkingSeqPattern workingSeqPatternDirectionHold;
	private WorkingSeqPattern workingSeqPatternLengthDeck;
	private WorkingSeqPattern workingSeqPatternLengthHold;
	private WorkingSeqPattern workingSeqPatternLength40Deck;
	private WorkingSeqPattern workingSeqPatternLength40Hold;
	/**
	 * Group-in-hatch rows, kept like workingSeqPatternGroups but with no priority value.
	 */
	private List<WorkingSeqPattern> workingSeqGroupInHatch;

	/**
	 * Kept as fields so refresh can walk their children when binding. The numbered top-right
	 * groups 1 to 3 hold the deck pattern widgets and 4 to 6 the hold ones.
	 */
	private Group topLeftGroup;
	private Group topRightTopGroup;
	private Group topRightTopGroup1;
	private Group topRightTopGroup2;
	private Group topRightTopGroup3;
	private Group topRightTopGroup4;
	private Group topRightTopGroup5;
	private Group topRightTopGroup6;
	private Group topRightBottomGroup1;
	private Group topRightBottomGroup2;
	private Group bottomLeftGroup;
	private Group bottomRightGroup;
	private Group bottomLeftGroup2;
	private Group bottomRightGroup2;
	private Group bottomGroup;
	private Group bottomGroup2;
	private Group bottomGroup3;

	/**
	 * Job flag from the constructor, copied as job type into new rows and into the query
	 * parameter.
	 */
	private String disloadFlag;
	/**
	 * Sub-group prefix for the length sections, "DS" when the job flag is "D" and "LD" otherwise.
	 * The constructor appends "_D" or "_H" to it.
	 */
	private String lengthSubGroupCode;
	private String lengthSubGroupCode40;

	/**
	 * Result of the last save for callers: "N" when validation failed, "" otherwise. It is reset
	 * at the start of each save.
	 */
	public String saveValidFlag = "";

	/**
	 * jobFlag fixes the length sub-group prefix and the job type of new rows. pos "DEFINE" keeps
	 * the length groups in the right pane. The data load runs at the very end, so any exception
	 * from the service calls there propagates out of the constructor.
	 */
	public OperationPatternSettingPgroup(Composite parent, int style, String jobFlag, String pos, String vesselCode) {

		super(parent, style);
		setVessel(vesselCode);
		setLayout(new GridLayout(2, false));
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// Any job flag other than "D", including null, falls to the "LD" prefix because
		// "D".equals(null) is false.
		disloadFlag = jobFlag;
		if ("D".equals(jobFlag)) {
			lengthSubGroupCode = "DS";
			lengthSubGroupCode40 = "DS";
		} else {
			lengthSubGroupCode = "LD";
			lengthSubGroupCode40 = "LD";
		}

		// The sash holds two panes, or three when pos is not "DEFINE"; setWeights at the end must
		// get exactly one weight per pane.
		SashForm sashForm_mainGropuLeftRight = new SashForm(this, SWT.NONE);
		sashForm_mainGropuLeftRight.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Composite composite_topLeft = new Composite(sashForm_mainGropuLeftRight, SWT.NONE);
		composite_topLeft.setLayout(new GridLayout(1, false));

		topLeftGroup = new Group(composite_topLeft, SWT.NONE);
		GridData gd_top1sLeftGroup = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_top1sLeftGroup.widthHint = 200;
		topLeftGroup.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		topLeftGroup.setLayoutData(gd_top1sLeftGroup);
		topLeftGroup.setLayout(new GridLayout(2, false));
		topLeftGroup.setText("Working Sequence Priority by Group");
		// Widgets are built before initialize runs because the bind methods find them through
		// their parent groups' children.
		createWidgetOfWorkingSequencePriorityByGroup();

		Composite composite_topRight = new Composite(sashForm_mainGropuLeftRight, SWT.NONE);
		composite_topRight.setLayout(new GridLayout(1, false));

		topRightTopGroup = new Group(composite_topRight, SWT.NONE);
		topRightTopGroup.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		GridData gd_topRightTopGroup2 = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gd_topRightTopGroup2.widthHint = 50;
		topRightTopGroup.setLayoutData(gd_topRightTopGroup2);
		topRightTopGroup.setText("Working Sequence Pattern");
		topRightTopGroup.setLayout(new GridLayout(4, false));

		// The pattern group has four columns, so each row is a bold DECK or HOLD label followed by
		// the HV, DIR and MODE groups.
		Label lblDeck1 = new Label(topRightTopGroup, SWT.NONE);
		lblDeck1.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblDeck1.setText("DECK");

		topRightTopGroup1 = new Group(topRightTopGroup, SWT.NONE);
		topRightTopGroup1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		topRightTopGroup1.setLayout(new GridLayout(2, false));
		// The flag picks the deck or hold model the buttons write to, and the sub-group picks the
		// field. HV and DIR buttons show images; MODE buttons show text.
		createWidgetOfWorkingSequencePattern(topRightTopGroup1, "D", "HV", true);

		topRightTopGroup2 = new Group(topRightTopGroup, SWT.NONE);
		topRightTopGroup2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		topRightTopGroup2.setLayout(new GridLayout(3, false));
		createWidgetOfWorkingSequencePattern(topRightTopGroup2, "D", "DIR", true);

		topRightTopGroup3 = new Group(topRightTopGroup, SWT.NONE);
		topRightTopGroup3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		topRightTopGroup3.setLayout(new GridLayout(3, false));
		createWidgetOfWorkingSequencePattern(topRightTopGroup3, "D", "MODE", false);
		// The tier combo goes into the same group as the MODE buttons, which toggleComboListener
		// relies on to reach it among their siblings.
		createWidgetOfWorkingSequencePatternCombo(topRightTopGroup3, "D");

		Label lblHold1 = new Label(topRightTopGroup, SWT.NONE);
		lblHold1.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHold1.setText("HOLD");

		topRightTopGroup4 = new Group(topRightTopGroup, SWT.NONE);
		topRightTopGroup4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		topRightTopGroup4.setLayout(new GridLayout(2, false));
		createWidgetOfWorkingSequencePattern(topRightTopGroup4, "H", "HV", true);

		topRightTopGroup5 = new Group(topRightTopGroup, SWT.NONE);
		topRightTopGroup5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		topRightTopGroup5.setLayout(new GridLayout(3, false));
		createWidgetOfWorkingSequencePattern(topRightTopGroup5, "H", "DIR", true);

		topRightTopGroup6 = new Group(topRightTopGroup, SWT.NONE);
		topRightTopGroup6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		topRightTopGroup6.setLayout(new GridLayout(3, false));
		createWidgetOfWorkingSequencePattern(topRightTopGroup6, "H", "MODE", false);
		createWidgetOfWorkingSequencePatternCombo(topRightTopGroup6, "H");

		Group topRightBottomGroup = new Group(composite_topRight, SWT.NONE);
		topRightBottomGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		topRightBottomGroup.setText("Child Bay Working Direction for 20foot");
		topRightBottomGroup.setLayout(new GridLayout(2, false));

		//DECK LABEL
		Label lblDeck2 = new Label(topRightBottomGroup, SWT.NONE);
		lblDeck2.setText("DECK");
		lblDeck2.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		topRightBottomGroup1 = new Group(topRightBottomGroup, SWT.NONE);
		topRightBottomGroup1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		topRightBottomGroup1.setLayout(new GridLayout(2, false));
		createWidgetOfChildBayWorkingDirectionFor20foot(topRightBottomGroup1, "D");

		//HOLD LABEL
		Label lblHold2 = new Label(topRightBottomGroup, SWT.NONE);
		lblHold2.setText("HOLD");
		lblHold2.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		topRightBottomGroup2 = new Group(topRightBottomGroup, SWT.NONE);
		topRightBottomGroup2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		topRightBottomGroup2.setLayout(new GridLayout(2, false));
		createWidgetOfChildBayWorkingDirectionFor20foot(topRightBottomGroup2, "H");

		// In DEFINE mode all bottom groups go into the right pane; otherwise the length groups get a third sash pane
		if ("DEFINE".equals(pos)) {
			bottomGroup = new Group(composite_topRight, SWT.NONE);
			bottomGroup2 = new Group(composite_topRight, SWT.NONE);
			bottomGroup3 = new Group(composite_topRight, SWT.NONE);
		} else {
			Composite composite_bottomLeft = new Composite(sashForm_mainGropuLeftRight, SWT.NONE);
			composite_bottomLeft.setLayout(new GridLayout(1, false));

			bottomGroup = new Group(composite_bottomLeft, SWT.NONE);
			bottomGroup2 = new Group(composite_bottomLeft, SWT.NONE);
			// Group in Hatch stays in the right pane in both layouts; only the two length groups
			// move to the third pane.
			bottomGroup3 = new Group(composite_topRight, SWT.NONE);
		}

		bottomGroup.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		bottomGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		bottomGroup.setText("Working Sequence Priority by Length");
		bottomGroup.setLayout(new GridLayout(1, false));

		bottomLeftGroup = new Group(bottomGroup, SWT.NONE);
		bottomLeftGroup.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		bottomLeftGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		bottomLeftGroup.setText("DECK");
		bottomLeftGroup.setLayout(new GridLayout(1, false));
		// The sub-group id built here, for example "DS_D" when the job flag is "D", must equal the
		// subGroupId of the common codes to be shown. Its last character later picks deck or hold.
		createWidgetOfWorkingSequencePriorityByLength(bottomLeftGroup, lengthSubGroupCode + "_" + "D");

		bottomRightGroup = new Group(bottomGroup, SWT.NONE);
		bottomRightGroup.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		bottomRightGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		bottomRightGroup.setText("HOLD");
		bottomRightGroup.setLayout(new GridLayout(1, false));
		createWidgetOfWorkingSequencePriorityByLength(bottomRightGroup, lengthSubGroupCode + "_" + "H");

		bottomGroup2.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		bottomGroup2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		bottomGroup2.setText("Working Sequence Priority by Length(Twin Lift and 40foot)");
		bottomGroup2.setLayout(new GridLayout(2, false));

		bottomLeftGroup2 = new Group(bottomGroup2, SWT.NONE);
		bottomLeftGroup2.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		bottomLeftGroup2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		bottomLeftGroup2.setText("DECK");
		bottomLeftGroup2.setLayout(new GridLayout(1, false));
		createWidgetOfWorkingSequencePriorityByLength40(bottomLeftGroup2, lengthSubGroupCode40 + "_" + "D");

		bottomRightGroup2 = new Group(bottomGroup2, SWT.NONE);
		bottomRightGroup2.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		bottomRightGroup2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		bottomRightGroup2.setText("HOLD");
		bottomRightGroup2.setLayout(new GridLayout(1, false));
		createWidgetOfWorkingSequencePriorityByLength40(bottomRightGroup2, lengthSubGroupCode40 + "_" + "H");

		bottomGroup3.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		bottomGroup3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		bottomGroup3.setText("Working Sequence Group in Hatch");
		bottomGroup3.setLayout(new GridLayout(1, false));
		createWidgetOfWorkingSequenceGroupInHatch(bottomGroup3);

		if ("DEFINE".equals(pos)) {
			// Two weights for the two panes in DEFINE mode, three otherwise. SashForm rejects a
			// weights array whose length differs from its number of children.
			sashForm_mainGropuLeftRight.setWeights(new int[] { 200, 480 });
		} else {
			sashForm_mainGropuLeftRight.setWeights(new int[] { 200, 480, 300 });
		}

		// Loads the data and binds it into the widgets just built.
		initialize();
	}

	/**
	 * Builds a check button and a priority combo for each code in common-code group "6002", laid
	 * out in pairs in the two-column topLeftGroup. Checking adds or revives a row in
	 * workingSeqPatternGroups, unchecking removes or marks it, and the combo sets the row's
	 * priority value.
	 */
	private void createWidgetOfWorkingSequencePriorityByGroup() {

		List<ICommonCode> codes = OperationPatternSettingPgroup.codeCache.getCommonCodes("6002");

		for (final ICommonCode code : codes) {
			final Button button = new Button(topLeftGroup, SWT.CHECK);
			button.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
			button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			button.setText(code.getCommCodeNameDp());
			// The button's plain data is the comm code, and under the comm code as key it also
			// stores the comm code id. The listener reads the id back with getData(getData()) when
			// it creates a row.
			button.setData(code.getCommCode());
			button.setData(code.getCommCode(), code.getCommCodeId());
			button.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent event) {
					String commCode = (String) event.widget.getData();
					if (((Button) event.widget).getSelection()) {
						boolean isCreateCommCode = false;
						// An existing row for this comm code is revived. Its sibling combo, found
						// by data equal to the comm code, is enabled, and unless isCreate is true
						// the row is marked "U".
						for (WorkingSeqPattern model : workingSeqPatternGroups) {
							if (model.getPriorityGroupCommCode().equals(commCode)) {
								isCreateCommCode = true;
								Control[] children = ((Button) event.widget).getParent().getChildren();
								for (Control item : children) {
									if (item instanceof Combo && item.getData().equals(commCode)) {
										item.setEnabled(true);
										if (!(model.isCreate())) {
											model.setUserId(session.getUserId());
											model.setVesselCode(getVessel());
											model.setCreateUserId(session.getUserId());
											model.setUpdateUserId(session.getUserId());
											model.setCrud("U");//수정됨
										}
									}
								}
							}
						}
						// With no row yet, a new one is created with priority 1 and marked "I".
						// The paired combo is then enabled and set to "1" to match.
						if (!isCreateCommCode) {
							WorkingSeqPattern model = new WorkingSeqPattern();
							model.setJobType(disloadFlag);
							model.setPriorityGroupCode((String) event.widget.getData((String) event.widget.getData()));
							model.setPriorityGroupValue(1);
							model.setPriorityGroupCommCode(commCode);
							model.setUserId(session.getUserId());
							model.setVesselCode(getVessel());
							model.setCreateUserId(session.getUserId());
							model.setUpdateUserId(session.getUserId());
							model.setCrud("I");//생성됨
							workingSeqPatternGroups.add(model);
							Control[] children = ((Button) event.widget).getParent().getChildren();
							for (Control item : children) {
								if (item instanceof Combo && item.getData().equals(commCode)) {
									item.setEnabled(true);
									((Combo) item).setText("1");
								}
							}
						}
						// The return keeps the unchecked branch below from running after a check.
						return;
					}
					// On uncheck, rows for which isCreate is true are dropped, and others are
					// marked "D" so save can send them. In either case the paired combo is
					// disabled. Removal goes through the iterator so the list can shrink while it
					// is being walked.
					Iterator<WorkingSeqPattern> iter = workingSeqPatternGroups.iterator();
					while (iter.hasNext()) {
						WorkingSeqPattern model = iter.next();
						if (model.getPriorityGroupCommCode().equals(commCode)) {

							if (model.isCreate()) {
								iter.remove();
							} else {
								model.setUserId(session.getUserId());
								model.setVesselCode(getVessel());
								model.setCreateUserId(session.getUserId());
								model.setUpdateUserId(session.getUserId());
								model.setCrud("D");//삭제됨
							}
							Control[] children = ((Button) event.widget).getParent().getChildren();
							for (Control item : children) {
								if (item instanceof Combo && item.getData().equals(commCode)) {
									item.setEnabled(false);
								}
							}
						}
					}
				}
			});

			GridData gd = new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1);
			gd.widthHint = 50;

			final Combo combo = new Combo(topLeftGroup, SWT.NONE);
			combo.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
			combo.setLayoutData(gd);
			combo.setData(code.getCommCode());

			// Priority choices run from 1 to the number of codes in the group. With five codes,
			// the combo offers "1" to "5".
			for (int i = 0; i < codes.size(); i++) {
				String c = String.valueOf((i + 1));
				combo.add(c);
				combo.setData(c, c);
			}

			// Writes the chosen number into every row with this comm code. A row already marked
			// "I" keeps that flag; any other row becomes "U".
			combo.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					String commCode = (String) e.widget.getData();
					String commCodeSeq = ((Combo) e.widget).getText();
					for (WorkingSeqPattern model : workingSeqPatternGroups) {
						if (model.getPriorityGroupCommCode().equals(commCode)) {
							model.setPriorityGroupValue(Integer.parseInt(commCodeSeq));
							model.setUserId(session.getUserId());
							model.setVesselCode(getVessel());
							model.setCreateUserId(session.getUserId());
							model.setUpdateUserId(session.getUserId());
							if (!("I".equals(model.getCrud())))
								model.setCrud("U");
						}
					}
				}
			});
		}

	}

	/**
	 * Makes one toggle button per code in group "6003" whose subGroupId equals code, such as "HV",
	 * "DIR" or "MODE". Each button stores its comm code id and writes it into the deck or hold
	 * pattern field that code names. Two further listeners keep one button selected per group and
	 * switch the tier combo on or off.
	 */
	private void createWidgetOfWorkingSequencePattern(Group parent, String dhFlag, String code, boolean image) {

		List<ICommonCode> codes = OperationPatternSettingPgroup.codeCache.getCommonCodes("6003");

		final String flag = dhFlag;
		final String subGroupId = code;
		for (final ICommonCode commonCode : codes) {
			if (subGroupId.equals(commonCode.getSubGroupId())) {

				final Button button = new Button(parent, SWT.TOGGLE);
				if (image) {
					// The image path is built from the lower-cased comm code under
					// images/avp/define.
					button.setImage(ResourceManager.getImage(ResourceManager.getPluginImageDescriptor("images/avp/define/" + commonCode.getCommCode().toLowerCase() + ".png")));
				} else {
					button.setText(commonCode.getCommCodeNameDp());
				}
				button.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 1, 1));
				button.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
				button.setData(commonCode.getCommCodeId());
				button.setToolTipText(commonCode.getCommCodeNameDp());
				button.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						String seletedValue = (String) e.widget.getData();
						// The sub-group selects the field and the flag selects the deck or hold
						// model. setCrud then updates the flag and stamps user and vessel.
						if ("HV".equals(subGroupId)) {
							if ("D".equals(flag)) {
								workingSeqPatternDeck.setHorizontalVerticalCode(seletedValue);
								setCrud(workingSeqPatternDeck);
							} else {
								workingSeqPatternHold.setHorizontalVerticalCode(seletedValue);
								setCrud(workingSeqPatternHold);
							}
						} else if ("DIR".equals(subGroupId)) {
							if ("D".equals(flag)) {
								workingSeqPatternDeck.setDirectionCode(seletedValue);
								setCrud(workingSeqPatternDeck);
							} else {
								workingSeqPatternHold.setDirectionCode(seletedValue);
								setCrud(workingSeqPatternHold);
							}
						} else if ("MODE".equals(subGroupId)) {
							if ("D".equals(flag)) {
								workingSeqPatternDeck.setDirectionModeCode(seletedValue);
								setCrud(workingSeqPatternDeck);
							} else {
								workingSeqPatternHold.setDirectionModeCode(seletedValue);
								setCrud(workingSeqPatternHold);
							}
						}
					}
				});
				// Both extra listeners are registered after the model listener, on the same
				// Selection event.
				toggleComboListener(button);
				toggleButtonListener(button);
			}
		}
	}

	/**
	 * Adds the tier combo for a MODE group with choices "1" to "11". Each item text is also a data
	 * key mapping to itself, and the combo's plain data is the deck/hold flag that
	 * bindComboOfDirectionMode matches.
	 */
	private void createWidgetOfWorkingSequencePatternCombo(Group parent, String dhFlag) {
		final String dhflag = dhFlag;
		Combo combo = new Combo(parent, SWT.NONE);
		combo.setFont(ResourceManager.getFont("Arial", 9, SWT.NORMAL));
		GridData gd_cboHold = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_cboHold.widthHint = 50;
		combo.setLayoutData(gd_cboHold);
		combo.setData(dhflag);
		combo.add("1");
		combo.setData("1", "1");
		combo.add("2");
		combo.setData("2", "2");
		combo.add("3");
		combo.setData("3", "3");
		combo.add("4");
		combo.setData("4", "4");
		combo.add("5");
		combo.setData("5", "5");
		combo.add("6");
		combo.setData("6", "6");
		combo.add("7");
		combo.setData("7", "7");
		combo.add("8");
		combo.setData("8", "8");
		combo.add("9");
		combo.setData("9", "9");
		combo.add("10");
		combo.setData("10", "10");
		combo.add("11");
		combo.setData("11", "11");
		combo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The text is looked up as a data key, so only a listed item yields a value. The
				// result passes through NullChecker.fixNullStringToZero before parsing; choosing
				// "3", for example, stores 3 as the direction mode value.
				String text = ((Combo) e.widget).getText();
				String seletedValue = (String) e.widget.getData(text);
				if ("D".equals(dhflag)) {
					workingSeqPatternDeck.setDirectionModeValue(Integer.parseInt(NullChecker.fixNullStringToZero(seletedValue)));
					setCrud(workingSeqPatternDeck);
				} else {
					workingSeqPatternHold.setDirectionModeValue(Integer.parseInt(NullChecker.fixNullStringToZero(seletedValue)));
					setCrud(workingSeqPatternHold);
				}
			}
		});
	}

	/**
	 * Adds a radio button for every code in group "6004", with no sub-group filter, to the deck or
	 * hold group. Radio buttons in one parent are mutually exclusive, and the chosen comm code id
	 * becomes the strategy option code of the matching direction model.
	 */
	private void createWidgetOfChildBayWorkingDirectionFor20foot(Group parent, String dhFlag) {

		List<ICommonCode> codes = OperationPatternSettingPgroup.codeCache.getCommonCodes("6004");

		final String flag = dhFlag;
		for (final ICommonCode commonCode : codes) {
			final Button button = new Button(parent, SWT.RADIO);
			button.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
			button.setText(commonCode.getCommCodeNameDp());
			button.setData(commonCode.getCommCodeId());
			button.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					String seletedValue = (String) e.widget.getData();
					// A flag other than "D" or "H" leaves both models untouched.
					if ("D".equals(flag)) {
						workingSeqPatternDirectionDeck.setStrategyOptionCode(seletedValue);
						setCrud(workingSeqPatternDirectionDeck);
					} else if ("H".equals(flag)) {
						workingSeqPatternDirectionHold.setStrategyOptionCode(seletedValue);
						setCrud(workingSeqPatternDirectionHold);
					}
				}
			});
		}
	}

	/**
	 * Adds radio buttons for the group "6005" codes whose subGroupId equals code, such as "LD_H".
	 * The last character of code then routes each choice, so "LD_H" writes to
	 * workingSeqPatternLengthHold.
	 */
	private void createWidgetOfWorkingSequencePriorityByLength(Group parent, String code) {

		List<ICommonCode> codes = OperationPatternSettingPgroup.codeCache.getCommonCodes("6005");

		final String subGroupId = code;
		for (final ICommonCode commonCode : codes) {

			if (subGroupId.equals(commonCode.getSubGroupId())) {
				final Button button = new Button(parent, SWT.RADIO);
				button.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
				button.setText(commonCode.getCommCodeNameDp());
				button.setData(commonCode.getCommCodeId());
				button.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						String seletedValue = (String) e.widget.getData();
						if ("D".equals(subGroupId.substring(subGroupId.length() - 1))) {
							workingSeqPatternLengthDeck.setStrategyOptionCode(seletedValue);
							setCrud(workingSeqPatternLengthDeck);
						} else if ("H".equals(subGroupId.substring(subGroupId.length() - 1))) {
							workingSeqPatternLengthHold.setStrategyOptionCode(seletedValue);
							setCrud(workingSeqPatternLengthHold);
						}
					}
				});
			}
		}
	}

	/**
	 * Works as createWidgetOfWorkingSequencePriorityByLength does, but reads group "6015" and
	 * writes to the length-40 models.
	 */
	private void createWidgetOfWorkingSequencePriorityByLength40(Group parent, String code) {

		List<ICommonCode> codes = OperationPatternSettingPgroup.codeCache.getCommonCodes("6015");

		final String subGroupId = code;
		for (final ICommonCode commonCode : codes) {

			if (subGroupId.equals(commonCode.getSubGroupId())) {
				final Button button = new Button(parent, SWT.RADIO);
				button.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
				button.setText(commonCode.getCommCodeNameDp());
				button.setData(commonCode.getCommCodeId());
				button.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						String seletedValue = (String) e.widget.getData();
						if ("D".equals(subGroupId.substring(subGroupId.length() - 1))) {
							workingSeqPatternLength40Deck.setStrategyOptionCode(seletedValue);
							setCrud(workingSeqPatternLength40Deck);
						} else if ("H".equals(subGroupId.substring(subGroupId.length() - 1))) {
							workingSeqPatternLength40Hold.setStrategyOptionCode(seletedValue);
							setCrud(workingSeqPatternLength40Hold);
						}
					}
				});
			}
		}
	}

	/**
	 * Builds one check button per code in group "6013` in bottomGroup3 and keeps
	 * workingSeqGroupInHatch in step with the checks, as the priority-group buttons do but without
	 * a priority combo.
	 */
	private void createWidgetOfWorkingSequenceGroupInHatch(Group parent) {

		List<ICommonCode> codes = OperationPatternSettingPgroup.codeCache.getCommonCodes("6013");

		for (ICommonCode code : codes) {
			final Button button = new Button(parent, SWT.CHECK);
			button.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
			button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			button.setText(code.getCommCodeNameDp());
			button.setData(code.getCommCode());
			// As with the priority-group buttons, the plain data is the comm code and the comm
			// code keys its id.
			button.setData(code.getCommCode(), code.getCommCodeId());
			button.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent event) {
					String commCode = (String) event.widget.getData();
					if (((Button) event.widget).getSelection()) {
						boolean isCreateCommCode = false;
						// A comm code that is already in the list, for example one just marked
						// "D", turns back into "U" on recheck unless it is new in this session,
						// in which case its state is left as it is.
						for (WorkingSeqPattern model : workingSeqGroupInHatch) {
							if (model.getGroupInHatchCommCode().equals(commCode)) {
								isCreateCommCode = true;
								if (!(model.isCreate())) {
									model.setUserId(session.getUserId());
									model.setVesselCode(getVessel());
									model.setCreateUserId(session.getUserId());
									model.setUpdateUserId(session.getUserId());
									model.setCrud("U");//수정됨
								}
							}
						}
						// On the first check of this comm code, a new row marked "I" is created,
						// with its comm code id read through the keyed data.
						if (!isCreateCommCode) {
							WorkingSeqPattern model = new WorkingSeqPattern();
							model.setJobType(disloadFlag);
							model.setGroupInHatchCode((String) event.widget.getData((String) event.widget.getData()));
							model.setGroupInHatchCommCode(commCode);
							model.setUserId(session.getUserId());
							model.setVesselCode(getVessel());
							model.setCreateUserId(session.getUserId());
							model.setUpdateUserId(session.getUserId());

							model.setCrud("I");//생성됨
							workingSeqGroupInHatch.add(model);
						}
						return;
					}
					// On uncheck, rows for which isCreate is true are removed through the
					// iterator; the rest are marked "D" and stay in the list for save.
					Iterator<WorkingSeqPattern> iter = workingSeqGroupInHatch.iterator();
					while (iter.hasNext()) {
						WorkingSeqPattern model = iter.next();
						if (model.getGroupInHatchCommCode().equals(commCode)) {
							if (model.isCreate()) {
								iter.remove();
							} else {
								model.setUserId(session.getUserId());
								model.setVesselCode(getVessel());
								model.setCreateUserId(session.getUserId());
								model.setUpdateUserId(session.getUserId());
								model.setCrud("D");//삭제됨
							}
						}
					}
				}
			});
		}
	}

	/**
	 * The initial load is the same as any later refresh.
	 */
	private void initialize() {
		refresh();
	}

	/**
	 * Reloads all models from the service and binds them into the widgets, replacing any edits not
	 * yet saved. One parameter object is reused, and each query reads the group id and deck/hold
	 * set just before it, so the order of setter calls and queries matters.
	 */
	public void refresh() {

		WorkingSeqPattern param = new WorkingSeqPattern();

		param.setUserId(session.getUserId());
		// A null or empty vessel is queried as "*".
		if (!("".equals(NullChecker.fixNullString(getVessel())))) {
			param.setVesselCode(getVessel());
		} else {
			param.setVesselCode("*");
		}
		param.setCreateUserId(session.getUserId());
		param.setUpdateUserId(session.getUserId());
		param.setJobType(disloadFlag);
		param.setGroupId("6002");
		workingSeqPatternGroups = OperationPatternSettingPgroup.workingSeqOperationPatternService.getWorkingSeqPriorityGroupList(param);

		param.setGroupId("6003");
		param.setDeckHold("D");
		// getFirst keeps only the first returned row, or builds a blank model when the list is
		// empty.
		workingSeqPatternDeck = getFirst(param, OperationPatternSettingPgroup.workingSeqOperationPatternService.getWorkingSeqPatternList(param));
		param.setDeckHold("H");
		workingSeqPatternHold = getFirst(param, OperationPatternSettingPgroup.workingSeqOperationPatternService.getWorkingSeqPatternList(param));

		param.setGroupId("6004");
		param.setDeckHold("D");
		workingSeqPatternDirectionDeck = getFirst(param, OperationPatternSettingPgroup.workingSeqOperationPatternService.getWorkingSeqStragegyList(param));
		param.setDeckHold("H");
		workingSeqPatternDirectionHold = getFirst(param, OperationPatternSettingPgroup.workingSeqOperationPatternService.getWorkingSeqStragegyList(param));

		param.setGroupId("6005");
		param.setDeckHold("D");
		workingSeqPatternLengthDeck = getFirst(param, OperationPatternSettingPgroup.workingSeqOperationPatternService.getWorkingSeqStragegyList(param));
		param.setDeckHold("H");
		workingSeqPatternLengthHold = getFirst(param, OperationPatternSettingPgroup.workingSeqOperationPatternService.getWorkingSeqStragegyList(param));

		param.setGroupId("6015");
		param.setDeckHold("D");
		workingSeqPatternLength40Deck = getFirst(param, OperationPatternSettingPgroup.workingSeqOperationPatternService.getWorkingSeqStragegyList(param));
		param.setDeckHold("H");
		workingSeqPatternLength40Hold = getFirst(param, OperationPatternSettingPgroup.workingSeqOperationPatternService.getWorkingSeqStragegyList(param));

		// This query still carries deck/hold "H" from the step above.
		param.setGroupId("6013");
		workingSeqGroupInHatch = OperationPatternSettingPgroup.workingSeqOperationPatternService.getWorkingSeqGroupInHatchList(param);

		// Binding runs after all loads because each bind method reads the fields just filled.
		bindWorkingSequencePriorityByGroup();
		bindButtonOfHorizontalVertical(topRightTopGroup1, workingSeqPatternDeck);
		bindButtonOfDirection(topRightTopGroup2, workingSeqPatternDeck);
		bindButtonOfDirectionMode(topRightTopGroup3, workingSeqPatternDeck);
		bindComboOfDirectionMode(topRightTopGroup3, "D", workingSeqPatternDeck);
		bindButtonOfHorizontalVertical(topRightTopGroup4, workingSeqPatternHold);
		bindButtonOfDirection(topRightTopGroup5, workingSeqPatternHold);
		bindButtonOfDirectionMode(topRightTopGroup6, workingSeqPatternHold);
		bindComboOfDirectionMode(topRightTopGroup6, "H", workingSeqPatternHold);
		bindButtonOfLength(topRightBottomGroup1, workingSeqPatternDirectionDeck);
		bindButtonOfLength(topRightBottomGroup2, workingSeqPatternDirectionHold);
		bindButtonOfLength(bottomLeftGroup, workingSeqPatternLengthDeck);
		bindButtonOfLength(bottomRightGroup, workingSeqPatternLengthHold);
		bindButtonOfLength(bottomLeftGroup2, workingSeqPatternLength40Deck);
		bindButtonOfLength(bottomRightGroup2, workingSeqPatternLength40Hold);
		bindWorkingSequenceGroupInHatch();
	}

	/**
	 * Validates, stamps group id, user and vessel onto every model, then sends the two lists and
	 * the eight single models to the service. If validation fails, it shows a warning, sets
	 * saveValidFlag to "N" and returns before any model is touched or sent.
	 */
	public void save() {

		// init
		saveValidFlag = "";
		String msg = saveValidation();

		if (!("".equals(NullChecker.fixNullString(msg)))) {
			saveValidFlag = "N";
			// The message appends every missing item found by saveValidation, each on its own
			// line.
			messageHandler.openMessageChange("WN000", "#usermsg#", "Check Operation Pattern Setting." + msg);
			return;
		}

		// Rows created by the check listeners get no group id, so it is set here before sending.
		for (WorkingSeqPattern model : workingSeqPatternGroups) {
			model.setGroupId("6002");
			model.setUserId(session.getUserId());
			model.setVesselCode(getVessel());
			model.setCreateUserId(session.getUserId());
			model.setUpdateUserId(session.getUserId());
		}

		workingSeqPatternDeck.setGroupId("6003");
		workingSeqPatternDeck.setUserId(session.getUserId());
		workingSeqPatternDeck.setVesselCode(getVessel());
		workingSeqPatternDeck.setCreateUserId(session.getUserId());
		workingSeqPatternDeck.setUpdateUserId(session.getUserId());

		workingSeqPatternHold.setGroupId("6003");
		workingSeqPatternHold.setUserId(session.getUserId());
		workingSeqPatternHold.setVesselCode(getVessel());
		workingSeqPatternHold.setCreateUserId(session.getUserId());
		workingSeqPatternHold.setUpdateUserId(session.getUserId());

		workingSeqPatternDirectionDeck.setGroupId("6004");
		workingSeqPatternDirectionDeck.setUserId(session.getUserId());
		workingSeqPatternDirectionDeck.setVesselCode(getVessel());
		workingSeqPatternDirectionDeck.setCreateUserId(session.getUserId());
		workingSeqPatternDirectionDeck.setUpdateUserId(session.getUserId());

		workingSeqPatternDirectionHold.setGroupId("6004");
		workingSeqPatternDirectionHold.setUserId(session.getUserId());
		workingSeqPatternDirectionHold.setVesselCode(getVessel());
		workingSeqPatternDirectionHold.setCreateUserId(session.getUserId());
		workingSeqPatternDirectionHold.setUpdateUserId(session.getUserId());

		workingSeqPatternLengthDeck.setGroupId("6005");
		workingSeqPatternLengthDeck.setUserId(session.getUserId());
		workingSeqPatternLengthDeck.setVesselCode(getVessel());
		workingSeqPatternLengthDeck.setCreateUserId(session.getUserId());
		workingSeqPatternLengthDeck.setUpdateUserId(session.getUserId());

		workingSeqPatternLengthHold.setGroupId("6005");
		workingSeqPatternLengthHold.setUserId(session.getUserId());
		workingSeqPatternLengthHold.setVesselCode(getVessel());
		workingSeqPatternLengthHold.setCreateUserId(session.getUserId());
		workingSeqPatternLengthHold.setUpdateUserId(session.getUserId());

		workingSeqPatternLength40Deck.setGroupId("6015");
		workingSeqPatternLength40Deck.setUserId(session.getUserId());
		workingSeqPatternLength40Deck.setVesselCode(getVessel());
		workingSeqPatternLength40Deck.setCreateUserId(session.getUserId());
		workingSeqPatternLength40Deck.setUpdateUserId(session.getUserId());

		workingSeqPatternLength40Hold.setGroupId("6015");
		workingSeqPatternLength40Hold.setUserId(session.getUserId());
		workingSeqPatternLength40Hold.setVesselCode(getVessel());
		workingSeqPatternLength40Hold.setCreateUserId(session.getUserId());
		workingSeqPatternLength40Hold.setUpdateUserId(session.getUserId());

		for (WorkingSeqPattern model : workingSeqGroupInHatch) {
			model.setGroupId("6013");
			model.setUserId(session.getUserId());
			model.setVesselCode(getVessel());
			model.setCreateUserId(session.getUserId());
			model.setUpdateUserId(session.getUserId());
		}

		// The lists are sent whole, including rows marked "D". Rows for which isCreate was true
		// were already removed when unchecked.
		OperationPatternSettingPgroup.workingSeqOperationPatternService.setWorkingSeqPriorityGroupList(workingSeqPatternGroups);

		OperationPatternSettingPgroup.workingSeqOperationPatternService.setWorkingSeqPattern(workingSeqPatternDeck);
		OperationPatternSettingPgroup.workingSeqOperationPatternService.setWorkingSeqPattern(workingSeqPatternHold);

		// The direction, length and length-40 models all go through setWorkingSeqStragegyLength,
		// each carrying the group id set above.
		OperationPatternSettingPgroup.workingSeqOperationPatternService.setWorkingSeqStragegyLength(workingSeqPatternDirectionDeck);
		OperationPatternSettingPgroup.workingSeqOperationPatternService.setWorkingSeqStragegyLength(workingSeqPatternDirectionHold);

		OperationPatternSettingPgroup.workingSeqOperationPatternService.setWorkingSeqStragegyLength(workingSeqPatternLengthDeck);
		OperationPatternSettingPgroup.workingSeqOperationPatternService.setWorkingSeqStragegyLength(workingSeqPatternLengthHold);

		OperationPatternSettingPgroup.workingSeqOperationPatternService.setWorkingSeqStragegyLength(workingSeqPatternLength40Deck);
		OperationPatternSettingPgroup.workingSeqOperationPatternService.setWorkingSeqStragegyLength(workingSeqPatternLength40Hold);

		OperationPatternSettingPgroup.workingSeqOperationPatternService.setWorkingSeqGroupInHatchList(workingSeqGroupInHatch);

		saveValidFlag = "";
	}

	/**
	 * Collects one line for each missing required choice in the eight single-value models and
	 * returns "" when nothing is missing. The two group lists are not checked, so an empty
	 * priority or hatch list passes. For example, with deck mode code "600322" and value 0, the
	 * DECK Z Mode Tier line is added.
	 */
	private String saveValidation() {
		String msg = "";

		if ("".equals(NullChecker.fixNullString(workingSeqPatternDeck.getHorizontalVerticalCode()))) {
			msg += "\n - Working Sequence Pattern [DECK : Direction Horizontal/Vertical]";
		}

		if ("".equals(NullChecker.fixNullString(workingSeqPatternDeck.getDirectionCode()))) {
			msg += "\n - Working Sequence Pattern [DECK : Direction Left/Right/Center Out]";
		}

		if ("".equals(NullChecker.fixNullString(workingSeqPatternDeck.getDirectionModeCode()))) {
			msg += "\n - Working Sequence Pattern [DECK : N Mode/Z Mode]";
		}

		if ("600322".equals(NullChecker.fixNullString(workingSeqPatternDeck.getDirectionModeCode())) && workingSeqPatternDeck.getDirectionModeValue() == 0) {
			msg += "\n - Working Sequence Pattern [DECK : Z Mode Tier]";
		}

		if ("".equals(NullChecker.fixNullString(workingSeqPatternHold.getHorizontalVerticalCode()))) {
			msg += "\n - Working Sequence Pattern [HOLD : Direction Horizontal/Vertical]";
		}

		if ("".equals(NullChecker.fixNullString(workingSeqPatternHold.getDirectionCode()))) {
			msg += "\n - Working Sequence Pattern [HOLD : Direction Left/Right/Center Out]";
		}

		if ("".equals(NullChecker.fixNullString(workingSeqPatternHold.getDirectionModeCode()))) {
			msg += "\n - Working Sequence Pattern [HOLD : N Mode/Z Mode]";
		}

		if ("600322".equals(NullChecker.fixNullString(workingSeqPatternHold.getDirectionModeCode())) && workingSeqPatternHold.getDirectionModeValue() == 0) {
			msg += "\n - Working Sequence Pattern [HOLD : Z Mode Tier]";
		}

		if ("".equals(NullChecker.fixNullString(workingSeqPatternDirectionDeck.getStrategyOptionCode()))) {
			msg += "\n - Child Bay Working Direction for 20foot [DECK]";
		}

		if ("".equals(NullChecker.fixNullString(workingSeqPatternDirectionHold.getStrategyOptionCode()))) {
			msg += "\n - Child Bay Working Direction for 20foot [HOLD]";
		}

		if ("".equals(NullChecker.fixNullString(workingSeqPatternLengthDeck.getStrategyOptionCode()))) {
			msg += "\n - Working Sequence Priority by Length [DECK]";
		}

		if ("".equals(NullChecker.fixNullString(workingSeqPatternLengthHold.getStrategyOptionCode()))) {
			msg += "\n - Working Sequence Priority by Length [HOLD]";
		}

		if ("".equals(NullChecker.fixNullString(workingSeqPatternLength40Deck.getStrategyOptionCode()))) {
			msg += "\n - Working Sequence Priority by Length (Twin Lift and 40foot) [DECK]";
		}

		if ("".equals(NullChecker.fixNullString(workingSeqPatternLength40Hold.getStrategyOptionCode()))) {
			msg += "\n - Working Sequence Priority by Length (Twin Lift and 40foot) [HOLD]";
		}
		return msg;
	}

	/**
	 * Checks each button whose comm code has a row and sets each matching combo to that row's
	 * priority value. Controls with no row are unchecked, or disabled for combos. Every child is
	 * compared against every row.
	 */
	private void bindWorkingSequencePriorityByGroup() {
		Control[] children = topLeftGroup.getChildren();
		for (Control item : children) {
			boolean hasCommCode = false;
			for (WorkingSeqPattern model : workingSeqPatternGroups) {
				if (item instanceof Button) {
					if (item.getData().equals(model.getPriorityGroupCommCode())) {
						((Button) item).setSelection(true);
						hasCommCode = true;
					}
				} else if (item instanceof Combo) {
					if (item.getData().equals(model.getPriorityGroupCommCode())) {
						((Combo) item).setText(String.valueOf(model.getPriorityGroupValue()));
						hasCommCode = true;
					}
				}
			}
			if (!(hasCommCode)) {
				if (item instanceof Button) {
					((Button) item).setSelection(false);
				} else if (item instanceof Combo) {
					((Combo) item).setEnabled(false);
				}
			}
		}
	}

	/**
	 * Clears every toggle in the group to unselected and white, then marks the one whose comm code
	 * id equals the model's horizontal/vertical code as selected and black. A null code matches
	 * none.
	 */
	private void bindButtonOfHorizontalVertical(Group parent, WorkingSeqPattern model) {
		Control[] children = parent.getChildren();
		for (Control item : children) {
			if (item instanceof Button) {
				((Button) item).setSelection(false);
				((Button) item).setBackground(ColorConstants.white);
				if (item.getData().equals(model.getHorizontalVerticalCode())) {
					((Button) item).setSelection(true);
					((Button) item).setBackground(ColorConstants.black);
				}
			}
		}
	}

	/**
	 * Works like bindButtonOfHorizontalVertical but matches the direction code.
	 */
	private void bindButtonOfDirection(Group parent, WorkingSeqPattern model) {
		Control[] children = parent.getChildren();
		for (Control item : children) {
			if (item instanceof Button) {
				((Button) item).setSelection(false);
				((Button) item).setBackground(ColorConstants.white);
				if (item.getData().equals(model.getDirectionCode())) {
					((Button) item).setSelection(true);
					((Button) item).setBackground(ColorConstants.black);
				}
			}
		}
	}

	/**
	 * Matches the direction mode code the same way. The tier combo in this group is left alone
	 * because only Button children are touched.
	 */
	private void bindButtonOfDirectionMode(Group parent, WorkingSeqPattern model) {
		Control[] children = parent.getChildren();
		for (Control item : children) {
			if (item instanceof Button) {
				((Button) item).setSelection(false);
				((Button) item).setBackground(ColorConstants.white);
				if (item.getData().equals(model.getDirectionModeCode())) {
					((Button) item).setSelection(true);
					((Button) item).setBackground(ColorConstants.black);
				}
			}
		}
	}

	/**
	 * Finds the tier combo by its deck/hold flag data. It disables the combo when the mode code is
	 * "600321" and enables it for any other code, including null. It then shows the stored value
	 * as text, so 3 becomes "3".
	 */
	private void bindComboOfDirectionMode(Group parent, String dhFlag, WorkingSeqPattern model) {
		Control[] children = parent.getChildren();
		for (Control item : children) {
			if (item instanceof Combo && item.getData().equals(dhFlag)) {
				if ("600321".equals(model.getDirectionModeCode())) {
					((Combo) item).setEnabled(false);
				} else {
					((Combo) item).setEnabled(true);
				}
				((Combo) item).setText(String.valueOf(model.getDirectionModeValue()));
			}
		}
	}

	/**
	 * Selects the radio button whose comm code id equals the model's strategy option code and
	 * clears the rest. It serves the child-bay, length and length-40 groups.
	 */
	private void bindButtonOfLength(Group parent, WorkingSeqPattern model) {
		Control[] children = parent.getChildren();
		for (Control item : children) {
			if (item instanceof Button) {
				((Button) item).setSelection(false);
				if (item.getData().equals(model.getStrategyOptionCode())) {
					((Button) item).setSelection(true);
				}
			}
		}
	}

	/**
	 * Checks each hatch button that has a row in workingSeqGroupInHatch and unchecks the rest.
	 */
	private void bindWorkingSequenceGroupInHatch() {
		Control[] children = bottomGroup3.getChildren();
		for (Control item : children) {
			boolean hasCommCode = false;
			for (WorkingSeqPattern model : workingSeqGroupInHatch) {
				if (item instanceof Button) {
					if (item.getData().equals(model.getGroupInHatchCommCode())) {
						((Button) item).setSelection(true);
						hasCommCode = true;
					}
				}
			}
			if (!(hasCommCode)) {
				if (item instanceof Button) {
					((Button) item).setSelection(false);
				}
			}
		}
	}

	/**
	 * The listener works on the clicked button's parent, so it touches only that button's siblings
	 * and leaves the other deck or hold group as it is.
	 */
	private void toggleButtonListener(Button button) {
		Listener toggleListener = new Listener() {
			public void handleEvent(Event e) {
				Control[] children = ((Button) e.widget).getParent().getChildren();
				for (Control item : children) {
					if (item instanceof Button) {
						((Button) item).setSelection(false);
						((Button) item).setBackground(ColorConstants.white);
					}
				}
				((Button) e.widget).setSelection(true);
				((Button) e.widget).setBackground(ColorConstants.black);
			}
		};
		// This makes the buttons in the group act as a single choice: every
		// toggle is cleared and shown white, then the clicked one is selected and shown black.
		// Clicking the selected button again cannot deselect it.
		button.addListener(SWT.Selection, toggleListener);
	}

	/**
	 * Reacts to mode buttons by matching the widget's string form against "N Mode" and "Z Mode". N
	 * Mode clears and disables every combo in the same group, and Z Mode enables it. Other buttons
	 * that get this listener, such as HV and DIR, change nothing.
	 */
	private void toggleComboListener(Button button) {
		Listener toggleListener = new Listener() {
			public void handleEvent(Event e) {
				if (e.widget.toString().contains("N Mode")) {
					Control[] children = ((Button) e.widget).getParent().getChildren();
					for (Control item : children) {
						if (item instanceof Combo) {
							((Combo) item).setText("");
							((Combo) item).setEnabled(false);
						}
					}
				} else if (e.widget.toString().contains("Z Mode")) {
					Control[] children = ((Button) e.widget).getParent().getChildren();
					for (Control item : children) {
						if (item instanceof Combo) {
							((Combo) item).setEnabled(true);
						}
					}
				}
			}
		};
		button.addListener(SWT.Selection, toggleListener);
	}

	/**
	 * Returns the first row of list after marking it "R" and stamping user and vessel; any further
	 * rows are ignored. An empty list yields a new model with group id, job type and deck/hold
	 * copied from param, and the group id also used as strategy code. No CRUD flag is set on that
	 * new model here.
	 */
	private WorkingSeqPattern getFirst(WorkingSeqPattern param, List<WorkingSeqPattern> list) {
		if (list.size() == 0) {
			WorkingSeqPattern model = new WorkingSeqPattern();
			model.setGroupId(param.getGroupId());
			model.setJobType(param.getJobType());
			model.setDeckHold(param.getDeckHold());
			model.setStrategyCode(param.getGroupId());
			model.setUserId(session.getUserId());
			model.setVesselCode(getVessel());
			model.setCreateUserId(session.getUserId());
			model.setUpdateUserId(session.getUserId());

			return model;
		}
		list.get(0).setCrud("R");
		list.get(0).setUserId(session.getUserId());
		list.get(0).setVesselCode(getVessel());
		list.get(0).setCreateUserId(session.getUserId());
		list.get(0).setUpdateUserId(session.getUserId());

		return list.get(0);
	}

	/**
	 * Moves a model's CRUD flag on an edit. Null becomes "I", "R" or "U" becomes "U", and any
	 * other value, such as "I", is kept. A row loaded as "R" therefore turns "U" on its first
	 * change, while a new row stays "I". User and vessel are stamped every time.
	 */
	private void setCrud(WorkingSeqPattern model) {
		if (model.getCrud() == null) {
			model.setCrud("I");
		} else if (("R".equals(model.getCrud())) || ("U".equals(model.getCrud()))) {
			model.setCrud("U");
		}
		model.setUserId(session.getUserId());
		model.setVesselCode(getVessel());
		model.setCreateUserId(session.getUserId());
		model.setUpdateUserId(session.getUserId());
	}

	public String getVessel() {
		return strVessel;
	}

	/**
	 * Called first in the constructor, before refresh reads it.
	 */
	public void setVessel(String strVessel) {
		this.strVessel = strVessel;
	}
}
