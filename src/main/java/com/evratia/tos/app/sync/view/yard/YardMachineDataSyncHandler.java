/*
 * Keeps the machine figures drawn on open yard block plan views in step with the latest machine
 * positions in the YardMachinePositionInstanceDomain singleton. refreshMachinePosition scans the
 * page's views and sends each block plan view to multiMachinePositionRedraw and each detail view
 * to singleMachinePositionRedraw. For every machine, a position of five or more characters is
 * split into a block (characters 0 to 1) and a bay (characters 3 to 4), and an even bay is drawn
 * on the odd bay below it. A machine in the same block is shifted horizontally, one in another
 * block is removed there and recreated at the target row, and a two-character position removes the
 * figure from its block. Figure changes happen on the calling thread, and only repaints are passed
 * to the UI thread through syncExec.
 */
package com.evratia.tos.app.sync.view.yard;

import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMachineFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.model.YardMachinePositionInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.concurrent.TimeUnit;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class YardMachineDataSyncHandler implements Runnable {

	/**
	 * Captured once when the handler is constructed, and every later view lookup uses this page.
	 * getActiveWorkbenchWindow returns null off the UI thread, so the handler must be created on
	 * the UI thread while a window is active.
	 */
	private IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	/**
	 * Overwritten on each refreshMachinePosition call.
	 */
	private IViewReference[] refs;	

	/**
	 * Sleeps in one-second steps until interrupted. An interrupt during sleep ends the loop and
	 * logs an error.
	 */
	@Override
	public void run() {
		
		try {
			while (!Thread.currentThread().isInterrupted()) {
				TimeUnit.MILLISECONDS.sleep(1000);
			}
		} catch (InterruptedException e) {
			LogWriter.errorTracking(getClass(), "Machine Position Synchronization Error");
		}
	}

	
	/**
	 * <pre>
	 * 설명 : 야드 장비 위치 정보를 갱신한다.
	 * </pre>
	 * 
	 */
	public void refreshMachinePosition() {

		try {
			refs = page.getViewReferences();
			
			if (refs != null) {
				int viewCnt = 0;				
				// getPart(false) is null for views not yet created, so they are not counted.
				for (int k = 0; k < refs.length; k++) {
					IWorkbenchPart compContainer = refs[k].getPart(false);
					if (compContainer instanceof YardBlockPlanView) {
						viewCnt++;
						multiMachinePositionRedraw(compContainer);
					} else if (compContainer instanceof YardBlockPlanDetailView) {
						viewCnt++;
						singleMachinePositionRedraw(compContainer);						
					}
				}
				
				
				// When neither view type is open, the shared sync runnable is told to stop, so
				// refreshes cease until it is started again.
				if(viewCnt == 0) {
					YardMachineSyncRunnable.getInstance().stop();
				}
			}

		} catch (Exception e) {
			LogWriter.errorTracking(getClass(), "Machine Position Data Sync Error", e.fillInStackTrace());
		}
	}

	/**
	 * The view's machine map decides the path for each listed machine: machines it already draws
	 * are moved or removed, and the rest may be created. Any exception, including a non-numeric
	 * bay, ends the pass for the remaining machines of this view.
	 */
	public void multiMachinePositionRedraw(IWorkbenchPart compContainer) {
		try {
			Display display = ((YardBlockPlanView) compContainer).getTop().getDisplay();
			YardMapFigure rootFigure = null;
			YardBlockFigure blockFigure;
			String machinePosition = "";
			String blockPosition = "";
			String bayPosition = "";
			YardMachineFigure mach;
			int positionInt = 0;

			// 1. YardMachinePositionInstanceDomain에 있는 machine position Data 가져온다
			for (YardMachineInfoDomain multiMachineInfoDomain : YardMachinePositionInstanceDomain.getInstance().getMachinePositionList()) {
				// 2. YardMachinePositionInstanceDomain에 있는 Data가 현재 블럭에 있는 Machine 정보인지 체크한다.
				mach = (((YardBlockPlanView) compContainer).getMachineMap().get(multiMachineInfoDomain.getMachineCode()));
				if (mach != null) {
					blockFigure = (YardBlockFigure) mach.getParent();
					// 3. 존재한다면 new position과 old position이 다른지 체크한다.
					if (rootFigure == null) {
						// rootFigure comes from the first machine found in the view. Unfound
						// machines listed before that point are skipped by the else-if below, so
						// results depend on list order.
						rootFigure = (YardMapFigure) blockFigure.getParent();
					}
					// 4. 1. 문자열의 길이가 5보다 크거나 같다면 기존 task이다. 4. 블럭이동하는 로직을 태운다.
					//     두자리면 Virtual Block 하차 task 체크
					machinePosition = multiMachineInfoDomain.getPosition();
					// Example: "A1-06" gives block "A1" and bay "06". The value 6 is even, so the
					// bay becomes "5", which is then passed to zeroFill with width 2. positionInt
					// keeps the unadjusted 6.
					if (machinePosition.length() >= 5) {
						blockPosition = machinePosition.length() >= 5 ? machinePosition.substring(0, 2) : "";
						bayPosition = machinePosition.length() >= 5 ? machinePosition.substring(3, 5) : "";
						positionInt = 0;
						
						if(!"".equals(bayPosition)) {
							positionInt = Integer.parseInt(bayPosition);
							if ((positionInt % 2) == 0) {
								bayPosition = String.valueOf(positionInt - 1);
								if (bayPosition.length() < 2) {
									bayPosition = CommonUtil.zeroFill(bayPosition, 2);
								}
							}
						}
						
						// Same block means moving the existing figure. Otherwise a machine whose
						// autotype is not "V" and whose position has at least four characters is
						// relocated to its new block.
						if (blockFigure.getYardBlockDomain().getBlckIdxNo().equals(blockPosition)) {
							multiBlockFigureMachineDraw(display, (YardMapFigure) blockFigure.getParent(), blockFigure, multiMachineInfoDomain, blockPosition, bayPosition, positionInt, mach);
						} else {
							if (!"V".equals(multiMachineInfoDomain.getAutotype()) && NullChecker.fixNullString(multiMachineInfoDomain.getPosition()).length() >= 4) {
								createMultiMachineFigure(display, (YardMapFigure) blockFigure.getParent(), multiMachineInfoDomain, blockPosition, bayPosition);
							}
						}
					} else {
						//기존 task가 아니면(가상블럭하차 task라면)
						//Virtual Block Machine Draw
						if(machinePosition.length() == 2) {
							virtualBlockMachineDraw(display, blockFigure, multiMachineInfoDomain);
						}
					}
					
					
				} else if(rootFigure != null) {	//4. 이전 블럭에 machine정보가 없는데, 블럭이 이동된 경우
					// The machine is not drawn in this view yet; it is drawn only if some earlier
					// machine supplied rootFigure.
					if (!"V".equals(multiMachineInfoDomain.getAutotype()) && NullChecker.fixNullString(multiMachineInfoDomain.getPosition()).length() >= 4) {
						machinePosition = multiMachineInfoDomain.getPosition();
						// A four-character position passes the guard but yields empty block and
						// bay strings, which are passed on unchanged.
						blockPosition = machinePosition.length() >= 5 ? machinePosition.substring(0, 2) : "";
						bayPosition = machinePosition.length() >= 5 ? machinePosition.substring(3, 5) : "";
						if(!"".equals(bayPosition)) {
							positionInt = Integer.parseInt(bayPosition);
							if ((positionInt % 2) == 0) {
								// Unlike the branch above, zeroFill is applied to every even bay
								// here.
								bayPosition = CommonUtil.zeroFill(String.valueOf(positionInt - 1), 2);
							}
						}
						createMultiMachineFigure(display, rootFigure, multiMachineInfoDomain, blockPosition, bayPosition);
					}
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
			LogWriter.errorTracking(getClass(), "Machine Position Data Sync Error(multiMachinePositionRedraw)", e.fillInStackTrace());
		}
	}
	
	/**
	 * <pre>
	 * 설명 : 같은 블럭내 장비의 위치정보를 변경한다.
	 * </pre>
	 *
	 * @param display
	 * @param blockFigure
	 * @param multiMachineInfoDomain
	 */
	public void multiBlockFigureMachineDraw(Display display, YardMapFigure rootFigure, YardBlockFigure blockFigure, YardMachineInfoDomain multiMachineInfoDomain,
					String blockPosition, String bayPosition, int positionInt, YardMachineFigure mchnFigure) {
		try {
				// Callers have already compared the blocks; this guard repeats the check.
				if (blockPosition.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
					// x and y stay 0, so the translate below is purely horizontal by -gap.
					int x = 0;
					int y = 0;
					int machineCount = 0;

					// 기존 Figure를 사용하면서 위치변경
					if (multiMachineInfoDomain.getMachineCode().equals(mchnFigure.getMachineNo())) {
						machineCount++;
						// The old position and status must be read before setMachineInfoDomain
						// replaces them.
						String rPos = mchnFigure.getMachineInfoDomain().getPosition();
						String tPos = multiMachineInfoDomain.getPosition();
						String rStatus = mchnFigure.getMachineInfoDomain().getOnOff();
						String tStatus = multiMachineInfoDomain.getOnOff();
						
						mchnFigure.setMachineInfoDomain(multiMachineInfoDomain);
						if(!rPos.equals(tPos)) {
							// Keeps the text after the first "-". With no "-", indexOf gives -1
							// and the whole string is kept; a non-numeric result throws and is
							// logged.
							rPos = rPos.substring(rPos.indexOf("-")+1);
							tPos = tPos.substring(tPos.indexOf("-")+1);

							// Each bay is first taken as the odd bay it is shown on. From "A1-05" to
							// "A1-09", gap = ((9-5)/2)*10 = 20 and the figure moves 20 left. From 05
							// to 06, gap = 0.
							int rBay = Integer.parseInt(rPos);
							int tBay = Integer.parseInt(tPos);
							int gap = (((tBay - (tBay % 2 == 0 ? 1 : 0)) - (rBay - (rBay % 2 == 0 ? 1 : 0))) / 2) * 10;
							
							// translate is relative, so each update moves the figure from where it
							// currently is rather than from a fixed origin.
							mchnFigure.translate(x - gap, y);
							repaintMachine(display, mchnFigure);
						} else if(!rStatus.equals(tStatus)) {
							// A status change without a move is only repainted.
							repaintMachine(display, mchnFigure);
						}
					}
					
					if(machineCount == 0 && !"V".equals(multiMachineInfoDomain.getAutotype()) && NullChecker.fixNullString(multiMachineInfoDomain.getPosition()).length() >= 4) {
						createMultiMachineFigure(display, rootFigure, multiMachineInfoDomain, blockPosition, bayPosition);
					}
						
				}
		} catch (Exception e) {
			LogWriter.errorTracking(getClass(), "Machine Position Data Sync Error(Block Move)", e.fillInStackTrace());
		}
	}
		
	/**
	 * Removes every figure of this machine from the block. The loop runs backwards so a removal
	 * does not shift indexes not yet visited, and each removal repaints the block.
	 */
	public void virtualBlockMachineDraw(Display display, YardBlockFigure blockFigure, YardMachineInfoDomain multiMachineInfoDomain) {
		try {
			for (int i = blockFigure.getChildren().size() - 1; i >= 0;  i--) {
				if (blockFigure.getChildren().get(i) instanceof YardMachineFigure) {
					YardMachineFigure machineFigure = (YardMachineFigure)  blockFigure.getChildren().get(i);
					if (multiMachineInfoDomain.getMachineCode().equals(machineFigure.getMachineNo())) {
						blockFigure.getChildren().remove(i);
						repaintBlock(display, blockFigure);
					}
				}
			}
		}catch (Exception e) {
			LogWriter.errorTracking(getClass(), "Machine Position Data Sync Error(virtual block)", e.fillInStackTrace());
		}
	}
	
	/**
	 * Visits every block of the map: other blocks lose any figure with this machine code, and in
	 * the target block each row figure whose bay name equals bayPosition and whose row number
	 * equals the rowNoMap entry for "01" gets a new figure. Children are cast to YardBlockFigure,
	 * and a failed cast is logged.
	 */
	public void createMultiMachineFigure(Display display, YardMapFigure rootFigure, YardMachineInfoDomain multiMachineInfoDomain, String blockPosition, String bayPosition) {
		YardRowFigure rowFigure;
		try {
			int rootFigureLength = rootFigure.getChildren().size();
			
			for (int i = rootFigureLength - 1; i >= 0;  i--) {
				YardBlockFigure blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
				if(blockPosition.equals(blockFigure.getYardBlockDomain().getBlckIdxNo()) == false) {
					for (int j = blockFigure.getChildren().size() - 1; j >= 0;  j--) {
						if (blockFigure.getChildren().get(j) instanceof YardMachineFigure) {
							YardMachineFigure machineFigure = (YardMachineFigure)  blockFigure.getChildren().get(j);
							if (multiMachineInfoDomain.getMachineCode().equals(machineFigure.getMachineNo())) {
								blockFigure.getChildren().remove(j);
								repaintBlock(display, blockFigure);
							}
						}
					}
				} else {
					for (int j = blockFigure.getChildren().size() - 1; j >= 0;  j--) {
						if (blockFigure.getChildren().get(j) instanceof YardRowFigure) {
							rowFigure = (YardRowFigure) blockFigure.getChildren().get(j);
							// A missing "01" entry in rowNoMap throws here, and the exception is
							// logged by the catch.
							if(bayPosition.equals(rowFigure.getBayName()) && YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get("01").equals(rowFigure.getRowNo())) {
								YardMachineFigure figure = new YardMachineFigure();
								figure.setMachineNo(multiMachineInfoDomain.getMachineCode());
								figure.setMachineInfoDomain(multiMachineInfoDomain);
								figure.setBlockNo(blockPosition);
								figure.setBrowad(blockFigure.getYardBlockDomain().getYtDirCtnt());
								// Left edge is row x minus one and a half row widths, using
								// integer division. Example: row x 200 and width 40 give 200 - 40
								// - 20 = 140. The figure is 50 wide, starts 10 below the block top
								// and is as tall as the block.
								figure.setBounds(new Rectangle((rowFigure.getBounds().x - rowFigure.getBounds().width) - (rowFigure.getBounds().width / 2)
															, blockFigure.getBounds().y + 10
															, 50
															, blockFigure.getBounds().height));

								blockFigure.add(figure);
								repaintBlock(display, blockFigure);
							}
						}
					}
				}
			}
		} catch(Exception e) {
			LogWriter.errorTracking(getClass(), "Machine Position Data Sync Error(block move)", e.fillInStackTrace());
		}
	}

		
	/**
	 * Follows the same steps as multiMachinePositionRedraw for a detail view.
	 */
	public void singleMachinePositionRedraw(IWorkbenchPart compContainer) {
		try {
			Display display = ((YardBlockPlanDetailView) compContainer).getTop().getDisplay();
			YardMapFigure rootFigure = null;
			YardBlockFigure blockFigure;
			String machinePosition = "";
			String blockPosition = "";
			String bayPosition = "";
			YardMachineFigure mach;
			YardMachineInfoDomain singleMachineInfoDomain;
			int positionInt = 0;
			
			for (YardMachineInfoDomain multiMachineInfoDomain: YardMachinePositionInstanceDomain.getInstance().getMachinePositionList()) {
				
				mach = (((YardBlockPlanDetailView) compContainer).getMachineMap().get(multiMachineInfoDomain.getMachineCode()));
				if(mach != null) {
					singleMachineInfoDomain = multiMachineInfoDomain;
					blockFigure = (YardBlockFigure) mach.getParent();
					
					if (rootFigure == null) {
						rootFigure = (YardMapFigure) blockFigure.getParent();
					}

					// 4. 1. 문자열의 길이가 5보다 크거나 같다면 기존 task이다. 4. 블럭이동하는 로직을 태운다.
					//     두자리면 Virtual Block 하차 task 체크
					machinePosition = singleMachineInfoDomain.getPosition();
					if (machinePosition.length() >= 5) {
						
						blockPosition = machinePosition.length() >= 5 ? machinePosition.substring(0, 2) : "";
						bayPosition = machinePosition.length() >= 5 ? machinePosition.substring(3, 5) : "";
						positionInt = 0;
						
						if(!"".equals(bayPosition)) {
							positionInt = Integer.parseInt(bayPosition);
							if ((positionInt % 2) == 0) {
								bayPosition = String.valueOf(positionInt - 1);
								if (bayPosition.length() < 2) {
									bayPosition = CommonUtil.zeroFill(bayPosition, 2);
								}
							}
						}

						// Unlike the multi-block view, a machine whose position names another
						// block is left where it is.
						if (blockFigure.getYardBlockDomain().getBlckIdxNo().equals(blockPosition)) {
							multiBlockFigureMachineDraw(display, (YardMapFigure) blockFigure.getParent(), blockFigure, multiMachineInfoDomain, blockPosition, bayPosition, positionInt, mach);
						}
					} else {
						//기존 task가 아니면(가상블럭하차 task라면)
						//Virtual Block Machine Draw
						if(machinePosition.length() == 2) {
							virtualBlockMachineDraw(display, blockFigure, multiMachineInfoDomain);
						}
					}
					
				} else {
					// Skipped until some earlier machine in the list has supplied rootFigure.
					if (rootFigure != null) {
						if (!"V".equals(multiMachineInfoDomain.getAutotype()) && NullChecker.fixNullString(multiMachineInfoDomain.getPosition()).length() >= 4) {
							machinePosition = multiMachineInfoDomain.getPosition();
							blockPosition = machinePosition.length() >= 5 ? machinePosition.substring(0, 2) : "";
							bayPosition = machinePosition.length() >= 5 ? machinePosition.substring(3, 5) : "";
							if(!"".equals(bayPosition)) {
								positionInt = Integer.parseInt(bayPosition);
								if ((positionInt % 2) == 0) {
									bayPosition = CommonUtil.zeroFill(String.valueOf(positionInt - 1), 2);
								}
							}
							createMultiMachineFigure(display, rootFigure, multiMachineInfoDomain, blockPosition, bayPosition);
						}
					}
				}
			}
		} catch(Exception e) {
			LogWriter.errorTracking(getClass(), "Machine Position Data Sync Error(singleMachinePositionRedraw)", e.fillInStackTrace());
		}
	}
	
	
	/**
	 * <pre>
	 * 설명 : 같은 블럭내 장비의 위치정보를 변경한다.
	 * </pre>
	 *
	 * @param display
	 * @param blockFigure
	 * @param singleMachineInfoDomain
	 */
	public void singleBlockFigureMachineDraw(Display display, YardMapFigure rootFigure, YardBlockFigure blockFigure, YardMachineInfoDomain singleMachineInfoDomain,
					String blockPosition, String bayPosition, int positionInt) {
		// Target x depends on the row size: a "40" row gives x - width/2, any other gives x - 1.5
		// * width. The figure's x is compared with an extra half width when positionInt is even.
		// Example: row x 200, width 40, size other than "40", figure at 150, positionInt 6 gives
		// 140 - (150 + 20) = -30, so it moves 30 left.
		YardRowFigure rowFigure = null;
		
		try {
			if (blockPosition.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
				int x = 0;
				int y = 0;
				YardMachineFigure machineFigure = null;
				int machineCount = 0;
				// Each matching row in the block runs the move or create step once.
				for (int i = 0; i < blockFigure.getChildren().size(); i++) {
					x = 0;
					y = 0;
					if (blockFigure.getChildren().get(i) instanceof YardRowFigure) {
						rowFigure = (YardRowFigure) blockFigure.getChildren().get(i);
						if(bayPosition.equals(rowFigure.getBayName()) && YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get("01").equals(rowFigure.getRowNo())) {
							if("40".equals(rowFigure.getSizeType())) {
								x = rowFigure.getBounds().x - (rowFigure.getBounds().width / 2);
							} else {
								x = (rowFigure.getBounds().x - rowFigure.getBounds().width) - (rowFigure.getBounds().width / 2);
							}
							y = blockFigure.getBounds().y + 10;

							
							machineCount = 0;
							for (int j = 0; j < blockFigure.getChildren().size(); j++) {
								if (blockFigure.getChildren().get(j) instanceof YardMachineFigure) {
									machineFigure = (YardMachineFigure) blockFigure.getChildren().get(j);
									if (singleMachineInfoDomain.getMachineCode().equals(machineFigure.getMachineNo())) {
										machineCount++;
										// 위치가 다를때만 이동시킴
										if ((x - (machineFigure.getLocation().x + ((positionInt % 2) == 0 ? rowFigure.getBounds().width / 2 : 0)) != 0)
												|| y - machineFigure.getLocation().y != 0) {
											machineFigure.translate(x - (machineFigure.getLocation().x + ((positionInt % 2) == 0 ? rowFigure.getBounds().width / 2 : 0)), y - machineFigure.getLocation().y);
										}
										
										machineFigure.setMachineInfoDomain(singleMachineInfoDomain);
										repaintMachine(display, machineFigure);
									}
								}
							}
							
							if(machineCount == 0) {
								// No figure of this machine is in the block, so a new one is
								// created at the matching row.
								createSingleMachineFigure(display, rootFigure, singleMachineInfoDomain, blockPosition, bayPosition);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			LogWriter.errorTracking(getClass(), "Machine Position Data Sync Error(Single block move)", e.fillInStackTrace());
		}
	}

	/**
	 * Does the same removal as virtualBlockMachineDraw, with its own log message.
	 */
	public void singleBlockVirtualBlockMachineDraw(Display display, YardBlockFigure blockFigure, YardMachineInfoDomain singleMachineInfoDomain) {
		try {
			for (int i = blockFigure.getChildren().size() - 1; i >= 0;  i--) {
				if (blockFigure.getChildren().get(i) instanceof YardMachineFigure) {
					YardMachineFigure machineFigure = (YardMachineFigure)  blockFigure.getChildren().get(i);
					if (singleMachineInfoDomain.getMachineCode().equals(machineFigure.getMachineNo())) {
						blockFigure.getChildren().remove(i);
						repaintBlock(display, blockFigure);
					}
				}
			}
		}catch (Exception e) {
			LogWriter.errorTracking(getClass(), "Machine Position Data Sync Error(Single virtual move)", e.fillInStackTrace());
		}
	}
	
	/**
	 * Unlike createMultiMachineFigure, this does not remove the machine from other blocks.
	 */
	public void createSingleMachineFigure(Display display, YardMapFigure rootFigure, YardMachineInfoDomain singleMachineInfoDomain, String blockPosition, String bayPosition) {
		YardRowFigure rowFigure;
		try {
			for (int i = rootFigure.getChildren().size() - 1; i >= 0;  i--) {
				YardBlockFigure blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
				if(blockPosition.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
					for (int j = blockFigure.getChildren().size() - 1; j >= 0;  j--) {
						if (blockFigure.getChildren().get(j) instanceof YardRowFigure) {
							rowFigure = (YardRowFigure) blockFigure.getChildren().get(j);
							if(bayPosition.equals(rowFigure.getBayName()) && YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get("01").equals(rowFigure.getRowNo())) {
								YardMachineFigure figure = new YardMachineFigure();
								figure.setMachineNo(singleMachineInfoDomain.getMachineCode());
								figure.setMachineInfoDomain(singleMachineInfoDomain);
								figure.setBlockNo(blockPosition);
								figure.setBrowad(blockFigure.getYardBlockDomain().getYtDirCtnt());
								figure.setBounds(new Rectangle((rowFigure.getBounds().x - rowFigure.getBounds().width) - (rowFigure.getBounds().width / 2)
															, blockFigure.getBounds().y + 10
															, 50
															, blockFigure.getBounds().height));
								blockFigure.add(figure);
								
								repaintBlock(display, blockFigure);
								// Stops at the first matching row in this block, scanning from the
								// last child, so a block gets at most one new figure per call.
								break;
							}
						}
					}
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
			LogWriter.errorTracking(getClass(), "Machine Position Data Sync Error(Single block move)", e.fillInStackTrace());
		}
	}
	
	
	/**
	 * syncExec blocks the caller until the UI thread has run the repaint. On the UI thread itself
	 * it runs directly.
	 */
	private void repaintBlock(Display display, final YardBlockFigure blockFigure) {
		display.syncExec(new Runnable() {
			public void run() {
				blockFigure.repaint();
			}
		});
	}
	
	
	private void repaintMachine(Display display, final YardMachineFigure figure) {
		display.syncExec(new Runnable() {
			public void run() {
				figure.repaint();
			}
		});
	}
}
