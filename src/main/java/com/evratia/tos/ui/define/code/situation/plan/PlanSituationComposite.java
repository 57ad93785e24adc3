/*
 * Hosts the plan-situation code grid and runs its load, add, save and delete actions against a
 * manager fetched from the application context. The constructor builds the grid, then loads it
 * through refresh. The grid's input is a mutable list of row wrappers that addProcess appends to,
 * saveProcess reads and deleteProcess trims. Saving sends only rows whose update flag is on,
 * splitting new rows from edited ones, after checking for empty codes and duplicate codes.
 */
package com.evratia.tos.ui.define.code.situation.plan;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.define.code.situation.PlanSituationCode;
import com.evratia.tos.define.code.situation.PlanSituationCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.define.code.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * 계획 현상 코드 테이블 그리드 생성 및 데이타 조회 저장 수정 삭제 처리하는 클래스
 */
public class PlanSituationComposite extends Composite {
	public static final String ID = "com.evratia.tos.ui.define.code.situation.plan.PlanSituationComposite";
	private static final Logger log = Logger.getLogger( PlanSituationComposite.class );
	
	private TGrid tgList;
	private TGridViewer tvList;
	
	private PlanSituationCodeManager planSituationCodeManager;
	
	
	public PlanSituationComposite( Composite parent, int style ) {
		super( parent, style );
		
		setLayout(new GridLayout(1, false));
		
		// The manager must be looked up before refresh runs below, since refresh calls it.
		planSituationCodeManager = (PlanSituationCodeManager) ContextFactory.getInstance().ctx.getBean( "planSituationCodeManager" );
		
		createPartControl( parent );
		
		refresh( null );
	}
	
	/**
	 * @Method Name : createPartControl
	 * @Method 설명 : 화면 폼 생성및 데이터 바인딩
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		// Replaces the parent's layout too, although the grid itself is created inside this
		// composite.
		parent.setLayout(new GridLayout());
		
		tvList = new TGridViewer(this, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		tgList = tvList.getGrid();
		
		tgList.setColumnScrolling( true );
		
		
		tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		tgList.setLinesVisible( true );
		tgList.setHeaderVisible( true );
		
		// 테이블 셋팅
		tvList.decorateTable( new PlanSituationColumnProvider( tvList ).createColumn(), new PlanSituationTableContentProvider(), new PlanSituationTableLabelProvider() );
		
		// 다중 소터 테이블 등록
		tvList.setSorter( new PlanSituationSorter( false ) );
	}
	
	@SuppressWarnings( "unchecked" )
	public void refresh(TEvent tEvent) {
		
		try {
			// 데이타 조회
			List<PlanSituationCode> resultList = (ArrayList<PlanSituationCode>) planSituationCodeManager.getListPlanSituationCode();
			
			// Each stored code is wrapped in a row object, which carries the new and update flags
			// that the editors and the save logic use.
			List<PlanSituationCodeUo> list = new ArrayList<PlanSituationCodeUo>();
			
			for (PlanSituationCode planSituationCode : resultList) {
				list.add( new PlanSituationCodeUo( planSituationCode ));
			}
			
			// tvList 에 등록이 리스트객체 -> List<PlanSituationCodeUo>
			tvList.setInput( list );
			
			// Selects the first grid item's data, which follows the grid's displayed order; with
			// no rows nothing is selected.
			if( resultList.size() > 0 ) {
				tvList.setSelection( new StructuredSelection( tgList.getItem( 0 ).getData() ) );
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			log.error("PlanSituationCodeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	@SuppressWarnings( "unchecked" )
	public void addProcess() {
		// Needs refresh to have set a List as input first. The new row has an empty code, is
		// flagged new so its Code cell is editable, and is flagged updated so save picks it up.
		List<PlanSituationCodeUo> list = (List<PlanSituationCodeUo>) tvList.getInput();
		PlanSituationCodeUo planSituationCodeUo = new PlanSituationCodeUo( new PlanSituationCode() );

		
		planSituationCodeUo.setUptFlg( true );
		planSituationCodeUo.setNew( true );

		list.add( planSituationCodeUo );
		
		tvList.refresh();
		
		tvList.update( planSituationCodeUo, null );
	}
	
	@SuppressWarnings( "unchecked" )
	public void saveProcess() {
		try {
			List<PlanSituationCodeUo> list = (List<PlanSituationCodeUo>) tvList.getInput();
			
			List<PlanSituationCode> saves = new ArrayList<PlanSituationCode>();
			List<PlanSituationCode> modifies = new ArrayList<PlanSituationCode>();
			
			if (MessageHandler.openMessageEvent("QN002")) { //// 저장 하시겠습니까?
				// The first row failing validation stops the whole save and names the missing
				// field; nothing is sent.
				for (PlanSituationCodeUo uo : list) {
					PlanSituationCode domain = uo.getDelegate();
					
					String val = passValidation(uo);
					
					if (val != null) {
						MessageHandler.openMessageChange("WN014", "#val#", val);
						return;
					} else {
						// Creator and updater IDs are stamped on every row's domain object,
						// including rows that will not be saved.
						domain.setCreateUserId( UserInfoDomain.getInstance().getUserId() );
						domain.setUpdateUserId( UserInfoDomain.getInstance().getUserId() );
					}
					
					// New rows go to saves, other flagged rows go to modifies, and unflagged rows
					// are skipped.
					if (uo.isUptFlg() && uo.isNew()) {
						saves.add(domain);
					}
					if (uo.isUptFlg() && !uo.isNew()) {
						modifies.add(domain);
					}
				}
				
				// The first duplicate check runs among the new rows themselves, the second against
				// codes fetched fresh from the manager; codes are already non-empty because
				// validation passed for every row.
				if( isViolationOfIntegrityConstraints( saves ) ) return;
				if( isViolationOfIntegrityConstraints( saves, planSituationCodeManager.getListPlanSituationCode() ) ) return;
				
				if (saves.isEmpty() && modifies.isEmpty()) {
					// 저장할 데이터가 없습니다
					MessageHandler.openMessage("WN006");
					return;
				}

				// New and edited rows are passed in two separate calls to the same manager method,
				// new rows first.
				planSituationCodeManager.savePlanSituationCodes(saves);
				planSituationCodeManager.savePlanSituationCodes(modifies);
			} else {
				return;
			}
		} catch (Exception e) {
			// Any failure, including one from the confirmation or manager calls, ends in an
			// information dialog showing the exception message, and the grid is not reloaded.
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle( "Work Process" ); 
			msgDomain.setMsgContent( e.getMessage() );
			
			MessageDialog.openInformation( getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent() );
			
			return;
		}
		// Reached only after a confirmed save, so the grid is reloaded and this
		// success message shows.
		refresh( null );
		
		// 정상적으로 저장되었습니다.
		MessageHandler.openMessage("IN003");
	}
	
	/**
	 * @Method Name : isViolationOfIntegrityConstraints
	 * @Method 설명 : 무결성 위배사항 체크
	 * @param target
	 */
	protected boolean isViolationOfIntegrityConstraints( List<PlanSituationCode> target ) {
		// Comparing the list with itself finds duplicates within one batch.
		return isViolationOfIntegrityConstraints( target, target );
	}
	
	protected boolean isViolationOfIntegrityConstraints( List<PlanSituationCode> target, List<PlanSituationCode> compare ) {
		for (PlanSituationCode from : target) {
			String targetIntegrityConstraints = from.getCdyPlanCode();

			for (PlanSituationCode to : compare) {
				// Skips pairs that equals() reports as the same, so a row is not matched against
				// itself when both lists are one.
				if( from.equals( to ) ) continue;
				
				String compareIntegrityConstraints = to.getCdyPlanCode();

				// The match ignores case: with codes A1 and a1 present, the first one checked
				// triggers the WN016 message and the method returns true at once.
				if( targetIntegrityConstraints.equalsIgnoreCase( compareIntegrityConstraints ) ) {
					// 중복된 [#val#] 값이 있습니다. 데이터를 확인해 주세요.
					MessageHandler.openMessageChange( "WN016", "#val#", "Code[" + targetIntegrityConstraints + "]" );
					
					return true;
				}
			}
		}
		
		return false;
	}
	
	public boolean deleteProcess() {
		IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
		
		if (selection.isEmpty()) {
			// 선택된 데이터가 없습니다.
			MessageHandler.openMessage("WN006");
			return false;
		} else if (confirmDelete()) {
			
			try {
				// 삭제 데이터
				List<PlanSituationCodeUo> delPlanSituationCodeUos = new ArrayList<PlanSituationCodeUo>();
				List<PlanSituationCode> delPlanSituationCodes = new ArrayList<PlanSituationCode>();
				// Keeps the row wrappers for removal from the grid input and their domain objects
				// for the manager call.
				for (Object obj : selection.toArray()) {
					delPlanSituationCodeUos.add((PlanSituationCodeUo) obj);
					delPlanSituationCodes.add(((PlanSituationCodeUo) obj).getDelegate());
				}
				
				// 삭제 처리
				planSituationCodeManager.deletePlanSituationCodes( delPlanSituationCodes );
				
				// 리스트 목록 삭제
				List<PlanSituationCodeUo> list = (List<PlanSituationCodeUo>) tvList.getInput();
				
				// Local rows are removed only after the manager call returns; if it throws, the
				// list stays unchanged.
				for (PlanSituationCodeUo planSituationCodeUo : delPlanSituationCodeUos) {
					list.remove( planSituationCodeUo );
				}
				
				tvList.refresh();
				
				// 삭제되었습니다.
				MessageHandler.openMessage("IN004");
				
				return true;
			} catch (Exception e) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle( "Work Process" ); 
				msgDomain.setMsgContent( e.getMessage() );
				
				MessageDialog.openInformation( getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent() );
				return false;
			}
		}
		return false;
	}
	
	protected boolean confirmDelete() {
		// 선택된 정보를 삭제하시겠습니까?
		MessageDomain msgDomain = new MessageDomain();
		// The MessageDomain created just above is replaced by the configured CN004 entry, whose
		// title and content fill the question dialog.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		
		return MessageDialog.openQuestion(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}
	
	/**
	 * @Method Name : passValidation
	 * @Method 설명 : 파라메터가 설정 조건을 만족하는지 체크한다.
	 * @param planSituationCodeUo
	 */
	private String passValidation(PlanSituationCodeUo planSituationCodeUo) {
		// Only a null or empty code fails; description and group are not checked.
		if( NullChecker.isNullOrEmpty( planSituationCodeUo.getCdyPlanCode() ) )
			return "Code";
		
		return null;
	}
}
