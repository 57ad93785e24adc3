package com.evratia.tos.pno.rcp.event.listener;

import com.evratia.tos.pno.rcp.event.TEvent;

/**
 * 프로그램 내부 이벤트를 처리한다.
 * 보통 MDSListener와 같이 구현한다. 
 * 보통 오퍼스 모듈상호간 Notify, 연관화면 활성화 등의 업무에 
 * 사용되며 실재 내부업무 코드 구현 시 사용되미로 별도로 대응한다.
 * 
 */
public interface OpusInternalEventListener extends TEventListener {
    /**
     * Called for notifications between internal modules.
     */
    public void receiveInternalEvent(TEvent event);
}
