package com.evratia.tos.yard.competitivegroup.distribution;

public class BlockStackDetailInfoHelper {
	public static String CONTEXT_KEY_4_BLOCKSTACKDETAILINFO = BlockStackDetailInfoHelper.class.toString();
	
	/**
	 * Slides an nRowToCheck-wide window across rows and returns the best sub-area score, stopping
	 * early once maximumScore is reached. A window that would extend past the last row is never
	 * scored, so with rowSize 4 and nRowToCheck 2 only rows 0, 1 and 2 start a window.
	 */
	public static long calcScoreIfUsing(BlockStackDetailInfo blockStackDetailInfo, int bay, int nBayToCheck, int nRowToCheck, long maximumScore) {
		int rowSize = blockStackDetailInfo.getSize().rowSize();
		long maxScore = 0;
		int endBay = bay + nBayToCheck;
		for(int row = 0 ; row < rowSize ; ++row) {
			if ( rowSize < row + nRowToCheck )
				return maxScore;
			// Returning maximumScore here caps the result, so callers can compare against it
			// without scanning every row.
			long score = calcSubAreaScore(blockStackDetailInfo, bay, endBay, row, nRowToCheck);
			if ( maximumScore <= score )
				return maximumScore;
			
			if ( maxScore < score ) {
				maxScore = score;
			}
		}
		return maxScore;
	}
	
	/**
	 * Scores bays [bay, endBay) by rows [row, row+nRowToCheck). Missing stacks are skipped; import
	 * stacks add their remaining slots unweighted.
	 */
	private static long calcSubAreaScore(BlockStackDetailInfo blockStackDetailInfo, int bay, int endBay, int row, int nRowToCheck) {
		int endSubRow = row + nRowToCheck;
		int additionalPoint = 1;
		long score = 0;
		int estRemainSlot = 0;
		for(int subBay = bay ; subBay < endBay ; ++subBay) {
			for(int subRow = row ; subRow < endSubRow ; ++subRow) {
				StackDetailInfo stackDetailInfo = blockStackDetailInfo.getStackDetailInfo(subBay, subRow);
				if ( stackDetailInfo == null )
					continue;

				if ( stackDetailInfo.getStackOccupancyState() == StackOccupancyState.OCCUPIED ) {
					// An occupied stack resets the weight, so only consecutive free stacks earn
					// rising weights.
					additionalPoint = 1;
				} else if ( stackDetailInfo.isImport() ) {
					score += stackDetailInfo.getRemainSlot();
				} else {
					estRemainSlot = 0;
					if ( stackDetailInfo.getStackOccupancyState() == StackOccupancyState.FUTUREOCCPUIED )
						estRemainSlot = 2;
					else
						estRemainSlot = stackDetailInfo.getRemainSlot();

					// Weights grow with each consecutive free stack: remaining slots 3, 3, 3 score
					// 3*1 + 3*2 + 3*3 = 18.
					score += estRemainSlot * additionalPoint;
					++additionalPoint;
				}
			}
		}
		return score;
	}
}
