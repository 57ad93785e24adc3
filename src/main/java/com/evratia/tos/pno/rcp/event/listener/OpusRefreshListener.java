package com.evratia.tos.pno.rcp.event.listener;

import com.evratia.tos.pno.rcp.event.TEvent;

/**
 * 
 * Refresh 이벤트를 처리한다.
 * 일반 Refresh 버튼에 대한 대응을 한다.
 * 
 */
public interface OpusRefreshListener extends TEventListener {
	/**
	 * 
	 * 서버에서 전달된 refresh 메시지를 수행한다.
	 * @param e refresh 이벤트
	 */
	public void refresh(TEvent e);
}
