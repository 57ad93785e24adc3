/*
 * Shows a read-only summary of RT job orders in a modal SWT dialog: a four-column job table plus
 * phone number and remark fields. The constructor only stores the job list; open builds the
 * widgets, runs the event loop until the shell is disposed, then frees the font and colour the
 * dialog created itself. createContents fills the column names first, builds a row of labels that
 * takes the place of the table's hidden native header, creates the table, and binds the data last.
 * The label row and the table columns share COL_WIDTHS so the titles line up with the cells.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;

import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class RtJobInfoDialog extends Dialog {
	/**
	 * Rows to show, in order; may be null, in which case the table stays empty. Phone and remark
	 * come from element 0 only.
	 */
	private List<JobOrderListDomain> jobList;
	
	protected Object result;
	protected Shell shell;
	private Text txtPhone;
	private Text txtRemark;
	public Table tableManager;
	/**
	 * Column titles filled by setColumnName; both the custom header and the table column setup
	 * read it, so it must be set before either runs.
	 */
	private String[] strRes;
	
	/**
	 * Made in createContents from the shell font and released in disposeResources together with
	 * headerColor.
	 */
	private Font boldFont;
	private Color headerColor;
	private Color whiteColor;
	private Color grayColor;
	
	/**
	 * Pixel widths of the four columns, indexed like strRes, used for both the header labels and
	 * the table columns.
	 */
	private static final int[] COL_WIDTHS = {40, 50, 130, 130};

	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public RtJobInfoDialog(Shell parent, int style, List<JobOrderListDomain> jobList) {
		super(parent, style);
		this.jobList = jobList;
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
		// Blocks here until the shell is disposed, so disposeResources runs only after the dialog
		// has closed.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
        disposeResources();
		return result;
	}
	
	/**
     * 자원 정리 메서드
     */
    private void disposeResources() {
        // Only boldFont and headerColor are created with new in this class; grayColor and
        // whiteColor come from getSystemColor, are owned by the display and must not be disposed
        // here.
        if (boldFont != null && !boldFont.isDisposed()) {
            boldFont.dispose();
        }
        if (headerColor != null && !headerColor.isDisposed()) {
            headerColor.dispose();
        }
    }

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		Display display = getParent().getDisplay();
        
        grayColor = display.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
        whiteColor = display.getSystemColor(SWT.COLOR_WHITE);
        
        // 커스텀 헤더 색상 (연한 표 같은 색상)
        headerColor = new Color(display, 225, 235, 245); // 연한 푸른 회색
        
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
        shell.setSize(420, 420);
		shell.setText("RT Job Information");
        shell.setLayout(new GridLayout(1, false));
		shell.setBackground(grayColor);
		
		// Copies the shell font's description and makes its first entry bold, so the labels keep
		// the platform face and size.
		FontData[] fD = shell.getFont().getFontData();

        fD[0].setStyle( SWT.BOLD );

        boldFont = new Font( display, fD[0] );
        
        Group grpInfo = new Group(shell, SWT.NONE);
        grpInfo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        grpInfo.setLayout(new GridLayout(1, false));
        grpInfo.setBackground(grayColor);
        
        Composite compTableArea = new Composite(grpInfo, SWT.NONE);        
        final GridData gd_compTable = new GridData(SWT.FILL, SWT.FILL, true, true);
        // Default height of 160 pixels for the whole table area, shared by the 24-pixel header row
        // and the table below it.
        gd_compTable.heightHint = 160;
        compTableArea.setLayoutData(gd_compTable);
        GridLayout glTableArea = new GridLayout(1, false);
        glTableArea.marginHeight = 0;
        glTableArea.marginWidth = 0;
        glTableArea.verticalSpacing = 0;
        compTableArea.setLayout(glTableArea);
        compTableArea.setBackground(grayColor);
        
        // 컬럼명 설정
        setColumnName();
        
        // 커스텀 헤더 생성
        createCustomHeader(compTableArea);
		
		// 실제 Table (헤더는 숨김)
		TableViewer tableViewer = new TableViewer(compTableArea, SWT.V_SCROLL | SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		tableManager = tableViewer.getTable();
		CommonTableHandler.setTableStyle(tableManager);
		tableManager.setHeaderVisible(false); // 기본 헤더 숨김
		tableManager.setLinesVisible(true);
		
		int colIndex = 0;
		// colIndex++ is a post-increment, so the four calls read entries 0, 1, 2 and 3 in turn; a
		// new column needs both a strRes title and a COL_WIDTHS width.
		CommonTableHandler.setGridColumn(tableManager, strRes[colIndex], COL_WIDTHS[colIndex++], SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(tableManager, strRes[colIndex], COL_WIDTHS[colIndex++], SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(tableManager, strRes[colIndex], COL_WIDTHS[colIndex++], SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(tableManager, strRes[colIndex], COL_WIDTHS[colIndex++], SWT.CENTER, false, true);
		
		GridData gd_tableManager = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableManager.setLayoutData(gd_tableManager);
		
		Composite compPhone = new Composite(shell, SWT.NONE);
		compPhone.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		compPhone.setLayout(new GridLayout(2, false));
		compPhone.setBackground(grayColor);
		
		Label lblPhone = new Label(compPhone, SWT.NONE);
		lblPhone.setText("Phone No");
		lblPhone.setFont(boldFont);
		lblPhone.setBackground(grayColor);
		
		txtPhone = new Text(compPhone, SWT.BORDER | SWT.READ_ONLY);
		txtPhone.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		txtPhone.setBackground(whiteColor);
		
		Composite compRemark = new Composite(shell, SWT.NONE);
		compRemark.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		compRemark.setLayout(new GridLayout(2, false));
		compRemark.setBackground(grayColor);
		
		Label lblRemark = new Label(compRemark, SWT.NONE);
		lblRemark.setText("Remark   ");
		lblRemark.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		lblRemark.setFont(boldFont);
		lblRemark.setBackground(grayColor);
		
		// WRAP with V_SCROLL lets long remarks wrap and scroll while READ_ONLY keeps them
		// uneditable.
		txtRemark = new Text(compRemark, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI | SWT.WRAP | SWT.READ_ONLY);
		GridData gdRemark = new GridData(SWT.FILL, SWT.FILL, true, true);
		gdRemark.heightHint = 80;
		txtRemark.setLayoutData(gdRemark);
		txtRemark.setBackground(whiteColor);
		
		// 테이블 데이터 바인딩
        bindTableData();
	}
	
	/**
     * 커스텀 테이블 헤더 생성
     */
    private void createCustomHeader(Composite parent) {
        Composite headerComp = new Composite(parent, SWT.BORDER);
        GridData gdHeader = new GridData(SWT.FILL, SWT.TOP, true, false);
        gdHeader.heightHint = 24; // 헤더 높이 고정
        headerComp.setLayoutData(gdHeader);
        
        // The column count must equal strRes.length, otherwise the header labels wrap onto a
        // second row.
        GridLayout gl = new GridLayout(4, false);
        gl.marginHeight = 0;
        gl.marginWidth = 0;
        gl.horizontalSpacing = 1; // 헤더 간 간격
        gl.verticalSpacing = 0;
        headerComp.setLayout(gl);
        headerComp.setBackground(headerColor);
        
        // 각 헤더 컬럼 생성
        for (int i = 0; i < strRes.length; i++) {
            Label lbl = new Label(headerComp, SWT.CENTER);
            lbl.setText(strRes[i]);
            lbl.setFont(boldFont);
            lbl.setBackground(headerColor);
            
            GridData gdLbl = new GridData(SWT.FILL, SWT.FILL, false, true);
            gdLbl.widthHint = COL_WIDTHS[i];
            
            // 마지막 컬럼은 남은 공간 사용
            if (i == strRes.length - 1) {
                gdLbl.grabExcessHorizontalSpace = true;
            }
            
            lbl.setLayoutData(gdLbl);
        }
    }

	
	private void setColumnName() {
		strRes =  new String[4];
		strRes[0] = "No";
		strRes[1] = "Job";
		strRes[2] = "ITV";
		strRes[3] = "ITV Loc.";
		
	}
	
	private void bindTableData() {
		// A null list leaves the table with no rows and both text fields empty.
		if (jobList == null) return;
		
		// 테이블에 데이터 아이템 설정
		tableManager.setItemCount(jobList.size());
        
		// 테이블에 데이터 설정
		for (int i = 0; i < jobList.size(); i++) {
		    // setItemCount above created one empty item per element, so getItem(i) is valid for
		    // every index; a null element leaves its row blank.
		    JobOrderListDomain job = jobList.get(i);
		    
		    if (job != null) {
			    TableItem itemData = tableManager.getItem(i);
			    // 데이터 업데이트
			    updateTableItem(itemData, job, i);
		        
		        // 첫번째 행의 추가 정보 표시
		        if (i == 0) {
		            // If element 0 is null both fields stay empty even when later rows exist.
		            txtPhone.setText(checkNull(job.getPhoneNo()));
		            txtRemark.setText(checkNull(job.getRemark()));
		        }
		    }
		}
	}
	
	/**
     * 테이블 아이템 업데이트 (헬퍼 메서드)
     */
    private void updateTableItem(TableItem itemData, JobOrderListDomain job, int i) {
    	// The ITV column prefers getJobOdrYtno; when that is null or empty getJobOdrRegono is
    	// shown, and an empty string if both are missing.
    	String itvNo = checkNull(job.getJobOdrYtno());
		
		if("".equals(itvNo)) itvNo = checkNull(job.getJobOdrRegono());
		
		// The item keeps the zero-based list index under the key index, while the visible No
		// column is one-based: element 0 shows 1.
		itemData.setData("index", i);
		itemData.setText(0, (i + 1) + ""); //순번
		itemData.setText(1, checkNull(job.getJobOdrJobtype())); //Job
		itemData.setText(2, checkNull(itvNo)); //ITV
		itemData.setText(3, checkNull(getLocation(job)));
    }
    
    /**
     * 로케이션
     * @param job
     * @return
     */
    private String getLocation(JobOrderListDomain job) {
		String loc = "";
		
		String jobType = checkNull(job.getJobOdrJobtype());
		
		// indexOf matches any substring of this space-separated list, not whole codes: a null job
		// type becomes an empty string, which matches at position 0 and takes getJobOdrLocation;
		// any other text found in the list also takes getJobOdrLocation, and anything not found
		// takes getCyyContClocation.
		if("GI GC DS LC MI".indexOf(jobType) > -1) {
			loc = job.getJobOdrLocation();
		} else {
			loc = job.getCyyContClocation(); //ITV Location
		}
		
		// May be null; updateTableItem passes it through checkNull before display.
		return loc;
	}
    
    /**
     * 값 확인
     * @param str
     * @return
     */
    private String checkNull(String str) {
    	return (str == null ? "" : str);
    }
}
