/*
 * A small popup panel over the schedule canvas that edits a queue's waiting time in minutes and
 * its reason text. The constructor lets ToolTip build the panel, then setContents fills the queue
 * name, gantry-crane name and current values from the target QueueRect. Save writes both fields
 * into the queue, reruns crane assignment, closes the panel, saves the changed queue rects and
 * redraws the schedule board. Clear empties both fields and then saves, and Cancel only closes the
 * panel.
 */
package com.evratia.tos.pno.ship.qwp.dialog;

import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.dialog.ToolTip;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.tos.pno.ship.qwp.GCScheduleChartCreator;
import com.evratia.tos.pno.ship.qwp.areas.QueueScheduleBoardArea;
import com.evratia.tos.pno.ship.qwp.event.QueueAssignEventAdapter;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class QueueWaitingTimePanel extends ToolTip {

	// 대상 QueueRect
	private QueueRect queueRect = (QueueRect) super.getTarget();

	// 개별 Parts
	private CLabel queueLabel;
	private Text durationText;
	private Text reasonsText;
	private CLabel gcLabel;

	/**
	 * Fixed panel size in pixels; createContents uses WIDTH to decide whether the panel fits to
	 * the right of the open point.
	 */
	public final static int WIDTH = 310;
	public final static int HEIGHT = 165;

	public QueueWaitingTimePanel(ContentsCanvasContainer root, ActivityRect target, VPoint openPoint) {
		super(root, target, openPoint);

		// Fills the widgets with data, so it must follow the super call, once queueLabel, gcLabel
		// and both text fields exist.
		setContents();
	}

	/**
	 * Create contents of the ToolTip
	 */
	protected void createContents() {

		// 공통 Parts
		parent.setLayout(new GridLayout());

		// 제목.
		Composite titleComposite = new Composite(parent, SWT.NONE);
		GridData gd_titleComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		titleComposite.setLayoutData(gd_titleComposite);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		titleComposite.setLayout(gridLayout_3);

		CLabel titleLabel = new CLabel(titleComposite, SWT.NONE);
		titleLabel.setText("Set waiting time of ");

		queueLabel = new CLabel(titleComposite, SWT.NONE);
		GridData gd_queueLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_queueLabel.widthHint = 70;
		queueLabel.setLayoutData(gd_queueLabel);

		Composite contentsComposite = new Composite(parent, SWT.BORDER);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		contentsComposite.setLayout(gridLayout);

		CLabel duranceLabel = new CLabel(contentsComposite, SWT.NONE);
		duranceLabel.setText("Duration");

		Composite durationComposite = new Composite(contentsComposite, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		durationComposite.setLayout(gridLayout_2);

		durationText = new Text(durationComposite, SWT.BORDER | SWT.RIGHT);
		durationText.addKeyListener(new NumberFormattedKeyAdapter());
		// At most three characters, so the longest duration that can be typed has three digits.
		durationText.setTextLimit(3);

		CLabel minLabel = new CLabel(durationComposite, SWT.NONE);
		minLabel.setText("min.");

		CLabel reasonsLabel = new CLabel(contentsComposite, SWT.NONE);
		reasonsLabel.setText("Reasons");

		Composite reasonsComposite = new Composite(contentsComposite, SWT.NONE);
		reasonsComposite.setLayout(new GridLayout());

		reasonsText = new Text(reasonsComposite, SWT.BORDER);
		GridData gd_reasonsText = new GridData(208, SWT.DEFAULT);
		reasonsText.setLayoutData(gd_reasonsText);
		// The reason is cut to 20 characters as it is typed.
		reasonsText.setTextLimit(20);

		Composite buttonComposite = new Composite(parent, SWT.NONE);
		GridData gd_buttonComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		buttonComposite.setLayoutData(gd_buttonComposite);
		GridLayout gridLayout_1 = new GridLayout();
		// Four columns: the crane label takes the spare width, with Save, Clear and Cancel to its
		// right.
		gridLayout_1.numColumns = 4;
		buttonComposite.setLayout(gridLayout_1);

		gcLabel = new CLabel(buttonComposite, SWT.CENTER);
		GridData gd_queuenameLabel = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_queuenameLabel.widthHint = 70;
		gcLabel.setLayoutData(gd_queuenameLabel);

		Button saveButton = new Button(buttonComposite, SWT.NONE);
		saveButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				save();
			}
		});
		GridData buttonGridData = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		buttonGridData.widthHint = 70;
		saveButton.setLayoutData(buttonGridData);
		saveButton.setText("Save");

		Button clearButton = new Button(buttonComposite, SWT.NONE);
		clearButton.setLayoutData(buttonGridData);
		clearButton.setText("Clear");
		clearButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				durationText.setText("");
				reasonsText.setText("");
				// Stores empty strings for both duration and reason, then follows the normal save
				// path.
				save();
			}
		});

		Button cancelButton = new Button(buttonComposite, SWT.NONE);
		cancelButton.setLayoutData(buttonGridData);
		cancelButton.setText("Cancel");
		cancelButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				cancel();
			}
		});

		int iWidth = WIDTH;
		int iHeight = HEIGHT;
		int iX = openPoint.x;
		// Example: on an 800-wide canvas with openPoint.x 600, 600 + 310 exceeds 800, so the panel
		// opens at x 290, to the left of the point.
		if (openPoint.x + iWidth > root.getCanvas().getBounds().width) {
			iX = openPoint.x - iWidth;
		}

		// Keeps the panel on the canvas when flipping left would go negative. For example,
		// openPoint.x 200 on a 400-wide canvas gives -110, which becomes 0.
		if (iX < 0)
			iX = 0;

		parent.setBounds(iX, openPoint.y, iWidth, iHeight);
	}

	private void save() {

		// Finds the schedule board through the sibling GCScheduleCanvasContainer's centre frame so
		// it can be redrawn after the save.
		QueueScheduleBoardArea queueScheduleBoardArea = (QueueScheduleBoardArea) ((GCScheduleCanvasContainer) root.getParent().getChild(GCScheduleCanvasContainer.class)).getCenterFrame()
				.getChild(QueueScheduleBoardArea.class);
		QueueAssignEventAdapter queueAssignEventAdapter = (QueueAssignEventAdapter) root.getEventListener(QueueAssignEventAdapter.class);

		// Both fields are read before the panel is disposed below, because SWT text widgets cannot
		// be read once disposed.
		queueRect.getQueue().setAfterstop(durationText.getText());
		queueRect.getQueue().setAfterrsn(reasonsText.getText());

		// Crane assignment reruns with the new waiting time before the changed queue rects are
		// saved.
		queueAssignEventAdapter.runGCAssign();

		this.parent.dispose();

		queueAssignEventAdapter.saveChangedQueueRects();

		queueScheduleBoardArea.redraw();

		GCScheduleChartCreator parent = (GCScheduleChartCreator) (Object) root.getParent();
	}

	private void cancel() {
		parent.dispose();
	}

	private void setContents() {
		queueLabel.setText(queueRect.getQueueName());
		queueLabel.setForeground(CColor.getWhite());
		queueLabel.setAlignment(SWT.CENTER);

		// The character at index 4 of the queue name picks the colour: "L" gives the loading
		// colour and anything else the discharging colour. A name shorter than five characters
		// throws StringIndexOutOfBoundsException here.
		if (queueRect.getQueueName().substring(4, 5).equals("L"))
			queueLabel.setBackground(CColor.getLoadingColor());
		else
			queueLabel.setBackground(CColor.getDischargingColor());

		gcLabel.setText(queueRect.getGCName());
		gcLabel.setBackground(queueRect.getBackgroundColor());

		// Shows the queue's current values, so opening and then saving without edits writes them
		// back unchanged.
		durationText.setText(queueRect.getQueue().getAfterstop());
		reasonsText.setText(queueRect.getQueue().getAfterrsn());
	}
}
