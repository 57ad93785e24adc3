/*
 * Builds a per-vessel competitive information panel: a search group with a vessel combo, a search
 * button and a total count field, above a grid whose columns come from
 * CompetitiveInfomationInVesselColumnProvider. At construction the combo is filled from the cached
 * vessel list and shows a gray "Vessel" placeholder. Focus and selection listeners switch between
 * that placeholder and black text. The button calls searchData, and the grid rows come from
 * CompetitiveInformationContentProvider and CompetitiveInfomationInVesselLabelProvider.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.SWTResourceManager;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * <pre>
 * 선박별 경쟁정보 조회
 * </pre>
 */
public class CompetitiveInfosInVesselComposite extends Composite {

    /**
     * Vessel picker whose items read "code:name" and whose data keys map each item index to the
     * bare vessel code.
     */
    private Combo      cmbVessel;
    private Button     btSearch;
    private Text       txTotal;

    /**
     * The grid widget and the viewer that owns it; tg is the same object that tgv.getGrid()
     * returns.
     */
    private TGrid      tg;
    private TGridViewer tgv;

    /** 데이터 구분 */
    public static final String SEPARATOR = ":";

    /**
     * @param parent
     * @param style
     */
    public CompetitiveInfosInVesselComposite(Composite parent, int style) {
        super(parent, style);
        setLayout(new GridLayout(1, false));
        // Fills and grabs both directions, which takes effect only when the parent lays its
        // children out with a GridLayout.
        setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        // =========================
        // ■  상단 - 조회조건 GROUP
        // =========================
        Group group = new Group(this, SWT.NONE);
        // Three columns: the first row holds the vessel label, combo and search button, and the
        // second holds the total label and the text field, which spans two cells to finish the
        // row.
        group.setLayout(new GridLayout(3, false));
        group.setText("Loading information");

        // ==================================
        // ■ VVD
        // ==================================
        final Label label4Vvd = new Label(group, SWT.NONE);
        label4Vvd.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true, 1, 1));
        label4Vvd.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C020").getShortName());

        cmbVessel = new Combo(group, SWT.NONE);
        GridData gd_vessel = new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1);
        gd_vessel.widthHint = 200;
        cmbVessel.setLayoutData(gd_vessel);

        // Picking an item turns the text black, undoing the gray placeholder color.
        cmbVessel.addSelectionListener(new SelectionListener() {
            @Override public void widgetSelected(SelectionEvent event) {
                cmbVessel.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
            }
            @Override public void widgetDefaultSelected(SelectionEvent event) {}
        });

        cmbVessel.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent focusevent) {
                // With no item selected the combo still shows the placeholder, so the text is
                // cleared before the user types.
                if (cmbVessel.getSelectionIndex() < 0)
                    cmbVessel.setText("");
                cmbVessel.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
            }

            @Override
            public void focusLost(FocusEvent focusevent) {
                // Leaving the combo with no item selected puts back the gray "Vessel" placeholder,
                // replacing any typed text.
                if (cmbVessel.getSelectionIndex() < 0) {
                    cmbVessel.setText("Vessel");
                    cmbVessel.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
                }
            }
        });

        btSearch = new Button(group, SWT.NONE);
        GridData gd_btSearch = new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1);
        gd_btSearch.widthHint = 100;
        btSearch.setLayoutData(gd_btSearch);
        btSearch.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getShortName()/*조회*/);
        // Only a normal selection such as a click starts the search; default selection is ignored.
        btSearch.addSelectionListener(new SelectionListener() {
            @Override public void widgetSelected(SelectionEvent event) {
                searchData();
            }
            @Override public void widgetDefaultSelected(SelectionEvent event) {}
        });


        // =========================
        // □ TOTAL CAPACITY
        // =========================
        Label label4TotalCapacity = new Label(group, SWT.NONE);
        label4TotalCapacity.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true, 1, 1));
        label4TotalCapacity.setText("Total Count(Avg)");

        txTotal = new Text(group, SWT.BORDER);
        GridData gd_txTotal = new GridData(SWT.LEFT, SWT.CENTER, true, true, 2, 1);
        gd_txTotal.widthHint = 215;
        txTotal.setLayoutData(gd_txTotal);

        // ===============================
        // □ Grouping List
        // ===============================
        Group groupList = new Group(this, SWT.NONE);
        groupList.setLayout(new GridLayout(1, false));
        groupList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        groupList.setText("Groupiong List");

        // The third argument is the text "class " plus the fully qualified class name, followed by
        // the simple class name once more.
        tgv = new TGridViewer(groupList, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI,
                CompetitiveInfosInVesselComposite.class.toString() + "CompetitiveInfosInVesselComposite");
        tg  = tgv.getGrid();
        tgv.getGrid().setCellSelectionEnabled(true);
        tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        tg.setColumnScrolling(true);
        tg.setLinesVisible(true);
        tg.setHeaderVisible(true);
        tgv.setVisibleRowHeaders(false);

        // Column 생성
        CompetitiveInfomationInVesselColumnProvider provider = new CompetitiveInfomationInVesselColumnProvider(tgv);
        // The columns are created in enum order, and that list is passed to decorateTable together
        // with the content and label providers that fill the rows.
        List<Item> columns = provider.createColumn();
        tgv.decorateTable(columns, new CompetitiveInformationContentProvider(), new CompetitiveInfomationInVesselLabelProvider());
        // Column 생성 END

        // 입력 값 Load
        initializeVvd();

    }

    /**
     * 전체조회
     */
    private void searchData() {
    }

    /**
     * vvd 입력값 설정.
     */
    private void initializeVvd() {
        // Starts as an empty list, so if reading the cache throws, the loop adds nothing and the
        // combo shows only the placeholder.
        List<VesselCodeDomain> vessels = new ArrayList<VesselCodeDomain>();
        try {
            vessels = CodeCache.getVesselList();
        } catch (Exception e) {

        }
        // Counts items as they are added, so it always equals the position of the item just added
        // to the combo.
        int index = 0;
        for(VesselCodeDomain vessel : vessels) {
            // Item text joins code and name with SEPARATOR, e.g. code ABC and name Alpha give
            // "ABC:Alpha".
            cmbVessel.add(vessel.getCdvVslCode() + SEPARATOR + vessel.getCdvVslName());
            // Stores the bare vessel code under the item's index as a string key, so the code of
            // item 2 is read with getData("2").
            cmbVessel.setData(Integer.toString(index++), vessel.getCdvVslCode());
        }
        // Runs after all items are added, so the combo opens with no selection and the gray
        // placeholder text.
        cmbVessel.setText("Vessel");
        cmbVessel.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
    }

}
