/*
 * Builds a new map from a lookup key to a ServiceInfo that pairs a service id with its interface
 * class.
 */
package com.evratia.tos.ui.container.bundle.net;

import com.evratia.tos.container.bundle.BundleCntrManager;
import com.evratia.tos.net.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class HessianServiceIds {
  
  private static ServiceInfo h(String id, Class<?> clazz) {
    return new ServiceInfo(id, (Class) clazz);
  }
  
  public static Map<String, ServiceInfo> getMap() {
    Map<String, ServiceInfo> map = new HashMap<String, ServiceInfo>();
    // The map key and the service id differ in case, so the two strings cannot stand in for each
    // other.
    map.put("bundleCntrManager", h("BundleCntrManager", BundleCntrManager.class));
    return map;
  }

}
