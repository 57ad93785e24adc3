/*
 * Builds a grid that pairs yard score logs of neighbouring bays and shows one row per pair with
 * the summed twin score. A caller first runs createComposite to create the viewer and set the
 * default sort, then passes two log lists to getSearchYardScoreLogList. Each list is grouped by
 * the zone, bay and row parsed from the subject name. Each position in the first list is matched
 * with the same zone and row one bay up, or else one bay down, in the second list. The final
 * equation entry of each side is wrapped in a YardScoreTwinLogUo, kept in a field and handed to
 * the viewer by showLog.
 */
package com.evratia.tos.ui.yard.score.log.view;

import com.evratia.tos.loc.Position;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridSorter;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.yard.score.log.view.newone.YardScoreLogUo;
import com.evratia.tos.yard.score.log.YardScoreLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * Yard Score Twin(쌍으로 이루어진) 로그를 보여주기 위한 UI
 *
 */
public class YardScoreTwinLogSumComposite {


    private final String ID = "com.evratia.tos.pno.yard.score.view.YardScoreLogTwinSumComposite";

    /** 쌍으로 이루어진 야드 슬롯 선정 시 사용되는 Equation ID */
    public static final String DEFAULT_TWIN_PILE_EQUATION_ID = "YARD_TWIN_PILE_SLOT_SELECTION";
    /**
     * Together with the constant above and the one below, this is one of the equation names that
     * getFinalScoreLogUo accepts as a position's final entry.
     */
    public static final String DEFAULT_TWIN_RH_EQUATION_ID = "YARD_RH_TWIN_SLOT_SELECTION";
    public static final String DEFAULT_NONBOUNDARY_TWIN_PILE_EQUATION_ID = "NON_BOUNDARY_YARD_TWIN_PILE_SLOT_SELECTION";

    private TGrid tgLog;
    private TGridViewer tgvLog;
    /**
     * This is null until getSearchYardScoreLogList has run, so calling showLog earlier gives the
     * viewer a null input.
     */
    private List<YardScoreTwinLogUo> yardScoreTwinLogUos;

    public void createComposite(Composite parent) {
        tgvLog = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID);
        tgLog = tgvLog.getGrid();
        tgLog.setColumnScrolling(true);
        tgLog.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tgLog.setLinesVisible(true);
        tgLog.setHeaderVisible(true);

        tgvLog.decorateTable(new YardScoreTwinLogListColumnProvider(tgvLog).createColumn(),
                new TGridContentProvider(),
                new YardScoreTwinLogListTableLabelProvider(),
                new YardScoreTwinLogListSorter(true));

        // 최종 Twin 점수 컬럼 기준으로 기본 정렬
        TGridColumn tGridColumn = (TGridColumn) tgvLog.getGrid().getColumn(YardScoreTwinLogListColumnProvider.COLUMNS.FIANLTWINSCORE.ordinal());
        // The stored direction is read and flipped: null counts as 0, 0 becomes 1, and any other
        // value becomes 0. On a fresh column the stored value therefore goes from unset to 1.
        Object o = tGridColumn.getData("tgrid.sort.direction.key");
        if(o == null){
            o = 0;
        }
        int old_dir = (Integer) o;
        int new_dir = old_dir == 0 ? 1 : 0;
        // The flipped direction is written back before the sorter check, so the column data
        // changes even when the viewer has no sorter.
        tGridColumn.setData("tgrid.sort.direction.key", new_dir);
        TGridSorter sorter = (TGridSorter) tgvLog.getSorter();
        if (sorter == null)
            return;
        sorter.category(new TGridColumn[] { tGridColumn });
        sorter.setColumn(tGridColumn.getColumnIdx());
        sorter.setDirection(new_dir);
    }

    public void showLog() {
        tgvLog.setInput(yardScoreTwinLogUos);
        tgvLog.refresh();
    }

    /**
     * 두 Yard Score 로그 리스트로 Twin 로그를 만들어 화면에 표시한다.
     */
    public void getSearchYardScoreLogList(List<YardScoreLog> oneList, List<YardScoreLog> otherList) {
        // If either list is null, the call returns and the grid keeps its previous rows.
        if(oneList == null || otherList == null){
            return;
        }

        List<YardScoreTwinLogUo> yardScoreTwinLogUos = makeYardTwinScoreLogUos(oneList, otherList);
        this.yardScoreTwinLogUos = new ArrayList<YardScoreTwinLogUo>(yardScoreTwinLogUos);

        showLog();
    }

    /**
     * Each key of the first map yields at most one row. Example: if the first list holds A-3-2 and
     * the second holds A-4-2, then A-3-2 is the little bay and A-4-2 the big one. If the second
     * list held only A-2-2, then A-3-2 would become the big bay and A-2-2 the little one.
     */
    private List<YardScoreTwinLogUo> makeYardTwinScoreLogUos(List<YardScoreLog> oneList, List<YardScoreLog> otherList) {
        Map<Position, List<YardScoreLogUo>> oneMap = getMapByPosition(oneList);
        Map<Position, List<YardScoreLogUo>> otherMap = getMapByPosition(otherList);

        List<YardScoreTwinLogUo> list = new ArrayList<YardScoreTwinLogUo>(oneList.size());
        for(Position mayBeLittlePos : oneMap.keySet()){
            List<YardScoreLogUo> littleScoreLogUos = oneMap.get(mayBeLittlePos);
            List<YardScoreLogUo> bigScoreLogUos = otherMap.get(new Position(mayBeLittlePos.getZone(), mayBeLittlePos.getBay() + 1, mayBeLittlePos.getRow(), 0));
            // There is no log one bay up in the second list, so the current position is treated as
            // the big bay and the second list is probed one bay down. If that also misses, the
            // little list is null and the row is skipped.
            if(bigScoreLogUos == null){
                bigScoreLogUos = oneMap.get(mayBeLittlePos);
                littleScoreLogUos = otherMap.get(new Position(mayBeLittlePos.getZone(), mayBeLittlePos.getBay() - 1, mayBeLittlePos.getRow(), 0));
            }

            YardScoreLogUo littleFinalLog = getFinalScoreLogUo(littleScoreLogUos);
            YardScoreLogUo bigFinalLog = getFinalScoreLogUo(bigScoreLogUos);

            // If either side has no qualifying final entry, the whole pair is dropped.
            if(littleFinalLog == null || bigFinalLog == null){
                continue;
            }
            list.add(new YardScoreTwinLogUo(littleFinalLog, bigFinalLog));
        }



        return list;
    }

    /** key = position, value = 해당위치에 대한 요소(Factor도 포함됨)들의 리스트 */
    private Map<Position,List<YardScoreLogUo>> getMapByPosition(List<YardScoreLog> oneList){
        // Logs sharing a position keep their input order in one list; logs whose subject name
        // yields no key are left out.
        Map<Position,List<YardScoreLogUo>> map = new HashMap<Position, List<YardScoreLogUo>>();
        for(YardScoreLog yardScoreLog : oneList){
            Position key = makeKey(yardScoreLog.getSubjectName());
            if(key == null){
                continue;
            }
            List<YardScoreLogUo> list = map.get(key);
            if(list == null){
                list = new ArrayList<YardScoreLogUo>();
                map.put(key, list);
            }
            list.add(new YardScoreLogUo(yardScoreLog));
        }
        return map;
    }

    /** ZoneNM, Bay, Row 값을 가지고 key 값을 구함(=position 값) */
    private Position makeKey(String subjectName) {
        // The subject name is split on hyphens, e.g. Z1-12-4 gives zone Z1, bay 12, row 4. Fewer
        // than three parts yields null, extra parts are ignored, and a non-numeric bay or row
        // makes Integer.valueOf throw NumberFormatException.
        String[] parts = subjectName.split("-");
        if(parts == null || parts.length < 3){
            return null;
        }
        return new Position(parts[0],Integer.valueOf(parts[1]), Integer.valueOf(parts[2]), 0);
    }

    /** 해당 위치에 대한 최종 스코어 값에 대한 UO */
    private YardScoreLogUo getFinalScoreLogUo(List<YardScoreLogUo> scoreLogUos){
        if(scoreLogUos == null){
            return null;
        }
        // Returns the first entry that has one of the three twin equation names, a null or empty
        // factor ID and a normalized value above zero. If no entry qualifies, it falls through to
        // null.
        for(YardScoreLogUo yardScoreLogUo : scoreLogUos){
            // 해당 위치의 Factor가 없는 값이 최종 EquationScore가 된다.
            if((DEFAULT_TWIN_PILE_EQUATION_ID.equals(yardScoreLogUo.getEquationName())
                    || DEFAULT_TWIN_RH_EQUATION_ID.equals(yardScoreLogUo.getEquationName())
                    || DEFAULT_NONBOUNDARY_TWIN_PILE_EQUATION_ID.equals(yardScoreLogUo.getEquationName())
            ) && (yardScoreLogUo.getFactorId() == null
                    || "".equals(yardScoreLogUo.getFactorId()))
                    && yardScoreLogUo.getNormalizedValue() > 0){
                return yardScoreLogUo;
            }
        }
        return null;
    }
}
