package com.evratia.tos.pno.ship.logic;

import com.evratia.tos.dto.ship.model.WeightSimulationDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Matches cargo list containers to movins slots per property group within bay/row weight limits,
 * then swaps 40H containers below lighter 40s into the upper slots.
 */
public class WeightSimulator {
	private static final Logger log = Logger.getLogger(WeightSimulator.class);
	private UtilForWS util;
	// bay, row, D/H key별로 적재된 누적무게
	private HashMap<String, Float> stackingWeightByBayRow;	

	
	private ArrayList<WeightSimulationDomain> inputMovinsData;
	private ArrayList<WeightSimulationDomain> matchedData;
	private ArrayList<WeightSimulationDomain> exceptionalCll;
	/**
	 * Containers heavier than this cannot go behind the bridge; run() overwrites this value on
	 * every call.
	 */
	private int deckWeightLimitBehindBridge = 12000; // Back bay의 deck row weight 세팅값
	private HashMap highCubicUnlocatable; // not unstackable high cube 
	
	
	/**
	 * Sequence of Simulation
	 *  - run() -> classify() -> simulate()
	 */
	public WeightSimulator() {
		// Construction errors are only logged, leaving util possibly null; the first run() would
		// then fail inside simulate and be logged there too.
		try {
			// bay별 weight Limit setting	
			util = new UtilForWS();
			
			// high cubic & Unloc 	
			highCubicUnlocatable = new HashMap();
			
			setArbitraryData();
		}catch (Exception e) {
			log.error("WeightSimulator: " + e);
		}
	}
	
	private void setArbitraryData() {	
	}	
	
	public void run(ArrayList<WeightSimulationDomain> inputMovinsData, HashMap<String, Float> limits, int deckWeightLimitBehindBridge) {
		
		// Back bay의 deck row weight 세팅값
		this.deckWeightLimitBehindBridge = deckWeightLimitBehindBridge;		
		
		this.inputMovinsData = inputMovinsData;
		
		// When a map is passed, it is updated in place, so accumulated weights carry over between
		// runs that share it.
		if(limits == null) {
			// 누적무게가 없으면 새로 생성
			stackingWeightByBayRow = new HashMap<String, Float>();
		}else {
			stackingWeightByBayRow = limits;
		}		
		
		matchedData = new ArrayList<WeightSimulationDomain>();
		
		exceptionalCll = new ArrayList<WeightSimulationDomain>();
		
		simulate(classify());

	}	 
	
	private ArrayList<WeightSimulationDomain> classify() {
		int itemSize = inputMovinsData.size();
		// Starts as an empty group, so the first item is compared against default field values and
		// normally opens a new group.
		WeightSimulationDomain lastPropertyGroup = new WeightSimulationDomain();		
		ArrayList<WeightSimulationDomain> classifiedData = new ArrayList<WeightSimulationDomain>();
		int sizeOfClassfiedList = 0;
		// Only consecutive items with equal property fields share a group; equal items separated
		// by another group form separate groups.
		boolean isCompletelyEqual = true;
		
		// 1. 연속된 movins를 property field가 같은 그룹으로 분류
		for(int i = 0 ; i < itemSize ; i++) {
			isCompletelyEqual = true;
			
			for(int j = 0 ; j < lastPropertyGroup.getPropertyFieldSize() ; j++) {
				if(!inputMovinsData.get(i).getString(j).equals(lastPropertyGroup.getString(j))) {
					isCompletelyEqual = false;
					break;
				}
			}
			
			if(!isCompletelyEqual) {
				lastPropertyGroup = new WeightSimulationDomain();
				for(int j = 0 ; j < lastPropertyGroup.getPropertyFieldSize() ; j++) {
					lastPropertyGroup.setString(j, inputMovinsData.get(i).getString(j));				
				}				
				lastPropertyGroup.getChildren().add(inputMovinsData.get(i));
				classifiedData.add(lastPropertyGroup);
				sizeOfClassfiedList += 1;
			}else {			
				// Appends to the most recently created group, which is the last group in the list.
				classifiedData.get(sizeOfClassfiedList-1).getChildren().add(inputMovinsData.get(i));
			}
		}
		
		return classifiedData;
	}
	
	private void simulate(ArrayList<WeightSimulationDomain> classfiedData) {
		try {
		
			// Declared outside the group loop, so a group with no weight under the limit reuses
			// the index found for an earlier group.
			int indexOfWeightLimit = -1;		
			
	/* 1. Matching */		
			for(WeightSimulationDomain movinsGroup : classfiedData) {
				int propertyGroupSize = movinsGroup.getChildren().size();								
				
				// 그룹별로 cllGroup을 cloning함.
				WeightSimulationDomain cllGroup = new WeightSimulationDomain();								
				for(int i=0 ; i<propertyGroupSize ; i++) {
					// Clone the movins entries as the cargo list side, then clear container and
					// weight on the movins side so only matched slots end up with a container.
					WeightSimulationDomain container = (WeightSimulationDomain) (Object) movinsGroup.getChild(i).clone();					
					cllGroup.addChild(container);
					
					movinsGroup.getChild(i).setContainer("");  // delete container from movins
					movinsGroup.getChild(i).setWeight(""); 
				}
				
				// 사용할 weight의 시작 위치를 찾아냄
				for(int i=0 ; i<propertyGroupSize ; i++) {
					// Finds the first container light enough for behind-bridge deck slots;
					// matching starts there, so lighter containers are assumed to come later in
					// the group.
					if(parseFloat(cllGroup.getChild(i).getWeight()) <= deckWeightLimitBehindBridge) { //weight limit 이하이면
						indexOfWeightLimit = i;
						break; //시작 위치를 찾았으니 for문 나옴
					}
				}				
				
				// bridge behind deck 부터 매칭 (size 무시)
				for(int i=0 ; i<propertyGroupSize ; i++) {					
					// Behind-bridge deck slots are filled first so that light containers are not
					// taken by slots with no limit.
					if( "BACK".equals(movinsGroup.getChild(i).getBridgeTag()) && "D".equals(movinsGroup.getChild(i).getDeckHold())) {							
						if(indexOfWeightLimit>=0 && indexOfWeightLimit<cllGroup.getChildren().size()) {
							for(int j=indexOfWeightLimit ; j<cllGroup.getChildren().size() ; j++) {								
								if(validate(movinsGroup.getChild(i), cllGroup.getChild(j))) {
									movinsGroup.getChild(i).setContainer(cllGroup.getChild(j).getContainer());										
									movinsGroup.getChild(i).setWeight(cllGroup.getChild(j).getWeight());
									
									// Removing shifts later indexes down, which is why the scan
									// breaks right after a match.
									cllGroup.getChildren().remove(j);
									break;
								}
							}
						}else {
							// Without a usable start index, all remaining slots in this pass are
							// skipped, not just this one.
							break;
						}
					}
				}
				
				// 나머지 movins에 대해 남은 cll을 매칭
				for(int i=0 ; i<propertyGroupSize ; i++) {
					if( !"BACK".equals(movinsGroup.getChild(i).getBridgeTag()) || !"D".equals(movinsGroup.getChild(i).getDeckHold())) {							
						if(cllGroup.getChildren().size() > 0) {							
							for(int j=0 ; j<cllGroup.getChildren().size() ; j++) {
								if(validate(movinsGroup.getChild(i), cllGroup.getChild(j))) {						
									movinsGroup.getChild(i).setContainer(cllGroup.getChild(j).getContainer());				
									movinsGroup.getChild(i).setWeight(cllGroup.getChild(j).getWeight());
									
									cllGroup.getChildren().remove(j);
									break;
								}
							}
						}
					}
				}	
				
				// 매칭되지 않은 cll은 exceptionalCll로
				for(int i=0 ; i<cllGroup.getChildren().size() ; i++) {
					// Every cargo list entry left unmatched in a group ends up here, so matched
					// plus exceptional equals the input count.
					exceptionalCll.add(cllGroup.getChild(i));
				}
			}
		
		
		// 40 그룹 다음에 같은 조건의 40H 그룹이 오면,
		// 같은 bay/row에서 40H보다 위에 있는 더 가벼운 40과 컨테이너 정보를 순환 이동한다.
		boolean isTF = false;
		int classfiedData_size = classfiedData.size();
		int property4040H_size = 0;
		String swapContainer = "";		
		String swapSize = "";
		String swapWeight = "";
		String swapSizeFore = "";
		String swapSizeBack = "";
		float maxOtherWeight = -1;
		ArrayList<int[]> dynamicRowList = new ArrayList<int[]>();
		
		for(int i = 0; i < classfiedData_size; i++) {
			isTF = false;
			// 40, 40hq 이면서, grouping rule이 동일하면,
			if(i > 0 && classfiedData.get(i-1).getPod().equals(classfiedData.get(i).getPod())
					&& classfiedData.get(i-1).getSize().equals("40") 
					&& classfiedData.get(i).getSize().equals("40H")
            		&& classfiedData.get(i-1).getFullEmpty().equals(classfiedData.get(i).getFullEmpty())
					&& classfiedData.get(i-1).getType().equals(classfiedData.get(i).getType())
					&& classfiedData.get(i-1).getCommodity().equals(classfiedData.get(i).getCommodity())
					&& classfiedData.get(i-1).getOverslot().equals(classfiedData.get(i).getOverslot()))
			{
				
				// Pairs a 40H group only with the group just before it; 40 and 40H groups that are
				// not adjacent are never swapped.
				isTF = true;
			}
			
			if(isTF) {
				for(int j = 0; j < classfiedData.get(i).getChildren().size(); j++) {
					WeightSimulationDomain one40H = classfiedData.get(i).getChild(j);					
					dynamicRowList.clear();

					
					// 이전 그룹(40)을 둘러본다.
					for(int k = i-1; k < i; k++) {						
						property4040H_size = classfiedData.get(k).getChildren().size();
						
						for(int m = 0; m < property4040H_size; m++) {
							WeightSimulationDomain other = classfiedData.get(k).getChild(m);
							float otherWeight = extractWeight(other);
							
							//Bay, Row 가 같고,
							if(extractBayRow(one40H).equals(extractBayRow(other))) {
							    //D/H가 같고, 40H가 m tier 아래에 있으면
								if(extractDH(one40H).equals(extractDH(other))) {
									// Tiers are compared as strings, so this works only for
									// fixed-width two-digit tiers, e.g. "04" < "82".
									if(extractTier(one40H).compareTo(extractTier(other)) < 0) {
										
										// Every 40 above the 40H is collected, even ones too heavy
										// to trigger the swap.
										dynamicRowList.add(new int[]{k, m});
										
										//40H weight이 m의 weight보다 크고 적재 가능하면 maxOtherWeight 변경
									    if(checkHighCubicUnstackable(other.getStowage(), "40H") && extractWeight(one40H) > otherWeight) {									    	
									        // maxOtherWeight is only used as a flag that some
									        // candidate was found; its value is not used for the
									        // choice.
									        if(maxOtherWeight < otherWeight) {									        	
									        	maxOtherWeight = otherWeight;	
									        }									        
									    }
									}
								}
							}							
						}
					}
					
					// 2nd. 위치 변경. 발견된 40들과 40H의 컨테이너 정보를 이동한다.
					if(maxOtherWeight > 0) {
						// tier 내림차순 정렬
						sortDynamicRowList(dynamicRowList, classfiedData);
						
						// The 40H goes last, after the 40s sorted by tier descending, so every
						// entry's data moves one step down the list and the 40H's saved data lands
						// in the top slot.
						dynamicRowList.add(new int[]{i, j});
						
						// 40H 정보 backup 후 이하 데이터들을 한 칸씩 shift
						swapContainer = classfiedData.get(i).getChild(j).getContainer();
						swapSize = classfiedData.get(i).getChild(j).getSize();
						swapWeight = classfiedData.get(i).getChild(j).getWeight();
						swapSizeFore = classfiedData.get(i).getChild(j).getSizeForecolor();
						swapSizeBack = classfiedData.get(i).getChild(j).getSizeBackcolor();
						
						for(int n = dynamicRowList.size()-2; n >= 0; n--) {
							if(n < dynamicRowList.size()-1) {
								// Copies entry n onto entry n+1; the loop runs backward from the
								// entry before the last, so each value is copied exactly once.
								classfiedData.get(dynamicRowList.get(n+1)[0]).getChild(dynamicRowList.get(n+1)[1]).setContainer(classfiedData.get(dynamicRowList.get(n)[0]).getChild(dynamicRowList.get(n)[1]).getContainer());
								classfiedData.get(dynamicRowList.get(n+1)[0]).getChild(dynamicRowList.get(n+1)[1]).setSize(classfiedData.get(dynamicRowList.get(n)[0]).getChild(dynamicRowList.get(n)[1]).getSize());
								classfiedData.get(dynamicRowList.get(n+1)[0]).getChild(dynamicRowList.get(n+1)[1]).setWeight(classfiedData.get(dynamicRowList.get(n)[0]).getChild(dynamicRowList.get(n)[1]).getWeight());
								
								classfiedData.get(dynamicRowList.get(n+1)[0]).getChild(dynamicRowList.get(n+1)[1]).setSizeForecolor(classfiedData.get(dynamicRowList.get(n)[0]).getChild(dynamicRowList.get(n)[1]).getSizeForecolor());
								classfiedData.get(dynamicRowList.get(n+1)[0]).getChild(dynamicRowList.get(n+1)[1]).setSizeBackcolor(classfiedData.get(dynamicRowList.get(n)[0]).getChild(dynamicRowList.get(n)[1]).getSizeBackcolor());
							}									
						}
						
						classfiedData.get(dynamicRowList.get(0)[0]).getChild(dynamicRowList.get(0)[1]).setContainer(swapContainer);
						classfiedData.get(dynamicRowList.get(0)[0]).getChild(dynamicRowList.get(0)[1]).setSize(swapSize);
						classfiedData.get(dynamicRowList.get(0)[0]).getChild(dynamicRowList.get(0)[1]).setWeight(swapWeight);
						
						classfiedData.get(dynamicRowList.get(0)[0]).getChild(dynamicRowList.get(0)[1]).setSizeForecolor(swapSizeFore);
						classfiedData.get(dynamicRowList.get(0)[0]).getChild(dynamicRowList.get(0)[1]).setSizeBackcolor(swapSizeBack);
						
						// Reset only when a swap happened; otherwise the value stays at -1.
						maxOtherWeight = -1;
					}
				}
			}
		}		
		// 컨테이너가 매칭된 항목만 matchedData에 추가
		matchedData.clear();
		for(WeightSimulationDomain matchedGroup : classfiedData) {
			int propertyGroupSize = matchedGroup.getChildren().size();
			for(int i=0; i<propertyGroupSize; i++) {
				// Only entries that received a container are copied out; unmatched slots keep the
				// empty container set during matching.
				if(!matchedGroup.getChild(i).getContainer().equals("")) {
					matchedData.add((WeightSimulationDomain) (Object) matchedGroup.getChild(i).clone());
				}
			}
		}		
		} catch (Exception e) {
			log.error("Simulator error2: " + e);
		}
	}
	
	
	/**
	 * container의 넣어질 bay, row 위치에 대한 weight제한을 check 후
	 * high cube 적재 가능 여부와 bridge 후방의 weight 제한을 check하고,
	 * 통과하면 해당 위치의 누적 weight를 갱신한다.
	 * 
	 * @return 적재 가능 여부
	 */
	private boolean validate(WeightSimulationDomain movins, WeightSimulationDomain container) {
		String stowage = movins.getStowage();
		boolean isTF = false;
		// A missing weight counts as 0, so the container always passes the weight checks.
		float weight = Float.parseFloat(NullChecker.fixNullStringToZero(container.getWeight()));
		
		// 해당 container의 bay, row 와 hold/deck 으로 구성된 key
		String bayRow = stowage.substring(0, 4) + this.getHoldDeck(stowage);	
		
		// Key is the first four stowage characters (bay and row) plus "H" or "D", the same format
		// UtilForWS builds.
		float weightLimitByBayRow = util.getWeightLimitByBayRow(bayRow);
		
		// 기적재된 weight를 가져옴, 값이 없으면 0으로 해줌		
		float totalWeight = (stackingWeightByBayRow.get(bayRow) == null) ? 0 : stackingWeightByBayRow.get(bayRow);
		
					
			// container의 weight + 기적재된 총 weight가 
			// bay, row별 제한 weight 이하이면 적재무게를 넘지않았음을 의미함
			if(totalWeight + weight <= weightLimitByBayRow) {
						
				// not unstackable high cubic 검사
				if(this.checkHighCubicUnstackable(stowage, container.getSize())) {					
					// Bridge 후방은 제한 weight 이내일 때만 적재 가능
					if(stowage.substring(0, 2).compareTo(util.getBridgePosition()) >= 0) {					
						// Bays whose number sorts at or after the bridge bay number are treated as
						// behind the bridge; this is a string compare of two-digit bays.
						if(weight <= deckWeightLimitBehindBridge) { // Back bay의 deck row weight 세팅값 검사 
							// 해당 row weight update					
							stackingWeightByBayRow.put(bayRow, totalWeight + weight);
							
							// The accumulated weight is written only on success, so a rejected
							// container leaves the total unchanged.
							isTF = true;
						}
					}
					else {
						// 해당 row weight update
						stackingWeightByBayRow.put(bayRow, totalWeight + weight);								
						isTF = true;							
					}
				}					
				
			}
		
		return isTF;
	}
	
	
	private void sortDynamicRowList(ArrayList<int[]> items, ArrayList<WeightSimulationDomain> domain) {
		int length = items.size();
	    int[] swap = new int[2];
	    // Shell sort on the tier digits; swapping when the left value is <= the right one gives
	    // descending order, e.g. tiers 82, 86, 84 become 86, 84, 82.
	    for (int i = length / 2; i > 0; i /= 2) {
	    	for (int j = i; j < length; j++) {
	        	for (int k = j - i; k >= 0; k -= i) {
		        	if(getSortValue(items, domain, k) <= getSortValue(items, domain, k + i)) {
		        		swap = items.get(k);
		        		items.set(k, items.get(k + i));
		        		items.set(k + i, swap);					                  
		        	}
	          }
	        }
	    }
	}
	
	private int getSortValue(ArrayList<int[]> items, ArrayList<WeightSimulationDomain> domain, int index) {
		// Tier is stowage characters 5-6 parsed as an int, so non-numeric tiers throw.
		return Integer.parseInt(domain.get(items.get(index)[0]).getChild(items.get(index)[1]).getStowage().substring(4, 6));
	}
	
	/**
	 * 
	 * 해당 stowage로부터 유추할 수 있는 hold, deck 정보 return 
	 * 
	 * @param stowage
	 * @return "H" 또는 "D"
	 */
	private String getHoldDeck(String stowage) {
		String holdDeck = "";
		// stowage의 tier로 hold, deck을 가름함
		if(stowage.substring(4, 6).compareTo(util.getMaxHoldTierNo(stowage.substring(0, 2))) <= 0) {
			holdDeck = "H";
		} else { // 해당 bay의 최고 hold 이상의 tier는 무조건 deck.			
			holdDeck = "D";
		}
		
		return holdDeck;
	}	
	
	/**
	 * 해당 위치(stowage)에 적재 가능한 high cube 여부(not unstackable high cube)를 판별
	 * 
	 * @param stowage
	 * @param size
	 * @return 적재 가능 여부
	 */
	private boolean checkHighCubicUnstackable(String stowage, String size) {
		boolean isTF = true;
		// unlocatable 위치에는 40H 적재 불가
		if((highCubicUnlocatable.get(stowage) != null)) {
			if(size.equals("40H")) {
				isTF = false; 
			}				
		} 
	return isTF;
	}	

	/**
	 * Empty or null strings give 0; other text that is not a number throws NumberFormatException.
	 */
	private float parseFloat(String str) {
		float real = 0;
		
		if(str != null && !str.equals("")) {
			real = Float.parseFloat(str.trim());			
		}		
		
		return real;
	}

	public ArrayList<WeightSimulationDomain> getExceptionalCll() {
		return exceptionalCll;
	}

	public ArrayList<WeightSimulationDomain> getMatchedData() {
		return matchedData;
	}
	
	private String extractBayRow(WeightSimulationDomain domain) {
		return domain.getStowage().substring(0, 4);
	}
	
	private String extractTier(WeightSimulationDomain domain) {
		return domain.getStowage().substring(4, 6);
	}
	
	private String extractDH(WeightSimulationDomain domain) {
		if(domain.getStowage().substring(4, 6).compareTo(util.getMaxHoldTierNo(domain.getStowage().substring(0, 2))) <= 0) {
			return "H";
		} else {
			return "D";
		}
	}
	
	private float extractWeight(WeightSimulationDomain domain) {
		return Float.parseFloat(NullChecker.fixNullStringToZero(domain.getWeight()));
	}
	
	
}
