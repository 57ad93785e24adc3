package com.evratia.tos.vmt.dto.control;

/**
 * Contract only; lookups by work ID and chassis number are left to implementers.
 */
public interface VmtCommonControl {

    /**
     * 작업 ID에 해당하는 샤시 번호를 조회하는 메서드
     */
    public String getChssNo(String workId);

    /**
     * 해당 샤시가 PM인지 확인하는 메서드
     */
    public boolean chkPM(String chssNo);
}
