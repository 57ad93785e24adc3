/*
 * Shows E.T.W. rows for housekeeping job results in an SWT dialog, loaded from the
 * HkJobLogEtwOfferer service. open stores the job results, looks up the service, builds the shell
 * and then runs its own event loop until the shell is disposed. A deferred first load queries the
 * service for those job results. After that, a Block-Bay typed by the user, such as "01A-01", is
 * resolved through YardCache and queried as a single bay section. Both paths end in
 * showEtwResults, which converts each HkJobLogEtw into an HkCheckEtwUo row and refreshes the grid.
 */
package com.evratia.tos.ui.housekeeping.candidates.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.housekeeping.candidates.HousekeepingTableContentProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkCheckEtwColumnProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkCheckEtwLabelProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkCheckEtwSorter;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkCheckEtwUo;
import com.evratia.tos.yard.housekeeping.job.HkJobResult;
import com.evratia.tos.yard.housekeeping.job.log.etw.HkJobLogEtw;
import com.evratia.tos.yard.housekeeping.job.log.etw.HkJobLogEtwOfferer;
import com.evratia.tos.yard.housekeeping.job.log.etw.HkJobLogEtwSection;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Holds widget references and loaded state per instance, so each open call rebuilds the shell and
 * replaces the results.
 */
public class HkCheckEtwDialog extends Dialog {

    /** the log */
    private final static Logger log = Logger.getLogger(HkCheckEtwDialog.class);

    /**
     * Passed to the TGridViewer constructor together with the grid style flags.
     */
    public static final String ID = "com.evratia.tos.ui.housekeeping.candidates.view.HkCheckEtwDialog";

    private Shell shell;

    private Text txtSection;

    private Button btnEtw;

    private TGrid tgEtw;

    private TGridViewer tgvEtw;

    /**
     * Set by open and read only by the deferred first load.
     */
    private List<HkJobResult> results;

    /**
     * Looked up in open before createContents, because both search paths call it.
     */
    private HkJobLogEtwOfferer etwOfferer;

    /**
     * Assigned in open after createContents and used by the progress bars. The deferred load only
     * runs once the event loop starts, so the field is set by then.
     */
    private Display display;

    public HkCheckEtwDialog(Shell parent) {
        super(parent);
    }

    /**
     * Open the dialog.
     */
    public void open(List<HkJobResult> results) {

        this.results = results;
        // The service is fetched by class and the name "HkJobLogEtwOfferer" on every open, not
        // cached across dialogs.
        this.etwOfferer = OpusServiceFinder.getService(HkJobLogEtwOfferer.class, "HkJobLogEtwOfferer");

        try {
            createContents();
        } catch (Exception e) {
            // A failure while building the contents is only logged at warn level, and open goes on
            // to show the shell.
            log.warn(e);
        }
        shell.open();
        shell.layout();

        display = getParent().getDisplay();
        // Blocks the caller until the shell is closed, so open returns only after the dialog is
        // disposed.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }

    /**
     * Create contents of the dialog.
     */
    protected void createContents() {

        shell = new Shell(getParent(), SWT.BORDER | SWT.TITLE | SWT.CLOSE | SWT.RESIZE);
        final Toolkit tk = Toolkit.getDefaultToolkit();
        final Dimension di = tk.getScreenSize();
        // The centring below uses these 650×350 values, not the 750×450 size set on the shell. On
        // a 1920×1080 screen the location becomes ((1920-650)/2, (1080-350)/2) = (635, 365).
        final int width = 650;
        final int height = 350;
        shell.setSize(750, 450);
        shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
        shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
        shell.setText("Check E.T.W.");
        // Three columns: label, text field and button share the first row, and the grid spans all
        // three below them.
        shell.setLayout(new GridLayout(3, false));

        createForm();

        Display display = shell.getDisplay();
        // Defers the first load to the event loop, so it runs after the shell is opened and laid
        // out by open.
        display.asyncExec(new Runnable() {

            @Override
            public void run() {
                searchEtw4SearchResults();
            }
        });

        shell.forceFocus();
    }

    private void createForm() {

        Label lblSection = new Label(shell, SWT.RIGHT);
        lblSection.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
        lblSection.setText("Block-Bay ex)01A-01 : ");

        txtSection = new Text(shell, SWT.BORDER | SWT.LEFT);
        txtSection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
        // Replaces the layout data set on the line above. The field ends up left-aligned with a
        // 150-pixel width hint.
        GridData gd_txtSection = new GridData(SWT.LEFT, SWT.CENTER, false, false);
        gd_txtSection.widthHint = 150;
        txtSection.setLayoutData(gd_txtSection);
        txtSection.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                // Only Enter triggers a search. The field is upper-cased first so the user sees
                // the normalised Block-Bay that is searched.
                if (e.character == SWT.CR) {
                    txtSection.setText(txtSection.getText().toUpperCase());
                    searchEtw4Section();
                }
            }
        });

        btnEtw = new Button(shell, SWT.NONE);
        btnEtw.setText("Check E.T.W");
        GridData gd_btnEtw = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
        gd_btnEtw.widthHint = 150;
        btnEtw.setLayoutData(gd_btnEtw);
        btnEtw.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {
                txtSection.setText(txtSection.getText().toUpperCase());
                searchEtw4Section();
            }
        });

        tgvEtw = new TGridViewer(shell, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID);
        tgEtw = tgvEtw.getGrid();
        tgEtw.setColumnScrolling(true);
        tgEtw.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
        tgEtw.setLinesVisible(true);
        tgEtw.setHeaderVisible(true);

        // Column definitions come from HkCheckEtwColumnProvider, and the rows are the HkCheckEtwUo
        // objects that showEtwResults sets as input.
        tgvEtw.decorateTable(new HkCheckEtwColumnProvider(tgvEtw).createColumn(), new HousekeepingTableContentProvider(), new HkCheckEtwLabelProvider());
        tgEtw.setRowHeaderVisible(true);
        tgvEtw.setSorter(new HkCheckEtwSorter(false));

    }

    /**
     * Loads the E.T.W. infos for the job results the dialog was opened with.
     */
    private void searchEtw4SearchResults() {
        CommonProgressBar searchProgress = new CommonProgressBar(display);
        searchProgress.open();
        // The bar is set to a fixed 30 and is not advanced. The finally block closes it even when
        // the service call throws.
        searchProgress.setSelection(30);

        try {
            List<HkJobLogEtw> jobLogEtws = this.etwOfferer.getJoblogEtwInfos4Jobresults(results);
            showEtwResults(jobLogEtws);
        } finally {
            searchProgress.close();
        }
    }

    /**
     * Loads the E.T.W. infos for the block-bay entered in the text field.
     */
    private void searchEtw4Section() {
        // An empty field shows message WN014 and does no query.
        if (NullChecker.isNullOrEmpty(txtSection.getText())) {
            MessageHandler.openMessageChange("WN014", "#val#", "Block-Bay");

            return;
        }

        // Splitting on "-" turns "01A-01" into ["01A", "01"]. Input without a dash, such as "01A",
        // has length 1 and shows ED006. Any parts after the second, as in "01A-01-02", are
        // ignored.
        String[] textSplits = txtSection.getText().toUpperCase().split("-");
        if (textSplits == null || textSplits.length < 2) {
            MessageHandler.openMessageChange("ED006", "#val#", "Block-Bay");

            return;
        }

        // A block and bay pair that is not in the cached yard map gets the same ED006 message as a
        // malformed entry.
        YardBayDomain bayDomain = YardCache.getYardMap().getBayByName(textSplits[0], textSplits[1]);
        if (bayDomain == null) {
            MessageHandler.openMessageChange("ED006", "#val#", "Block-Bay");

            return;
        }

        CommonProgressBar searchProgress = new CommonProgressBar(display);
        searchProgress.open();
        searchProgress.setSelection(30);

        try {
            // The bay index is parsed as an int. A non-numeric value throws here, and the finally
            // block still closes the progress bar.
            HkJobLogEtwSection etwSection = new HkJobLogEtwSection(bayDomain.getBlockIndex(), Integer.parseInt(bayDomain.getBayIndex()));

            List<HkJobLogEtwSection> etwSections = new ArrayList<HkJobLogEtwSection>();
            etwSections.add(etwSection);

            // The service takes a list, so the single section is wrapped in a one-element list.
            List<HkJobLogEtw> jobLogEtws = this.etwOfferer.getJoblogEtwInfos(etwSections);
            showEtwResults(jobLogEtws);
        } finally {
            searchProgress.close();
        }
    }

    private void showEtwResults(List<HkJobLogEtw> jobLogEtws) {
        // A null or empty result is shown as an empty list, so rows from the previous search are
        // cleared.
        if (jobLogEtws == null) {
            jobLogEtws = new ArrayList<HkJobLogEtw>();
        }

        tgvEtw.setInput(convertCheckEtwUo(jobLogEtws));
        // The item count comes from the source list, which has the same size as the converted
        // list.
        tgEtw.setItemCount(jobLogEtws.size());
        tgvEtw.refresh();
    }

    private List<HkCheckEtwUo> convertCheckEtwUo(List<HkJobLogEtw> jobLogEtws) {
        // A fresh formatter is created on each call. Every ETW value is rendered with this pattern
        // as text before it reaches the row object.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        List<HkCheckEtwUo> checkEtwUos = new ArrayList<HkCheckEtwUo>();
        HkCheckEtwUo checkEtwUo = null;
        // Each source entry becomes exactly one row, in the same order. The sorter set on the
        // viewer decides the displayed order.
        for (HkJobLogEtw jobLogEtw : jobLogEtws) {
            checkEtwUo = new HkCheckEtwUo();
            checkEtwUo.setCntrNo(jobLogEtw.getCntrNo());
            checkEtwUo.setEtw(df.format(jobLogEtw.getEtw()));
            checkEtwUo.setVvd(jobLogEtw.getVvd());
            checkEtwUo.setCntrClass(jobLogEtw.getCntrClass());
            checkEtwUo.setPosition(jobLogEtw.getPosition());
            checkEtwUo.setEtwSource(jobLogEtw.getEtwSource());
            checkEtwUos.add(checkEtwUo);
        }

        return checkEtwUos;
    }
}
