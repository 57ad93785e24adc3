/*
 * Builds a two-column view with two test panels: an Exchange panel on the left that sends stowage
 * pairs to the exchange service, and an ETW panel on the right that calls the ETW service and
 * prints what it returns. Both services are looked up once in the constructor and used only inside
 * button listeners. Each panel has its own vessel and voyage combo, and the listeners read it at
 * click time. All widgets are final locals captured by those listeners, so the only state shared
 * across the class is the two service references and the logger.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.etw.control.EtwControl;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.ship.control.StowageExchangeControl;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Test panel for two tools. One swaps container positions or plan sequences by stowage; the other
 * runs the ETW calculations and prints what they return.
 */
public class StowageExchangeView extends TViewPart {
	/**
	 * Used by both exchange listeners to record the result text and, for sequence exchange, a
	 * thrown exception.
	 */
	private static Logger log = Logger.getLogger(StowageExchangeView.class);

	/**
	 * Used by both exchange buttons; the ETW field below is used only by the Calculate button.
	 */
	private StowageExchangeControl exchangeControl;
	private EtwControl etwControl;

	/**
	 * The services are fetched at construction, before any widget exists, so the listeners added
	 * later find both fields set.
	 */
	public StowageExchangeView() {
		this.exchangeControl = OpusServiceFinder
				.getService(StowageExchangeControl.class);
		this.etwControl = OpusServiceFinder.getService(
				EtwControl.class);
	}

	/**
	 * Left empty: service calls happen only when a button is pressed, so incoming events and
	 * refresh requests change nothing on screen.
	 */
	public void receiveInternalEvent(TEvent paramTEvent) {
	}

	public void receiveMDSEvent(TEvent paramTEvent) {

	}

	public void refresh(TEvent paramTEvent) {

	}

	/**
	 * No toolbar actions are added; every action is a button inside one of the two panels.
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {

	}

	@Override
	public void createPartControl(Composite parent) {
		// The parent is given two columns after the base setup, and the two calls below fill them
		// in order, so swapping them swaps the panels' sides.
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(2, false));

		createExchangeComposite(parent);
		createEtwComposite(parent);
	}

	/**
	 * ETW panel: the chosen API is called for the vessel and voyage in the combo. Only option 3
	 * reads the container list typed in the input box.
	 */
	private void createEtwComposite(Composite parent) {
		Group comp = new Group(parent, SWT.NONE);
		comp.setLayout(new GridLayout(1, false));
		// The ETW group takes the full height but not extra width; 500 is only a preferred width.
		GridData groupGd = new GridData(SWT.FILL, SWT.FILL, false, true);
		groupGd.widthHint = 500;
		comp.setLayoutData(groupGd);
		comp.setText("ETW");

		// The override only calls super, so this acts as a plain combo; the selection is read
		// through getVvd when Calculate is pressed.
		final VvdCombo vvdCombo = new VvdCombo(comp, VvdCombo.Layout.Grid) {
			public void vvdChange(VoyageDomain voyageDomain,
					VesselCodeDomain vesselCodeDomain) {
				super.vvdChange(voyageDomain, vesselCodeDomain);
			}
		};

		Composite buttonComp = new Composite(comp, SWT.NONE);
		buttonComp.setLayout(new GridLayout(1, false));

		// The listener dispatches on the item index, not on this text, so any change to the order
		// of these items must be matched in the switch below.
		final Combo apiCombo = new Combo(buttonComp, SWT.READ_ONLY);
		apiCombo.add("getEtw\t(vessel, voyage)");
		apiCombo.add("getEtwList(vessel, voyage)");
		apiCombo.add("getEtwList(vessel, voyage, includingCntr)");
		apiCombo.add("getEtw\t(vessel, voyage, cntrs)");
		apiCombo.select(0);

		GridData gd_Button = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				1, 1);
		gd_Button.widthHint = 80;

		Button calButton = new Button(buttonComp, SWT.NONE);
		calButton.setText("Calculate");
		calButton.setLayoutData(gd_Button);

		Composite textComp = new Composite(comp, SWT.NONE);
		textComp.setLayout(new GridLayout(1, false));
		textComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1,
				1));

		// Holds the container list for option 3, one per line; its height is fixed at 150 and it
		// takes no extra height, which goes to the output box.
		final Text inputText = new Text(textComp, SWT.MULTI | SWT.BORDER
				| SWT.V_SCROLL | SWT.H_SCROLL);
		GridData textInputGd = new GridData(SWT.FILL, SWT.FILL, true, false);
		textInputGd.heightHint = 150;
		inputText.setLayoutData(textInputGd);

		final Text outText = new Text(textComp, SWT.MULTI | SWT.BORDER
				| SWT.V_SCROLL | SWT.H_SCROLL);
		outText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		calButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent selectionevent) {
				// Vessel and voyage come from the combo at each click, so changing the combo
				// affects the next calculation.
				VoyageDomain voyageDomain = vvdCombo.getVvd();

				String vessel = voyageDomain.getVessel();
				String voyage = voyageDomain.getVoyage();

				// Combo indices map to the items added above, in order. Option 0 returns a string
				// that is shown as is; the others return lists that are formatted by output.
				switch (apiCombo.getSelectionIndex()) {
				case 0:
					outText.setText(etwControl.getEtw(vessel, voyage));
					break;
				case 1:
					output(outText, etwControl.getEtwList(vessel, voyage));
					break;
				case 2:
					output(outText, etwControl
							.getEtwList(vessel, voyage, true));
					break;
				// An empty input box sends a one-element list holding an empty string rather than
				// an empty list.
				case 3:
					output(outText, etwControl.getEtw(vessel, voyage,
							getCntrs(inputText)));
					break;
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent selectionevent) {
			}
		});
	}

	/**
	 * Splits the input into one container per line on CRLF or a bare LF; empty input yields one
	 * empty string.
	 */
	private List<String> getCntrs(Text text) {
		List<String> cntrList = new ArrayList<String>();

		// Only the text as a whole is trimmed, so blank lines at the ends are dropped but not
		// inner ones: "A\n\nB\n" gives [A, "", B], and spaces inside a line are kept. A lone CR
		// does not split.
		String[] cntrs = NullChecker.fixNullString(text.getText()).trim()
				.split("\r?\n");
		for (String cntr : cntrs) {
			cntrList.add(cntr);
		}

		return cntrList;
	}

	/**
	 * Numbers every printed line with one shared counter, so plans nested under a queue use the
	 * same running count as their queue.
	 */
	private void output(Text outText, List list) {
		outText.setText("");

		StringBuilder sb = new StringBuilder();

		int count = 0;

		for (Object object : list) {
			// Objects of any other type are skipped and use up no number.
			if (object instanceof ShipJobQueueDomain) {
				ShipJobQueueDomain queue = (ShipJobQueueDomain) object;
				sb.append(++count + "\t" + queue.getCraneno() + "\t"
						+ queue.getSeq() + "\t" + queue.getQueuename() + "\t"
						+ queue.getStartDateTime() + "\t"
						+ queue.getEndDateTime() + "\n");

				// A queue with a null plan list prints only its own line.
				if (queue.getShipPlanList() != null) {
					for (ShipPlanDomain plan : queue.getShipPlanList()) {

						// The two tabs indent the plan under its queue; columns are stowage,
						// estimated job time and container number.
						sb.append(++count + "\t\t"
								+ NullChecker.fixNullString(plan.getStowage())
								+ "\t" + plan.getEstjobDateTime() + "\t"
								+ NullChecker.fixNullString(plan.getContNo())
								+ "\n");

					}
				}
			} else if (object instanceof ShipPlanDomain) {
				ShipPlanDomain plan = (ShipPlanDomain) object;
				// Unlike nested plans, the container number is concatenated directly, so a null
				// appears as the text null.
				sb.append(++count + "\t" + plan.getContNo() + "\t"
						+ plan.getEstjobDateTime() + "\n");
			}
		}

		outText.setText(sb.toString());
	}

	/**
	 * Exchange panel: two stowage pairs (from => to) are entered, with dashes allowed as
	 * separators, and "D" or "L" is sent with them as the dischload flag.
	 */
	private void createExchangeComposite(Composite parent) {
		Group comp = new Group(parent, SWT.NONE);
		comp.setLayout(new GridLayout(1, false));
		comp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		comp.setText("Exchange");

		VvdCombo vvdCombo = new VvdCombo(comp, VvdCombo.Layout.Grid) {
			public void vvdChange(VoyageDomain voyageDomain,
					VesselCodeDomain vesselCodeDomain) {
				super.vvdChange(voyageDomain, vesselCodeDomain);
			}
		};

		Composite buttonComp = new Composite(comp, SWT.NONE);
		// Six columns put the flag combo, both radios and the three buttons on a single row.
		buttonComp.setLayout(new GridLayout(6, false));

		// The selected item's text, D or L, is passed unchanged to both exchange calls.
		final Combo disloadCombo = new Combo(buttonComp, SWT.READ_ONLY);
		disloadCombo.add("D");
		disloadCombo.add("L");
		disloadCombo.select(0);

		// Both radios share one parent, so choosing Twin clears Single; only Twin's state is read
		// later.
		final Button single = new Button(buttonComp, SWT.RADIO);
		single.setText("Single");
		single.setSelection(true);

		final Button twin = new Button(buttonComp, SWT.RADIO);
		twin.setText("Twin");

		GridData gd_Button = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				1, 1);
		gd_Button.widthHint = 80;

		Button exchangePosButton = new Button(buttonComp, SWT.NONE);
		exchangePosButton.setText("Exchange Pos.");
		exchangePosButton.setLayoutData(gd_Button);

		Button exchangeSeqButton = new Button(buttonComp, SWT.NONE);
		exchangeSeqButton.setText("Exchange Seq.");
		exchangeSeqButton.setLayoutData(gd_Button);

		Button cleanButton = new Button(buttonComp, SWT.NONE);
		cleanButton.setText("Clean");
		cleanButton.setLayoutData(gd_Button);

		Composite stowageComp = new Composite(comp, SWT.NONE);
		// Five columns give each parameter row a label, from field, arrow, to field and format
		// hint, so Param1 and Param2 each take one row.
		stowageComp.setLayout(new GridLayout(5, false));

		createLabel(stowageComp, "Param1 : ");

		GridData gd_Stowage = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 1);
		gd_Stowage.widthHint = 65;
		final Text fromStowage1 = new Text(stowageComp, SWT.BORDER);
		fromStowage1.setLayoutData(gd_Stowage);

		createLabel(stowageComp, "=>");

		final Text toStowage1 = new Text(stowageComp, SWT.BORDER);
		toStowage1.setLayoutData(gd_Stowage);

		// Format hint: "01-02-03" passes the length check and is sent as "010203"; "1-2-3" has
		// only five characters and is rejected.
		createLabel(stowageComp, "00(-)00(-)00");

		createLabel(stowageComp, "Param2 : ");

		final Text fromStowage2 = new Text(stowageComp, SWT.BORDER);
		fromStowage2.setLayoutData(gd_Stowage);

		createLabel(stowageComp, "=>");

		final Text toStowage2 = new Text(stowageComp, SWT.BORDER);
		toStowage2.setLayoutData(gd_Stowage);

		createLabel(stowageComp, "00(-)00(-)00");

		final Text result = new Text(comp, SWT.MULTI | SWT.BORDER);
		GridData gr_result = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				1);
		gr_result.heightHint = 150;
		result.setLayoutData(gr_result);

		exchangePosButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent selectionevent) {
				// Both Param1 fields need at least six characters after trimming, dashes included;
				// Param2 is not checked here.
				if (NullChecker.fixNullString(fromStowage1.getText()).trim()
						.length() < 6
						|| NullChecker.fixNullString(toStowage1.getText())
								.trim().length() < 6) {
					MessageHandler.openMessage("Stowage Exchange",
							"Invalid type of parameters", "ERROR");
					return;
				}

				// Only Param1 is sent by this button. With no try block here, an exception from
				// the call leaves the result box as it was.
				VoyageDomain voyageDomain = vvdCombo.getVvd();

				// exchange mode: 16 for twin, 0 for single
				MessageDomain message = exchangeControl.exchangeContainers(
						UserInfoDomain.getInstance().getUserId(),
						voyageDomain.getVessel(), voyageDomain.getVoyage(),
						disloadCombo.getText(), NullChecker
								.fixNullString(fromStowage1.getText())
								.replace("-", "").trim(), NullChecker
								.fixNullString(toStowage1.getText()).replace(
										"-", "").trim(),
						twin.getSelection() ? 16 : 0);

				// The same three message fields are shown and logged by both exchange buttons.
				String msg = message.getMsgCode() + "\n"
						+ message.getMsgContent() + "\n"
						+ message.getMsgDpCdNm();

				result.setText(msg);
				log.info(msg);
			}

			public void widgetDefaultSelected(SelectionEvent selectionevent) {
			}
		});

		exchangeSeqButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent selectionevent) {
				if (NullChecker.fixNullString(fromStowage1.getText()).trim()
						.length() < 6
						|| NullChecker.fixNullString(toStowage1.getText())
								.trim().length() < 6) {
					MessageHandler.openMessage("Stowage Exchange",
							"Invalid type of parameters", "ERROR");
					return;
				}

				VoyageDomain voyageDomain = vvdCombo.getVvd();
				// Param1 has already passed the length check, so the first pair is always added
				// and each list ends up with one or two entries.
				List<String> fromCntrs = new ArrayList<String>();
				List<String> toCntrs = new ArrayList<String>();

				// A pair is added only when both of its fields are non-empty, so each index of
				// fromCntrs lines up with the same index of toCntrs.
				if (!"".equals(NullChecker.fixNullString(fromStowage1.getText()))
						&& !"".equals(NullChecker.fixNullString(toStowage1.getText()))) {
					fromCntrs.add(NullChecker.fixNullString(fromStowage1.getText())
							.replace("-", "").trim());
					toCntrs.add(NullChecker.fixNullString(toStowage1.getText())
							.replace("-", "").trim());
				}

				if (!"".equals(NullChecker.fixNullString(fromStowage2.getText()))
						&& !"".equals(NullChecker.fixNullString(toStowage2.getText()))) {
					fromCntrs.add(NullChecker.fixNullString(fromStowage2.getText())
							.replace("-", "").trim());
					toCntrs.add(NullChecker.fixNullString(toStowage2.getText())
							.replace("-", "").trim());
				}

				// Starts from an empty message so that a thrown exception can still be reported in
				// the result box.
				MessageDomain message = new MessageDomain();
				try {
					message = exchangeControl.exchangePlanSequences(
							UserInfoDomain.getInstance().getUserId(),
							voyageDomain.getVessel(), voyageDomain.getVoyage(),
							disloadCombo.getText(), fromCntrs, toCntrs);
				} catch (Exception e) {
					// Only the content is set from the exception; the code and display fields keep
					// the values a new MessageDomain starts with.
					log.error(e);
					message.setMsgContent(e.toString());
				}

				String msg = message.getMsgCode() + "\n"
						+ message.getMsgContent() + "\n"
						+ message.getMsgDpCdNm();

				result.setText(msg);
				log.info(msg);
			}

			public void widgetDefaultSelected(SelectionEvent selectionevent) {
			}
		});

		// Only the Param1 fields and the result box are cleared; the Param2 fields keep their
		// text.
		cleanButton.addSelectionListener(new SelectionListener() {
			// A later press of either exchange button after this will fail the Param1 length check
			// until new values are typed.
			public void widgetSelected(SelectionEvent selectionevent) {
				fromStowage1.setText("");
				toStowage1.setText("");
				result.setText("");
			}

			public void widgetDefaultSelected(SelectionEvent selectionevent) {
			}
		});
	}

	/**
	 * Each label fills the next cell of the parent's grid, so the order of calls sets where the
	 * labels appear.
	 */
	private void createLabel(Composite parent, String text) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(text);
	}
}
