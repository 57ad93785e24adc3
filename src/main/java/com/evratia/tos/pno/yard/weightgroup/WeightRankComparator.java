package com.evratia.tos.pno.yard.weightgroup;

import com.evratia.tos.yard.weightgroup.WeightRank;

import java.util.Comparator;

public class WeightRankComparator implements Comparator<WeightRank> {

	@Override
	public int compare(WeightRank o1, WeightRank o2) {
		// 「1019」-- 컨테이너사이즈 [Size]
	
		if ( o1.getRankSize().equals(o2.getRankSize()) ) {
			// 사이즈가 같을때 Type순으로 오름차순 정렬
			// ex)) R 1, R 2, R 3, ...
			Integer i1 = Integer.parseInt(o1.getRankType().substring(1));
			// The rank type must be one letter followed by an integer, else parseInt throws.
			Integer i2 = Integer.parseInt(o2.getRankType().substring(1));
			return i1.compareTo(i2);
		} else {
			// 사이즈가 다를때 사이즈순으로 오름차순 정렬
			// ex)) 20, 40, 40HC, ...
			return o1.getRankSize().compareTo(o2.getRankSize()); 
		}
	}

}
