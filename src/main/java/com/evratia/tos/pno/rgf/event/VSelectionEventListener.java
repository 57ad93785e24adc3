package com.evratia.tos.pno.rgf.event;

import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.dialog.TextToolTip;
import com.evratia.tos.pno.rgf.dialog.ToolTip;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Tracker;

/**
 * This base listener turns mouse clicks, tracker drags and the Esc key into selection of
 * ActivityRects inside the target areas. It also shows a text tooltip over the rect under the
 * pointer. Subclasses supply the tooltip through showTextToolTip.
 */
public abstract class VSelectionEventListener extends VEventListener implements
        MouseListener, MouseMoveListener, KeyListener {

    private static final Logger log = Logger.getLogger(VSelectionEventListener.class);

    /**
     * 컨테이너에서 사용될 커서
     */
    protected Cursor cursorHand;
    protected Cursor cursorArrow;

    /**
     * 트래커 영역 좌표
     */
    protected int trackerX1 = 0;
    protected int trackerY1 = 0;
    protected int trackerX2 = 0;
    protected int trackerY2;

    /**
     * 트래커(마우스를 사용하여 드래그를 통한 영역 지정) 여부
     */
    protected boolean isTracker = false;

    /**
     * Child Rect를 선택할 것인지 설정값
     */
    protected boolean isChildrenSelected = true;

    /**
     * Grandchild Rect를 선택할 것인지 설정값
     */
    protected boolean isGrandChildrenSelected = false;

    /**
     * Grandgrandchild Rect를 선택할 것인지 설정값
     */
    protected boolean isGrandGrandChildrenSelected = false;
    /**
     * 선택된 항목을 CtrlKey를 누르지 않고 선택 가능하게 여부를 설정 true : 클릭만으로 선택된 항목추가
     * false : 클릭만으로 선택된 항목을 지우고 새로운 항목으로 설정 (default)
     */
    protected boolean isAutoMultiSelected = false;

    /**
     * 선택 가능 여부를 설정하는 프로퍼티
     */
    protected boolean isSelectable = true;

    /**
     * 텍스트 툴팁을 띄울 것인지의 여부를 설정
     */
    protected boolean isOpenTextToolTip = false;

    /**
     * 선택시 Disabled 된 Rect를 강제적으로 선택 설정
     * Disabled 된 Rect 라도 강제적으로 선택할 수 있도록 설정
     */
    protected boolean isForcedEnabled = false;

    /**
     * 마지막으로 눌린 키의 문자 (대문자)
     */
    protected String shortKey = "";

    /**
     * Default Constructor
     */
    public VSelectionEventListener() {
        super();
    }

    /**
     * The listener registers itself on the canvas for mouse, move and key events. The no-argument
     * constructor registers nothing, so events reach it only if something else adds it.
     */
    public VSelectionEventListener(ContentsCanvasContainer root) {
        super(root);
        root.getCanvas().addMouseListener(this);
        root.getCanvas().addMouseMoveListener(this);
        root.getCanvas().addKeyListener(this);
    }

    public VSelectionEventListener(ContentsCanvasContainer root, VArea theArea) {
        super(root, theArea);
        root.getCanvas().addMouseListener(this);
        root.getCanvas().addMouseMoveListener(this);
        root.getCanvas().addKeyListener(this);
    }

    /**
     * 마우스를 누를때 발생되는 사용자 정의 이벤트
     */
    public void mouseDown(MouseEvent e) {

        //Selectable이 가능하지 않으면 종료
        if (!isSelectable) {
            return;
        }
        // The result is kept in the inherited field as well as tested here, so it reflects the
        // most recent mouse-down.
        isInEventArea = isInEventArea(e);
        if (isInEventArea) {
            if (isTracker) {
                if (e.button == 1) {
                    // Tracker mode starts a rubber-band selection only for the first mouse button.
                    // Other buttons do nothing when isTracker is set.
                    Tracker tracker = new Tracker(root.getCanvas(), SWT.RESIZE);
                    tracker.setRectangles(new Rectangle[]{new Rectangle(e.x, e.y, 0, 0)});
                    tracker.setStippled(false);
                    tracker.setCursor(root.getCanvas().getDisplay().getSystemCursor(SWT.CURSOR_ARROW));
                    // open() runs the drag loop and returns only when tracking ends, so the
                    // rectangle read below is the area the user finished dragging.
                    tracker.open();
                    trackerX1 = tracker.getRectangles()[0].x;
                    trackerY1 = tracker.getRectangles()[0].y;
                    // The tracker rectangle is stored as two corners. For example, x=40 and
                    // width=25 give trackerX1=40 and trackerX2=65. The overlap tests below compare
                    // against these corners.
                    trackerX2 = tracker.getRectangles()[0].x + tracker.getRectangles()[0].width;
                    trackerY2 = tracker.getRectangles()[0].y + tracker.getRectangles()[0].height;
                    tracker.dispose();

                    // Only Ctrl held alone keeps the existing selection, because the mask is
                    // compared for equality. Ctrl+Shift or Shift alone falls to the else branch
                    // and replaces the selection, unless isAutoMultiSelected is set.
                    if (e.stateMask == SWT.CONTROL || isAutoMultiSelected) {
                        selectRects(e);
                    } else {
                        deselectAll();
                        selectRects(e);
                    }
                }
            } else {
                // A plain click is treated as a zero-size tracker rectangle at the pointer. The
                // overlap tests then select every rect that contains the click point, edges
                // included.
                trackerX1 = e.x;
                trackerY1 = e.y;
                trackerX2 = e.x;
                trackerY2 = e.y;

                if (e.stateMask == SWT.CONTROL || isAutoMultiSelected) {
                    selectRects(e);
                } else {
                    deselectAll();
                    selectRects(e);
                }
            }
        }
    }

    /**
     * 눌린 키를 shortKey로 저장하고, ESC 키이면 선택을 모두 해제한다.
     */
    public void keyPressed(KeyEvent e) {
        // The key is stored in upper case, so a lowercase and an uppercase press give the same
        // shortKey. It is cleared again in keyReleased.
        shortKey = String.valueOf(e.character).toUpperCase();
        // Esc clears the whole selection no matter which listener flags are set.
        if (e.keyCode == SWT.ESC) {
            this.deselectAll();
        }
    }

    /**
     * 기존 선택을 모두 해제하고 주어진 ActivityRect 하나만 선택한다.
     *
     * @param rect
     */
    protected void selectSingleRect(ActivityRect rect) {
        // The old selection is cleared first, so afterwards selectedRects holds exactly this rect.
        deselectAll();
        rect.setSelected(true);
        rect.paintSelection(root.getCanvas());
        selectedRects.add(rect);
    }

    /**
     * 선택된 객체의 설정값을 이용해서 간부분 선택을 제어하는 메소드
     *
     * @param e
     */
    protected void selectRects(MouseEvent e) {
        // Each level is tested independently against the same tracker rectangle. Enabling several
        // flags can select a parent and its descendants together, and the children pass runs
        // first.
        if (isChildrenSelected) selectChildrenRects(e);
        if (isGrandChildrenSelected) selectGrandChildrenRects(e);
        if (isGrandGrandChildrenSelected) selectGrandGrnadChildrenRects(e);
    }

    /**
     * 트래커 영역과 겹치는 활성화된 Grandgrandchild Rect를 선택한다.
     *
     * @param e
     */
    protected void selectGrandGrnadChildrenRects(MouseEvent e) {
        int targetArea_size = this.targetAreas.size();
        int selectedRects_size = this.selectedRects.size();
        if (this.selectedRects == null) this.selectedRects = new ArrayList<>();

        for (int i = 0; i < targetArea_size; i++) {
            //Target과 마우스 이벤트 발생 영역 값의 비교에 의한 현재 활성화된 영역 설정
            if (targetAreas.get(i).x <= e.x && e.x <= targetAreas.get(i).x + targetAreas.get(i).width &&
                    targetAreas.get(i).y <= e.y && e.y <= targetAreas.get(i).y + targetAreas.get(i).height) {
                // When several target areas contain the point, the last one in the list becomes
                // selectedArea.
                selectedArea = this.targetAreas.get(i);
            }

            int children_size = (targetAreas.get(i)).getChildren().size();
            for (int j = 0; j < children_size; j++) {  // currentChild
                // This cast assumes every child of a target area is an ActivityRect.
                ArrayList<ActivityRect> grandChildrenRects = targetAreas.get(i).getChildren().get(j).getChildren();
                int grandChildren_size = grandChildrenRects.size();
                for (int k = 0; k < grandChildren_size; k++) {  // CurrentGrandChild
                    int grandChildren_children_size = grandChildrenRects.get(k).getChildren().size();
                    for (int m = 0; m < grandChildren_children_size; m++) {
                        if (selectedRects_size < MAX_selectedRects) {
                            ActivityRect rect = grandChildrenRects.get(k).getChild(m);

                            if ((rect.isEnabled() || isForcedEnabled)) {
                                //트레킹 영역과 겹쳐지는 Rect면 선택.
                                if ((trackerX1 <= (rect.x + rect.width) && rect.x <= trackerX2) && (trackerY1 <= (rect.y + rect.height) && rect.y <= trackerY2)) {
                                    //이미 선택된 Rect일 경우 선택하지 않는다.
                                    if (checkUnique(rect)) {
                                        rect.setSelected(true);
                                        rect.paintSelection(root.getCanvas());
                                        selectedRects.add(rect);
                                    }
                                }
                            }
                        } else break;
                    }
                }
            }
        }
    }

    /**
     * 트래커 영역과 겹치는 활성화된 Grandchild Rect를 선택한다.
     *
     * @param e
     */
    protected void selectGrandChildrenRects(MouseEvent e) {
        int targetArea_size = this.targetAreas.size();
        int selectedRects_size = this.selectedRects.size();
        if (this.selectedRects == null)
            this.selectedRects = new ArrayList<>();

        for (int i = 0; i < targetArea_size; i++) {
            //Target과 마우스 이벤트 발생 영역 값의 비교에 의한 현재 활성화된 영역 설정
            if (targetAreas.get(i).x <= e.x && e.x <= targetAreas.get(i).x + targetAreas.get(i).width &&
                    targetAreas.get(i).y <= e.y && e.y <= targetAreas.get(i).y + targetAreas.get(i).height) {
                selectedArea = this.targetAreas.get(i);
            }
            int children_size = this.targetAreas.get(i).getChildren().size();
            for (int j = 0; j < children_size; j++) {
                ArrayList<ActivityRect> grandChildrenRects = targetAreas.get(i).getChildren().get(j).getChildren();
                for (int k = 0; k < grandChildrenRects.size(); k++) {
                    if (selectedRects_size < MAX_selectedRects) {
                        ActivityRect rect = grandChildrenRects.get(k);

                        if ((rect.isEnabled() || isForcedEnabled)) {
                            //트레킹 영역과 겹쳐지는 Rect면 선택.
                            if ((trackerX1 <= (rect.x + rect.width) && rect.x <= trackerX2) && (trackerY1 <= (rect.y + rect.height) && rect.y <= trackerY2)) {
                                //이미 선택된 Rect일 경우 선택하지 않는다.
                                if (checkUnique(rect)) {
                                    rect.setSelected(true);
                                    rect.paintSelection(root.getCanvas());
                                    selectedRects.add(rect);
                                }
                            }
                        }
                    } else break;
                }
            }
        }
    }


    /**
     * 활성화된 영역의 Children Rect를 선택하는 메소드
     *
     * @param e 마우스 이벤트
     * @return 선택된 값이 있는가 없는가를 리턴
     */
    protected boolean selectChildrenRects(MouseEvent e) {
        boolean isInRect = false;
        int i = 0;

        int targetArea_size = this.targetAreas.size();
        int selectedRects_size = this.selectedRects.size();
        if (this.selectedRects == null) this.selectedRects = new ArrayList<>();

        for (i = 0; i < targetArea_size; i++) {
            //Target 갯수만큼의 영역 중 현재 Target에 속하는 Child Rects를 설정
            ArrayList<ActivityRect> childrenRects = ((this.targetAreas.get(i)).getChildren());

            //Target과 마우스 이벤트 발생 영역 값의 비교에 의한 현재 활성화된 영역 설정
            if (targetAreas.get(i).x <= e.x && e.x <= targetAreas.get(i).x + targetAreas.get(i).width &&
                    targetAreas.get(i).y <= e.y && e.y <= targetAreas.get(i).y + targetAreas.get(i).height) {
                selectedArea = this.targetAreas.get(i);
            }

            int children_size = childrenRects.size();
            for (int k = 0; k < children_size; k++) {
                if (selectedRects_size < MAX_selectedRects) {
                    ActivityRect rect = childrenRects.get(k);

                    if ((rect.isEnabled() || isForcedEnabled)) {
                        //트레킹 영역과 겹쳐지는 Rect면 선택.
                        if ((trackerX1 <= (rect.x + rect.width) && rect.x <= trackerX2) && (trackerY1 <= (rect.y + rect.height) && rect.y <= trackerY2)) {
                            //이미 선택된 Rect일 경우 선택하지 않는다.
                            if (checkUnique(rect)) {
                                rect.setSelected(true);
                                rect.paintSelection(root.getCanvas());
                                selectedRects.add(rect);
                                // This is true only when a rect was newly added in this call.
                                // Rects toggled off or already selected do not count.
                                isInRect = true;
                            }
                        }
                    }
                } else break;
            }
        }
        return isInRect;
    }

    /**
     * 주어진 Rect가 아직 선택되지 않았는지 검사한다.
     * 자동 다중 선택일 경우 이미 선택된 Rect는 선택 해제한다.
     *
     * @param rect
     * @return
     */
    protected boolean checkUnique(ActivityRect rect) {
        boolean isUnique = true;

        for (int i = 0; i < selectedRects.size(); i++) {
            // Removing at index i is done only just before the break, so the shifted list is never
            // iterated further.
            if (selectedRects.get(i).equals(rect)) {
                isUnique = false;
                // In auto multi-select mode this is a toggle. The rect is unpainted and removed,
                // and false is returned so the caller does not add it back.
                if (this.isAutoMultiSelected) {
                    rect.setSelected(false);
                    rect.paintDeselection(root.getCanvas());
                    selectedRects.remove(i);
                }
                break;
            }
        }
        return isUnique;
    }

    /**
     * 선택된 것 모두를 초기화 시킴
     */
    protected void deselectAll() {
        // Each rect is unpainted before the list is cleared. After the clear, nothing is left to
        // repaint.
        if (selectedRects != null) {
            int selectedRects_size = selectedRects.size();
            for (int i = 0; i < selectedRects_size; i++) {
                selectedRects.get(i).setSelected(false);
                selectedRects.get(i).paintDeselection(root.getCanvas());
            }
            selectedRects.clear();
        }
    }

    /**
     * 마우스 무브시 텍스트 툴팁 설정이 켜져 있으면 툴팁을 연다.
     */
    public void mouseMove(MouseEvent e) {
        if (this.isOpenTextToolTip) {
            openTextToolTip(e);
        }
    }

    //텍스트가 표시되는 다이얼로그 객체.
    TextToolTip textToolTipDialog;
    protected ActivityRect toolTipRect = new ActivityRect();
    private VPoint textToolTipSize = new VPoint(300, 200);

    /**
     * 텍스트 Tooptip을 열기 위한 메소드
     *
     * @param e
     */
    protected void openTextToolTip(MouseEvent e) {
        // isRectOnMouse also sets toolTipRect, so it must run before the existing dialog is
        // retargeted below.
        if (isRectOnMouse(e)) {
            if (isToolTipDispose(this.textToolTipDialog)) {
                this.textToolTipDialog = showTextToolTip(e);
            } else {
                // An open dialog is reused and only moved. It is retargeted only when the hovered
                // rect has a different name, so two rects with the same name share one target.
                if (!this.textToolTipDialog.getTarget().getName().equals(toolTipRect.getName())) {
                    this.textToolTipDialog.setTarget(this.toolTipRect);
                }
                this.textToolTipDialog.move(e.x, e.y);
            }
        } else {
            // Moving off every rect closes the tooltip. The next hit over a rect builds a new one
            // through showTextToolTip.
            disposeToolTip(this.textToolTipDialog);
        }
    }

    /**
     * 해당 컨테이너에 맞는 ToolTip을 생성해서 보여주는 메소드
     *
     * @return
     */
    protected abstract TextToolTip showTextToolTip(MouseEvent e);

    /**
     * 마우스 위치에 ActivityRect가 있는지 판별하고, 있으면 toolTipRect로 설정한다.
     *
     * @param e
     * @return
     */
    protected boolean isRectOnMouse(MouseEvent e) {
        boolean isInEventRect = false;
        int targetAreas_size = this.targetAreas.size();
        try {
            //Target 갯수만큼의 영역 중 현재 Target에 속하는 Child Rects를 설정
            if (isInEventArea(e)) {
                for (int i = 0; i < targetAreas_size; i++) {
                    ArrayList<ActivityRect> children = targetAreas.get(i).getChildren();
                    int children_size = children.size();
                    for (int j = 0; j < children_size; j++) {
                        // With grandchild selection on, only grandchildren are hit-tested. A point
                        // over a child but not over one of its grandchildren shows no tooltip.
                        if (this.isGrandChildrenSelected) {
                            int grandChildren_size = children.get(j).getChildren().size();
                            for (int k = 0; k < grandChildren_size; k++) {
                                ActivityRect rect = children.get(j).getChildren().get(k);
                                if (rect.x <= e.x && rect.y <= e.y && e.x <= rect.x + rect.width && e.y <= rect.y + rect.height) {
                                    // toolTipRect is not reset when nothing is hit, so it keeps
                                    // the last rect that matched.
                                    this.toolTipRect = rect;
                                    isInEventRect = true;
                                    // This break leaves only the innermost loop. Later children or
                                    // areas that also contain the point can overwrite toolTipRect,
                                    // so the last match wins.
                                    break;
                                }
                            }
                        } else {
                            if (children.get(j).x <= e.x && children.get(j).y <= e.y && e.x <= children.get(j).x + children.get(j).width && e.y <= children.get(j).y + children.get(j).height) {
                                this.toolTipRect = children.get(j);
                                isInEventRect = true;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception ee) {
            //ex에러 발생 예외처리.
        }
        return isInEventRect;
    }


    /**
     * 툴팁이 사용 가능한지를 판별한다.
     *
     * @param toolTip
     * @return
     */
    protected boolean isToolTipDispose(ToolTip toolTip) {
        // A null dialog counts as disposed, so the first hover always creates one.
        if (toolTip == null || toolTip.isDispose()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 툴팁을 삭제한다.
     */
    protected void disposeToolTip(ToolTip toolTip) {
        if (!isToolTipDispose(toolTip)) {
            // The caller's field still refers to the disposed dialog. isToolTipDispose treats it
            // as disposed from then on.
            toolTip.dispose();
            toolTip = null;
        }
    }

    /**
     * @return Child Rect를 선택하는지 여부
     */
    public boolean isChildrenSelected() {
        return this.isChildrenSelected;
    }

    /**
     * @return Grandchild Rect를 선택하는지 여부
     */
    public boolean isGrandChildrenSelected() {
        return this.isGrandChildrenSelected;
    }

    /**
     * @param isChildrenSelected The isChildrenSelected to set.
     */
    public void setChildrenSelected(boolean isChildrenSelected) {
        this.isChildrenSelected = isChildrenSelected;
    }

    /**
     * @param isGrandChildrenSelected The isGrandChildrenSelected to set.
     */
    public void setGrandChildrenSelected(boolean isGrandChildrenSelected) {
        this.isGrandChildrenSelected = isGrandChildrenSelected;
    }

    /**
     * @return Returns the isSelectable.
     */
    public boolean isSelectable() {
        return isSelectable;
    }

    /**
     * @param isSelectable The isSelectable to set.
     */
    public void setSelectable(boolean isSelectable) {
        this.isSelectable = isSelectable;
    }

    /**
     * 기존 선택을 해제하고 더블 클릭된 영역을 선택한다.
     */
    public void mouseDoubleClick(MouseEvent e) {
        // A double-click always replaces the selection with what lies under the point, regardless
        // of Ctrl or auto multi-select.
        if (isInEventArea(e)) {
            trackerX1 = e.x;
            trackerY1 = e.y;
            trackerX2 = e.x;
            trackerY2 = e.y;
            deselectAll();
            selectRects(e);
        }
    }

    /**
     * 마우스 업시에는 아무 이벤트 처리를 하지 않음
     */
    public void mouseUp(MouseEvent e) {

    }

    /**
     * 키를 놓으면 shortKey를 초기화한다.
     */
    public void keyReleased(KeyEvent e) {
        // Releasing any key clears shortKey, even when another key is still held down.
        shortKey = "";
    }

    /**
     * Control 키를 누르지 않고 클릭만으로 다중 선택할 것인지를 리턴
     *
     * @return
     */
    public boolean isAutoMultiSelected() {
        return this.isAutoMultiSelected;
    }

    /**
     * Control 키를 누르지 않고 클릭만으로 다중 선택할 것인지를 설정
     */
    public void setAutoMultiSelected(boolean isAutoMultiSelected) {
        this.isAutoMultiSelected = isAutoMultiSelected;
    }

    /**
     * 트랙커(마우스를 사용하여 드래그를 통한 영역 지정)의 여부를 리턴함.
     *
     * @return
     */
    public boolean isTracker() {
        return this.isTracker;
    }

    /**
     * 트랙커(마우스를 사용하여 드래그를 통한 영역 지정)의 여부를 설정함.
     *
     * @param isTracker
     */
    public void setTracker(boolean isTracker) {
        this.isTracker = isTracker;
    }

    /**
     * 텍스트 툴팁을 오픈할 것인지를 리턴
     *
     * @return
     */
    public boolean isOpenTextToolTip() {
        return this.isOpenTextToolTip;
    }

    /**
     * 텍스트 툴팁을 오픈할 것인지를 설정
     *
     * @param isOpenTextToolTip
     */
    public void setOpenTextToolTip(boolean isOpenTextToolTip) {
        this.isOpenTextToolTip = isOpenTextToolTip;
    }

    public boolean isGrandGrandChildrenSelected() {
        return isGrandGrandChildrenSelected;
    }

    public void setGrandGrandChildrenSelected(boolean isGrandGrandChildrenSelected) {
        this.isGrandGrandChildrenSelected = isGrandGrandChildrenSelected;

    }
}
