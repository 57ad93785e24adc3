package com.evratia.tos.define.code.general;

import java.util.Collection;
import java.util.List;

/**
 * Keeps operator codes; bulk methods take any Collection.
 */
public interface OperatorManager {
    /**
     * 운영자 코드 목록 조회
     * 
     * @param operator 운영자 코드
     * 
     * @return 운영자 코드 목록
     */
    List<Operator> getListOperator(Operator operator);

    /**
     * 운영자 코드 정보 조회
     * 
     * @param operator
     * 
     * @return 운영자 코드 정보
     */
    Operator getOperator(Operator operator);

    /**
     * 운영자 코드 추가
     * 
     * @param operator 운영자 코드
     */
    void insertOperator(Operator operator);

    /**
     * 운영자 코드 수정
     * 
     * @param operator 운영자 코드
     */
    void updateOperator(Operator operator);

    /**
     * 운영자 코드 삭제
     * 
     * @param operator 운영자 코드
     */
    void deleteOperator(Operator operator);

    /**
     * 운영자 코드 다중 삭제
     * 
     * @param list 운영자 코드 목록
     */
    void deleteOperators(Collection<Operator> list);

    /**
     * 운영자 코드 다중 수정
     * 
     * @param list 운영자 코드 목록
     */
    void saveOperators(Collection<Operator> list);
}
