package com.evratia.tos.cvp.utils;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;

public class CvpUtil {
	
	/**
	 * 선박 적치 위치 문자열에 대한 Location을 만든다.
	 * @param vsl Bay 정보를 가진 선박
	 * @param location Vessel Bay 위치 (bay-row-tier 문자열)
	 * @return Location, bay 또는 row를 찾지 못하면 빈 Location
	 */
	public static Location getLocation(Vessel vsl, String location) {
		//Location은 문자열 bay-row-tier로 판단함
		 String bay  = location.substring(0,location.length()-4);
		 // The last four characters are always row then tier, two digits each, so the bay keeps
		 // whatever length precedes them. For example, "011204" gives bay "01", row "12" and tier
		 // "04". A string shorter than four characters makes substring throw.
		 String row  = location.substring(location.length()-4,location.length()-2);
         String tier = location.substring(location.length()-2,location.length());
         
         Location loc = new Location(Location.VESSEL);

		 Bay bayobj = vsl.getBay(bay);
		if (bayobj == null) {
			return new Location();
		}
		// The tier index is looked up first because the row index depends on the tier.
		int tierIdx = bayobj.getTierIdx(tier);
		int rowIdx  = bayobj.getRowIdx(row, tierIdx);
		// Only a negative row index gives the empty Location here; the tier index is not checked.
		if (rowIdx < 0) {
			return new Location();
		}

		loc.setPsnIdxNo1(Integer.toString(bayobj.getHatchIdx()));
		loc.setPsnIdxNo2(Integer.toString(bayobj.getBayIdx()));
		loc.setPsnIdxNo3(Integer.toString(rowIdx));
		loc.setPsnIdxNo4(Integer.toString(tierIdx));
		
		// Tiers below getMaxHoldTier are marked DECK and all others HOLD, exactly as the code does
		// it.
		if(tierIdx < bayobj.getMaxHoldTier()){
			loc.setCategory(LocationCategory.DECK);
		}else{
			loc.setCategory(LocationCategory.HOLD);
		}
        loc.setName(location);
		return loc;
	}
	
	/**
	 * Location에 대한 D, H 값을 반환한다.
	 * @param location Vessel Bay 위치  
	 * @return 덱(D), 홀드(H), 그 외 null
	 */
	public static String getLocCategory(Location location) {
		if (location.getCategory() == LocationCategory.DECK) {
			return "D";
		} else if (location.getCategory() == LocationCategory.HOLD) {
			return "H";
		}
		return null;
	}
	
	/**
	 * 컨테이너 스택 Key 값을 만들어 준다.
	 *  - bay 인덱스-row 인덱스-D/H-disLoad
	 * @param location Vessel Bay 위치  
	 * @param disLoad Key 끝에 붙는 값
	 * @return 스택 Key 문자열
	 */
	public static String getCntrStackKey(Location location, String disLoad) {
		// The key uses only the bay index, row index and category, with no tier, so every tier of
		// one stack shares a key. A Location with no category puts "null" into the key.
		return location.getPsnIdxNo2() + "-" + location.getPsnIdxNo3() + "-" + getLocCategory(location) + "-" + disLoad;
	}

	/**
	 * Location 복사 (유형, 카테고리, 위치 인덱스)
	 * @param loc Vessel Bay 위치  
	 * @return Location
	 */
	public static Location copyLocation(Location loc) {
		// The name is not copied.
		Location location = new Location(loc.getLocationType());
		location.setCategory(loc.getCategory());
		location.setPsnIdxNo1(loc.getPsnIdxNo1());
		location.setPsnIdxNo2(loc.getPsnIdxNo2());
		location.setPsnIdxNo3(loc.getPsnIdxNo3());
		location.setPsnIdxNo4(loc.getPsnIdxNo4());
		return location;
	}
}
