/*
 * Groups the housekeeping targets found in one block and bay, and gives static helpers that total
 * or look up across a list of such groups. blockSummary finds the distinct blocks and then asks
 * every group for its count in each block. bayConList returns the targets of one block and bay.
 * The two time-factor helpers add up each target's contTimeCount, either for a whole block or for
 * one given list.
 */
package com.evratia.tos.dto.yard.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class AlgorHouseKeepingSearch implements Serializable {
    private static final long serialVersionUID = 1L;
    
	
	private String blockIdx;
	private String bayIdx;
	private List<AlgorHouseKeepingStringPair> targetList;
	
	public AlgorHouseKeepingSearch(String blockIdx, String bayIdx, List<AlgorHouseKeepingStringPair>targetList){
		this.blockIdx=blockIdx;
		this.bayIdx=bayIdx;
		this.targetList=targetList;
	}
	
	public List<AlgorHouseKeepingStringPair> getTargetList(){
		return targetList;
	}
	
	public String toString(){
		return blockIdx+"-"+bayIdx+" : "+getCount();
	}
	
	public int getCount(){
		return targetList.size();
	}
	
	/**
	 * Returns 0 for any other block, so a caller can add this up over every group without
	 * filtering first.
	 */
	public int getCount(String block){
		if(blockIdx.equals(block)) return getCount();
		return 0;
	}
	
	public String getBlockIdx(){
		return blockIdx;
	}
	public String getBayIdx(){
		return bayIdx;
	}
    
	/**
	 * Works in two passes: first the distinct blocks, then a total for each block. For example,
	 * groups A-01 with 3 targets, A-02 with 2 and B-01 with 4 give {A=5, B=4}, with the keys
	 * sorted as strings.
	 */
	public static TreeMap<String, Integer> blockSummary(List<AlgorHouseKeepingSearch> list) {
		Set<String> blocks = new HashSet<String>();
		TreeMap<String, Integer> countsMap = new TreeMap<String, Integer>();
		int cnt=0;
		for (AlgorHouseKeepingSearch it : list) {
			blocks.add(it.blockIdx);
		}
		for(String blk : blocks){
			cnt=0;
			for (AlgorHouseKeepingSearch it : list) {
				cnt += it.getCount(blk);
			}
			countsMap.put(blk, cnt);
		}
		return countsMap;
	}
	
	/**
	 * Only the first group matching both block and bay is used. That group's own list object is
	 * returned. With no match, the result is a new empty list that belongs to no group.
	 */
	public static List<AlgorHouseKeepingStringPair> bayConList(List<AlgorHouseKeepingSearch> list,String block,String bay){
		List<AlgorHouseKeepingStringPair> bayListSet = new ArrayList<AlgorHouseKeepingStringPair>();
		for(AlgorHouseKeepingSearch it : list){
			if(block.equals(it.blockIdx) && bay.equals(it.bayIdx) ){
				bayListSet=it.getTargetList();
				break;
			}
			
		}
		return bayListSet;
	}
	
	/**
	 * 블록별 타임 펙터 카운트 구
	 * */
	public static int blockTimeFactorCount(List<AlgorHouseKeepingSearch> list,String block){
		int cnt=0;
		for(AlgorHouseKeepingSearch it : list){
			// Unlike bayConList, this adds up every group in the block, across all of its bays.
			if(it.blockIdx.equals(block)){
				//해당블록번호의 타켓리스트를 구해서 타켓리스트의 컨티임펙터 카운드를 구한다.
				List<AlgorHouseKeepingStringPair> targetBayList = it.getTargetList();
				for(AlgorHouseKeepingStringPair target : targetBayList){
					cnt+=target.contTimeCount;
				}
			}
		}
		return cnt;
	}
	
	/**
	 * An empty list gives 0.
	 */
	public static int blockBayTimeFactorCount(List<AlgorHouseKeepingStringPair> targetBayList){
		int cnt=0;
		for(AlgorHouseKeepingStringPair target : targetBayList){
			cnt+=target.contTimeCount;
		}
		return cnt;
	}

}
