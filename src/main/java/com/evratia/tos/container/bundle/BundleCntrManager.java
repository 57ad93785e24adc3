package com.evratia.tos.container.bundle;

import com.evratia.tos.container.bundle.domain.BundleCntr;
import com.evratia.tos.container.bundle.domain.BundleKey;
import com.evratia.tos.container.bundle.domain.BundleUIDomain;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.eq.EqStamp;

import java.util.List;
import java.util.Map;

/**
 * Contract for reading and writing bundle links between a master container and its slave
 * containers; every write takes an EqStamp alongside the data it changes.
 */
public interface BundleCntrManager{

	/**
	 * Receive-mode codes stored in BundleKey.rcvMode; the three constants are single letters, so
	 * any value compared against them must match case and length exactly.
	 */
	String RCV_MODE_SHIP = "S";
    String RCV_MODE_ROAD = "R";
    String RCV_MODE_CNTR = "C";
    /**
     * Joins container numbers in the text forms returned by getSlaveCntrs4Text and
     * getBundleCntrs4Text, so a container number containing a comma cannot be split back apart.
     */
    String SEPARATOR = ",";

	/**
	 * [Container Container를 ,로 표시][01] bundle container를 ,로 표시한 값
	 * @param key
	 * @return
	 */
	String getSlaveCntrs4Text(BundleKey key);
	
    /**
	 * [Seal Container Container를 ,로 표시][01] mseq, slavecntr, masterCntr, slaveCntr를 ,로 표시한 값 
	 * @param key
	 * @return
	 */
    String getBundleCntrs4Text(BundleKey key);
    
    /**
	 * [Container Container를 리스트로 표시][01]
	 * @param key
	 * @return
	 */
    List<BundleCntr> getSlaveCntrs4List(BundleKey key);
    
    /**
	 * [Seal Container Container를 리스트로 표시][01]
	 * @param key
	 * @return
	 */
    List<BundleCntr> getBundleCntrs(BundleKey key, EqStamp eqStamp);
	
    /**
     * [Seal Container Container를 추가][01]
     */
	void createBundleCtnr(BundleCntr vo, EqStamp eqStamp);

    /**
     * [Seal Container Container를 갱신][01]
     */
	void mergeBundleCntr(BundleCntr vo, EqStamp eqStamp);
	
	/**
	 * [Seal Container Container을 삭제][01]
	 */
	 void deleteBundleCntr(BundleKey key, EqStamp eqStamp);
	
	/**
	 * [Seal Container Container in multi를 추가][01] bulk insert
	 * @param vo
	 */
	void createBundleCntrs(List<BundleCntr> vo, EqStamp eqStamp);
	
	/**
	 * [Seal Container Container in multi를 갱신][01] bulk update
	 * @param data
	 */
	void mergeBundleCntrs(List<BundleCntr> data, EqStamp eqStamp);
	
	/**
	 * [Seal Container Container in multi을 삭제][01] bulk delete
	 * @param keys
	 */
	void deleteBundleCntrs(List<BundleKey> keys, EqStamp eqStamp);
	
	/**
	 * [Container 하나를 at VMS와 sync][01]
	 * @param key
	 * @param vms_ts
	 */
	void syncBundleCntr(BundleKey key, String vms_ts);

	/**
	 * [Container 하나를 at Job과 sync][01]
	 * @param key
	 * @param job
	 */
	void syncBundleCntr(BundleKey key, BundleJob job);

    /**
	 * [Container를 수정][01]
	 * @param key
	 */
    void correct(BundleKey key);
    
    /**
	 * [Container Master 상태 변경][01]
	 * @param key
	 */    
    void changeSituation(BundleKey key);
    
	/**
	 * Parameter keys are not fixed by this signature and must match what the implementation reads
	 * from the map.
	 */
	List<BundleUIDomain> getMasterNestContainer(final Map<String, String> paramMap);
	List<BundleUIDomain> getChildContainer(final BundleKey paramMap);
	YardInContainerDomain getInventory(String containerNo);

	/**
	 * Both bulk operations declare a checked Exception, so callers must handle failure of the
	 * whole list rather than per item.
	 */
	void bundle(List<BundleUIDomain> listData) throws Exception;
	void unbundle(List<BundleUIDomain> listData) throws Exception;

}
