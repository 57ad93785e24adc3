/*
 * Shows one machine job message decoded field by field. The caller sets the message with
 * setMapAalpMsg before open. createContents then shows the message's class and method, builds a
 * two-column grid from the AalpDialog providers and calls setModel. setModel parses the hex
 * message into bytes and asks the AalpMessageControl service for the field layout of a class and
 * method. It then decodes each field from the bytes and hands the list to the grid. A toggle
 * button switches between the header layout (class 0, method 1) and the message's own layout over
 * the same bytes. A second button opens the raw message text in AalpMessageByteDialog.
 */
package com.evratia.tos.automation.ui.ayc.dialogs;

import com.evratia.tos.automation.ayc.control.AalpMessageControl;
import com.evratia.tos.automation.model.JobMessageArmgcDomain;
import com.evratia.tos.automation.model.MsgIfLogModel;
import com.evratia.tos.dto.tlc.model.AalpMessageStructureDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.HashMap;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class AalpMessageDialog2 extends Dialog {

	protected String result;
	protected Shell shell;
	private MsgIfLogModel msgIfLog;
	private JobMessageArmgcDomain domain;
	/**
	 * Text on the toggle button; it names the layout the next click will show and starts as
	 * Header.
	 */
	private String headLabel = "Header";
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public AalpMessageDialog2(Shell parent, int style) {
		super(parent, style);
     }
	
	public AalpMessageDialog2(Shell parent) {
		this(parent, 0);
	}


	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		GridLayout gridLaout = new GridLayout(1, false);
		
		shell.setLayout(gridLaout);
		shell.setSize(350, 600);
		// domain must be set through setMapAalpMsg before open, since the title and the Class and
		// Method boxes read it.
		shell.setText("AALP Message - " + domain.getMchnId());
		
		Group aalpGroup = new Group(shell, SWT.NONE);
		aalpGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		aalpGroup.setLayout(gridLayout_1);
		
		Label classLabel = new Label(aalpGroup, SWT.NONE);
		classLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		classLabel.setText("Class");
		
		Text textclass = new Text(aalpGroup, SWT.BORDER); 
		textclass.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		GridData gd_bodyText = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_bodyText.widthHint = 100;
		textclass.setLayoutData(gd_bodyText);
		textclass.setText((domain.getClassName()));
		textclass.setEditable(false);

		Label methodLabel = new Label(aalpGroup, SWT.NONE);
		methodLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		methodLabel.setText("Method");

		Text textMethod = new Text(aalpGroup, SWT.BORDER);
		
		textMethod.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		GridData gd_MethodText = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_MethodText.widthHint = 100;
		textMethod.setLayoutData(gd_MethodText);
		textMethod.setText((domain.getMethod()));
		textMethod.setEditable(false);

		Group buttonGroup = new Group(shell, SWT.NONE);
		buttonGroup.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		// Reuses the two-column layout so the two buttons sit side by side.
		buttonGroup.setLayout(gridLayout_1);
		
		Button headerButton = new Button(buttonGroup, SWT.NONE);
		headerButton.setText(headLabel);
		headerButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
			   // While the button reads Header, a click decodes the same message bytes with the
			   // header layout, class 0 and method 1. Otherwise it goes back to the domain's own
			   // class and method. The label then flips, so it names the other view.
			   if ("Header".equals(headerButton.getText())) {
				   JobMessageArmgcDomain arg = new JobMessageArmgcDomain();
				   arg.setAalpCls("0");
				   arg.setAalpMthd("1");
				   arg.setMessage(domain.getMessage());
				   setModel(arg);
			   } else {
				   setModel(domain);
			   }
			   
			   if (headLabel.equals("Header")) {
				   headLabel = "Body";
			   } else {
				   headLabel = "Header";
			   }
			   headerButton.setText(headLabel);
			}
		});
		
		 
		
		Button ByteButton = new Button(buttonGroup, SWT.NONE);
		ByteButton.setText("Byte Stream");
		ByteButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				 // Opens the raw message string, not the decoded fields; the nested open blocks
				 // this handler until that window closes.
				 AalpMessageByteDialog dialog = new AalpMessageByteDialog(shell, domain.getMessage());
				 dialog.open();
			}
		});
		
		// Table
        tableComposite = new Composite(shell, SWT.NONE);
        tableComposite.setLayout(new GridLayout());
        GridData gd_tableComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
        tableComposite.setLayoutData(gd_tableComposite); 
       
        tableViewer = new TGridViewer(tableComposite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "Message Detail");
        
        tGrid = tableViewer.getGrid();
        tGrid.setColumnScrolling(true);
        tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tGrid.setLinesVisible(true);
        tGrid.setHeaderVisible(true);
        
        // decorateTable runs before setModel so the column, content and label providers are in
        // place when the first input is set.
        tableViewer.decorateTable(new AalpDialogColumnProvider(tableViewer).createColumn(),
                new AalpDialogTableContentProvider(), new AalpDialogTableLabelProvider());

        // The first view is the domain's own layout, which matches the button's starting label,
        // Header.
        setModel(domain);
	}
	
	private Composite tableComposite;
	private TGrid tGrid;
	private TGridViewer tableViewer;
		
	/**
	 * Also called from the toggle button, and it needs tableViewer, so it can run only after
	 * createContents.
	 */
	public void setModel(JobMessageArmgcDomain domain) {
 
        // The message is a hex string, and each pair of hex digits becomes one byte, so "0000012C"
        // gives four bytes.
        byte[] bs = DatatypeConverter.parseHexBinary(domain.getMessage());
        List<AalpMessageStructureDomain> strList = this.getMessageStructureByMethod(domain);        
		for (AalpMessageStructureDomain str : strList) {
			if ("I".equals(str.getFieldType())) {
				if (bs.length >= Integer.parseInt(str.getStartPosition()) + 4) {
					str.setFieldValue(Integer.toString(getInt(bs, Integer.parseInt(str.getStartPosition()))));
				}
			} else if ("S".equals(str.getFieldType())) {
				if (bs.length >= Integer.parseInt(str.getStartPosition()) + Integer.parseInt(str.getFieldLength())) {
				   str.setFieldValue(new String(bs, Integer.parseInt(str.getStartPosition()), Integer.parseInt(str.getFieldLength())).trim());
				}
			}
		}
		// Setting a new list replaces the previous rows, so each toggle rebuilds the grid.
		tableViewer.setInput(strList);
	}

	/**
	 * Stores the job message that createContents and setModel read; call it before open.
	 */
	public void setMapAalpMsg(JobMessageArmgcDomain domain) {
		this.domain = domain;
	}
	
    /**
     * Asks the AalpMessageControl service for the field layout of the given class and method
     * numbers, passed in a map under classNumber and methodNumber.
     */
    private List<AalpMessageStructureDomain> getMessageStructureByMethod(JobMessageArmgcDomain param) {

    	AalpMessageControl service = OpusServiceFinder.getService(AalpMessageControl.class);
    	HashMap<String, Object> arg = new HashMap<String, Object>();
    	arg.put("classNumber",   param.getAalpCls());
    	arg.put("methodNumber", param.getAalpMthd());
		return service.getMessageStructureByMethod(arg);

    }
    
    /**
     * Reads four bytes as a big-endian signed int: bytes 00 00 01 2C give 300, and a first byte of
     * 0x80 or more gives a negative result. Callers check that offset + 4 fits in the array first.
     */
    private int getInt(byte[] src, int offset ) {
        return (((src[offset] & 0xFF)<<24) |
                ((src[offset+1] & 0xFF)<<16) |
                ((src[offset+2] & 0xFF)<<8) |
                (src[offset+3] & 0xFF));
    }
}
