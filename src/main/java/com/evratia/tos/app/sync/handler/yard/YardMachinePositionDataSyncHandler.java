package com.evratia.tos.app.sync.handler.yard;

import com.evratia.tos.app.sync.data.yard.YardDataSyncHandlerImpl;
import com.evratia.tos.dto.yard.model.JobOrderMonitoringDomain;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorPairDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMachineFigure;
import com.evratia.tos.pno.yard.layout.figure.YardTextFigure;
import com.evratia.tos.pno.yard.model.YardMachinePositionInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

/**
 * Keeps the machine figures and job-order counters of one yard view in step with the shared
 * instance domains. State is keyed by viewId plus machine code, block or position, so several
 * views can each hold their own figures in the same maps.
 */
public class YardMachinePositionDataSyncHandler {
	private ArrayList<YardMachineInfoDomain> machinePositionList;

	private ArrayList<JobOrderMonitoringDomain> jobOrderMonitorList = new ArrayList<JobOrderMonitoringDomain>();
	private ArrayList<YardCypBayDomain> cypBayList = new ArrayList<YardCypBayDomain>();

	private boolean idle = true;
	// 현재 위치
	private String[] curLoc = null;
	// 이전 위치
	private String[] oldLoc = null;
	// 새로운 Bay     
	private String newBay = null;
	// New X Position      
	private int x = 0;      
	// Declare block figure
	private YardBlockFigure blockFigure;
	// Declare machine figure
	private YardMachineFigure machineFigure;      
	//Declare Text figure
	private YardTextFigure textFigure;
	// Declare JobSummary Text Label
	private Text textLable;

	private String viewKey = null;
	private String viewId = null;

	private final Display display;
	
    public YardMachinePositionDataSyncHandler(String viewId){ 
		WorkbenchDomain.getInstance();
		WorkbenchDomain.getDisplay();
		// Display.getCurrent() returns the display only on the UI thread, so this constructor must
		// be called there. Later updates go through display.syncExec from any thread.
		this.display = Display.getCurrent();
		
		this.viewId = viewId;
    }
    /**
     * Synchronize the machine positions on the yard view
     */
    public void machinePositionDataSync() {
		try {
			// idle is false while a pass runs and is set back to true on both the normal and
			// the exception path.
			idle = false;
			machinePositionList = YardMachinePositionInstanceDomain.getInstance().getMachinePositionList();
			if (machinePositionList != null && machinePositionList.size() > 0) {
				for (YardMachineInfoDomain machineDomain : machinePositionList) {
					String key = viewId;
					// Position index has the form "block-bay". With both parts empty it is just
					// "-" (length 1), which the length > 2 checks below treat as no current
					// position.
					String positionIndex = machineDomain.getMchnToPsnIdxNo1() + "-" + machineDomain.getMchnToPsnIdxNo2();
					// 현장 기중 장비 모니터 정보가 있는 경우
					if (YardMachinePositionInstanceDomain.getInstance().getMachineMap().containsKey(key + machineDomain.getMachineCode())) {
						// 현재 위치가 있는 경우
						if(positionIndex.length() > 2) {
							// Reset the per-machine work fields so values from the previous
							// machine in the loop are not reused.
							curLoc = null;						 
							oldLoc = null;         
							x = 0;  
							// 현장 기중 장비 monitoring Info -> 장비 Code 
							machineFigure = YardMachinePositionInstanceDomain.getInstance().getMachineFigureMap().get(key + machineDomain.getMachineCode());
							// 수동/자동 구분이 변경 된 경우
							if(!NullChecker.fixNullString(machineFigure.getMachineInfoDomain().getAutotype()).equals(NullChecker.fixNullString(machineDomain.getAutotype()))
									|| !NullChecker.fixNullString(machineFigure.getMachineInfoDomain().getMchnMode()).equals(NullChecker.fixNullString(machineDomain.getMchnMode()))) {
								machineFigure.setMachineInfoDomain(machineDomain);
								repaintMachine(machineFigure);
							}
							// On/Off 구분 정보가 변경 된 경우
							if(!NullChecker.fixNullString(machineFigure.getMachineInfoDomain().getOnOff()).equals(NullChecker.fixNullString(machineDomain.getOnOff())) 
									||!(NullChecker.fixNullString(machineFigure.getMachineInfoDomain().getRfiddate())+NullChecker.fixNullString(machineFigure.getMachineInfoDomain().getRfidtime())).equals((NullChecker.fixNullString(machineDomain.getRfiddate())+NullChecker.fixNullString(machineDomain.getRfidtime())))) {
								machineFigure.setMachineInfoDomain(machineDomain);
								repaintMachine(machineFigure);
							}
							// 위치변경
							if (!YardMachinePositionInstanceDomain.getInstance().getMachineMap().get(key + machineDomain.getMachineCode()).equals(positionIndex) 
										&& YardMachinePositionInstanceDomain.getInstance().getMachineFigureMap().containsKey(key + machineDomain.getMachineCode())) {
								curLoc = positionIndex.split("-");
								oldLoc = YardMachinePositionInstanceDomain.getInstance().getMachineMap().get(key + machineDomain.getMachineCode()).toString().split("-");
								// Both locations need a block and a bay part, otherwise the move
								// is ignored for this pass.
								if(curLoc.length >= 2 && oldLoc.length >= 2) {
									newBay = null;
									newBay = curLoc[1];
									//Compare the old and new location
									// 구역(Block) 이 같은 경우
									if (curLoc[0].equals(oldLoc[0])) {
										// Bay가 변경 된 경우
										if (!curLoc[1].equals(oldLoc[1])) {
											// 해당 구역이 있는 경우
											if(YardPlanContInfoInstanceDomain.getInstance().getBlockFigureMap().containsKey(key + curLoc[0])
													&& YardMachinePositionInstanceDomain.getInstance().getMachineFigureMap().containsKey(key + machineDomain.getMachineCode()))
											{
												blockFigure = YardPlanContInfoInstanceDomain.getInstance().getBlockFigureMap().get(key + curLoc[0]);
												machineFigure = YardMachinePositionInstanceDomain.getInstance().getMachineFigureMap().get(key + machineDomain.getMachineCode());
												// 현장 기중 장비 위치 정보를 새로 설정한다.
												YardMachinePositionInstanceDomain.getInstance().getMachineMap().put(key + machineDomain.getMachineCode(), positionIndex);
												if (YardPlanContInfoInstanceDomain.getInstance().getBayXPointMap().containsKey(key + curLoc[0] + "-" + newBay)) {
													x = YardPlanContInfoInstanceDomain.getInstance().getBayXPointMap().get(key + curLoc[0] + "-" + newBay);
													// 기존 위치 정보에서 새로운 위치정보를 Update 한다. 
													machineFigure.translate(x - machineFigure.getLocation().x - machineFigure.getBounds().width / 4
																	+ 1, 0);
													// 장비 기중 장비 Plot 정보를 추가한다.
													repaintMachine(machineFigure);
													// 해당 구역정보를 Update 한다.
													repaintBlock(blockFigure);
												}
											}
										}
									} else {
										// 이전 위치에서 장비 정보를 삭제해 준다.
										// 해당 구역이 있는 경우
										if (YardPlanContInfoInstanceDomain.getInstance().getBlockFigureMap().containsKey(key + oldLoc[0])) {
											// When the block changes, the figure is taken out of
											// the old block and a new figure is built in the new
											// one. It is not moved across blocks.
											blockFigure = null;
											machineFigure = null;     
											machineFigure = YardMachinePositionInstanceDomain.getInstance().getMachineFigureMap().get(key + machineDomain.getMachineCode());
											blockFigure = YardPlanContInfoInstanceDomain.getInstance().getBlockFigureMap().get(key + oldLoc[0]);
											// 위치 정보에서 해당 장비정보를 삭제한다. 
											blockFigure.getChildren().remove(blockFigure.getChildren().indexOf(machineFigure));
											// 해당 구역정보를 Update 한다.
											repaintBlock(blockFigure);
											// Delete the machine position from map                                       
											YardMachinePositionInstanceDomain.getInstance().getMachineMap().remove(key + machineDomain.getMachineCode());
											// Both map entries are dropped, so if the new block is
											// not drawn in this view, the machine counts as
											// unregistered on the next pass.
											YardMachinePositionInstanceDomain.getInstance().getMachineFigureMap().remove(key + machineDomain.getMachineCode());
										}
										// 새로운 위치에 추가해 준다. 
										// 해당 구역이 있는 경우 
										if (YardPlanContInfoInstanceDomain.getInstance().getBlockFigureMap().containsKey(key + curLoc[0])) {
											blockFigure = null;
											// Get the block figure from row block figure Map
											blockFigure = YardPlanContInfoInstanceDomain.getInstance().getBlockFigureMap().get(key + curLoc[0]);
											// The bay key here uses the bay as received, without
											// the even-to-odd grouping done for first placement.
											x = YardPlanContInfoInstanceDomain.getInstance().getBayXPointMap().get(key + curLoc[0] + "-"+ newBay);
											YardMachineFigure figure = new YardMachineFigure();
											// 장비 번호를 삽입한다. 
											figure.setMachineNo(machineDomain.getMachineCode());
											// 기중 장비 모니터 정보 삽입한다.
											figure.setMachineInfoDomain(machineDomain);
											// 장비의 위차정보를 설정한다.
											figure.setBlockNo(curLoc[0]);
											// 장비의 방향정보를 설정한다.
											figure.setBrowad(blockFigure.getYardBlockDomain().getYtDirCtnt());
											// Define X, Y points and width, height 
											figure.setBounds(new Rectangle(x - 11, blockFigure.getBounds().y + 10 + 20, 50, blockFigure.getBounds().height));
											// Add the machine into block yard
											blockFigure.getChildren().add(figure);
											// Repaint the block yard once again 
											repaintBlock(blockFigure);
											// 전체 맵에 삽입한다.
											YardMachinePositionInstanceDomain.getInstance().getMachineMap().put(key + machineDomain.getMachineCode(), curLoc[0]+ "-" + newBay);
											YardMachinePositionInstanceDomain.getInstance().getMachineFigureMap().put(key + machineDomain.getMachineCode(), figure);
										}
									} 
								}
							}
						} else {
							// The machine is registered but reports no position now, so its figure
							// is removed from the block it was last drawn in.
							oldLoc = YardMachinePositionInstanceDomain.getInstance().getMachineMap().get(key + machineDomain.getMachineCode()).toString().split("-");
							if (oldLoc.length >= 2) {
								// 해당 구역이 있는 경우 이전 위치에서 장비를 삭제해 준다.
								if (YardPlanContInfoInstanceDomain.getInstance().getBlockFigureMap().containsKey(key + oldLoc[0])) {
									blockFigure = null;
									machineFigure = null;     
									machineFigure = YardMachinePositionInstanceDomain.getInstance().getMachineFigureMap().get(key + machineDomain.getMachineCode());
									blockFigure = YardPlanContInfoInstanceDomain.getInstance().getBlockFigureMap().get(key + oldLoc[0]);
									// 위치 정보에서 해당 장비정보를 삭제한다. 
									blockFigure.getChildren().remove(blockFigure.getChildren().indexOf(machineFigure));
									// 해당 구역정보를 Update 한다.
									repaintBlock(blockFigure);
									// 위치 정보에서 삭제한다. 
									YardMachinePositionInstanceDomain.getInstance().getMachineMap().remove(key + machineDomain.getMachineCode());
									YardMachinePositionInstanceDomain.getInstance().getMachineFigureMap().remove(key + machineDomain.getMachineCode());
								}
							}
						}
					}
					// 등록된 장비 위치 정보가 없는 경우
					else{
						// 현재 위치가 있는 경우
						if(positionIndex.length() > 2) {
							curLoc = positionIndex.split("-");
							if (curLoc.length >= 2) {
								newBay = null;
								newBay = curLoc[1];
								// 짝수 Bay는 Bay의 그룹 Key 값을 변경한다. 
								if (Integer.parseInt(newBay)%2 == 0) {
									newBay = String.valueOf(Integer.parseInt(newBay) - 1);
								}
								// The X point map keys use two-digit bays, so 3 becomes "03".
								if (newBay.length()<2) {
									newBay = "0"+ newBay;
								}
								// 여기서는 블럭에 장비가 올라오는 경우 
								if (YardPlanContInfoInstanceDomain.getInstance().getBlockFigureMap() 
											.containsKey(key + curLoc[0])
										&& YardPlanContInfoInstanceDomain
											.getInstance().getBayXPointMap()
											.containsKey(
													key + curLoc[0] + "-"
															+ newBay)) {
									blockFigure = null;
									// Get block figure from block map 
									blockFigure = YardPlanContInfoInstanceDomain                                            
										.getInstance().getBlockFigureMap()
										.get(key + curLoc[0]);                                        
									// 새로운 x 위치와 Y 위치를 설정한다.
									x = YardPlanContInfoInstanceDomain
									.getInstance().getBayXPointMap()
									.get(key + curLoc[0] + "-"+ newBay);                                         
									YardMachineFigure figure = new YardMachineFigure();
									// 장비번호를 설정한다. 
									figure.setMachineNo(machineDomain.getMachineCode());         
									// 기중 장비 모니터 Info
									figure.setMachineInfoDomain(machineDomain);
									// 장비의 위치를 설정한다.
									figure.setBlockNo(curLoc[0]);
									// 장비의 방향을 설정한다.
									figure.setBrowad(blockFigure.getYardBlockDomain().getYtDirCtnt());                                       
									// Define X, Y points and width, height 
									// 현재 Bay를 바꿔 줄 때 그위치를 Bay의 가장 가까운 위치에 올려놓는다.
									figure.setBounds(new Rectangle(x - 11, blockFigure.getBounds().y + 10 + 20, 50, blockFigure.getBounds().height));
									// Add the machine into block yard
									blockFigure.getChildren().add(figure);
									// Repaint the block position panel                                       
									repaintBlock(blockFigure); 
									// 전체 셋중 장비정보를 추가해준다.
									YardMachinePositionInstanceDomain.getInstance().getMachineMap().put(key + machineDomain.getMachineCode(), curLoc[0]+ "-" + newBay);
									// From here on the machine is handled by the registered branch
									// above.
									YardMachinePositionInstanceDomain.getInstance().getMachineFigureMap().put(key + machineDomain.getMachineCode(), figure);                             
								}       
							}                    
						}                    
					}
				}
			}
			idle = true;
		} catch (Exception e) {
			// Any failure abandons the remaining machines of this pass. The figures already
			// updated keep their new state.
			idle = true;
			e.printStackTrace();
			LogWriter.errorTracking(getClass(),"Machine Position Synchronization Error");
		}
	}

    /**
     * Register or Update the JobOrderSummary Grid  
     */
    public void jobOrderSummaryDataSync() {
		try {
			// The previous list reference is cleared before the current list is taken from the
			// instance domain.
			jobOrderMonitorList.clear();
			jobOrderMonitorList = YardPlanContInfoInstanceDomain.getInstance().getJobOrderMonitorList();
			if (jobOrderMonitorList != null && jobOrderMonitorList.size() > 0) {
				for (JobOrderMonitoringDomain jobOrderMonitoryDomain : jobOrderMonitorList) {
					viewKey = ""; 
					// Text figures are keyed by viewId plus position, so each view shows only its
					// own positions.
					viewKey = viewId + jobOrderMonitoryDomain.getPosition();
					// 계획 데이터가 있는 경우
					if (YardPlanContInfoInstanceDomain.getInstance().getTextFigureMap().containsKey(viewKey)) {
						textFigure = null;
						// JobOrderSummary Text 정보를 Get   
						textFigure = YardPlanContInfoInstanceDomain.getInstance().getTextFigureMap().get(viewKey);
						// 작업 타입이 있는 경우
						if (!"".equals(NullChecker.fixNullString(jobOrderMonitoryDomain.getJobType()))) {
							// GO 작업 타입일 경우
							if ("GO".equals(jobOrderMonitoryDomain.getJobType())) {
								textFigure.setNameGO(String.valueOf(jobOrderMonitoryDomain.getCnt()));
							} else if ("GI".equals(jobOrderMonitoryDomain.getJobType())) {
								textFigure.setNameGI(String.valueOf(jobOrderMonitoryDomain.getCnt()));
							} else if ("DS".equals(jobOrderMonitoryDomain.getJobType())) {
								textFigure.setNameDS(String.valueOf(jobOrderMonitoryDomain.getCnt()));
							} else if ("LD".equals(jobOrderMonitoryDomain.getJobType())) {
								textFigure.setNameLD(String.valueOf(jobOrderMonitoryDomain.getCnt()));
							}
							// Repaint each job type                     
							repaintText(textFigure);
						}
					}
					// YardTotalInfo 데이터인 경우
					if ("TO".equals(NullChecker.fixNullString(jobOrderMonitoryDomain.getPosition()))) {
						if ("DS".equals(jobOrderMonitoryDomain.getJobType())) {
							textLable = YardPlanContInfoInstanceDomain.getInstance().getTextLableMap().get("DS");
							// Repaint the Text 
							repaintTxtLable(textLable,String.valueOf(jobOrderMonitoryDomain.getCnt()));
						} else if("LD".equals(jobOrderMonitoryDomain.getJobType())){
							textLable = YardPlanContInfoInstanceDomain.getInstance().getTextLableMap().get("LD");
							repaintTxtLable(textLable,String.valueOf(jobOrderMonitoryDomain.getCnt()));
						} else if("GI".equals(jobOrderMonitoryDomain.getJobType())){
							textLable = YardPlanContInfoInstanceDomain.getInstance().getTextLableMap().get("GI");
							repaintTxtLable(textLable,String.valueOf(jobOrderMonitoryDomain.getCnt()));
						} else if("GO".equals(jobOrderMonitoryDomain.getJobType())){
							textLable = YardPlanContInfoInstanceDomain.getInstance().getTextLableMap().get("GO");
							repaintTxtLable(textLable,String.valueOf(jobOrderMonitoryDomain.getCnt()));
						} else if("MI".equals(jobOrderMonitoryDomain.getJobType())){
							textLable = YardPlanContInfoInstanceDomain.getInstance().getTextLableMap().get("MI");
							repaintTxtLable(textLable,String.valueOf(jobOrderMonitoryDomain.getCnt()));
						} else if("MO".equals(jobOrderMonitoryDomain.getJobType())){
							textLable = YardPlanContInfoInstanceDomain.getInstance().getTextLableMap().get("MO");
							repaintTxtLable(textLable,String.valueOf(jobOrderMonitoryDomain.getCnt()));
						} else if("RH".equals(jobOrderMonitoryDomain.getJobType())){
							textLable = YardPlanContInfoInstanceDomain.getInstance().getTextLableMap().get("RH");
							repaintTxtLable(textLable,String.valueOf(jobOrderMonitoryDomain.getCnt()));
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/* Repaint the block figure on the UI thread */
	private void repaintBlock(final YardBlockFigure blockFigure) {
		// syncExec blocks the calling thread until the UI thread has run the repaint, so updates
		// are drawn in loop order.
		display.syncExec(new Runnable() {
			@Override
            public void run() {
				blockFigure.repaint();
			}
		});
	}
	/* Repaint the machine figure on the UI thread */
	private void repaintMachine(final YardMachineFigure figure) {
		display.syncExec(new Runnable() {
			@Override
            public void run() {
				figure.repaint();
			}
		});
	}
	/* Repaint the job summary text figure on the UI thread */
	private void repaintText(final YardTextFigure figure) {
		display.syncExec(new Runnable() {
			@Override
            public void run() {
				figure.repaint();
			}
		});
	}
	/* Set the job count on the text label on the UI thread */
	private void repaintTxtLable(final Text txt,final String cnt) {
		display.syncExec(new Runnable() {
			@Override
            public void run() {
				// The label can be missing from the map or already disposed when its view was
				// closed. Setting text on a disposed widget would throw.
				if(txt!=null && !txt.isDisposed()) {
					txt.setText(cnt);
				}
			}
		});
	}
	
	/**
	 * grouping factor data 수신 상태 -> 수신된 data 
	 * 만 tree 를 구조 갱신한다.
	 * 
	 */
	public void groupingFactorDataSync(){
		// The list is captured as final so the UI-thread runnable uses the list read here.
		final List<YardGrpFactorPairDomain> groupingFactorList = YardPlanContInfoInstanceDomain.getInstance().getGroupingFactorList();
		if(groupingFactorList != null && groupingFactorList.size() > 0) {
			display.syncExec(new Runnable() {
				@Override
                public void run() {
					// No page is open during startup or shutdown, so the tree is left alone then.
					if(WorkbenchDomain.getInstance().getPage() != null) {
						YardDataSyncHandlerImpl.syncGroupingFactorTree(WorkbenchDomain.getInstance().getPage(), groupingFactorList);
					}
				}
			});
		}
	}
	
	/**
	 * 수신된 CYP Bay 목록을 비운다.
	 */
	@SuppressWarnings("unused")
	private void cypBayListDataSync(){
		// The field is replaced by the shared list, so clear() empties the instance domain's list
		// itself.
		cypBayList = YardPlanContInfoInstanceDomain.getInstance().getCypBayList();
		if(cypBayList != null && cypBayList.size() > 0) {
			display.syncExec(new Runnable() {
				@Override
                public void run() {
					if(WorkbenchDomain.getInstance().getPage() != null) {
						// The list is cleared only when a workbench page exists. Otherwise the
						// received bays are kept.
						cypBayList.clear();
					}
				}
			});
		}
	}
}
