package com.evratia.tos.pno.rcp.constant;

/**
 * <strong>Description:</strong>
 * 该类定义本插件需要引用的常用参数
 * </p>
 *
 */
public interface PluginConstants {
}
