/*
 * Builds a collapsible panel with four grids of detail data for one hazardous code: sub risks,
 * override rules, segregation groups and segregation group rules, each with its own combos and
 * Add/Delete buttons. The constructor gets UnnoManager, builds the sub risk and override rule
 * sections on the left and the two segregation sections on the right, fills the combos, and then
 * attaches the button listeners. search(hazaCode) loads the four lists from UnnoManager, turns
 * them into row objects numbered from 1, and stores the code in a field. Each listener builds a
 * domain object with that stored code, calls create or remove on the manager, and then calls
 * search again to reload the grids. Combo entries are written as "<code>: <description>", and the
 * Add listeners split on ":" to get the code back.
 */
package com.evratia.tos.pno.hazardous.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousDetailOverrideRuleUo;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousDetailSubRiskUo;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousGroupRuleColumProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousGroupRuleContentProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousGroupRuleLabelProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousOverrideRuleColumProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousOverrideRuleContentProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousOverrideRuleLabelProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousSegregationGroupColumProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousSegregationGroupContentProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousSegregationGroupLabelProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousSubRiskColumProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousSubRiskContentProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousSubRiskLabelProvider;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.segregation.rule.SegregationRuleManager;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.unno.detail.AddLabel;
import com.evratia.tos.unno.detail.OverrideRule;
import com.evratia.tos.unno.detail.SegregationGroupMember;
import com.evratia.tos.unno.detail.UnnoManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.nebula.widgets.pgroup.RectangleGroupStrategy;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Not an SWT control itself: it builds its widgets inside the parent given to the constructor and
 * keeps them in fields, so that search, removeByHazaCode and the listeners can reach them.
 */
public class HazardousDetailComposite {

	public static final String ID = "com.evratia.tos.pno.hazardous.view.HazardousDetailComposite";

	/**
	 * sub risk
	 */
	private Combo comSubRisk;
	/**
	 * Add reads the IMDG class chosen in comSubRisk, and Delete reads the row selected in
	 * tgSubRiskList.
	 */
	private TButton btnAddSubRisk;
	private TButton btnDeleteSubRisk;
	/**
	 * override rule
	 */
	private Combo comOverrideImdg;
	/**
	 * Override rule Add does nothing unless an IMDG class and a symbol are both selected.
	 */
	private Combo comOverrideSymbol;
	private TButton btnAddOverrideRule;
	private TButton btnDelOverrideRule;
	/**
	 * segregation group
	 */
	private Combo comSergGroup;
	/**
	 * Segregation group Add needs only a group selection. The member it creates has the
	 * segregation-group flag set to true.
	 */
	private TButton btnAddSergGroup;
	private TButton btnDelSergGroup;

	/**
	 * comGroupRule gets the same decorated group entries as comSergGroup, and comGroupSymbol gets
	 * the same symbols as comOverrideSymbol. They feed the group-rule grid, which shows members
	 * whose segregation-group flag is false.
	 */
	private Combo comGroupRule;
	private Combo comGroupSymbol;
	private TButton btnAddGroupRule;
	private TButton btnDelGroupRule;

	/**
	 * Each TGrid is taken from the TGridViewer next to it. search gives the viewers their input
	 * lists, and the listeners read the grids directly for the selected row and for duplicate
	 * checks.
	 */
	private TGrid tgSubRiskList;
	private TGridViewer tvSubRiskList;
	private TGrid tgOverrideRule;
	private TGridViewer tvOverrideRule;
	private TGrid tgSegGrpList;
	private TGridViewer tvSegGrpList;
	private TGrid tgSegGrpRuleList;
	private TGridViewer tvSegGrpRuleList;

	/**
	 * Set in the constructor. Every load, create and remove in this class goes through it, and it
	 * also supplies the segregation group list for the combos.
	 */
	private UnnoManager unnoManager = null;
	/**
	 * Looked up in initialIizeComboBox and used only there, for the IMDG class list and the symbol
	 * list.
	 */
	private SegregationRuleManager segregationRuleManager = null;

	/**
	 * Written only by search and read by all eight listeners; it stays null until search is first
	 * called.
	 */
	private String hazaCode = null;

	public HazardousDetailComposite(final Composite parent, final int style) {
		// unnoManager is always null at this point, because field initializers run before the
		// constructor body, so the service is always looked up here. It has to be set before
		// initialIizeComboBox, which reads segregation groups from it.
		if (this.unnoManager == null) {
			this.unnoManager = OpusServiceFinder.getService(UnnoManager.class);
		}

		// Both scroll styles let the panel scroll when its four sections do not fit the space the
		// parent gives it.
		final PGroup hazardousDetailInfoTop = new PGroup(parent, SWT.H_SCROLL
				| SWT.V_SCROLL);
		hazardousDetailInfoTop.setStrategy(new RectangleGroupStrategy());
		// Two columns of unequal width, so leftComposite and rightComposite sit side by side.
		hazardousDetailInfoTop.setLayout(new GridLayout(2, false));
		hazardousDetailInfoTop
				.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
						1, 1));
		hazardousDetailInfoTop.setText("Hazardous Detail Info");
		hazardousDetailInfoTop.setBackground(SWTResourceManager.getColor(0,
				0, 128));
		hazardousDetailInfoTop.setForeground(SWTResourceManager.getColor(0,
				0, 0));
		// INHERIT_FORCE makes the child composites, groups and labels draw the background set on
		// the PGroup.
		hazardousDetailInfoTop.setBackgroundMode(SWT.INHERIT_FORCE);
		hazardousDetailInfoTop.setSize(100, 50);
		// Starts collapsed, so the four sections stay hidden until the user expands the panel.
		hazardousDetailInfoTop.setExpanded(false);

		final Composite leftComposite = new Composite(hazardousDetailInfoTop,
				SWT.NONE);
		final GridData gd_leftComposite = new GridData(SWT.FILL, SWT.FILL,
				false, false, 1, 1);
		leftComposite.setLayoutData(gd_leftComposite);
		final GridLayout gl_leftComposite = new GridLayout();
		// Zero margins keep the nested groups flush with the edge of the PGroup.
		gl_leftComposite.marginWidth = 0;
		gl_leftComposite.marginHeight = 0;
		leftComposite.setLayout(gl_leftComposite);
		// left
		showSubRisk(leftComposite);
		// The order of the calls sets the stacking order: sub risk is built first, so it sits
		// above override rule.
		showOverrideRule(leftComposite);

		final Composite rightComposite = new Composite(hazardousDetailInfoTop,
				SWT.NONE);
		final GridData gd_rightComposite = new GridData(SWT.FILL, SWT.FILL,
				false, false, 1, 1);
		rightComposite.setLayoutData(gd_rightComposite);
		final GridLayout gl_rightComposite = new GridLayout();
		gl_rightComposite.marginWidth = 0;
		gl_rightComposite.marginHeight = 0;
		rightComposite.setLayout(gl_rightComposite);
		// right
		showSegregationGroup(rightComposite);
		// Built after showSegregationGroup, so the group-rule section sits under the segregation
		// group section.
		showGroupRule(rightComposite);

		// Listeners are attached only after every button exists, so the show* calls must stay
		// ahead of buttonEvent.
		initialIizeComboBox();
		buttonEvent();
	}

	/**
	 * Receives rightComposite from the constructor. The four-column layout puts the grid across
	 * all four columns, then a label and the group combo spanning three columns, then a label, the
	 * symbol combo, Add and Delete, which fill the last row's four columns.
	 */
	private void showGroupRule(final Composite hazardousDetailInfoTop) {
		final Group GroupRuleDataGroup = new Group(hazardousDetailInfoTop,
				SWT.NONE);
		GroupRuleDataGroup.setLayout(new GridLayout(1, false));
		GroupRuleDataGroup.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 1));
		GroupRuleDataGroup.setText("Segregation Group Rule");

		final Composite groupRuleComposite = new Composite(GroupRuleDataGroup,
				SWT.NONE);
		final GridData gd_groupRuleComposite = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		groupRuleComposite.setLayoutData(gd_groupRuleComposite);
		final GridLayout gl_groupRuleComposite = new GridLayout();
		gl_groupRuleComposite.numColumns = 4;
		gl_groupRuleComposite.marginWidth = 0;
		gl_groupRuleComposite.marginHeight = 0;
		groupRuleComposite.setLayout(gl_groupRuleComposite);

		// Each of the four viewers is given its own distinct string as the third argument.
		tvSegGrpRuleList = new TGridViewer(groupRuleComposite, SWT.BORDER
				| SWT.V_SCROLL | SWT.H_SCROLL,
				"com.evratia.tos.pno.hazardous.view.HazardousDetailCompositeSegregationGroupRule");
		tgSegGrpRuleList = tvSegGrpRuleList.getGrid();
		tgSegGrpRuleList.setColumnScrolling(true);
		final GridData gd_segGrpRuleList = new GridData(SWT.FILL, SWT.CENTER,
				false, false, 4, 1);
		// A fixed height hint of 80 keeps the grid the same size whatever its row count, and the
		// scroll styles above handle the overflow.
		gd_segGrpRuleList.heightHint = 80;
		tgSegGrpRuleList.setLayoutData(gd_segGrpRuleList);
		tgSegGrpRuleList.setLinesVisible(true);
		tgSegGrpRuleList.setHeaderVisible(true);

		// Columns, content and labels come from the group-rule provider classes. search later sets
		// a list of HazardousDetailSegregationGroupUo as this viewer's input, and the Delete
		// listener casts each item's data back to that type.
		tvSegGrpRuleList
				.decorateTable(new HazardousGroupRuleColumProvider(
						tvSegGrpRuleList).createColumn(),
						new HazardousGroupRuleContentProvider(),
						new HazardousGroupRuleLabelProvider());

		final Label groupRule = new Label(groupRuleComposite, SWT.NONE);
		groupRule.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		groupRule.setText("Segregation Group");

		// READ_ONLY means getText can only return one of the items set in initialIizeComboBox, so
		// the split on ":" in the Add listener always sees the decorated form.
		this.comGroupRule = new Combo(groupRuleComposite, SWT.BORDER
				| SWT.READ_ONLY);
		// Spanning three columns makes label plus combo fill one whole row, so the symbol label
		// starts the next row.
		final GridData gd_txGroup = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 3, 1);
		gd_txGroup.widthHint = 320;
		this.comGroupRule.setLayoutData(gd_txGroup);

		final Label groupSymbol = new Label(groupRuleComposite, SWT.LEFT);
		groupSymbol.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		groupSymbol.setText("Group Symbol");

		this.comGroupSymbol = new Combo(groupRuleComposite, SWT.BORDER
				| SWT.READ_ONLY);
		final GridData gd_txGroupSymbol = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 1);
		gd_txGroupSymbol.widthHint = 210;
		this.comGroupSymbol.setLayoutData(gd_txGroupSymbol);

		// The third constructor argument is a different string for each of the eight buttons in
		// this class.
		this.btnAddGroupRule = new TButton(groupRuleComposite, SWT.NONE,
				"DFN_HAZ_COD_DGR_ADD");
		final GridData ge_btnAddGroupRule = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 1);
		ge_btnAddGroupRule.widthHint = 50;
		this.btnAddGroupRule.setLayoutData(ge_btnAddGroupRule);
		this.btnAddGroupRule.setText("Add");

		this.btnDelGroupRule = new TButton(groupRuleComposite, SWT.NONE,
				"DFN_HAZ_COD_DGR_DEL");
		final GridData ge_btnDelGroupRule = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 1);
		ge_btnDelGroupRule.widthHint = 50;
		this.btnDelGroupRule.setLayoutData(ge_btnDelGroupRule);
		this.btnDelGroupRule.setText("Delete");

	}

	/**
	 * Same grid-then-controls layout as showGroupRule, with the IMDG class combo in place of the
	 * group combo. It receives leftComposite from the constructor.
	 */
	private void showOverrideRule(final Composite hazardousDetailInfoTop) {
		final Group overrideRuleGroup = new Group(hazardousDetailInfoTop,
				SWT.NONE);
		overrideRuleGroup.setLayout(new GridLayout(1, false));
		overrideRuleGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				false, false, 1, 1));
		overrideRuleGroup.setText("Override Rule");

		final Composite overrideComposite = new Composite(overrideRuleGroup,
				SWT.NONE);
		final GridData gd_overrideComposite = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		overrideComposite.setLayoutData(gd_overrideComposite);
		final GridLayout gl_overDataComposite = new GridLayout();
		gl_overDataComposite.numColumns = 4;
		gl_overDataComposite.marginWidth = 0;
		gl_overDataComposite.marginHeight = 0;
		overrideComposite.setLayout(gl_overDataComposite);

		// The viewer, and through it this grid, holds the HazardousDetailOverrideRuleUo rows built
		// by convertOverrideRuleUo.
		this.tvOverrideRule = new TGridViewer(overrideComposite, SWT.BORDER
				| SWT.V_SCROLL | SWT.H_SCROLL,
				"com.evratia.tos.pno.hazardous.view.HazardousDetailCompositeOverride Rule");

		this.tgOverrideRule = tvOverrideRule.getGrid();
		this.tgOverrideRule.setColumnScrolling(true);
		final GridData gd_overrideList = new GridData(SWT.FILL, SWT.FILL,
				false, false, 4, 1);
		gd_overrideList.heightHint = 80;
		this.tgOverrideRule.setLayoutData(gd_overrideList);
		this.tgOverrideRule.setLinesVisible(true);
		this.tgOverrideRule.setHeaderVisible(true);

		tvOverrideRule
				.decorateTable(new HazardousOverrideRuleColumProvider(
						tvOverrideRule).createColumn(),
						new HazardousOverrideRuleContentProvider(),
						new HazardousOverrideRuleLabelProvider());

		final Label overrideRule = new Label(overrideComposite, SWT.NONE);
		overrideRule.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		overrideRule.setText("IMDG Class");
		// READ_ONLY keeps the text to decorated IMDG items such as "3: ...", which the Add
		// listener splits on ":".
		this.comOverrideImdg = new Combo(overrideComposite, SWT.BORDER
				| SWT.READ_ONLY);
		final GridData gd_txOverride = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 3, 1);
		gd_txOverride.widthHint = 320;
		this.comOverrideImdg.setLayoutData(gd_txOverride);

		final Label overrideSymbol = new Label(overrideComposite, SWT.NONE);
		overrideSymbol.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,
				false, false, 1, 1));
		overrideSymbol.setText("Symbol");
		this.comOverrideSymbol = new Combo(overrideComposite, SWT.BORDER
				| SWT.READ_ONLY);
		final GridData gd_txOvrrideSymbol = new GridData(SWT.LEFT,
				SWT.CENTER, false, false, 1, 1);
		gd_txOvrrideSymbol.widthHint = 210;
		this.comOverrideSymbol.setLayoutData(gd_txOvrrideSymbol);

		this.btnAddOverrideRule = new TButton(overrideComposite, SWT.NONE,
				"DFN_HAZ_COD_DOR_ADD");
		final GridData gd_btAddOverRule = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 1);
		gd_btAddOverRule.widthHint = 50;
		this.btnAddOverrideRule.setLayoutData(gd_btAddOverRule);
		this.btnAddOverrideRule.setText("Add");

		this.btnDelOverrideRule = new TButton(overrideComposite, SWT.NONE,
				"DFN_HAZ_COD_DOR_DEL");
		final GridData gd_btDelOverRule = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 1);
		gd_btDelOverRule.widthHint = 50;
		this.btnDelOverrideRule.setLayoutData(gd_btDelOverRule);
		this.btnDelOverrideRule.setText("Delete");
	}

	/**
	 * Here the controls fit in one row: label, combo, Add and Delete take the four columns, so the
	 * combo does not span.
	 */
	private void showSegregationGroup(final Composite hazardousDetailInfoTop) {
		final Group segregationDataGroup = new Group(hazardousDetailInfoTop,
				SWT.NONE);
		segregationDataGroup.setLayout(new GridLayout(1, false));
		segregationDataGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				false, false, 1, 1));
		segregationDataGroup.setText("Segregation Group");

		final Composite segregationGroupComposite = new Composite(
				segregationDataGroup, SWT.NONE);
		final GridData gd_rightDataComposite = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		segregationGroupComposite.setLayoutData(gd_rightDataComposite);
		final GridLayout gl_rightDataComposite = new GridLayout();
		gl_rightDataComposite.numColumns = 4;
		gl_rightDataComposite.marginWidth = 0;
		gl_rightDataComposite.marginHeight = 0;
		segregationGroupComposite.setLayout(gl_rightDataComposite);

		tvSegGrpList = new TGridViewer(segregationGroupComposite, SWT.BORDER
				| SWT.V_SCROLL | SWT.H_SCROLL,
				"com.evratia.tos.pno.hazardous.view.HazardousDetailCompositeSegregation Group");
		this.tgSegGrpList = tvSegGrpList.getGrid();
		this.tgSegGrpList.setColumnScrolling(true);
		final GridData gd_SegGrpList = new GridData(SWT.FILL, SWT.FILL,
				false, false, 4, 1);
		gd_SegGrpList.heightHint = 80;
		this.tgSegGrpList.setLayoutData(gd_SegGrpList);
		this.tgSegGrpList.setLinesVisible(true);
		this.tgSegGrpList.setHeaderVisible(true);

		tvSegGrpList
				.decorateTable(new HazardousSegregationGroupColumProvider(
						tvSegGrpList).createColumn(),
						new HazardousSegregationGroupContentProvider(),
						new HazardousSegregationGroupLabelProvider());

		final Label segregationGroup = new Label(segregationGroupComposite,
				SWT.NONE);
		segregationGroup.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,
				false, false, 1, 1));
		segregationGroup.setText("Segregation Group");

		// Filled with the decorated group list, so a selection reads as the group id, possibly
		// followed by ": " and a description.
		this.comSergGroup = new Combo(segregationGroupComposite, SWT.BORDER
				| SWT.READ_ONLY);
		final GridData gd_txSegreGroup = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 1);
		gd_txSegreGroup.widthHint = 210;
		this.comSergGroup.setLayoutData(gd_txSegreGroup);

		this.btnAddSergGroup = new TButton(segregationGroupComposite,
				SWT.NONE, "DFN_HAZ_COD_DSG_ADD");
		final GridData gd_btnAddSegGroup = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 1);
		gd_btnAddSegGroup.widthHint = 50;
		this.btnAddSergGroup.setLayoutData(gd_btnAddSegGroup);
		this.btnAddSergGroup.setText("Add");

		this.btnDelSergGroup = new TButton(segregationGroupComposite,
				SWT.NONE, "DFN_HAZ_COD_DSG_DEL");
		final GridData gd_btnDelSegGroup = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 1);
		gd_btnDelSegGroup.widthHint = 50;
		this.btnDelSergGroup.setLayoutData(gd_btnDelSegGroup);
		this.btnDelSergGroup.setText("Delete");
	}

	/**
	 * Same single-row layout as showSegregationGroup. The combo holds IMDG classes, and the grid
	 * lists the non-main IMDG labels of the searched code.
	 */
	private void showSubRisk(final Composite hazardousDetailInfoTop) {
		final Group subRiskDataGroup = new Group(hazardousDetailInfoTop,
				SWT.NONE);
		subRiskDataGroup.setLayout(new GridLayout(1, false));
		subRiskDataGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				false, false, 1, 1));
		subRiskDataGroup.setText("Sub Risk");

		final Composite subRiskComposite = new Composite(subRiskDataGroup,
				SWT.NONE);
		final GridData gd_leftDataComposite = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		subRiskComposite.setLayoutData(gd_leftDataComposite);
		final GridLayout gl_leftDataComposite = new GridLayout();
		gl_leftDataComposite.numColumns = 4;
		gl_leftDataComposite.marginWidth = 0;
		gl_leftDataComposite.marginHeight = 0;
		subRiskComposite.setLayout(gl_leftDataComposite);

		tvSubRiskList = new TGridViewer(subRiskComposite, SWT.BORDER
				| SWT.V_SCROLL | SWT.H_SCROLL,
				"com.evratia.tos.pno.hazardous.view.HazardousDetailCompositeSub Risk");
		this.tgSubRiskList = tvSubRiskList.getGrid();
		this.tgSubRiskList.setColumnScrolling(true);
		final GridData gd_subRiskList = new GridData(SWT.FILL, SWT.FILL,
				false, false, 4, 1);
		gd_subRiskList.heightHint = 80;
		this.tgSubRiskList.setLayoutData(gd_subRiskList);
		this.tgSubRiskList.setLinesVisible(true);
		this.tgSubRiskList.setHeaderVisible(true);

		tvSubRiskList.decorateTable(
				new HazardousSubRiskColumProvider(tvSubRiskList)
						.createColumn(),
				new HazardousSubRiskContentProvider(),
				new HazardousSubRiskLabelProvider());

		final Label subRisk = new Label(subRiskComposite, SWT.NONE);
		subRisk.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		subRisk.setText("IMDG Class");
		// Filled with the same decorated IMDG array as comOverrideImdg.
		this.comSubRisk = new Combo(subRiskComposite, SWT.BORDER
				| SWT.READ_ONLY);
		final GridData gd_txSubRisk = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 1);
		gd_txSubRisk.widthHint = 210;
		this.comSubRisk.setLayoutData(gd_txSubRisk);

		this.btnAddSubRisk = new TButton(subRiskComposite, SWT.NONE,
				"DFN_HAZ_COD_DSR_ADD");
		final GridData gd_btAddSubRisk = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 1);
		gd_btAddSubRisk.widthHint = 50;
		this.btnAddSubRisk.setLayoutData(gd_btAddSubRisk);
		this.btnAddSubRisk.setText("Add");

		this.btnDeleteSubRisk = new TButton(subRiskComposite, SWT.NONE,
				"DFN_HAZ_COD_DSR_DEL");
		final GridData gd_btDelSubRisk = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 1);
		gd_btDelSubRisk.widthHint = 50;
		this.btnDeleteSubRisk.setLayoutData(gd_btDelSubRisk);
		this.btnDeleteSubRisk.setText("Delete");
	}

	/**
	 * Must run after the show* methods, since it fills combos they create. IMDG items get
	 * descriptions from code list "0118" and group items from "1033". The same symbol array is
	 * shared by the override-symbol and group-symbol combos.
	 */
	private void initialIizeComboBox() {
		// The field is set only here, so the lookup runs on the one call made from the
		// constructor.
		if (this.segregationRuleManager == null) {
			this.segregationRuleManager = OpusServiceFinder
					.getService(SegregationRuleManager.class);
		}
		// The IMDG list is decorated. The symbol list fetched below is passed through as is, so a
		// symbol combo's getText is the bare symbol, and the Add listeners store it unchanged.
		final List<String> imdgList = this.segregationRuleManager
				.getIMDGClassList();
		final String[] convertedImdgList = convertArray(imdgList);
		// Changes convertedImdgList in place before it is handed to both IMDG combos, so both show
		// the decorated "<code>: <description>" text.
		addSubtance(convertedImdgList);
		final List<String> symbolList = this.segregationRuleManager
				.getSymbolList();
		final String[] convertedSymbolList = convertArray(symbolList);
		// Both IMDG combos receive the same array, already changed in place by addSubtance.
		this.comSubRisk.setItems(convertedImdgList);
		this.comOverrideImdg.setItems(convertedImdgList);
		this.comOverrideSymbol.setItems(convertedSymbolList);

		// unnoManager was set at the start of the constructor, before this method runs, so it can
		// be used here.
		final List<String> groupList = this.unnoManager
				.getSegregationGroupList();
		final String[] convertedgroupList = convertArray(groupList);
		addGroupSubtance(convertedgroupList);

		// The group array is shared by comSergGroup and comGroupRule after addGroupSubtance has
		// decorated it.
		this.comSergGroup.setItems(convertedgroupList);
		this.comGroupRule.setItems(convertedgroupList);
		this.comGroupSymbol.setItems(convertedSymbolList);

	}

	/**
	 * Unlike addSubtance, a group without a description in code list "1033" is left as the bare id
	 * with no ": " suffix. split(":")[0] still yields the whole id in that case, since split
	 * returns the original string when no separator is present.
	 */
	private void addGroupSubtance(final String[] convertedgroupList) {
		// The code list is fetched once, and the loop reuses it for every entry.
		final List<CommonCodeDomain> substanceList = CodeCache
				.getCommonCodeList("1033");
		// Works in place on the caller's array: an id "A" whose entry in list "1033" has the
		// description "D" becomes "A: D", and an id with no entry stays "A".
		for (int i = 0; i < convertedgroupList.length; i++) {
			final String substance = getGroupSubstance(substanceList,
					convertedgroupList[i]);
			if (substance != null) {
				convertedgroupList[i] = convertedgroupList[i] + ": "
						+ substance;
			}
		}
	}

	/**
	 * Every IMDG entry gets ": " appended even when code list "0118" has no description for it, so
	 * the entry becomes "3: " rather than "3". The split(":") in the Add listeners depends on this
	 * separator to recover the code.
	 */
	private void addSubtance(final String[] convertedImdgList) {
		// IMDG descriptions come from code list "0118", the same list convertSubriskUo uses to
		// fill the sub risk grid.
		final List<CommonCodeDomain> substanceList = CodeCache
				.getCommonCodeList("0118");
		for (int i = 0; i < convertedImdgList.length; i++) {
			final String substance = getSubstance(substanceList,
					convertedImdgList[i]);
			// The separator is added before the lookup result is checked, so entries with and
			// without a description end the same way.
			convertedImdgList[i] = convertedImdgList[i] + ": ";
			if (substance != null) {
				convertedImdgList[i] += substance;
			}
		}
	}

	/**
	 * Matches the IMDG value against getCommCode(), while getGroupSubstance matches against
	 * getCommCodeId(). The two lookups key on different fields of CommonCodeDomain. Returns null
	 * when nothing matches, and the caller keeps the bare code.
	 */
	private String getSubstance(final List<CommonCodeDomain> substanceList,
			final String imdg) {

		// Linear scan, first match wins. Calling equals on code means a null imdg just fails to
		// match, while a code entry with a null getCommCode() throws.
		for (final Iterator<CommonCodeDomain> i = substanceList.iterator(); i
				.hasNext();) {
			final CommonCodeDomain commonCodeDomain = i.next();

			final String code = commonCodeDomain.getCommCode();
			if (code.equals(imdg)) {
				return commonCodeDomain.getCommCodeDesc();
			}
		}
		return null;
	}

	/**
	 * Linear scan, first match wins; returns null when the group id has no entry in the list. A
	 * CommonCodeDomain whose getCommCodeId() is null would throw here, because equals is called on
	 * the code, not on groupId.
	 */
	private String getGroupSubstance(
			final List<CommonCodeDomain> substanceList, final String groupId) {

		// Matches on getCommCodeId() rather than getCommCode(); convertGroupUo and
		// convertGroupRuleUo use this same lookup for the description column.
		for (final Iterator<CommonCodeDomain> i = substanceList.iterator(); i
				.hasNext();) {
			final CommonCodeDomain commonCodeDomain = i.next();

			final String code = commonCodeDomain.getCommCodeId();
			if (code.equals(groupId)) {
				return commonCodeDomain.getCommCodeDesc();
			}
		}
		return null;
	}

	/**
	 * Copies the list into an array of the same size and order. An empty list gives an empty
	 * array, which leaves the combo with no items.
	 */
	private String[] convertArray(final List<String> imdgList) {
		// A null list throws NullPointerException at size(), and the combo is never filled.
		final String[] array = new String[imdgList.size()];
		for (int i = 0; i < imdgList.size(); i++) {
			array[i] = imdgList.get(i);
		}
		return array;
	}

	/**
	 * Reloads all four grids for hazaCode and remembers it, because every Add and Delete listener
	 * sends this.hazaCode to the manager. Add and Delete therefore act on whatever code the last
	 * search set. A grid whose manager call returns null keeps its previous rows. Any exception is
	 * printed and swallowed, so a failed load leaves the grids partly refreshed.
	 */
	public void search(final String hazaCode) {
		// Stored before the try, so the code is kept even when a load below throws, and the
		// listeners keep using it.
		this.hazaCode = hazaCode;
		try {
			// sub risk
			final List<AddLabel> addLabels = this.unnoManager
					.getAddLabel(hazaCode);
			// A null list leaves the sub risk grid as it was, while an empty list clears it.
			if (addLabels != null) {
				final List<HazardousDetailSubRiskUo> detailSubRiskUos = convertSubriskUo(addLabels);
				// The Add and Delete listeners for sub risks cast grid item data to
				// HazardousDetailSubRiskUo, so the rows they read come from this list.
				this.tvSubRiskList.setInput(detailSubRiskUos);
			}
			// override rule
			final List<OverrideRule> overrideRules = this.unnoManager
					.getOverrideRule(hazaCode);
			// Same null rule as the sub risk list: null keeps the old rows, and empty clears them.
			if (overrideRules != null) {
				final List<HazardousDetailOverrideRuleUo> detailOverrideRuleUos = convertOverrideRuleUo(overrideRules);
				this.tvOverrideRule.setInput(detailOverrideRuleUos);
			}
			// segregation group
			final List<SegregationGroupMember> segregationGroupMembers = this.unnoManager
					.getSegregationGroupMember(hazaCode);
			// One manager call feeds both segregation grids, so a null result keeps the old rows
			// in both of them.
			if (segregationGroupMembers != null) {
				// The same member list feeds two grids: members flagged as segregation groups go
				// to the group grid, and all other members go to the group-rule grid. The variable
				// is reused for the second list.
				List<HazardousDetailSegregationGroupUo> segregationGroupUos = convertGroupUo(segregationGroupMembers);
				this.tvSegGrpList.setInput(segregationGroupUos);
				segregationGroupUos = convertGroupRuleUo(segregationGroupMembers);
				this.tvSegGrpRuleList.setInput(segregationGroupUos);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keeps only members with isSegregationGroup() true. Index numbers the kept rows from 1, so
	 * skipped members leave no gaps. Example: flags [true, false, true] give indexes 1 and 2.
	 */
	private List<HazardousDetailSegregationGroupUo> convertGroupUo(
			final List<SegregationGroupMember> segregationGroupMembers) {
		// Fetches code list "1033" for descriptions; a group id with no entry gets a null
		// substance in its row.
		final List<CommonCodeDomain> substanceList = CodeCache
				.getCommonCodeList("1033");
		final List<HazardousDetailSegregationGroupUo> detailSegregationGroupUos = new ArrayList<HazardousDetailSegregationGroupUo>();
		// The index counts kept rows only, so it runs 1..n over the rows shown.
		int index = 1;
		for (final SegregationGroupMember segregationGroupMember : segregationGroupMembers) {
			if (segregationGroupMember.isSegregationGroup()) {
				final HazardousDetailSegregationGroupUo groupUo = new HazardousDetailSegregationGroupUo();
				groupUo.setIndex(index);
				groupUo.setGroupId(segregationGroupMember
						.getSegregationGroupId());
				groupUo.setSubStance(getGroupSubstance(substanceList,
						segregationGroupMember.getSegregationGroupId()));
				detailSegregationGroupUos.add(groupUo);
				index++;
			}
		}
		return detailSegregationGroupUos;
	}

	/**
	 * Mirror of convertGroupUo for members with isSegregationGroup() false, and it also carries
	 * the symbol. The two filters together split every member into exactly one of the two grids.
	 */
	private List<HazardousDetailSegregationGroupUo> convertGroupRuleUo(
			final List<SegregationGroupMember> segregationGroupMembers) {
		// Same list as convertGroupUo, fetched again on each call.
		final List<CommonCodeDomain> substanceList = CodeCache
				.getCommonCodeList("1033");
		final List<HazardousDetailSegregationGroupUo> detailSegregationGroupUos = new ArrayList<HazardousDetailSegregationGroupUo>();
		int index = 1;
		for (final SegregationGroupMember segregationGroupMember : segregationGroupMembers) {
			if (!segregationGroupMember.isSegregationGroup()) {
				final HazardousDetailSegregationGroupUo groupUo = new HazardousDetailSegregationGroupUo();
				groupUo.setIndex(index);
				groupUo.setGroupId(segregationGroupMember
						.getSegregationGroupId());
				// Only the rule rows carry a symbol; convertGroupUo leaves it unset.
				groupUo.setSymbol(segregationGroupMember.getSymbol());
				groupUo.setSubStance(getGroupSubstance(substanceList,
						segregationGroupMember.getSegregationGroupId()));
				detailSegregationGroupUos.add(groupUo);
				index++;
			}
		}
		return detailSegregationGroupUos;
	}

	/**
	 * override rule
	 */
	private List<HazardousDetailOverrideRuleUo> convertOverrideRuleUo(
			final List<OverrideRule> overrideRules) {
		// No filter and no description lookup: every rule becomes a row, with its IMDG class and
		// symbol copied as they are.
		final List<HazardousDetailOverrideRuleUo> detailOverrideRuleUos = new ArrayList<HazardousDetailOverrideRuleUo>();
		int index = 1;
		// For example, three rules give rows with indexes 1, 2 and 3, in the order the manager
		// returned them.
		for (final OverrideRule overrideRule : overrideRules) {
			final HazardousDetailOverrideRuleUo detailOverrideRuleUo = new HazardousDetailOverrideRuleUo();
			detailOverrideRuleUo.setIndex(index);
			detailOverrideRuleUo.setImdg(overrideRule.getImdg());
			detailOverrideRuleUo.setSymbol(overrideRule.getSymbol());
			detailOverrideRuleUos.add(detailOverrideRuleUo);
			index++;
		}
		return detailOverrideRuleUos;
	}

	/**
	 * sub risk
	 */
	private List<HazardousDetailSubRiskUo> convertSubriskUo(
			final List<AddLabel> addLabels) {
		// Only labels that are not the main IMDG class become rows.
		final List<HazardousDetailSubRiskUo> hazardousDetailSubRiskUos = new ArrayList<HazardousDetailSubRiskUo>();

		final List<CommonCodeDomain> substanceList = CodeCache
				.getCommonCodeList("0118");
		int index = 1;
		for (final AddLabel addLabel : addLabels) {
			// Example: labels [main "3", "6.1", "8"] give rows 1 "6.1" and 2 "8". The main class
			// never appears in the grid, so the Add duplicate check does not see it.
			if (!addLabel.isMainImdg()) {

				final HazardousDetailSubRiskUo hazardousDetailSubRiskUo = new HazardousDetailSubRiskUo();
				hazardousDetailSubRiskUo.setIndex(index);
				final String imdg = addLabel.getImdg();
				hazardousDetailSubRiskUo.setImdg(imdg);
				// The description may be null when list "0118" has no matching code.
				hazardousDetailSubRiskUo.setSubStacne(getSubstance(
						substanceList, imdg));
				hazardousDetailSubRiskUos.add(hazardousDetailSubRiskUo);
				index++;
			}
		}
		return hazardousDetailSubRiskUos;
	}

	/**
	 * Registers one listener per button. Every widgetDefaultSelected body is empty, so only
	 * widgetSelected acts, and each listener reaches fields through HazardousDetailComposite.this.
	 */
	private void buttonEvent() {
		this.btnAddSubRisk.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(final SelectionEvent arg0) {

			}

			public void widgetSelected(final SelectionEvent arg0) {
				System.out
						.println(HazardousDetailComposite.this.comSubRisk
								.getSelectionIndex());
				// With no combo selection the click does nothing and shows no message.
				if (HazardousDetailComposite.this.comSubRisk
						.getSelectionIndex() >= 0) {
					// Combo entries are shown as "<code>: <description>"; splitting on ":" and
					// taking element 0 recovers the bare code. For an entry "3: FLAMMABLE" that
					// gives "3". A code that itself contained ":" would be cut short here.
					final String[] splitedImdg = HazardousDetailComposite.this.comSubRisk
							.getText().split(":");
					// Each item's data is cast to HazardousDetailSubRiskUo, the type
					// convertSubriskUo puts into this grid.
					final GridItem[] gridItems = HazardousDetailComposite.this.tgSubRiskList
							.getItems();
					for (final GridItem gridItem : gridItems) {
						final HazardousDetailSubRiskUo detailSubRiskUo = (HazardousDetailSubRiskUo) gridItem
								.getData();
						// Duplicate check runs only against the rows currently shown in the grid,
						// which reflect the last search(hazaCode). A repeated IMDG class is
						// refused with message WB048 and nothing is created.
						if (detailSubRiskUo.getImdg().equals(splitedImdg[0])) {
							MessageHandler.openMessage("WB048");
							return;
						}
					}
					// Built from the stored hazaCode, not from the combo, so the label goes to the
					// code of the last search.
					final AddLabel addLabel = new AddLabel();
					addLabel.setHazaCode(HazardousDetailComposite.this.hazaCode);
					addLabel.setImdg(splitedImdg[0]);
					// Marked as not main, which matches the filter in convertSubriskUo, so the new
					// row shows after the reload.
					addLabel.setMainImdg(false);
					System.out.println(addLabel.toString());
					HazardousDetailComposite.this.unnoManager.create(addLabel);
					// Clears the choice before the reload, so a second click without a new
					// selection does nothing.
					HazardousDetailComposite.this.comSubRisk.deselectAll();
					HazardousDetailComposite.this.comSubRisk.update();
					search(HazardousDetailComposite.this.hazaCode);
				}
			}
		});

		this.btnDeleteSubRisk.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(final SelectionEvent arg0) {

			}

			public void widgetSelected(final SelectionEvent arg0) {
				// Only the row at getSelectionIndex is removed, and with nothing selected the
				// click does nothing.
				final int selectionIndex = HazardousDetailComposite.this.tgSubRiskList
						.getSelectionIndex();
				if (selectionIndex >= 0) {
					final GridItem item = HazardousDetailComposite.this.tgSubRiskList
							.getItem(selectionIndex);
					final HazardousDetailSubRiskUo detailSubRiskUo = (HazardousDetailSubRiskUo) item
							.getData();
					// A new AddLabel is built instead of using the row object; only hazaCode, the
					// IMDG class and the main flag are set.
					final AddLabel addLabel = new AddLabel();
					addLabel.setHazaCode(HazardousDetailComposite.this.hazaCode);
					addLabel.setImdg(detailSubRiskUo.getImdg());
					addLabel.setMainImdg(false);
					// Removal is keyed by hazaCode plus IMDG class with mainImdg false, matching
					// how Add builds the label.
					HazardousDetailComposite.this.unnoManager.remove(addLabel);
					search(HazardousDetailComposite.this.hazaCode);
				}
			}
		});

		this.btnAddOverrideRule.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(final SelectionEvent arg0) {

			}

			public void widgetSelected(final SelectionEvent arg0) {
				// Both combos need a selection; if either is missing the click does nothing.
				if (HazardousDetailComposite.this.comOverrideImdg
						.getSelectionIndex() >= 0
						&& HazardousDetailComposite.this.comOverrideSymbol
								.getSelectionIndex() >= 0) {
					// Taken whole, because symbol items are not decorated.
					final String overrideSymbol = HazardousDetailComposite.this.comOverrideSymbol
							.getText();
					final String[] splitedImdg = HazardousDetailComposite.this.comOverrideImdg
							.getText().split(":");

					final GridItem[] gridItems = HazardousDetailComposite.this.tgOverrideRule
							.getItems();
					for (final GridItem gridItem : gridItems) {
						final HazardousDetailOverrideRuleUo detailOverrideRuleUo = (HazardousDetailOverrideRuleUo) gridItem
								.getData();
						// Duplicates are judged by IMDG class alone, so the same class with a
						// different symbol is still refused with WB048.
						if (detailOverrideRuleUo.getImdg().equals(
								splitedImdg[0])) {
							MessageHandler.openMessage("WB048");
							return;
						}
					}
					// Holds the stored hazaCode, the bare IMDG code and the symbol text.
					final OverrideRule overrideRule = new OverrideRule();
					overrideRule
							.setHazaCode(HazardousDetailComposite.this.hazaCode);
					overrideRule.setImdg(splitedImdg[0]);
					overrideRule.setSymbol(overrideSymbol);
					HazardousDetailComposite.this.unnoManager
							.create(overrideRule);
					// After a successful create the selections are cleared so the next Add starts
					// from no choice; the grids are then reloaded from the manager.
					HazardousDetailComposite.this.comOverrideSymbol
							.deselectAll();
					HazardousDetailComposite.this.comOverrideImdg.deselectAll();
					HazardousDetailComposite.this.comOverrideSymbol.update();
					HazardousDetailComposite.this.comOverrideImdg.update();
					search(HazardousDetailComposite.this.hazaCode);
				}
			}
		});

		this.btnDelOverrideRule.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(final SelectionEvent arg0) {

			}

			public void widgetSelected(final SelectionEvent arg0) {
				final int selectionIndex = HazardousDetailComposite.this.tgOverrideRule
						.getSelectionIndex();
				if (selectionIndex >= 0) {
					final GridItem item = HazardousDetailComposite.this.tgOverrideRule
							.getItem(selectionIndex);
					final HazardousDetailOverrideRuleUo hazardousDetailOverrideRuleUo = (HazardousDetailOverrideRuleUo) item
							.getData();
					final OverrideRule overrideRule = new OverrideRule();
					overrideRule
							.setHazaCode(HazardousDetailComposite.this.hazaCode);
					overrideRule.setImdg(hazardousDetailOverrideRuleUo
							.getImdg());
					overrideRule.setSymbol(hazardousDetailOverrideRuleUo
							.getSymbol());
					// The symbol is copied from the selected row as well as the IMDG class, so the
					// removal carries both fields.
					HazardousDetailComposite.this.unnoManager
							.remove(overrideRule);
					search(HazardousDetailComposite.this.hazaCode);
				}
			}
		});

		this.btnAddSergGroup.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(final SelectionEvent arg0) {

			}

			public void widgetSelected(final SelectionEvent arg0) {
				// Only a selection in comSergGroup is needed here, as no symbol is part of a
				// segregation group entry.
				if (HazardousDetailComposite.this.comSergGroup
						.getSelectionIndex() >= 0) {
					final String[] splitedGroup = HazardousDetailComposite.this.comSergGroup
							.getText().split(":");

					final GridItem[] gridItems = HazardousDetailComposite.this.tgSegGrpList
							.getItems();
					// Only tgSegGrpList rows, which are members flagged true, are checked. A group
					// id that exists only as a group rule does not block this Add.
					for (final GridItem gridItem : gridItems) {
						final HazardousDetailSegregationGroupUo detailOverrideRuleUo = (HazardousDetailSegregationGroupUo) gridItem
								.getData();
						if (detailOverrideRuleUo.getGroupId().equals(
								splitedGroup[0])) {
							MessageHandler.openMessage("WB048");
							return;
						}
					}
					// The ": description" part is dropped by the split, so only the bare group id
					// is stored.
					final SegregationGroupMember segregationGroupMember = new SegregationGroupMember();
					segregationGroupMember
							.setHazaCode(HazardousDetailComposite.this.hazaCode);
					segregationGroupMember.setSegregationGroupId(splitedGroup[0]);
					// A true flag sends the new member through the convertGroupUo filter, so it
					// appears in the segregation group grid after search.
					segregationGroupMember.setSegregationGroup(true);
					HazardousDetailComposite.this.unnoManager
							.create(segregationGroupMember);
					HazardousDetailComposite.this.comSergGroup.deselectAll();
					HazardousDetailComposite.this.comSergGroup.update();
					search(HazardousDetailComposite.this.hazaCode);
				}
			}
		});

		this.btnDelSergGroup.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(final SelectionEvent arg0) {

			}

			public void widgetSelected(final SelectionEvent arg0) {
				// The selected row holds a HazardousDetailSegregationGroupUo from convertGroupUo,
				// so getGroupId gives the bare id.
				final int selectionIndex = HazardousDetailComposite.this.tgSegGrpList
						.getSelectionIndex();
				if (selectionIndex >= 0) {
					final GridItem item = HazardousDetailComposite.this.tgSegGrpList
							.getItem(selectionIndex);
					final HazardousDetailSegregationGroupUo segregationGroupUo = (HazardousDetailSegregationGroupUo) item
							.getData();
					final SegregationGroupMember segregationGroupMember = new SegregationGroupMember();
					segregationGroupMember
							.setHazaCode(HazardousDetailComposite.this.hazaCode);
					segregationGroupMember.setSegregationGroupId(segregationGroupUo
							.getGroupId());
					// The flag must stay true so the removal targets the plain group membership,
					// not a group rule that has the same id.
					segregationGroupMember.setSegregationGroup(true);
					HazardousDetailComposite.this.unnoManager
							.remove(segregationGroupMember);
					search(HazardousDetailComposite.this.hazaCode);
				}
			}
		});

		this.btnAddGroupRule.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(final SelectionEvent arg0) {

			}

			public void widgetSelected(final SelectionEvent arg0) {
				// Needs a group and a symbol to be selected; otherwise the click does nothing.
				if (HazardousDetailComposite.this.comGroupRule
						.getSelectionIndex() >= 0
						&& HazardousDetailComposite.this.comGroupSymbol
								.getSelectionIndex() >= 0) {
					final String groupSymbol = HazardousDetailComposite.this.comGroupSymbol
							.getText();
					// Selection index is already checked to be 0 or more. This guard also stops on
					// an empty symbol text before anything is created.
					if (groupSymbol == null || "".equals(groupSymbol))
						return;
					final String[] splitedGroup = HazardousDetailComposite.this.comGroupRule
							.getText().split(":");
					final GridItem[] gridItems = HazardousDetailComposite.this.tgSegGrpRuleList
							.getItems();
					// Duplicates are judged by group id alone, so the same group with a different
					// symbol is still refused with WB048.
					for (final GridItem gridItem : gridItems) {
						final HazardousDetailSegregationGroupUo detailOverrideRuleUo = (HazardousDetailSegregationGroupUo) gridItem
								.getData();
						if (detailOverrideRuleUo.getGroupId().equals(
								splitedGroup[0])) {
							MessageHandler.openMessage("WB048");
							return;
						}
					}
					// Holds the stored hazaCode, the bare group id, a false flag and the raw
					// symbol text.
					final SegregationGroupMember segregationGroupMember = new SegregationGroupMember();
					segregationGroupMember
							.setHazaCode(HazardousDetailComposite.this.hazaCode);
					segregationGroupMember.setSegregationGroupId(splitedGroup[0]);
					// A false flag sends the member through the convertGroupRuleUo filter, so it
					// shows in the group-rule grid after the reload.
					segregationGroupMember.setSegregationGroup(false);
					segregationGroupMember.setSymbol(groupSymbol);
					HazardousDetailComposite.this.unnoManager
							.create(segregationGroupMember);
					HazardousDetailComposite.this.comGroupSymbol.deselectAll();
					HazardousDetailComposite.this.comGroupRule.deselectAll();
					HazardousDetailComposite.this.comGroupSymbol.update();
					HazardousDetailComposite.this.comGroupRule.update();
					search(HazardousDetailComposite.this.hazaCode);
				}
			}
		});

		// Mirrors the segregation group Delete, but removes from the group-rule grid.
		this.btnDelGroupRule.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(final SelectionEvent arg0) {

			}

			public void widgetSelected(final SelectionEvent arg0) {
				final int selectionIndex = HazardousDetailComposite.this.tgSegGrpRuleList
						.getSelectionIndex();
				// With nothing selected the click does nothing.
				if (selectionIndex >= 0) {
					final GridItem item = HazardousDetailComposite.this.tgSegGrpRuleList
							.getItem(selectionIndex);
					final HazardousDetailSegregationGroupUo segregationGroupUo = (HazardousDetailSegregationGroupUo) item
							.getData();
					// Only hazaCode, the group id and the flag are set on this object.
					final SegregationGroupMember segregationGroupMember = new SegregationGroupMember();
					segregationGroupMember
							.setHazaCode(HazardousDetailComposite.this.hazaCode);
					segregationGroupMember.setSegregationGroupId(segregationGroupUo
							.getGroupId());
					// The flag is false to target the group-rule entry; the symbol is not set on
					// this removal object.
					segregationGroupMember.setSegregationGroup(false);
					HazardousDetailComposite.this.unnoManager
							.remove(segregationGroupMember);
					search(HazardousDetailComposite.this.hazaCode);
				}
			}
		});

	}

	/**
	 * Removes everything for hazaCode through the manager, then empties all four grids.
	 * this.hazaCode is not cleared, so later Add clicks still use the last searched code.
	 */
	public void removeByHazaCode(final String hazaCode) {
		// Uses the argument, not this.hazaCode, so the code removed can differ from the one the
		// Add listeners use.
		this.unnoManager.removeByHazaCode(hazaCode);
		// A null input empties each viewer. Each refresh below runs after all four inputs have
		// been set.
		this.tvSegGrpRuleList.setInput(null);
		this.tvSubRiskList.setInput(null);
		this.tvOverrideRule.setInput(null);
		this.tvSegGrpList.setInput(null);
		this.tvSegGrpRuleList.refresh();
		this.tvSubRiskList.refresh();
		this.tvOverrideRule.refresh();
		this.tvSegGrpList.refresh();
	}
}
