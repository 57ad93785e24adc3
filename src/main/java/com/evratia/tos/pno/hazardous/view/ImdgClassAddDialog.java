/*
 * Lets the user enter a new IMDG class and its description and saves it through
 * SegregationRuleManager. createDialogArea builds a bordered two-column form, and the number field
 * accepts only digits and dots as they are typed. The Add button's mouse-down handler checks the
 * number, rejects one that getAllIMDGClass already returns and rejects descriptions longer than
 * 100 characters. It then calls setDomainForUpdate, which creates the ImdgClass and closes the
 * dialog.
 */
package com.evratia.tos.pno.hazardous.view;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.segregation.rule.ImdgClass;
import com.evratia.tos.segregation.rule.SegregationRuleManager;

import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ImdgClassAddDialog extends TitleAreaDialog {
	private Text txImdg;
	private Text txDes;

	private SegregationRuleManager segregationRuleManager;

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 * @param segregationRuleManager
	 */
	public ImdgClassAddDialog(Shell parentShell, SegregationRuleManager segregationRuleManager) {
		super(parentShell);
		// The manager is used both for the duplicate check and for saving.
		this.segregationRuleManager = segregationRuleManager;
		
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle("Add IMDG Class");
		final Composite area = (Composite) super.createDialogArea(parent);
		final Composite container = new Composite(area, SWT.NONE);
		// Two columns hold the label and field pairs.
		final GridLayout gridLayout = new GridLayout(2, false);
		container.setLayout(gridLayout);
		
		GridData gd_container = new GridData(GridData.FILL_BOTH);
		gd_container.widthHint = 350;
		container.setLayoutData(gd_container);
		
	
		Composite composite_head = new Composite(container, SWT.BORDER);
		
		GridLayout gl_composite_head = new GridLayout(2, false);
		gl_composite_head.marginBottom = 5;
		gl_composite_head.marginTop = 5;
		gl_composite_head.marginRight = 5;
		gl_composite_head.marginLeft = 5;
		composite_head.setLayout(gl_composite_head);
		GridData gd_composite_head = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_composite_head.widthHint = 330;
		composite_head.setLayoutData(gd_composite_head);
		
		Label lblHeader2 = new Label(composite_head, SWT.NONE);
		lblHeader2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader2.setText(" IMDG Class : ");
		lblHeader2.setFont( SWTResourceManager.getFont("Arial", 9, SWT.BOLD) );

		//Text Area
		txImdg = new Text(composite_head, SWT.BORDER);
		// Three characters allow values such as "4.1"; the Verify listener below filters the
		// characters that are typed.
		txImdg.setTextLimit(3);
		txImdg.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		setNumberTypeMulti(txImdg);
		
		Label lblHeader3 = new Label(composite_head, SWT.NONE);		
		lblHeader3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader3.setText("Description : ");
		lblHeader3.setFont( SWTResourceManager.getFont("Arial", 9, SWT.BOLD) );
		
		//Text Area
		txDes = new Text(composite_head, SWT.BORDER);
		// Up to 250 characters can be typed, but Add rejects more than 100, so descriptions of 101
		// to 250 characters cannot be saved.
		txDes.setTextLimit(250);

		txDes.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		

		return area;
	}
	
	protected void createButtonsForButtonBar(final Composite parent) {
		// Validation runs on mouse-down, and Add is not the default button.
		final Button okButtn = createButton(parent, IDialogConstants.OK_ID, "Add", false);
		okButtn.addMouseListener(new MouseAdapter() {
			public void mouseDown(final MouseEvent e) {
				String imdgString = txImdg.getText();
				// Empty text or more than one dot fails here; for example "1.." is rejected, while
				// "." passes isNumber.
				if (imdgString == null || "".equals(imdgString) || !isNumber(imdgString)) {
					MessageHandler.openMessageChange("WN014", "#val#", "IMDG Class should be number");
					txImdg.setText("");
				} else {
					// Duplicates are matched by exact string, so "4" and "4.0" count as different
					// classes.
					if (isExistImdgClass(imdgString)) {
						MessageHandler.openMessageChange("WN014", "#val#", imdgString + " already exist");
						txImdg.setText("");
					} else if (txDes.getText().length() > 100) {
						MessageHandler.openMessage("Desc Check", "Check Desc length!", "WARN");
					} else {
						// The new class is saved and the dialog closes on success. Save errors are
						// shown and the dialog stays open.
						setDomainForUpdate();
					}
				}
			}

			// The list is fetched again on every click; a null or empty list means no duplicate.
			private boolean isExistImdgClass(String imdg) {
				List<ImdgClass> imdgClassList = segregationRuleManager.getAllIMDGClass();
				if (imdgClassList == null || imdgClassList.size() == 0) {
					return false;
				} else {
					for (ImdgClass imdgClass : imdgClassList) {
						if (imdg.equals(imdgClass.getImdg())) {
							return true;
						}
					}
				}
				return false;
			}

			// at most one decimal point
			private boolean isNumber(String str) {
				// Only dots are counted; digits are left to the Verify listener on the field.
				int pointNum = 0;
				for (char c : str.toCharArray()) {
					if (c == '.') {
						pointNum++;
						if (pointNum > 1) {
							return false;
						}
					}
				}

				return true;
			}
		});
		
		// Close is the default button.
		final Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
		cancelButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(final MouseEvent e) {
				close();
			}
		});
	}

	private void setDomainForUpdate() {
		ImdgClass imdgClass = new ImdgClass();
		// The values are read from the fields as they are at save time.
		String imdg = txImdg.getText();
		imdgClass.setImdg(imdg);
		imdgClass.setDescription(txDes.getText());

		try {
			segregationRuleManager.create(imdgClass);
			// Reached only if create returns without throwing.
			close();
		} catch (Exception e) {
			// The stack trace is printed before the message is shown.
			e.printStackTrace();
			MessageHandler.openMessageChange("WN014", "#val#", "IMDG Class could not be saved");
		}
		
	}

	/**
	 * A single character other than a digit or dot cancels the whole insertion, so pasting "4a"
	 * inserts nothing; deletions carry empty text and pass.
	 */
	public static void setNumberTypeMulti( Text text ) {
		text.addListener( SWT.Verify, new Listener() {

			@Override
			public void handleEvent( Event e ) {
				String string = e.text;
				char[] chars = new char[string.length()];
				string.getChars( 0, chars.length, chars, 0 );
				for( int i = 0; i < chars.length; i++ ) {
					if( !( ( '0' <= chars[i] && chars[i] <= '9' ) || chars[i] == '.') ) {
						e.doit = false;
						return;
					}
				}
			}
		});
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// The width matches the 350 width hint of the container.
		return new Point(350, 230);
	}
}
