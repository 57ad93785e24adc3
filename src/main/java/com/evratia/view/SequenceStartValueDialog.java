/*
 * Provides a modal dialog that asks for the first number of a re-sequencing run over a set of
 * selected containers. The caller calls setParams before open; createContents then asks the ship
 * plan service for the current minimum and maximum sequence of the given vessel, voyage, disload
 * and stowage, and shows the allowed range. OK or Enter accepts a numeric value inside that range,
 * stores it as startSeq, sets isOk and closes the shell, and the caller reads getStartSeq and isOk
 * after open returns.
 */
package com.evratia.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.util.StringHandler;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class SequenceStartValueDialog extends Dialog {
	
	private Text startValue;
	
	protected Object result;
	protected Shell shell;
	private int startSeq;
	private int selectionCount;  // 선택된 컨테이너 수
	/**
	 * Stays false unless a valid value is accepted, so closing the window through the title bar
	 * leaves it false.
	 */
	private boolean isOk;
	private String vessel;
	private String voyage;
	private String disload;
	private String stowage;
	/**
	 * Copies of the accepted range are kept in fields so the key listener, a field initialiser
	 * that cannot see the locals of createContents, can check the same bounds.
	 */
	private int rangeMinSeq;
	private int rangeMaxSeq;
	
	public SequenceStartValueDialog(Shell parent, int style) {
		super(parent, style);
	}	

	public SequenceStartValueDialog(Shell parent) {
		this(parent, 0);
	}

	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setSize(361, 64);
		shell.setText("Re-Sequence Start Value"); 
		shell.setLayout(new FillLayout(SWT.HORIZONTAL));
		
		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		
		startValue = new Text(composite, SWT.BORDER|SWT.RIGHT);
		startValue.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
		startValue.addKeyListener(keyListener);
		
		int minSeq = 1;
		int maxSeq = 99999;
		
		final ShipPlanControl control = (ShipPlanControl)ContextFactory.getInstance().ctx.getBean("shipPlanService");
		
		// Both queries run even when no vessel was set, in which case null conditions are passed.
		// The lowest allowed start is one above the current minimum sequence.
		int vminSeq = control.getMinSequence(vessel, voyage, disload, stowage) + 1;
		int vmaxSeq = control.getMaxSequence(vessel, voyage, disload, stowage);
		
		// With a vessel, the upper bound shown is max - selectionCount + 1 so every selected
		// container gets a number. For example, min 10, max 50 and 5 selections give the range 11
		// ~ 46, and a start of 46 uses 46 to 50. Without a vessel the bounds stay 1 and 99999.
		if(vessel != null) {
			minSeq = vminSeq;
			maxSeq = vmaxSeq;
			label.setText("Selections: " + Integer.toString(selectionCount) + ", Range: " + Integer.toString(vminSeq) + " ~ " + Integer.toString((vmaxSeq - selectionCount + 1)));
		} else {
			label.setText("Selections: " + Integer.toString(selectionCount));
		}
		
		// The box starts with the queried lower bound, fully selected so that typing replaces it.
		startValue.setText(Integer.toString(vminSeq));
		startValue.setSelection(0, startValue.getText().length());
		
		Button btnOk = new Button(composite, SWT.NONE);
		// minSeq and maxSeq are reassigned above, so final copies are needed for the anonymous
		// listener to capture them.
		final int minSeq2 = minSeq;
		final int maxSeq2 = maxSeq;
		rangeMinSeq = minSeq;
		rangeMaxSeq = maxSeq;
		GridData gd_btnOk = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnOk.widthHint = 80;
		btnOk.setLayoutData(gd_btnOk);
		btnOk.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// The value is parsed only after isNumeric passes. Out-of-range input shows
				// message ES010 and puts the lower bound back, selected, while the dialog stays
				// open.
				if(StringHandler.isNumeric(startValue.getText())) {  // 숫자가 맞을 때
					
					// Input Box의 숫자의 범위를 정한다
					// 허용된 범위를 벗어난 경우 경고창을 표시한다
										
					if(minSeq2 > Integer.parseInt(startValue.getText()) || (maxSeq2 - selectionCount + 1) < Integer.parseInt(startValue.getText())) {
						MessageHandler.openMessage("ES010");
						startValue.setText(Integer.toString(minSeq2));
						startValue.setSelection(0, startValue.getText().length());
					} else {
						setOk(true);
						setStartSeq(Integer.parseInt(startValue.getText()));
						shell.close();
					}
				} else {  // 숫자가 아닐 때
					// Non-numeric input resets the result to not-ok with start 1, shows ES007 and
					// clears the box for another try.
					setOk(false);
					setStartSeq(1);
					MessageHandler.openMessage("ES007");
					startValue.setText("");
					startValue.setFocus();
				}
			}
		});
		btnOk.setText("OK");
		btnOk.setImage(ResourceManager.getPluginImage("icons/tlc/active.ico"));
	}

	/**
	 * <pre>
	 * 엔터키를 입력한 경우에는 저장을 시도
	 * </pre>
	 */
	private KeyListener keyListener = new KeyAdapter() {
		@Override
		public void keyPressed(KeyEvent e) {
			// Enter checks that the text is numeric and within the same range the OK button enforces.
			if((e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) && !"".equals(startValue.getText())) {
				if(StringHandler.isNumeric(startValue.getText())) {  // 숫자가 맞을 때
					if(rangeMinSeq > Integer.parseInt(startValue.getText()) || (rangeMaxSeq - selectionCount + 1) < Integer.parseInt(startValue.getText())) {
						MessageHandler.openMessage("ES010");
						startValue.setText(Integer.toString(rangeMinSeq));
						startValue.setSelection(0, startValue.getText().length());
					} else {
						setOk(true);
						setStartSeq(Integer.parseInt(startValue.getText()));
						shell.close();
					}
				} else {  // 숫자가 아닐 때
					setOk(false);
					setStartSeq(1);
					MessageHandler.openMessage("ES007");
					startValue.setText("");
					startValue.setFocus();
				}
				
			}
		}
	};

	public int getStartSeq() {
		return startSeq;
	}

	private void setStartSeq(int startSeq) {
		this.startSeq = startSeq;
	}

	public boolean isOk() {
		return isOk;
	}

	/**
	 * Public, so a caller can also preset or reset the flag before open.
	 */
	public void setOk(boolean isOk) {
		this.isOk = isOk;
	}
	
	/**
	 * <p>
	 * 모선의 vessel, voyage, disload, stowage와
	 * 선택된 컨테이너 수를 함께 설정한다
	 * </p>
	 * @param vessel
	 * @param voyage
	 * @param disload
	 * @param stowage
	 * @param selectionCount
	 */
	public void setParams(String vessel, String voyage, String disload, String stowage, int selectionCount) {
		// Must be called before open, because createContents reads these values when it builds the
		// range.
		this.vessel = vessel;
		this.voyage = voyage;
		this.disload = disload;
		this.stowage = stowage;
		this.selectionCount = selectionCount;
	}

	/**
	 * <pre>
	 * 선택된 컨테이너 수만 설정한다
	 * 모선 조건 없음
	 * </pre>
	 * @param selectionCount
	 */
	public void setParams(int selectionCount) {
		// Leaves vessel null, so the range check uses the defaults 1 to 99999 and the label shows
		// only the count; the service is still queried with null conditions for the initial value.
		this.selectionCount = selectionCount;
	}
}
