package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.LongTravelDistanceDomain;

import java.util.List;
import java.util.Map;

/**
 * 장거리 운행(Blank or Empty Travel) 인터페이스
 * 
 */

public interface LongTravelDistanceControl {

    // 장거리 운행(Blank or Empty Travel)을 취득한다.
    public List<LongTravelDistanceDomain> getLongTravelDistance(Map<String, Object> paramMap);

}
