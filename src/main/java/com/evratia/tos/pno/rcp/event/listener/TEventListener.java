package com.evratia.tos.pno.rcp.event.listener;

import java.util.EventListener;

/**
 * TOS Platform 이벤트 핸들링을 위해 사용한다.
 */
public interface TEventListener extends EventListener {

}
