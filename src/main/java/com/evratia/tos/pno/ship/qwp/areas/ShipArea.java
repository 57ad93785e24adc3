/*
 * Lays out a ship's side profile for drawing. Argument constructors load the active vessel profile
 * and the voyage's berthing side and start position, then let the subclass read its data and add
 * rectangles. setAreaWidth must run before any coordinate math: it derives horizontalDrawRate from
 * the parent width and the total hatch and gap lengths, then scales every drawing length through
 * setDrawingVarious. Bays are then placed one after another with getBayStartX. On starboard
 * berthing every offset is negated, so bays run leftward from the right end.
 */
package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.constants.PrinterConstants;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rgf.CDirection;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.ship.profile.VesselBasicInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.ImageData;

public abstract class ShipArea  extends  VArea{

	private static final Logger log = Logger.getLogger(ShipArea.class);

	/**
	 * Static, so all ShipArea instances share one profile, and each argument constructor
	 * overwrites it with the active vessel's info.
	 */
	public static VesselBasicInfoDomain vesselBasicInfoDomain;
	/**
	 * Read with equals in the layout methods, so it must be non-null before they run; "S" reverses
	 * the drawing direction, and "P" selects the port rules in getBayStartX and the mirrored
	 * image.
	 */
	protected String berthingSide;
	protected VoyageDomain voyageDomain;
	protected boolean isAutoZoom = true;//자동확대여부
	protected int berthingStartPosition = 0;
	protected int lengthOfShip;
	protected int depthOfShip;
	protected int teuLength ;
	protected int teuHeight ;
	protected int bridgeLength ;
	protected int headLengthOfShip ;
	protected int tailLengthOfShip ;
	protected int hatchHeight ;

	protected int bridgeStartX;//브릿지가 시작되는 X축 위치

	protected String holdDeck;
	protected String loadingDischarging;

	protected int totalBays;

	/**
	 * Skips super_constructor, so no profile, voyage or berthing values are loaded and
	 * berthingSide stays null.
	 */
	public ShipArea() {
		super();
		addRects();
	}

	public ShipArea(String pointType, String drawDirection, int x, int y) {

		super(pointType, drawDirection, x, y);

		super_constructor();

	}

	public ShipArea(String pointType, String drawDirection, int x, int y, String loadingDischarging,String holdDeck) {

		// 선박 좌표값을 적용하여 영역을 생성한다.
		super(pointType, drawDirection, x, y);

		this.loadingDischarging = loadingDischarging;
		this.holdDeck = holdDeck;

		super_constructor();
	}

	public ShipArea(VArea pointArea, String pointType, String drawDirection, int x, int y) {
		super(pointArea,pointType,drawDirection, x, y);

		super_constructor();
	}

	/**
	 * Order matters because the subclass's invoke_dataManager and addRects may read the profile,
	 * voyage and berthing fields set first; without voyage data the ship is laid out
	 * starboard-side from position 0.
	 */
	private void super_constructor() {
		vesselBasicInfoDomain = VesselCache.getActiveProfile().getBasicInfoDomain();
		totalBays = vesselBasicInfoDomain.getTotalBays();
		voyageDomain = VesselDataManager.getInstance().getData_voyageBerthingInfo();
		if(voyageDomain != null){
			berthingSide = voyageDomain.getBerthside();
			berthingStartPosition = parseIntZero(voyageDomain.getStartpos());
		}else{
			berthingSide = CDirection.starBoard;
			berthingStartPosition = 0;
		}

		//데이터관리클래스의 정보를 읽어온다.
		invoke_dataManager();
		//이 사각형에 대한 영역을 추가한다.
		addRects();
	}

	/**
	 * 데이터관리자 클래스를 호출한다.
	 */
	protected abstract void invoke_dataManager();

	/**
	 * 가지고 있는 Parent(상위프레임)를 기준으로
	 * 자신의 크기를 동적으로 설정 또는 조절한다.
	 * 인쇄모드가 아니고 확대비율이 3.18을 초과하면 확대비율을 고정한다.
	 */
	protected void setAreaWidth() {

		lengthOfShip = getParent().getBounds().width-(xGap*2);
		width = lengthOfShip;

		// The denominator is the unscaled length of (hatches+1.5) pairs of TEU lengths plus all
		// inter-hatch gaps, so the rate maps that whole length onto the available width.
		horizontalDrawRate = (width /((vesselBasicInfoDomain.getNoHatchs()+1.5)*CDrawSize.getTeuLength()*2 + getTotalBayClearanceFixel()));

		//x축의 가로 길이에 대한 줌비율을 지정해야 하기 때문에 이곳에서 작성해야 한다.
		String printMode = ((ContentsCanvasContainer)this.getParent().getParent()).getOpenMode();

		if(!PrinterConstants.PRINTER_MODE.equals(printMode) ){

			// Outside print mode the rate is capped, and the ship length is recomputed with
			// (hatches+4.0) pairs of TEU lengths while width keeps the parent-derived value.
			if(this.horizontalDrawRate > 3.18){

				this.horizontalDrawRate = 3.1746031746031744;
				lengthOfShip = (int)((vesselBasicInfoDomain.getNoHatchs()+4.0)*CDrawSize.getTeuLength()*2 * horizontalDrawRate);
			}
		}

		setDrawingVarious();
	}


	/**
	 * Converts each profile length to pixels at the current rate, truncating to int; rerun it
	 * whenever the rate changes.
	 */
	protected void setDrawingVarious(){

		depthOfShip = (int)(this.horizontalDrawRate * vesselBasicInfoDomain.getDepth());
		teuLength = (int)(this.horizontalDrawRate* CDrawSize.getTeuLength());
		teuHeight = (int)(this.horizontalDrawRate* CDrawSize.getTeuHeight());
		bridgeLength = (int)(this.horizontalDrawRate* CDrawSize.getBridgeLength());
		tailLengthOfShip = (int)(this.horizontalDrawRate* CDrawSize.getTailLengthOfShip());

		if(berthingSide.equals("S")){
			headLengthOfShip = (int)(this.horizontalDrawRate* CDrawSize.getHeadLengthOfShip());
		}else{
			headLengthOfShip = (int)(this.horizontalDrawRate* CDrawSize.getHeadLengthOfShip());
		}

		hatchHeight = (int)(this.horizontalDrawRate* CDrawSize.getHatchHeight());
	}

	//현재 베이의 TeuLength와 이전 hatch와 해치위에 적재되는 20 or 40과의 거리 값을 계산

	public int getBayStartX(VesselBayTypeDomain bayTypeDomain,int startX, String lastHatch, String lastBaySize){

		if(berthingSide.equals("P")){

			if(lastHatch.equals(bayTypeDomain.getHatchNo())){

				if(bayTypeDomain.getBaySize().equals("20")){ startX+=getDrawValueAlongBerthingSide(teuLength); }

			}else{
				startX+=getDrawValueAlongBerthingSide(getBayClearance(bayTypeDomain));
				if(lastBaySize.equals("20")){
					startX+=getDrawValueAlongBerthingSide(teuLength);
				}else if(lastBaySize.equals("40")){ startX+=getDrawValueAlongBerthingSide(teuLength*2); }

			}
		}else{
			if(lastHatch.equals(bayTypeDomain.getHatchNo())){

				if(bayTypeDomain.getBaySize().equals("40")){ startX+=getDrawValueAlongBerthingSide(teuLength); }

			}else{
				startX+=getDrawValueAlongBerthingSide(getBayClearance(bayTypeDomain));

				if(bayTypeDomain.getBaySize().equals("20")){
					startX+=getDrawValueAlongBerthingSide(teuLength);
				}else if(bayTypeDomain.getBaySize().equals("40")){
					startX+=getDrawValueAlongBerthingSide(teuLength*2); }
			}
		}
		return startX;
	}

	/**
	 * 선석방향에 따라서 최초 X축 시작점을 변경시킬때 사용하는 함수
	 * @return
	 */
	public int getStartXalongBerthingSide(){
		// Non-"S" sides start just after the head at the left edge; starboard starts one head
		// length inside the ship's right end.
		int startX = this.getBounds().getLeft().x+headLengthOfShip;
		if(berthingSide.equals("S")){
			startX = this.x+this.xGap+lengthOfShip-headLengthOfShip;
		}
		return startX;
	}

	/**
	 * 선석방향에 따라서 길이값을 변경시킬때 사용하는 함수.
	 * 예를 들어 From선창부에서  To선창부로 CY좌표를 변환시킬때 우현으로 선석할 경우
	 * 변환시키는 값의 부호를 바꾸어야 한다.
	 * @param value
	 * @return
	 */
	public int getDrawValueAlongBerthingSide(int value){
		if(berthingSide.equals("S")){
			value= 0-value;
		}
		return value;
	}

	/**
	 * 선석방향(좌현)에 따라서 이미지 배열을 바꾸어주는 유틸리티 성 메서드
	 * @param ShipSideImage
	 */
	protected ImageData getVesselSideImageData(String ShipSideImage){
	     //소스이미지 데이터 읽어오기
		ImageData sourceImageData = new ImageData(ShipSideImage);

	     //픽셀당 바이트수
		if(berthingSide.equals("P")){
			// Mirrors the image for port berthing: each pixel's bytes move to column width-1-x in
			// the same row, so with width 100 the pixel at x 0 lands at x 99.
			int bytesPerPixel =  sourceImageData.bytesPerLine / sourceImageData.width;

		  //한 라인을 나타내는 바이트 수 (소스와 같은 bytesPerLine)
		  int destBytesPerLine = sourceImageData.bytesPerLine;

		  byte[] newData = new byte[sourceImageData.data.length];

		  //좌표 Y(row)만큼 반복문
		  for(int srcY=0; srcY< sourceImageData.height; srcY++)
		  {
		   //좌표 x(cloumn)만큼 반복문
		   for(int srcX=0; srcX< sourceImageData.width; srcX++)
		   {
		    int destX = 0, destY = 0, destIndex = 0, srcIndex = 0;

		    if(berthingSide.equals("P")){//좌현기준
			     destX = (sourceImageData.width - srcX) - 1;
			     destY = srcY;

		    }
		    //인덱스 구하기
		    destIndex = (destY * destBytesPerLine) + (destX * bytesPerPixel);

		    //한 픽셀의 모든 byte를 한번에 이동/복사한다.
		    srcIndex = (srcY* sourceImageData.bytesPerLine) + (srcX * bytesPerPixel);
			System.arraycopy(sourceImageData.data, srcIndex, newData, destIndex, bytesPerPixel);
		   }
		  }

		  return new ImageData(sourceImageData.width,sourceImageData.height,sourceImageData.depth,
				        sourceImageData.palette,sourceImageData.scanlinePad,newData);
		}else{
			return sourceImageData;
		}
	}

	public int getBridgeLength() {
		return bridgeLength;
	}

	public int getLengthOfShip() {
		return lengthOfShip;
	}

	public int getHeadLengthOfShip() {
		return headLengthOfShip;
	}

	public int getTailLengthOfShip() {
		return tailLengthOfShip;
	}

	public int getTeuLength() {
		return teuLength;
	}

	public String getLoadingDischarging() {
		return loadingDischarging;
	}

	/**
	 * Null or empty gives 0; other text goes to Integer.parseInt, which throws
	 * NumberFormatException if it is not an integer.
	 */
	protected int parseIntZero(String str){

		int returnInt = 0;
		if(!(str == null || str.equals("")))
			returnInt = Integer.parseInt(str);
		return returnInt;
	}


	/**
	 * Gap to the bay at the previous index, from deck LCGs: differing signs mean the bays straddle
	 * zero, so their distances from it are summed; otherwise their distance less one TEU length,
	 * and also less the bridge length and 1 at the bridge position. Needs setDrawingVarious to
	 * have run.
	 */
	private int getBayClearance(VesselBayTypeDomain bayDomain){

								  //현재의 베이 찾음
							      Bay currentBay = VesselCache.getActiveCvp().getBay(bayDomain.getBayNo());

							      // The first bay has no predecessor and gets 1 px, below the
							      // floor of 2 applied later.
							      if(currentBay.getBayIdx() == 0)
							    	  return 1;


							      //현재의 베이 번호 보다 하나 전의 베이를 찾는다.
							      Bay foreBay  = VesselCache.getActiveCvp().getBay(currentBay.getBayIdx()-1);

							      double crntLcg = NumberUtil.getStrTodouble(currentBay.getLcgDeck());
							      double foreLcg = NumberUtil.getStrTodouble(foreBay.getLcgDeck());

							      int bayClearance = 0;

							      if((crntLcg*foreLcg) < 0){
							    	// E.g. crnt 6.0 and fore -4.0, with rate times meter size 10,
							    	// give round(10.0*10) = 100 px.
							    	bayClearance = (int)Math.round((Math.abs(crntLcg) + Math.abs(foreLcg))*this.horizontalDrawRate*CDrawSize.getMeterFixel());
							      }else{
							    	if(currentBay.getBayIdx() == vesselBasicInfoDomain.getBridgePosition()){
							    		bayClearance = (int)Math.round(Math.abs(crntLcg-foreLcg)*this.horizontalDrawRate*CDrawSize.getMeterFixel())-teuLength-bridgeLength-1;
							    	}else{
							    		bayClearance = (int)Math.round(Math.abs(crntLcg-foreLcg)*this.horizontalDrawRate*CDrawSize.getMeterFixel())-teuLength;
							    	}
							      }
							      if(bayClearance<2){
							    	  bayClearance =2;
							      }


							      return bayClearance;
	}

	protected int getBridgeClearance(){
			return (int)(this.horizontalDrawRate*CDrawSize.getBayClearance());
	}

	/**
	 * 선박의 해치간 공간의 총합계를 구한다.
	 * @return
	 */
	private double getTotalBayClearanceFixel(){

		  // Adds one gap for each hatch change in the bay list; the sum feeds the denominator in
		  // setAreaWidth.
		  double returnValue = 0.0;

		  int foreHatch = 0;

		  List<Bay> bayList = VesselCache.getActiveCvp().getBayList();

		  for(int i =0; i<bayList.size(); i++){

			  Bay currentBay = bayList.get(i);

			  // Counts only where the hatch index rises, at the first bay of each new hatch, so
			  // get(i-1) is the preceding hatch's last bay when the list is in hatch order.
			  if(foreHatch < currentBay.getHatchIdx()){

				  Bay foreBay  = bayList.get(i-1);

				  double crntLcg = NumberUtil.getStrTodouble(currentBay.getLcgDeck());
				  double foreLcg = NumberUtil.getStrTodouble(foreBay.getLcgDeck());

				  double bayClearance = 0.0;

				  // Computed at rate 1, because its result is the input for horizontalDrawRate.
				  // With mixed signs it uses |crnt| + |fore|, as getBayClearance does.
				  if((crntLcg*foreLcg) < 0){
					  bayClearance = (Math.abs(crntLcg)+Math.abs(foreLcg))*CDrawSize.getMeterFixel();
				  }else{

					   bayClearance = Math.abs(crntLcg-foreLcg)*CDrawSize.getMeterFixel()-CDrawSize.getTeuLength();
					   // A zero gap at the bridge becomes two TEU lengths; unlike getBayClearance,
					   // the bridge length is not subtracted.
					   if(bayClearance==0){
						   if(currentBay.getBayIdx() == vesselBasicInfoDomain.getBridgePosition()){
							  bayClearance = CDrawSize.getTeuLength()*2;
						   }
					   }
				  }

				  if(bayClearance<2){
					  bayClearance =2;
				  }

				  returnValue+=bayClearance;
			  }
			  // Updated for every bay, so later bays of the same hatch add nothing.
			  foreHatch = currentBay.getHatchIdx();
		  }

		  return returnValue;
	}
}
