/*
 * Drives a three-pane yard score log viewer with a location tree, a list of score factors and a
 * log table, plus a "Top %" box and a Filter button above them. Logs handed to setScoreLogList are
 * scanned by getSearchYardScoreLogList. That call fills the factor list and location tree, picks
 * the equation whose results get ranked, and ranks subjects by the normalized value of those
 * equation results. changeData then turns the current selections and percentage into a chain of
 * filters, keeps the logs every filter accepts and shows them in the log table. The fields
 * yardScoreLogs, subjectMap, subjectGrades and equation carry state between these steps, so
 * createComposite must run before setScoreLogList, and getSearchYardScoreLogList before
 * changeData.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardRowDomain;
import com.evratia.tos.loc.Position;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.score.factorweight.FactorEquation;
import com.evratia.tos.score.factorweight.FactorWeight;
import com.evratia.tos.score.factorweight.FactorWeightManager;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.yard.score.log.YardScoreLogLogic;
import com.evratia.tos.yard.score.log.YardScoreLog;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class YardScoreLogLogicImplNewer implements YardScoreLogLogic {
	/**
	 * Marks the top of the location tree. Its 9999 values differ from the -9999 used for unset
	 * levels, and trapUp stops by comparing against this exact instance.
	 */
	private static final Position ROOT_POSITION = new Position("ROOT_OF_BRANCH", 9999, 9999, 9999);

	private YardScoreFactorComposite yardScoreFactorComposite;
	private YardScorePositionComposite yardScorePositionComposite;
	private YardScoreLogComposite yardScoreLogComposite;

	private Text txRatio;
	private Button btFilter;

	/**
	 * Full, unfiltered log list from setScoreLogList; every filter pass and grading pass reads
	 * from it.
	 */
	private List<YardScoreLog> yardScoreLogs;

	/**
	 * Maps a factor weight's service id to its factor name. These names are shown in the factor
	 * list and passed to the log table.
	 */
	private Map<String, String> factorIdMap;
	/**
	 * Maps an equation id to its FactorEquation; logs carry that id in getEquationName.
	 */
	private Map<String, FactorEquation> equationIdMap;

	/**
	 * Keys are the distinct subject names of the loaded logs that could be resolved against
	 * YardCache, and values are those names with block, bay and row parts replaced by display
	 * names. It is rebuilt on each makeYardScoreFactorUo call, and its keys are the sole source of
	 * location tree leaves.
	 */
	private Map<String, String> subjectMap;

	/**
	 * Subjects of the equation result logs, best score first; makeSubjectSet reads it to turn the
	 * Top % value into a subject set.
	 */
	private List<SubjectGrade> subjectGrades;

	/**
	 * Equation id whose result rows are graded, and which YardScoreLogFilterImpl4SubResult
	 * requires of rows without a factor id. It is set by setFilterEquation and overwritten by
	 * makeYardScoreFactorUo.
	 */
	private String equation;

	public YardScoreLogLogicImplNewer() {
		// Both lookup maps are built once here from the service, so later changes there are not
		// seen by this instance.
		FactorWeightManager factorWeightManager = OpusServiceFinder
				.getService(FactorWeightManager.class);
		this.factorIdMap = makeFactorIdMap(factorWeightManager);
		this.equationIdMap = makeEquationIdMap(factorWeightManager);

	}

	/**
	 * Duplicate service ids keep the last factor name; a null list yields an empty map that cannot
	 * be modified.
	 */
	private Map<String, String> makeFactorIdMap(FactorWeightManager factorWeightManager) {
		List<FactorWeight> factorWeights = factorWeightManager.getAllFactorWeights();
		if (factorWeights == null) {
			return Collections.emptyMap();
		}
		Map<String, String> map = new HashMap<String, String>();
		for (FactorWeight factorWeight : factorWeights) {
			map.put(factorWeight.getServiceId(), factorWeight.getFactorName());
		}
		return map;
	}

	private Map<String, FactorEquation> makeEquationIdMap(FactorWeightManager factorWeightManager) {
		List<FactorEquation> factorEquations = factorWeightManager.getFactorEquations();
		if (factorEquations == null) {
			return Collections.emptyMap();
		}
		Map<String, FactorEquation> map = new HashMap<String, FactorEquation>();
		for (FactorEquation factorEquation : factorEquations) {
			map.put(factorEquation.getEquationId(), factorEquation);
		}
		return map;
	}

	@Override
	public void setLogId(String chooseSlotLogId) {
	}

	@Override
	public void setLogId(String candidateLogId, String chooseSlotLogId) {
	}

	@Override
	public void setFilterEquation(String filterEquation) {
		this.equation = filterEquation;
	}

	@Override
	public void setFilterFactor(String filterFactor) {
	}

	public void setFilterFactor(String filterEquationName, String filterFactorName) {
	}

	/**
	 * Filters are rebuilt from the widgets on every call, so the table reflects the current
	 * selections and Top % text. It needs subjectGrades and equation from
	 * getSearchYardScoreLogList.
	 */
	public void changeData() {
		List<YardScoreLogFilter> yardScoreLogFilters = makeFilters();
		List<YardScoreLog> yardScoreLogs = getFilteredData(yardScoreLogFilters);
		yardScoreLogComposite.setLogData(convertLogUo(yardScoreLogs));
	}

	@Override
	public void createComposite(Composite parent) {
		// One listener serves both selection panes, so any change there refilters at once; the
		// Filter button is needed after editing the percentage.
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent e) {
				changeData();
			}
		};

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(4, false));
		Label lblRatio = new Label(composite, SWT.NONE);
		lblRatio.setText("Top");
		txRatio = new Text(composite, SWT.BORDER);
		GridData gridData = new GridData();
		gridData.widthHint = 20;
		txRatio.setLayoutData(gridData);
		// Keeps the percentage to two characters.
		txRatio.setTextLimit(2);
		ValidationUtil.setNumberType(txRatio);
		Label lblRatio2 = new Label(composite, SWT.NONE);
		lblRatio2.setText("%");
		btFilter = new Button(composite, SWT.NONE);
		btFilter.setText("Filter");
		btFilter.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				changeData();
			}
		});

		SashForm sashForm = new SashForm(parent, SWT.HORIZONTAL);
		sashForm.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

		Group positionFilterGroup = new Group(sashForm, SWT.NONE);
		positionFilterGroup.setLayout(new FillLayout());
		positionFilterGroup.setText("Location");
		yardScorePositionComposite = new YardScorePositionComposite(positionFilterGroup, selectionChangedListener,
				SWT.NONE, this);

		Group factorFilterGroup = new Group(sashForm, SWT.NONE);
		factorFilterGroup.setLayout(new FillLayout());
		factorFilterGroup.setText("Score Factor");
		yardScoreFactorComposite = new YardScoreFactorComposite(factorFilterGroup, selectionChangedListener, SWT.NONE);

		Group logDataGroup = new Group(sashForm, SWT.NONE);
		logDataGroup.setLayout(new FillLayout());
		logDataGroup.setText("Log");
		yardScoreLogComposite = new YardScoreLogComposite(logDataGroup, factorIdMap, equationIdMap, SWT.NONE, this);

		// The location and factor panes get one share each and the log table gets three.
		sashForm.setWeights(new int[] { 1, 1, 3 });
	}

	/**
	 * Combines five filters with AND through isMatch. The equation and factor sets come from the
	 * ticked factor rows, so with no row ticked both are empty and every log is rejected. Unlike
	 * the position and subject filters, those two do not treat an empty set as accept-all.
	 */
	private List<YardScoreLogFilter> makeFilters() {

		List<YardScoreFactorUo> yardScoreFactorUos = yardScoreFactorComposite.getselectedScoreFactors();
		Set<String> equationSet = new HashSet<String>();
		Set<String> factorSet = new HashSet<String>();
		for (YardScoreFactorUo yardScoreFactorUo : yardScoreFactorUos) {
			factorSet.add(yardScoreFactorUo.getFactorId());
			equationSet.add(yardScoreFactorUo.getEquation());
		}
		YardScoreLogFilterImpl4Equation yardScoreLogFilterImpl4Equation = new YardScoreLogFilterImpl4Equation(
				equationSet);

		YardScoreLogFilterImpl4Factor yardScoreLogFilterImpl4Factor = new YardScoreLogFilterImpl4Factor(factorSet);

		Set<String> posSet = yardScorePositionComposite.getSelectedPositionSet();
		YardScoreLogFilterImpl4Pos yardScoreLogFilterImpl4Pos = new YardScoreLogFilterImpl4Pos(posSet);

		Set<String> subjectList = makeSubjectSet();
		YardScoreLogFilterImpl4Subject yardScoreLogFilterImpl4Subject = new YardScoreLogFilterImpl4Subject(subjectList);

		YardScoreLogFilterImpl4SubResult yardScoreLogFilterImpl4SubResult = new YardScoreLogFilterImpl4SubResult();

		List<YardScoreLogFilter> yardScoreLogFilters = new ArrayList<YardScoreLogFilter>();
		yardScoreLogFilters.add(yardScoreLogFilterImpl4Equation);
		yardScoreLogFilters.add(yardScoreLogFilterImpl4Factor);
		yardScoreLogFilters.add(yardScoreLogFilterImpl4Pos);
		yardScoreLogFilters.add(yardScoreLogFilterImpl4Subject);
		yardScoreLogFilters.add(yardScoreLogFilterImpl4SubResult);
		return yardScoreLogFilters;
	}

	/**
	 * Turns the Top % text into the set of best-ranked subjects. The percentage becomes a
	 * fraction, and subjects are taken from the front of subjectGrades while their band starts
	 * strictly below it; the loop can stop at the first miss because the list is sorted by band
	 * start. Example: with 40 distinct scores the bands start at 0, 0.025, 0.05 and so on, so "5"
	 * gives 0.05 and keeps the subjects of the top two scores. Empty text returns an empty set,
	 * which the subject filter treats as no restriction.
	 */
	private Set<String> makeSubjectSet() {
		if ("".equals(txRatio.getText())) {
			return Collections.emptySet();
		}
		Set<String> subjectSet = new HashSet<String>();
		double grade = Double.valueOf(txRatio.getText()) / 100;
		for (SubjectGrade subjectGrade : subjectGrades) {
			if (subjectGrade.getGrade().isSmaller(grade) == false) {
				break;
			}
			subjectSet.add(subjectGrade.getSubject());
		}
		return subjectSet;
	}

	/**
	 * Builds the factor list rows from the loaded logs and, as side effects, rebuilds subjectMap
	 * and replaces equation. It makes one row per factor and equation pair found in the logs, plus
	 * one "#Equation Result#" row for the chosen top-level equation.
	 */
	private List<YardScoreFactorUo> makeYardScoreFactorUo(List<YardScoreLog> yardScoreLogs) {
		subjectMap = new HashMap<String, String>();
		HashSet<YardScoreFactorUo> set = new HashSet<YardScoreFactorUo>();
		Set<String> eqSet = new HashSet<String>();
		for (YardScoreLog yardScoreLog : yardScoreLogs) {
			// Display names are resolved once per distinct subject; a subject whose lookup failed
			// is retried on its next log.
			if (subjectMap.containsKey(yardScoreLog.getSubjectName()) == false) {
				updateSubjectMap(yardScoreLog);
			}
			String factorId = yardScoreLog.getFactorId();
			String equationId = yardScoreLog.getEquationName(); // 세트로 적용

			// Equation Result 는 factorId 없음
			if (factorId == null || "".equals(factorId) || equationId == null || "".equals(equationId)) {
				continue;
			}

			eqSet.add(equationId);
			// May be null when the log's factor id has no factor weight.
			String factorName = factorIdMap.get(factorId);
			FactorEquation factorEquation = equationIdMap.get(equationId);
			// Logs naming an equation the service does not know are left out of the list, though
			// their id is already in eqSet.
			if (factorEquation == null) {
				continue;
			}
			String equationName = factorEquation.getEquationName();
			// Factors of an equation that belongs to a parent factor are marked as sub-factors.
			boolean isSubFactor = factorEquation.getParentFactorId() != null ? true : false;
			YardScoreFactorUo yardScoreFactorUo = new YardScoreFactorUo(factorId, equationId, factorName, equationName,
					isSubFactor);
			set.add(yardScoreFactorUo);
		}

		// Picks the first equation in use that has no parent factor. HashSet iteration order
		// decides which one wins when several qualify, and with a null result no equation result
		// entry is added.
		equation = getEquationId(eqSet);
		FactorEquation resultEquation = equationIdMap.get(equation);
		if (resultEquation != null) {
			YardScoreFactorUo factorUo = new YardScoreFactorUo("#Equation Result#", equation, "#Equation Result#",
					resultEquation.getEquationName(), false);
			set.add(factorUo);
		}

		List<YardScoreFactorUo> factorUos = new ArrayList<YardScoreFactorUo>(set);
		// Orders sub-factors first, then top-level factors, each group by factor name in
		// descending order, with the "#Equation Result#" row kept at the end.
		Collections.sort(factorUos, new Comparator<YardScoreFactorUo>() {
			public int compare(YardScoreFactorUo o1, YardScoreFactorUo o2) {
				if ("#Equation Result#".equals(o1.getFactorName())) {
					return 1;
				}
				if ("#Equation Result#".equals(o2.getFactorName())) {
					return -1;
				}
				Integer o1Value = o1.isSubFactor() ? 0 : 1;
				Integer o2Value = o2.isSubFactor() ? 0 : 1;
				int result = o1Value.compareTo(o2Value);
				if (result != 0) {
					return result;
				}
				return o2.getFactorName().compareTo(o1.getFactorName());
			}

		});
		return factorUos;
	}

	/**
	 * Returns the first equation in eqSet that is in use and has no parent factor. It returns null
	 * when none qualifies or none is in equationIdMap.
	 */
	private String getEquationId(Set<String> eqSet) {
		for (String eqId : eqSet) {
			FactorEquation factorEquation = equationIdMap.get(eqId);
			if (factorEquation != null) {
				if (factorEquation.isUseMode() && NullChecker.isNullOrEmpty(factorEquation.getParentFactorId())) {
					return eqId;
				}
			}
		}
		return null;
	}

	/**
	 * Builds the display form of a subject such as "A1-3-5" from its dash-separated parts. Part
	 * one becomes the block name, part two the bay's getBay20Name value and part three the row
	 * name, while further parts are copied as they are. A bay or row not found in YardCache adds
	 * an empty part but keeps the dash. Any exception is printed and leaves the subject out of
	 * subjectMap, so it gets no leaf in the location tree.
	 */
	private void updateSubjectMap(YardScoreLog yardScoreLog) {
		try {
			StringBuffer sb = new StringBuffer();
			String[] subjectNames = yardScoreLog.getSubjectName().split("-");
			String del = "";
			for (int i = 0; i < subjectNames.length; i++) {
				sb.append(del);
				if (i == 0) {
					sb.append(YardCache.getYardMap().getBlock(subjectNames[i]).getBlckNm());
				} else if (i == 1) {
					YardBayDomain yardBayDomain = YardCache.getYardMap().getBay(subjectNames[i - 1], subjectNames[i]);
					if (yardBayDomain == null) {
						sb.append("");
					} else {
						sb.append(YardCache.getYardMap().getBay(subjectNames[i - 1], subjectNames[i]).getBay20Name());
					}
				} else if (i == 2) {
					YardRowDomain yardRowDomain = YardCache.getYardMap().getRow(subjectNames[i - 2], subjectNames[i]);
					if (yardRowDomain == null) {
						sb.append("");
					} else {
						sb.append(yardRowDomain.getRowName());
					}
				} else {
					sb.append(subjectNames[i]);
				}
				del = "-";
			}
			subjectMap.put(yardScoreLog.getSubjectName(), sb.toString());
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Builds subject grades and the factor and location trees from the equation result logs only.
	 * The filters match exactly the equation that makeYardScoreFactorUo picks from the loaded
	 * logs.
	 */
	@Override
	public void getSearchYardScoreLogList() {
		// Nothing is rebuilt when no logs are loaded, so earlier panes and grades stay in place.
		if (yardScoreLogs == null || yardScoreLogs.size() == 0) {
			return;
		}
		// Handed to the equation filter while still empty and filled after refreshScoreLogs. The
		// filter holds this same set object, so it sees the equation added below.
		Set<String> equationSet = new HashSet<String>(1);

		Set<String> factorSet = new HashSet<String>(1);
		// Equation result logs have a null factor id, which the factor filter maps to this marker,
		// so only those rows pass.
		factorSet.add("#Equation Result#");

		List<YardScoreLogFilter> filters = new ArrayList<YardScoreLogFilter>();
		filters.add(new YardScoreLogFilterImpl4Equation(equationSet));
		filters.add(new YardScoreLogFilterImpl4Factor(factorSet));
		// Grades are computed after refreshScoreLogs, which may replace equation with the one
		// picked from the loaded logs, so they use that equation.
		refreshScoreLogs(filters);

		equationSet.add(equation);
		subjectGrades = makeSubjectGrade(filters);
	}

	/**
	 * Ranks equation result logs by normalized value. Distinct values are sorted highest first,
	 * and the k-th of n values gets the band (k-1)/n to k/n. Each log then takes its value's band,
	 * and the list is sorted by band start so the best subjects come first. Example: values 90,
	 * 80, 80 and 60 give three distinct values, so 90 maps to 0 to 1/3, both 80 logs to 1/3 to
	 * 2/3, and 60 to 2/3 to 1.
	 */
	private List<SubjectGrade> makeSubjectGrade(List<YardScoreLogFilter> filters) {
		List<YardScoreLog> yardScoreLogs = getFilteredData(filters);

		Set<Double> finalScoreSet = getFinalScoreSet(yardScoreLogs);
		List<Double> finalScores = new ArrayList<Double>(finalScoreSet);
		Collections.sort(finalScores, new Comparator<Double>() {
			@Override
			public int compare(Double first, Double second) {
				return second.compareTo(first);
			}
		});
		Map<Double, Grade> gradeMap = new HashMap<Double, Grade>();
		double size = finalScoreSet.size();
		double i = 1;
		double from = 0;
		for (Double finalScore : finalScores) {
			Grade grade = gradeMap.get(finalScore);
			if (grade == null) {
				double to = i / size;
				grade = new Grade(from, to);
				gradeMap.put(finalScore, grade);
				from = to;
				i++;
			}
		}
		List<SubjectGrade> retList = new ArrayList<SubjectGrade>();
		for (YardScoreLog yardScoreLog : yardScoreLogs) {
			Grade grade = gradeMap.get(yardScoreLog.getNormalizedValue());
			retList.add(new SubjectGrade(yardScoreLog.getSubjectName(), grade));
		}
		Collections.sort(retList, new Comparator<SubjectGrade>() {
			@Override
			public int compare(SubjectGrade first, SubjectGrade second) {
				return first.getGrade().getFrom().compareTo(second.getGrade().getFrom());
			}
		});
		return retList;
	}

	private Set<Double> getFinalScoreSet(List<YardScoreLog> yardScoreLogs) {
		Set<Double> set = new HashSet<Double>();
		for (YardScoreLog yardScoreLog : yardScoreLogs) {
			set.add(yardScoreLog.getNormalizedValue());
		}
		return set;
	}

	/**
	 * The factor list is refreshed first because makeYardScoreFactorUo rebuilds subjectMap, which
	 * makeYardScorePosNode then reads for the tree leaves.
	 */
	private void refreshScoreLogs(List<YardScoreLogFilter> filters) {

		List<YardScoreFactorUo> yardScoreFactorUos = makeYardScoreFactorUo(yardScoreLogs);
		yardScoreFactorComposite.setData(yardScoreFactorUos);

		YardScorePosNode yardScorePosNode = makeYardScorePosNode();
		yardScorePositionComposite.setPosData(yardScorePosNode);
	}

	/**
	 * Builds the location tree by walking each leaf up to the root. Branches are created when
	 * first needed and reused through branchMap, keyed by Position, so leaves of one block or bay
	 * gather under one branch.
	 */
	private YardScorePosNode makeYardScorePosNode() {
		YardScorePosBranchUo root = new YardScorePosBranchUo(ROOT_POSITION);
		List<YardScorePosLeaf> leafs = getLeafs();
		Map<Position, YardScorePosBranchUo> branchMap = new HashMap<Position, YardScorePosBranchUo>();
		branchMap.put(ROOT_POSITION, root);
		for (YardScorePosLeaf leaf : leafs) {
			trapUp(branchMap, leaf);
		}
		return root;
	}

	/**
	 * Attaches child to its parent branch and repeats for the parent until the root is reached.
	 * Example: leaf ("A1", 3, 5, -9999) is a row; its parent is bay ("A1", 3, -9999, -9999), whose
	 * parent is block ("A1", -9999, -9999, -9999), whose parent is the root. The climb continues
	 * through branches that already exist, and hasChild keeps a child from being added twice.
	 */
	private void trapUp(Map<Position, YardScorePosBranchUo> branchMap, YardScorePosNode child) {
		Position parentPos = makeParentPos(child);
		YardScorePosBranchUo parent = branchMap.get(parentPos);
		if (parent == null) {
			parent = new YardScorePosBranchUo(parentPos);
			branchMap.put(parentPos, parent);
		}
		if (parent.hasChild(child) == false) {
			parent.addChild(child);
		}
		// Identity comparison works because makeParentPos returns the ROOT_POSITION constant
		// itself for a block.
		if (ROOT_POSITION == parentPos) {
			return;
		}
		trapUp(branchMap, parent);
	}

	/**
	 * Finds the parent position by setting the lowest level that is set to -9999; a block's parent
	 * is the root.
	 */
	private Position makeParentPos(YardScorePosNode child) {
		Position childPos = child.getPos();
		PosType posType = getPosType(childPos);
		if (PosType.BLOCK == posType) {
			return ROOT_POSITION;
		} else if (PosType.BAY == posType) {
			return new Position(childPos.getZone(), -9999, -9999, -9999);
		} else if (PosType.ROW == posType) {
			return new Position(childPos.getZone(), childPos.getBay(), -9999, -9999);
		}
		return new Position(childPos.getZone(), childPos.getBay(), childPos.getRow(), -9999);
	}

	/**
	 * -9999 marks an unset level. The first unset level from bay downwards decides the type, so a
	 * position with bay and row set but no tier is a ROW.
	 */
	private PosType getPosType(Position pos) {
		if (-9999 == pos.getBay()) {
			return PosType.BLOCK;
		} else if (-9999 == pos.getRow()) {
			return PosType.BAY;
		} else if (-9999 == pos.getTier()) {
			return PosType.ROW;
		}
		return PosType.TIER;
	}

	/**
	 * Makes one leaf per subjectMap key, reading zone, bay and row from its dash-separated parts.
	 * Missing parts stay -9999 and the tier is always -9999, so "A1-3" becomes a bay leaf, and
	 * parts past the third are ignored. Bay and row parts must be integers, or Integer.valueOf
	 * throws.
	 */
	private List<YardScorePosLeaf> getLeafs() {
		List<Position> positions = new ArrayList<Position>();
		for (String subject : subjectMap.keySet()) {

			String[] subjectNames = subject.split("-");
			String zoneId = null;
			int bay = -9999;
			int row = -9999;

			for (int i = 0; i < subjectNames.length; i++) {
				if (i == 0) {
					zoneId = subjectNames[i];
				} else if (i == 1) {
					bay = Integer.valueOf(subjectNames[i]);
				} else if (i == 2) {
					row = Integer.valueOf(subjectNames[i]);
				}
			}

			Position position = new Position(zoneId, bay, row, -9999);
			positions.add(position);
		}
		List<YardScorePosLeaf> yardScorePosLeafs = new ArrayList<YardScorePosLeaf>();
		for (Position position : positions) {
			yardScorePosLeafs.add(new YardScorePosLeaf(position));

		}
		// Sorted so children are added to their branches in position order.
		Collections.sort(yardScorePosLeafs, YardScorePosNode.COMPARATOR_BY_POS);
		return yardScorePosLeafs;
	}

	private List<YardScoreLogUo> convertLogUo(List<YardScoreLog> filteredData) {
		List<YardScoreLogUo> yardScoreLogUos = new ArrayList<YardScoreLogUo>();
		for (YardScoreLog yardScoreLog : filteredData) {
			YardScoreLogUo yardScoreLogUo = new YardScoreLogUo(yardScoreLog);
			yardScoreLogUos.add(yardScoreLogUo);
		}
		return yardScoreLogUos;
	}

	/**
	 * Stores the list without rebuilding any pane, so getSearchYardScoreLogList must follow. More
	 * than 1000 logs presets the Top % box to 5, which needs createComposite to have run.
	 */
	public void setScoreLogList(List<YardScoreLog> scoreLogs) {
		this.yardScoreLogs = (scoreLogs);
		if (scoreLogs.size() > 1000) {
			this.txRatio.setText("5");
		}
	}

	@Override
	public void showLog() {
	}

	public void setTwinCntrNo(String oneCntrNo, String otherCntrNo) {
	}

	/**
	 * Keeps the order of yardScoreLogs.
	 */
	private List<YardScoreLog> getFilteredData(List<YardScoreLogFilter> yardScoreLogFilters) {
		List<YardScoreLog> retList = new ArrayList<YardScoreLog>();
		for (YardScoreLog yardScoreLog : yardScoreLogs) {
			if (isMatch(yardScoreLogFilters, yardScoreLog)) {
				retList.add(yardScoreLog);
			}
		}
		return retList;
	}

	// a log matches only if every filter accepts it
	private boolean isMatch(List<YardScoreLogFilter> filters, YardScoreLog yardScoreLog) {
		for (YardScoreLogFilter yardScoreLogFilter : filters) {
			if (yardScoreLogFilter.accept(yardScoreLog) == false) {
				return false;
			}
		}
		return true;
	}

	// 내부 클래스
	private interface YardScoreLogFilter {
		public boolean accept(YardScoreLog yardScoreLog);
	}

	/**
	 * Pairs a subject with its rank band. There is one entry per equation result log, so a subject
	 * found in several such logs appears several times.
	 */
	private class SubjectGrade {
		private String subject;
		private Grade grade;

		public SubjectGrade(String subject, Grade grade) {
			this.subject = subject;
			this.grade = grade;
		}

		public String getSubject() {
			return subject;
		}

		public Grade getGrade() {
			return grade;
		}

		@Override
		public String toString() {
			return "SubjectGrade [subject=" + this.subject + ", grade=" + this.grade + "]";
		}
	}

	/**
	 * Band of ranks as fractions from 0, the best, to 1.
	 */
	private class Grade {
		private Double from;
		private Double to;

		public Grade(Double from, Double to) {
			this.from = from;
			this.to = to;
		}

		public Double getFrom() {
			return from;
		}

		/**
		 * True when the band starts strictly below the given fraction; the end of the band is not
		 * considered.
		 */
		public boolean isSmaller(double grade) {
			if (from < grade) {
				return true;
			}
			return false;
		}

		@Override
		public String toString() {
			return "Grade [from=" + from + ", to=" + to + "]";
		}

	}

	/**
	 * Matches the exact equation id; an empty set accepts nothing.
	 */
	private class YardScoreLogFilterImpl4Equation implements YardScoreLogFilter {
		private Set<String> equationSet;

		public YardScoreLogFilterImpl4Equation(Set<String> equationSet) {
			this.equationSet = equationSet;
		}

		@Override
		public boolean accept(YardScoreLog yardScoreLog) {
			return equationSet.contains(yardScoreLog.getEquationName());
		}

	}

	private class YardScoreLogFilterImpl4Factor implements YardScoreLogFilter {
		private Set<String> factorIdSet;

		public YardScoreLogFilterImpl4Factor(Set<String> factorIdSet) {
			this.factorIdSet = factorIdSet;
		}

		@Override
		public boolean accept(YardScoreLog yardScoreLog) {
			String factorId = yardScoreLog.getFactorId();
			if (factorId == null) {
				factorId = "#Equation Result#";
			}
			return factorIdSet.contains(factorId);
		}

	}

	/**
	 * Accepts a log whose subject name starts with any selected position, upper-cased first, so
	 * "a1" matches "A1-3-5". An empty selection accepts every log.
	 */
	private class YardScoreLogFilterImpl4Pos implements YardScoreLogFilter {
		private Set<String> positionSet;

		public YardScoreLogFilterImpl4Pos(Set<String> positionSet) {
			this.positionSet = positionSet;
		}

		@Override
		public boolean accept(YardScoreLog yardScoreLog) {
			if (positionSet.size() == 0) {
				return true;
			}
			for (String positionStr : positionSet) {
				String indexSubject = yardScoreLog.getSubjectName();
				if (indexSubject.indexOf(positionStr.toUpperCase()) == 0) {
					return true;
				}
			}
			return false;
		}

	}

	/**
	 * Exact match of the subject name against the Top % set. An empty set means no percentage was
	 * given and accepts every log.
	 */
	private class YardScoreLogFilterImpl4Subject implements YardScoreLogFilter {
		private Set<String> positionSet;

		public YardScoreLogFilterImpl4Subject(Set<String> positionSet) {
			this.positionSet = positionSet;
		}

		@Override
		public boolean accept(YardScoreLog yardScoreLog) {
			if (positionSet.size() == 0) {
				return true;
			}
			return positionSet.contains(yardScoreLog.getSubjectName());
		}

	}

	/**
	 * Logs with a factor id always pass; this filter narrows only equation result rows.
	 */
	private class YardScoreLogFilterImpl4SubResult implements YardScoreLogFilter {
		@Override
		public boolean accept(YardScoreLog yardScoreLog) {
			// equation results (no factorId) must belong to the current equation
			if (yardScoreLog.getFactorId() == null && equation.equals(yardScoreLog.getEquationName()) == false) {
				return false;
			}
			return true;
		}
	}

	/**
	 * Level of a Position, decided by which of its fields hold -9999.
	 */
	private enum PosType {
		BLOCK, BAY, ROW, TIER
	}

}
