/*
 * Declares operations on Config entries keyed by string id: single lookup, create, update and
 * removal, listing all or by group, and bulk changes.
 */
package com.evratia.tos.config;

import java.util.Collection;
import java.util.List;

public interface ConfigManager {

    Config getConfig(String id);

    void createConfig(Config prop);

    void updateConfig(Config prop);

    void removeConfig(String id);

    List<Config> getAllConfigs();

    List<Config> getConfigsByGroup(String group);

    void changeValue(String id, String value);

    void changeValues(Collection<Config> configs);

    void updateConfigs(Collection<Config> configs);
}
