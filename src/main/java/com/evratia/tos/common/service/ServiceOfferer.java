package com.evratia.tos.common.service;

import java.util.Map;

/**
 * 서비스 클래스(Fllter등)의 오브젝트를 생성 하기 위한 Map을 리턴 해 주는 주체들이 구현할 인터페이스
 */
public interface ServiceOfferer {
	/**
	 * Map<ServiceKey, Service> 객체를 리턴 한다.
	 * @return ServiceKey 별 Service Map
	 */
	Map<ServiceKey, Service> getAllServiceMap();
}
