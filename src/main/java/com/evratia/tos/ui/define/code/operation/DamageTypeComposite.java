/*
 * Screen for maintaining damage type codes in an editable grid backed by DamageTypeManager. search
 * wraps every fetched DamageType in a DamageTypeUo and makes that list the viewer's input. add,
 * save and remove all work on that same list. save splits flagged rows into inserts and updates
 * after validation and duplicate-code checks. save and remove then call search, which rebuilds the
 * grid with fresh, unflagged wrappers.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.define.code.operation.DamageType;
import com.evratia.tos.define.code.operation.DamageTypeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class DamageTypeComposite extends Composite{

    public static final String ID = "com.evratia.tos.ui.define.code.operation.DamageTypeComposite";

    private TGrid tg;
    private TGridViewer tgv;

    private DamageTypeManager damageTypeManager;

    DamageTypeComposite(Composite parent, int style) {
        super(parent, style);
        setLayout(new GridLayout(1, false));
        // The manager must be looked up before search runs, and createPartControl must create the
        // viewer before search sets its input.
        this.damageTypeManager = OpusServiceFinder.getService(DamageTypeManager.class);
        createPartControl(parent);
        search();
    }

    public void createPartControl(Composite composite) {
        // The layout is set on the composite passed in, which the constructor gives as the parent,
        // while the viewer itself is created inside this composite.
        composite.setLayout(new GridLayout());

        this.tgv = new TGridViewer(this,SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI,
                DamageTypeComposite.ID);
        this.tg = this.tgv.getGrid();
        tg.setColumnScrolling(true);
        tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tg.setLinesVisible(true);
        tg.setHeaderVisible(true);
        String gridToolTipText = "When you modify the 'TAB' key can be moved.\n" +
                "KEY:[Tab], Horizontal Next.\n" +
                "KEY:[Shift + Tab], Horizontal Previous.\n" +
                "KEY:[Ctrl + Tab], Down Vertical Next.\n"  +
                "KEY:[Ctrl + Shift + Tab], Up Vertical Previous.";
        tg.setToolTipText(gridToolTipText);
        // The label provider reads columns in the order createColumn adds them. The sorter is
        // created with false for its showProgress flag.
        tgv.decorateTable( new DamageTypeColumnProvider(tgv).createColumn(),
                new DamageTypeContentProvider(),
                new DamageTypeLabelProvider());

        tgv.setSorter(new DamageTypeSorter(false));
    }

    public void refresh(TEvent tEvent) {
    }


    public void search() {
        List<DamageType> results = this.damageTypeManager.find();
        List<DamageTypeUo> uos =new ArrayList<DamageTypeUo>();

        // An empty result only shows message WP006; the empty list is still set as input.
        if(results.isEmpty()){
            MessageHandler.openMessage("WP006");
        }

        for (DamageType domain : results) {
            uos.add(new DamageTypeUo(domain));
        }

        tgv.setInput(uos);

    }

    public void add() {
        List<DamageTypeUo> uos = getInputData();
        DamageType domain = new DamageType();

        if(!uos.isEmpty()){
            // The number comes from the last element of the input list as it stands; for example,
            // rows numbered 1, 2, 5 in that order give 6.
            Integer nextNo = new Integer(uos.get(uos.size() -1).getNo()).intValue() +1 ;// 최대값 +1
            domain.setNo(nextNo);
        } else {
            domain.setNo(1); //첫번째 데이타
        }

        DamageTypeUo uo = new DamageTypeUo(domain);
        uo.setChanged(true);
        uo.setNew(true);
        // The row is appended to the viewer's input list itself, so a refresh is needed for the
        // grid to show it.
        uos.add(uo);
        tgv.refresh();
        tgv.update(uo, null);
    }

    public void save() {
        List<DamageTypeUo> uos = getInputData();
        List<DamageType> saves = new ArrayList<DamageType>();
        List<DamageType> modifies = new ArrayList<DamageType>();

        if(MessageHandler.openMessageEvent("QN002") ) {//confirm message

            //check changes code
            for (DamageTypeUo uo : uos) {
                DamageType domain = uo.getDelegate();

                //validation check
                if ("".equals(uo.getCode()) || "".equals(uo.getDescription())) {
                    MessageHandler.openMessage("WB032");
                    return;
                }

                // Both user ids are stamped on every row's domain object, including unchanged
                // rows, before the later checks can stop the save.
                domain.setCreateUserId(UserInfoDomain.getInstance().getUserId());
                domain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

                //신규 등록된 코드일 경우
                if (uo.isChanged() && uo.isNew()) {
                    saves.add(domain);
                }

                // Unchanged rows go to neither list. Existing rows are not checked for duplicates,
                // because getCellEditor offers the code editor only for new rows.
                if (uo.isChanged() && !uo.isNew()) {
                    modifies.add(domain);
                }
            }

            //현재 그리드에 있는 코드로 비교
            if (isViolationOfIntegrityConstraints(saves)) {
                return;
            }

            //현재 그리드에 있는 코드와 DB에 있는 코드와 비교
            if (isViolationOfIntegrityConstraints(saves, this.damageTypeManager.find())) {
                return;
            }

            if (saves.isEmpty() && modifies.isEmpty()) {
                MessageHandler.openMessage("WN006");
                return;
            }

            damageTypeManager.save(saves);
            damageTypeManager.modify(modifies);

            // search replaces the input with new wrappers, which clears every changed and new
            // flag; refresh has an empty body.
            this.search();
            this.refresh(null);
            MessageHandler.openMessage("IN003");
        }
    }

    public void remove() {
        IStructuredSelection selection = (IStructuredSelection) this.tgv.getSelection();

        if(selection.isEmpty()){
            MessageHandler.openMessage("WN006");
            return;
        }

        if(confirmRemove()) {
            // Several selected rows go through the list overload of remove, and a single row
            // through the single-object overload. Each row gets the current user as update user
            // first.
            if(selection.size() != 1) {
                List<DamageTypeUo> targetItems = selection.toList();
                List<DamageType> removeItems = new ArrayList<DamageType>();
                for(DamageTypeUo target : targetItems) {
                    target.getDelegate().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                    removeItems.add(target.getDelegate());
                }
                this.damageTypeManager.remove(removeItems);
            } else {
                DamageTypeUo removeItem = (DamageTypeUo) selection.getFirstElement();
                removeItem.getDelegate().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                this.damageTypeManager.remove(removeItem.getDelegate());
            }
            this.search();
        }
    }

    protected boolean confirmRemove() {
        MessageDomain msgDomain = new MessageDomain();
        msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
        return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(),msgDomain.getMsgContent());
    }

    private List<DamageTypeUo> getInputData(){
        // Unchecked cast; the only setInput call, in search, always passes a List<DamageTypeUo>.
        return (List<DamageTypeUo>) this.tgv.getInput();
    }

    protected boolean isViolationOfIntegrityConstraints(List<DamageType> target) {
        // Compares the new rows against each other; the equals check in the two-list form skips
        // comparing a row with itself.
        return this.isViolationOfIntegrityConstraints(target, target);
    }

    protected boolean isViolationOfIntegrityConstraints(List<DamageType> target, List<DamageType> compare) {
        for(DamageType from : target) {
            String targetIntegrityConstraints = from.getCode();
            for(DamageType to : compare) {
                if(from.equals(to)) {
                    continue;
                }
                String compareIntegrityConstraints = to.getCode();
                // Codes are compared ignoring case, so a new code ab clashes with an existing AB.
                // The first clash shows WN016 with #val# paired with Code[ab] and ends the check
                // with true.
                if(targetIntegrityConstraints.equalsIgnoreCase(compareIntegrityConstraints)) {
                    MessageHandler.openMessageChange("WN016", "#val#", "Code[" + targetIntegrityConstraints + "]");
                    return true;
                }
            }
        }
        return false;
    }

}
