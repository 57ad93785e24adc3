package com.evratia.tos.define.code.general;

import java.util.Collection;
import java.util.List;

/**
 * Keeps movement order codes; single-row calls use insert, update and delete, and bulk calls use
 * delete and save.
 */
public interface MovementOrderCodeManager {
    /**
     * 장비작업 Order 코드 목록 조회
     * 
     * @param movementOrderCode 장비작업 Order 코드
     * 
     * @return 장비작업 Order 코드 목록
     */
    List<MovementOrderCode> getListMovementOrderCode(MovementOrderCode movementOrderCode);

    /**
     * 장비작업 Order 코드 정보 조회
     * 
     * @param movementOrderCode
     * 
     * @return 장비작업 Order 코드 정보
     */
    MovementOrderCode getMovementOrderCode(MovementOrderCode movementOrderCode);

    /**
     * 장비작업 Order 코드 추가
     * 
     * @param movementOrderCode 장비작업 Order 코드
     */
    void insertMovementOrderCode(MovementOrderCode movementOrderCode);

    /**
     * 장비작업 Order 코드 수정
     * 
     * @param movementOrderCode 장비작업 Order 코드
     */
    void updateMovementOrderCode(MovementOrderCode movementOrderCode);

    /**
     * 장비작업 Order 코드 삭제
     * 
     * @param movementOrderCode 장비작업 Order 코드
     */
    void deleteMovementOrderCode(MovementOrderCode movementOrderCode);

    /**
     * 장비작업 Order 코드 다중 삭제
     * 
     * @param list 장비작업 Order 코드 목록
     */
    void deleteMovementOrderCodes(Collection<MovementOrderCode> list);

    /**
     * 장비작업 Order 코드 다중 수정
     * 
     * @param list 장비작업 Order 코드 목록
     */
    void saveMovementOrderCodes(Collection<MovementOrderCode> list);
}
