/*
 * Names why a discharge swap is refused: a different crane or job type.
 */
package com.evratia.tos.pno.swap.model;

/**
 * （揚げスワップ不可モデル）
 */
public enum FailureReason4DischargingSwapping {

	DIFFERENT_CRANE,		//別かーん
	DIFFERENT_JOBTYPE,		//ジョブタイプ相違 
}
