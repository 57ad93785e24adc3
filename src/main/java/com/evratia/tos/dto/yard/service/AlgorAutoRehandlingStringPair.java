package com.evratia.tos.dto.yard.service;

import java.io.Serializable;

public class AlgorAutoRehandlingStringPair implements Serializable {

	//////////////////////////////////////////
	/// 
	/// A U T O M A T I O N J O B    P A I R I N G
	///
	//////////////////////////////////////////
	public String first;
	public String second;
	public String contNo;
	public int contPoint;
	public String commodity;
	public String errorCode = null;  //NULL 이면 성공, 이외 에러코드
	
	//////////////////////////////////////////
	/// 
	/// S C O R E    T A R G E T
	///
	//////////////////////////////////////////
	public int rank;
	public int penalty;
	public int score;
	
	/**
	 * Placement constructor: rank, penalty and score stay 0, and errorCode stays null, which marks
	 * success.
	 */
	public AlgorAutoRehandlingStringPair(String first, String second, String contNo, int contPoint,String commodity){
		this.first=first;
		this.second=second;
		this.contNo=contNo;
		this.contPoint=contPoint;
		this.commodity=commodity;
	}
	
	/**
	 * Scoring constructor: score is fixed here as rank plus penalty, e.g. rank 3 and penalty 2
	 * give 5; later changes to rank or penalty do not update it.
	 */
	public AlgorAutoRehandlingStringPair(String first, String second, String contNo, int rank, int penalty){
		this.first=first;
		this.second=second;
		this.contNo=contNo;
		this.rank=rank;
		this.penalty=penalty;
		this.score=rank+penalty;
	}
	
	/**
	 * Error-only result: every other field stays null or 0, so callers must check errorCode before
	 * reading them.
	 */
	public AlgorAutoRehandlingStringPair(String errorCode){
		this.errorCode=errorCode;
	}
	
	public String toString(){
		return first+" -> "+second;
	}


}
