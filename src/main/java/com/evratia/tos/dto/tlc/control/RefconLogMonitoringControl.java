package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.RefconDataDomain;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * REFCON 송수신 로그 정보 인터페이스
 * 
 */

public interface RefconLogMonitoringControl {

    // REFCON 송수신 로그 데이터를 취득한다.
    public ArrayList<RefconDataDomain> getRefconLogs(RefconDataDomain refconDataDomain);

    // REFCON 송신실패 전문을 재송신한다.
    public RefconDataDomain refconReSend(RefconDataDomain refconDataDomain);

    // REFCON 계정 저장
    public void refconAccntSave(HashMap<String, String> param) ;

    // REFCON 계정 취득
    public HashMap<String, String> getRefconAccnt();
}
