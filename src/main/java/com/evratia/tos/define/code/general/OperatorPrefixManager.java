package com.evratia.tos.define.code.general;

import java.util.Collection;
import java.util.List;

/**
 * Keeps operator prefixes; the bulk method names end in "Prefixs" and callers must use that
 * spelling.
 */
public interface OperatorPrefixManager {
    /**
     * 운영자 Prefix 코드 목록 조회
     * 
     * @param operatorPrefix 운영자 Prefix 코드
     * 
     * @return 운영자 Prefix 코드 목록
     */
    List<OperatorPrefix> getListOperatorPrefix(OperatorPrefix operatorPrefix);

    /**
     * 운영자 Prefix 코드 정보 조회
     * 
     * @param operatorPrefix
     * 
     * @return 운영자 Prefix 코드 정보
     */
    OperatorPrefix getOperatorPrefix(OperatorPrefix operatorPrefix);

    /**
     * 운영자 Prefix 코드 추가
     * 
     * @param operatorPrefix 운영자 Prefix 코드
     */
    void insertOperatorPrefix(OperatorPrefix operatorPrefix);

    /**
     * 운영자 Prefix 코드 수정
     * 
     * @param operatorPrefix 운영자 Prefix 코드
     */
    void updateOperatorPrefix(OperatorPrefix operatorPrefix);

    /**
     * 운영자 Prefix 코드 삭제
     * 
     * @param operatorPrefix 운영자 Prefix 코드
     */
    void deleteOperatorPrefix(OperatorPrefix operatorPrefix);

    /**
     * 운영자 Prefix 코드 다중 삭제
     * 
     * @param list 운영자 Prefix 코드 목록
     */
    void deleteOperatorPrefixs(Collection<OperatorPrefix> list);

    /**
     * 운영자 Prefix 코드 다중 수정
     * 
     * @param list 운영자 Prefix 코드 목록
     */
    void saveOperatorPrefixs(Collection<OperatorPrefix> list);
}
