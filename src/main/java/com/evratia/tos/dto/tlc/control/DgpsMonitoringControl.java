package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.DgpsDataDomain;

import java.util.ArrayList;

/**
 * 
 * DGPS 송신 정보 인터페이스
 * 
 */

public interface DgpsMonitoringControl {

    // DGPS 리스트 취득
    public ArrayList<DgpsDataDomain> getDgpsList(DgpsDataDomain dgpsDataDomain);

    // DGPS 크레인 종합 정보 취득
    public ArrayList<DgpsDataDomain> getDgpsMchList(DgpsDataDomain dgpsDataDomain);

    // DGPS 작업 중지
    public void updateDgpsWorkStop(DgpsDataDomain dgpsDataDomain);

    // DGPS 재전송
    public void updateSndFlg(DgpsDataDomain dgpsDataDomain);

}
