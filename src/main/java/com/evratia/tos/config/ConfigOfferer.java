/*
 * Declares obtaining a ConfigValue for an id and Config, and building default Config entries.
 */
package com.evratia.tos.config;

public interface ConfigOfferer {

    ConfigValue getConfigValue(String id, Config param);

    Config makeDefault(String id, String value, ValueType valueType,
                    String group, String name, ConfigKind kind,
                    String restrictions);
}
