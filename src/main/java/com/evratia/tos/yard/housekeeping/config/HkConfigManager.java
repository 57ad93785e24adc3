/*
 * Declares a read of all configs, a delete of all configs and a batch create. No single-row update
 * is offered, so changing the set means removing rows and creating them again.
 */
package com.evratia.tos.yard.housekeeping.config;

import java.util.List;

/**
 * Stores the housekeeping configs.
 */
public interface HkConfigManager {

	List<HkConfig> getAllHkConfigs();

	void removeHkConfigAll();

	void createHkConfigs(List<HkConfig> hkConfigs);
}
