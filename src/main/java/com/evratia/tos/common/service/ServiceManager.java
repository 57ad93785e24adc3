package com.evratia.tos.common.service;

import java.util.List;

/**
 * Service Manager
 * TOS Common Module 의 Service 관리 Interface<br>
 * Service Instance 생성 및 해제 등의 기능을 제공한다.

 * [Implements Service Interface로 구현한 Service Class]
 * 반드시 ServiceType 이 지정되어야 생성될 수 있다.
 * [서비스에 필요한 파라미터]
 * 파라미터가 없는 경우는 키를 생성하여 부여한다.
 * 합성키 사용 예 
 * 		String key = a +"."+b+"."+c;
 *
 */
public interface ServiceManager {
	
	/**
     * 해당 Service를 등록한다.
     * @param service 등록할 Service
     */
    void createService( Service service );
    
    /**
     * 해당 Service를 수정한다.
     * @param service 수정할 Service
     */
    void updateService( Service service );
    
    /**
     * 해당 Service를 제거한다.
     * @param serviceName 제거하고자 하는 Service의 이름
     */
    void removeService( String serviceName, ServiceType serviceType );
    
    /**
     * 해당하는 이름의 Service를 조회한다.
     * @param serviceName 조회하고자 하는 Service의 이름
     *
     * @return 조회한 Service 객체.
     */
    Service getService( String serviceName, ServiceType serviceType );
    
    /**
     * 해당 ServieceType 의 Service List를 조회한다.
     * @param serviceType 조회 된 ServiceName List중에서 조회하고자 하는 ServiceType
     *
     * @return 조회한 Service List
     */
    List<Service> getAllServicesByServiceType( ServiceType serviceType );
    
    /**
     * 등록된 모든 Service를 조회한다.
     *
     * @return 조회한 Service List
     */
    List<Service> getAllServices();

}
