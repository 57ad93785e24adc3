/*
 * Looks up a block's definition properties by its block ID string.
 */
package com.evratia.tos.yard.define;

import com.evratia.tos.yard.define.properties.YardBlockProperties;

public interface IYardDefineProvider {
	YardBlockProperties getBlockDefinition(String blockID);
}
