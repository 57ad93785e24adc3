package com.evratia.tos.yard.housekeeping;

import com.evratia.tos.sys.util.Context;

import java.util.List;

/**
 * Factor Extractor Interface
 */
public interface HkExtractor {
	/**
     * @param choices HkChoice List.
     * @param context Runtime environment information of service.
     * @return HkChoice List
     */
    List<HkChoice> extract(List<HkChoice> choices, Context context);

}
