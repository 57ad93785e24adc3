/*
 * Builds an SWT settings panel for the working-sequence operation patterns of one job type and
 * keeps a set of WorkingSeqPattern models in step with it. The constructor lays out check boxes,
 * toggle buttons, radio buttons and combos from cached common codes. It then calls refresh(),
 * which loads the models from the operation-pattern service and binds their values back onto those
 * widgets. Widget listeners write each user choice straight into the shared model fields and set
 * each model's CRUD flag, mostly through setCrud. save() asks for confirmation and then hands the
 * group list and the six single models back to the service.
 */
package com.evratia.tos.ui.avp.plan.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.avp.define.IWorkingSeqOperationPattern;
import com.evratia.tos.avp.define.model.WorkingSeqPattern;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.code.models.IMessage;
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
import org.eclipse.jface.dialogs.MessageDialog;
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
 * Holds the loaded models and the groups whose children the bind methods walk. Listeners read the
 * model fields when an event fires, so widgets built earlier see the objects that a later
 * refresh() puts in place.
 */
public class OperationPatternSettingComposite extends Composite {

	public static final String ID = "com.evratia.tos.ui.avp.plan.views.OperationPatternSettingComposite";
	
	private static final Logger logger = Logger.getLogger(OperationPatternSettingComposite.class);
	
	private static final IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);
	
	private static final IWorkingSeqOperationPattern workingSeqOperationPatternService = OpusServiceFinder.getService(IWorkingSeqOperationPattern.class);
	
	private static final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	
	/**
	 * Read for the current user id whenever a model is loaded, created or marked for change.
	 */
	private static IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
	
	/**
	 * Priority-by-group rows from the service. Check-box listeners append new rows marked 'I',
	 * mark existing rows 'U' or 'D', and drop rows whose isCreate() is true when their box is
	 * unchecked.
	 */
	private List<WorkingSeqPattern> workingSeqPatternGroups;
	
	/**
	 * Single pattern rows for deck and hold. The horizontal/vertical, direction and mode toggles
	 * and the mode combo write into these two.
	 */
	private WorkingSeqPattern workingSeqPatternDeck;
	
	private WorkingSeqPattern workingSeqPatternHold;
	
	/**
	 * Rows for group 6004, one each for deck and hold, set by the radio buttons in
	 * topRightBottomGroup1 and topRightBottomGroup2.
	 */
	private WorkingSeqPattern workingSeqPatternDirectionDeck;
	
	private WorkingSeqPattern workingSeqPatternDirectionHold;
	
	/**
	 * Rows for group 6005, one each for deck and hold, set by the radio buttons in bottomLeftGroup
	 * and bottomRightGroup.
	 */
	private WorkingSeqPattern workingSeqPatternLengthDeck;
	
	private WorkingSeqPattern workingSeqPatternLengthHold;
	
	private Group topLeftGroup;
	
	private Group topRightTopGroup;
	
	/**
	 * Containers for the toggle buttons. 1 to 3 hold the DECK sub-groups HV, DIR and MODE, 4 to 6
	 * hold the same for HOLD, and refresh() binds each group by this numbering.
	 */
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
	
	/**
	 * Job-type flag from the constructor, copied onto every query object and onto each new group
	 * row.
	 */
	private String disloadFlag;
	
	/**
	 * Prefix for the length sub-group ids: 'DS' when the job type is 'D', otherwise 'LD'.
	 */
	private String lengthSubGroupCode;
	
	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public OperationPatternSettingComposite(Composite parent, int style, String jobTypeFlag) {

		// Every widget is built before initialize() runs at the end. refresh() finds widgets by
		// walking these groups' children and reads disloadFlag, which is assigned first.
		super(parent, style);

		setLayout(new GridLayout(2, false));
		
		disloadFlag = jobTypeFlag;
		
		// Any job type other than exactly "D", null included, selects "LD".
		if("D".equals(jobTypeFlag)) {
			lengthSubGroupCode = "DS";
		} else {
			lengthSubGroupCode = "LD";
		}

		final SashForm topSashForm = new SashForm(this, SWT.NONE);
		topSashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));

		final SashForm bottomSashForm = new SashForm(this, SWT.NONE);
		bottomSashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));

		// Top Left Composite
		final Composite topLeftComposite = new Composite(topSashForm, SWT.NONE);
		topLeftComposite.setLayout(new GridLayout(1, false));

		topLeftGroup = new Group(topLeftComposite, SWT.NONE);
		topLeftGroup.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		topLeftGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		topLeftGroup.setLayout(new GridLayout(2, false));
		topLeftGroup.setText("Working Sequence Priority By Group");

		// Must run after topLeftGroup is assigned, because it adds its widgets straight into that
		// field.
		createWidgetOfWorkingSequencePriorityByGroup();

		// Right Composite
		final Composite topRightComposite = new Composite(topSashForm, SWT.NONE);
		topRightComposite.setLayout(new GridLayout(1, false));

		// Top Right Group Composite
		topRightTopGroup = new Group(topRightComposite, SWT.NONE);
		topRightTopGroup.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		GridData gd_topRightTopGroup = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gd_topRightTopGroup.widthHint = 50;
		topRightTopGroup.setLayoutData(gd_topRightTopGroup);
		topRightTopGroup.setText("Working Sequence Pattern");
		topRightTopGroup.setLayout(new GridLayout(4, false));

		// The four-column grid gives each row a label and three sub-groups, so DECK with groups 1
		// to 3 fills one row and HOLD with groups 4 to 6 fills the next.
		Label lblDeck = new Label(topRightTopGroup, SWT.NONE);
		lblDeck.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblDeck.setText("DECK");

		topRightTopGroup1 = new Group(topRightTopGroup, SWT.NONE);
		topRightTopGroup1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		topRightTopGroup1.setLayout(new GridLayout(2, false));
		
		// Arguments are the deck/hold flag, the 6003 sub-group id, and whether the buttons show an
		// image instead of text. The MODE groups use text, and toggleComboListener's label match
		// depends on that.
		createWidgetOfWorkingSequencePattern(topRightTopGroup1, "D", "HV", true);

		topRightTopGroup2 = new Group(topRightTopGroup, SWT.NONE);
		topRightTopGroup2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		topRightTopGroup2.setLayout(new GridLayout(3, false));

		createWidgetOfWorkingSequencePattern(topRightTopGroup2, "D", "DIR", true);

		topRightTopGroup3 = new Group(topRightTopGroup, SWT.NONE);
		topRightTopGroup3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		topRightTopGroup3.setLayout(new GridLayout(3, false));

		createWidgetOfWorkingSequencePattern(topRightTopGroup3, "D", "MODE", false);
		
		// The combo is added to the same group as the MODE buttons, so the mode toggles' listeners
		// find it among their parent's children.
		createWidgetOfWorkingSequencePatternCombo(topRightTopGroup3, "D");

		Label lblHold = new Label(topRightTopGroup, SWT.NONE);
		lblHold.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHold.setText("HOLD");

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

		// Top Right Bottom Group
		final Group topRightBottomGroup = new Group(topRightComposite, SWT.NONE);
		topRightBottomGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		topRightBottomGroup.setText("Child Bay Working Direction for 20foot");
		topRightBottomGroup.setLayout(new GridLayout(2, false));

		Label lblDeck2 = new Label(topRightBottomGroup, SWT.NONE);
		lblDeck2.setText("DECK");
		lblDeck2.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		topRightBottomGroup1 = new Group(topRightBottomGroup, SWT.NONE);
		topRightBottomGroup1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		topRightBottomGroup1.setLayout(new GridLayout(2, false));
		
		createWidgetOfChildBayWorkingDirectionFor20foot(topRightBottomGroup1, "D");

		Label lblHold2 = new Label(topRightBottomGroup, SWT.NONE);
		lblHold2.setText("HOLD");
		lblHold2.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		topRightBottomGroup2 = new Group(topRightBottomGroup, SWT.NONE);
		topRightBottomGroup2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		topRightBottomGroup2.setLayout(new GridLayout(2, false));
		
		createWidgetOfChildBayWorkingDirectionFor20foot(topRightBottomGroup2, "H");

		// Bottom Composite
		final Composite bottomComposite = new Composite(bottomSashForm, SWT.NONE);
		bottomComposite.setLayout(new GridLayout(1, false));

		final Group bottomGroup = new Group(bottomComposite, SWT.NONE);
		bottomGroup.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		bottomGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		bottomGroup.setText("Working Sequence Priority by Length");
		bottomGroup.setLayout(new GridLayout(2, false));

		bottomLeftGroup = new Group(bottomGroup, SWT.NONE);
		bottomLeftGroup.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		bottomLeftGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		bottomLeftGroup.setText("DECK");
		bottomLeftGroup.setLayout(new GridLayout(1, false));
		
		// Builds sub-group ids such as "DS_D" or "LD_D". The radio listener later reads the last
		// character back to choose the deck or hold model.
		createWidgetOfWorkingSequencePriorityByLength(bottomLeftGroup, lengthSubGroupCode + "_" + "D");

		bottomRightGroup = new Group(bottomGroup, SWT.NONE);
		bottomRightGroup.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		bottomRightGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		bottomRightGroup.setText("HOLD");
		bottomRightGroup.setLayout(new GridLayout(1, false));
		
		createWidgetOfWorkingSequencePriorityByLength(bottomRightGroup, lengthSubGroupCode + "_" + "H");

		// Splits the top row 300:487 between the priority list and the pattern groups. The bottom
		// sash has one child and so takes one weight.
		topSashForm.setWeights(new int[] {300, 487});
		bottomSashForm.setWeights(new int[] {1});
		
		// Loads and binds the models only after every group field above is set, since the bind
		// methods walk those groups.
		initialize();
	}
	
	/**
	 * Each 6002 code gets a check box and a combo side by side in the two-column grid. Both carry
	 * the code's commCode as data, which ties them to each other and to the model's priority-group
	 * comm code.
	 */
	private void createWidgetOfWorkingSequencePriorityByGroup() {
		List<ICommonCode> commonCodes = codeCache.getCommonCodes("6002");
		
		for(ICommonCode commonCode : commonCodes) {
			Button button = new Button(topLeftGroup, SWT.CHECK);
			button.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
			button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			button.setText(commonCode.getCommCodeNameDp());
			button.setData(commonCode.getCommCode());
			// Also stores the commCodeId under the commCode key; the listener reads it back as the
			// priority group code for a new row.
			button.setData(commonCode.getCommCode(), commonCode.getCommCodeId());
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Checking the box finds any rows with this comm code, enables their combo and
					// marks rows whose isCreate() is false as 'U'. If no row is found, it appends
					// an 'I' row with priority 1 and shows 1 in the combo.
					String selectedCode = (String) e.widget.getData();
					
					if (((Button)e.widget).getSelection()) {
						boolean isExist = false;
						for (WorkingSeqPattern model : workingSeqPatternGroups) {
							if (model.getPriorityGroupCommCode().equals(selectedCode)) {
								
								isExist = true;
								
								// The combo is found among the check box's siblings by equal data.
								// Check boxes carry the same data, so only Combo instances are
								// compared.
								for (Control control : ((Button)e.widget).getParent().getChildren()) {
									if (control instanceof Combo) {
										if (control.getData().equals(selectedCode)) {
											control.setEnabled(true);

											if (!model.isCreate()) {
												model.setCreateUserId(session.getUserId());
												model.setUpdateUserId(session.getUserId());
												model.setCrud("U");
											}
										}
									}
								}
							}
						}
						
						if (!isExist) {
							WorkingSeqPattern model = new WorkingSeqPattern();
			
							model.setJobType(disloadFlag);
							// Reads the commCodeId that was stored under the commCode key when
							// this check box was built.
							model.setPriorityGroupCode((String)e.widget.getData((String)e.widget.getData()));
							model.setPriorityGroupValue(1);
							model.setPriorityGroupCommCode(selectedCode);

							model.setCreateUserId(session.getUserId());
							model.setUpdateUserId(session.getUserId());
							model.setCrud("I");
							
							workingSeqPatternGroups.add(model);
							
							for (Control control : ((Button)e.widget).getParent().getChildren()) {
								if (control instanceof Combo) {
									if (control.getData().equals(selectedCode)) {
										control.setEnabled(true);
										((Combo)control).setText("1");
									}
								}
							}
						}
					} else {
						// Unchecking walks with an explicit iterator so that rows can be removed
						// during the loop. Rows whose isCreate() is true are dropped; the others
						// are kept and marked 'D'.
						for (Iterator<WorkingSeqPattern> itr = workingSeqPatternGroups.iterator(); itr.hasNext();) {
							WorkingSeqPattern model = itr.next();
							
							if (model.getPriorityGroupCommCode().equals(selectedCode)) {
								if (model.isCreate()) {
									itr.remove();
								} else {
									model.setCreateUserId(session.getUserId());
									model.setUpdateUserId(session.getUserId());
									model.setCrud("D");
								}
								
								for (Control control : ((Button)e.widget).getParent().getChildren()) {
									if (control instanceof Combo) {
										if (control.getData().equals(selectedCode)) {
											control.setEnabled(false);
										}
									}
								}
							}
						}
					}
				}
			});

			final GridData gd = new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1);
			gd.widthHint = 50;
			
			Combo combo = new Combo(topLeftGroup, SWT.NONE);
			combo.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
			combo.setLayoutData(gd);
			combo.setData(commonCode.getCommCode());
			
			// Offers the choices 1 to N, where N is the number of 6002 codes; for example, four
			// codes give 1 to 4. The keyed data only echoes each value.
			for (int index = 0; index < commonCodes.size(); index++) {
				String value = String.valueOf(index + 1);
				
				combo.add(value);
				combo.setData(value, value);
			}
			
			combo.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Writes the chosen number into every row with this comm code. Rows flagged
					// 'I' stay 'I' and all others become 'U'.
					String selectedCode = (String) e.widget.getData();
					String selectedValue = ((Combo)e.widget).getText();
					
					for (WorkingSeqPattern model : workingSeqPatternGroups) {
						if (model.getPriorityGroupCommCode().equals(selectedCode)) {
							// The text comes from the chosen list item, which is one of the
							// numbers added above.
							model.setPriorityGroupValue(Integer.parseInt(selectedValue));

							if (!"I".equals(model.getCrud())) {
								model.setCreateUserId(session.getUserId());
								model.setUpdateUserId(session.getUserId());
								model.setCrud("U");
							}
						}
					}
				}
			});
		}
	}
	
	/**
	 * Adds one toggle button for each 6003 code whose sub-group id equals subGroupCode, and each
	 * button carries its commCodeId. Selecting a button writes that id into the deck or hold
	 * pattern field named by the sub-group (HV, DIR or MODE) and flags the model through setCrud.
	 */
	private void createWidgetOfWorkingSequencePattern(Group group, final String deckHoldFlag, final String subGroupCode, boolean isImageUse) {
		List<ICommonCode> commonCodes = codeCache.getCommonCodes("6003");
		
		final String dhflag = deckHoldFlag;
		final String code = subGroupCode;
		for(ICommonCode commonCode : commonCodes) {
			if(code.equals(commonCode.getSubGroupId())) {
				final Button button = new Button(group, SWT.TOGGLE);
				if (isImageUse) {
					// The image file name is the commCode in lower case, under images/avp/define.
					button.setImage(ResourceManager.getImage(ResourceManager.getPluginImageDescriptor("images/avp/define/" + commonCode.getCommCode().toLowerCase() + ".png")));
				} else {
					button.setText(commonCode.getCommCodeNameDp());
				}
				button.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 1, 1));
				button.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
				button.setData(commonCode.getCommCodeId());
				button.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						String seletedValue = (String) e.widget.getData();
						
						if("HV".equals(code)) {
							if("D".equals(dhflag)) {
								workingSeqPatternDeck.setHorizontalVerticalCode(seletedValue);
								setCrud(workingSeqPatternDeck);	
							} else {
								workingSeqPatternHold.setHorizontalVerticalCode(seletedValue);
								setCrud(workingSeqPatternHold);	
							}
						} else if("DIR".equals(code)) {
							if("D".equals(dhflag)) {
								workingSeqPatternDeck.setDirectionCode(seletedValue);
								setCrud(workingSeqPatternDeck);
							} else {
								workingSeqPatternHold.setDirectionCode(seletedValue);
								setCrud(workingSeqPatternHold);
							}
						} else if("MODE".equals(code)) {
							if("D".equals(dhflag)) {
								workingSeqPatternDeck.setDirectionModeCode(seletedValue);
								setCrud(workingSeqPatternDeck);
							} else {
								workingSeqPatternHold.setDirectionModeCode(seletedValue);
								setCrud(workingSeqPatternHold);
							}
						}
					}
				});

				// All three Selection handlers run in the order they were added: the model update
				// above, then combo enabling, then the exclusive toggle.
				toggleComboListener(button);
				toggleButtonListener(button);
			}
		}
	}
	
	/**
	 * Builds the mode-value combo for one side with fixed choices 1 to 11. Its data is the
	 * deck/hold flag, which bindComboOfDirectionMode uses to find it.
	 */
	private void createWidgetOfWorkingSequencePatternCombo(Group group, final String deckHoldFlag) {
			
		final String dhflag = deckHoldFlag;
		
		Combo combo = new Combo(group, SWT.NONE);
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
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Looks up the stored value by the combo's text. Text that is not one of the added
				// items gives null, which goes through NullChecker.fixNullStringToZero before
				// parsing.
				String selectedValue = (String) e.widget.getData(((Combo)e.widget).getText());
				
				if("D".equals(dhflag)) {
					workingSeqPatternDeck.setDirectionModeValue(Integer.parseInt(NullChecker.fixNullStringToZero(selectedValue)));
					setCrud(workingSeqPatternDeck);
				} else {
					workingSeqPatternHold.setDirectionModeValue(Integer.parseInt(NullChecker.fixNullStringToZero(selectedValue)));
					setCrud(workingSeqPatternHold);	
				}
			}
		});

	}
	
	/**
	 * Adds a radio button for every 6004 code with no sub-group filter, and SWT radio siblings in
	 * one group deselect each other. The chosen commCodeId goes into the deck or hold child-bay
	 * model.
	 */
	private void createWidgetOfChildBayWorkingDirectionFor20foot(Group group, final String deckHoldFlag) {
		List<ICommonCode> commonCodes = codeCache.getCommonCodes("6004");
		
		final String code = deckHoldFlag;
		for(ICommonCode commonCode : commonCodes) {
			Button button = new Button(group, SWT.RADIO);
			button.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
			button.setText(commonCode.getCommCodeNameDp());
			button.setData(commonCode.getCommCodeId());
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					String selectedValue = (String) e.widget.getData();
					
					if("D".equals(code)) {
						workingSeqPatternDirectionDeck.setStrategyOptionCode(selectedValue);
						setCrud(workingSeqPatternDirectionDeck);
					} else if("H".equals(code)) {
						workingSeqPatternDirectionHold.setStrategyOptionCode(selectedValue);
						setCrud(workingSeqPatternDirectionHold);
					}
				}
			});
		}
	}
	
	/**
	 * Adds radio buttons for the 6005 codes whose sub-group id equals the given id, such as
	 * "LD_H".
	 */
	private void createWidgetOfWorkingSequencePriorityByLength(Group group, final String subGroupCode) {
		List<ICommonCode> commonCodes = codeCache.getCommonCodes("6005");

		final String code = subGroupCode;
		for(ICommonCode commonCode : commonCodes) {
			if(code.equals(commonCode.getSubGroupId())) {
				final Button button = new Button(group, SWT.RADIO);
				button.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
				button.setText(commonCode.getCommCodeNameDp());
				button.setData(commonCode.getCommCodeId());
				button.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						String selectedValue = (String) e.widget.getData();
						
						// The side is the last character of the sub-group id. "DS_D" ends in 'D'
						// and updates the deck length model; "LD_H" ends in 'H' and updates the
						// hold one.
						if("D".equals(code.substring(code.length() - 1))) {
							workingSeqPatternLengthDeck.setStrategyOptionCode(selectedValue);
							setCrud(workingSeqPatternLengthDeck);

						} else if("H".equals(code.substring(code.length() - 1))) {
							workingSeqPatternLengthHold.setStrategyOptionCode(selectedValue);
							setCrud(workingSeqPatternLengthHold);
						}
					}
				});
			}
		}
	}
	
	private void initialize() {
	    refresh();	
	}
	
	/**
	 * Reloads every model from the service and rebinds all widgets, replacing the objects that
	 * held any unsaved edits.
	 */
	public void refresh() {
		// One query object is reused for every call. Its group id and deck/hold are changed
		// between calls, so each call depends on the settings made just before it.
		WorkingSeqPattern domain = new WorkingSeqPattern();

	    domain.setJobType(disloadFlag);
		domain.setGroupId("6002");

		workingSeqPatternGroups = workingSeqOperationPatternService.getWorkingSeqPriorityGroupList(domain);

		domain.setGroupId("6003");

		domain.setDeckHold("D");
		// getFirst keeps only the first row returned, or builds an empty row when the service
		// returns none.
		workingSeqPatternDeck = getFirst(domain, workingSeqOperationPatternService.getWorkingSeqPatternList(domain));
		domain.setDeckHold("H");
		workingSeqPatternHold = getFirst(domain, workingSeqOperationPatternService.getWorkingSeqPatternList(domain));

		domain.setGroupId("6004");

		domain.setDeckHold("D");
		workingSeqPatternDirectionDeck = getFirst(domain, workingSeqOperationPatternService.getWorkingSeqStragegyList(domain));
		domain.setDeckHold("H");
		workingSeqPatternDirectionHold = getFirst(domain, workingSeqOperationPatternService.getWorkingSeqStragegyList(domain));

		domain.setGroupId("6005");

		domain.setDeckHold("D");
		workingSeqPatternLengthDeck = getFirst(domain, workingSeqOperationPatternService.getWorkingSeqStragegyList(domain));
		domain.setDeckHold("H");
		workingSeqPatternLengthHold = getFirst(domain, workingSeqOperationPatternService.getWorkingSeqStragegyList(domain));

		// Each bind call pairs a group with the model that its listeners write into. The DECK
		// groups take the deck models and the HOLD groups take the hold models.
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

	}
	
	/**
	 * Nothing is sent unless the user answers yes to the QN002 question. The group list and the
	 * six single models then go to the service one after another, and IN003 is shown; widgets and
	 * models are not reloaded afterwards.
	 */
	public void save() {
		if (!confirmMessage("QN002")) {
			return;
		}
		
		workingSeqOperationPatternService.setWorkingSeqPriorityGroupList(workingSeqPatternGroups);
		workingSeqOperationPatternService.setWorkingSeqPattern(workingSeqPatternDeck);
		workingSeqOperationPatternService.setWorkingSeqPattern(workingSeqPatternHold);
		workingSeqOperationPatternService.setWorkingSeqStragegyLength(workingSeqPatternDirectionDeck);
		workingSeqOperationPatternService.setWorkingSeqStragegyLength(workingSeqPatternDirectionHold);
		workingSeqOperationPatternService.setWorkingSeqStragegyLength(workingSeqPatternLengthDeck);
		workingSeqOperationPatternService.setWorkingSeqStragegyLength(workingSeqPatternLengthHold);

		messageHandler.openMessage("IN003");
	}
	
	/**
	 * For each child of the priority group, any row with the same comm code checks a check box or
	 * sets a combo to that row's priority. Children with no matching row are unchecked or, for
	 * combos, disabled.
	 */
	private void bindWorkingSequencePriorityByGroup() {
		for(Control control : topLeftGroup.getChildren()){
			
			boolean isExist = false;
			for (WorkingSeqPattern model : workingSeqPatternGroups) {
				if (control instanceof Button) {
					if (control.getData().equals(model.getPriorityGroupCommCode())) {
						((Button) control).setSelection(true);
						
						isExist = true;
					}
				} else if (control instanceof Combo) {
					if (control.getData().equals(model.getPriorityGroupCommCode())) {
						((Combo) control).setText(String.valueOf(model.getPriorityGroupValue()));
						
						isExist = true;
					}
				}
			}

			if (!isExist) {
				if (control instanceof Button) {
					((Button) control).setSelection(false);
				} else if (control instanceof Combo) {
					((Combo) control).setEnabled(false);
				}
				
			}
		}
	}
	
	/**
	 * Clears every button in the group, then selects the one whose commCodeId equals the model's
	 * horizontal/vertical code. A null code leaves all of them unselected.
	 */
	private void bindButtonOfHorizontalVertical(Group group, WorkingSeqPattern model) {
		for(Control control : group.getChildren()){
			if (control instanceof Button) {
				((Button) control).setSelection(false);
				
				if (control.getData().equals(model.getHorizontalVerticalCode())) {
					((Button)control).setSelection(true);
				}
			}
		}
	}
	
	/**
	 * Same clear-then-select pass, matched on the direction code.
	 */
	private void bindButtonOfDirection(Group group, WorkingSeqPattern model) {
		for(Control control : group.getChildren()){
			if (control instanceof Button) {
				((Button) control).setSelection(false);
				
				if (control.getData().equals(model.getDirectionCode())) {
					((Button)control).setSelection(true);
				}
			}
		}
	}
	
	/**
	 * Same clear-then-select pass, matched on the direction mode code.
	 */
	private void bindButtonOfDirectionMode(Group group, WorkingSeqPattern model) {
		for(Control control : group.getChildren()){
			if (control instanceof Button) {
				((Button) control).setSelection(false);
				
				if (control.getData().equals(model.getDirectionModeCode())) {
					((Button)control).setSelection(true);
				}
			}
		}
	}
	
	/**
	 * Targets only the combo whose data equals the deck/hold flag. A mode value of 0 disables it;
	 * any other value is shown as its text, so 3 shows "3".
	 */
	private void bindComboOfDirectionMode(Group group, String deckHoldFlag, WorkingSeqPattern model) {
		for(Control control : group.getChildren()){
			if (control instanceof Combo) {
				if(control.getData().equals(deckHoldFlag)) {
					if(model.getDirectionModeValue() == 0) {
						((Combo) control).setEnabled(false);
					} else {
						((Combo) control).setText(String.valueOf(model.getDirectionModeValue()));
					}
				}
			}
		}
	}
	
	/**
	 * Same clear-then-select pass for radio groups, matched on the strategy option code.
	 */
	private void bindButtonOfLength(Group group, WorkingSeqPattern model) {
		for(Control control : group.getChildren()){
			if (control instanceof Button) {
				((Button) control).setSelection(false);
				
				if (control.getData().equals(model.getStrategyOptionCode())) {
					((Button)control).setSelection(true);
				}
			}
		}
	}
	
	/**
	 * Makes SWT.TOGGLE buttons behave like radio buttons within one group: every sibling button is
	 * cleared and the clicked one is set. Clicking a button that is already pressed therefore
	 * leaves it pressed.
	 */
	private void toggleButtonListener(final Button button) {
		Listener toggleButtonListener = new Listener() {
			@Override
			public void handleEvent(Event e) {
				for (Control control : ((Button)e.widget).getParent().getChildren()) {
					if (control instanceof Button) {
						((Button) control).setSelection(false);
					}
				}
				((Button)e.widget).setSelection(true);
			}
		};
		
		button.addListener(SWT.Selection, toggleButtonListener);
	}
	
	/**
	 * Matches on the widget's string form, which for an SWT button includes its label, so only
	 * text buttons (the MODE groups) can match. A label containing "N Mode" clears and disables
	 * the sibling combos, "Z Mode" enables them, and any other label changes nothing.
	 */
	private void toggleComboListener(final Button button) {
		Listener toggleComboListener = new Listener() {
			@Override
			public void handleEvent(Event e) {
				if(e.widget.toString().contains("N Mode")) {
					for (Control control : ((Button)e.widget).getParent().getChildren()) {
						if (control instanceof Combo) {
							((Combo)control).setText("");
							((Combo)control).setEnabled(false);
						}
					}
				} else if(e.widget.toString().contains("Z Mode")) {
					for (Control control : ((Button)e.widget).getParent().getChildren()) {
						if (control instanceof Combo) {
							((Combo)control).setEnabled(true);
						}
					}
				}
			}
		};
		
		button.addListener(SWT.Selection, toggleComboListener);
	}
	
	/**
	 * For an empty result, returns a new row copying the group id, job type and deck/hold from the
	 * query, with the group id also used as the strategy code. It has no CRUD flag, so the first
	 * setCrud marks it 'I'. Otherwise the first row is marked 'R' and any further rows are
	 * ignored.
	 */
	private WorkingSeqPattern getFirst(WorkingSeqPattern domain, List<WorkingSeqPattern> models) {
		if(models.size() == 0) {
			WorkingSeqPattern model = new WorkingSeqPattern();
			model.setGroupId(domain.getGroupId());
			model.setJobType(domain.getJobType());
			model.setDeckHold(domain.getDeckHold());
			model.setStrategyCode(domain.getGroupId());
			model.setCreateUserId(session.getUserId());
			model.setUpdateUserId(session.getUserId());
			
			return model;
		} else {
			models.get(0).setCrud("R");
			models.get(0).setCreateUserId(session.getUserId());
			models.get(0).setUpdateUserId(session.getUserId());

			return models.get(0);
		}
	}
	
	/**
	 * A null flag becomes 'I', 'R' or 'U' becomes 'U', and any other flag, such as 'I', is kept.
	 * For example, a loaded 'R' row edited twice ends as 'U', and a new row from getFirst stays
	 * 'I'. User ids are refreshed on every call.
	 */
	private void setCrud(WorkingSeqPattern model) {
		if(model.getCrud() == null) {
			model.setCrud("I");
		} else {
			if("R".equals(model.getCrud()) || "U".equals(model.getCrud())) {
				model.setCrud("U");
			}
		}
		
		model.setCreateUserId(session.getUserId());
		model.setUpdateUserId(session.getUserId());
	}
	
	/**
	 * Shows the message's header and body in a yes/no dialog on this composite's shell and returns
	 * true for yes.
	 */
	private boolean confirmMessage(String msgCode) {
		final IMessage message = messageHandler.getMessage(msgCode);
		return MessageDialog.openQuestion(getShell(), message.getHeader(), message.getBody());
	}

}
