/*
 * Holds the terminal settings as public static String fields with no initializers, so each reads
 * null until assigned and can be overwritten at any time. Ports and flags are also kept as text,
 * so callers must parse them before numeric or boolean use.
 */
package com.evratia.tos.pno.rcp.constant;

public class TerminalConstants {
   
    /**  终端编码  */
    public static String Terminal_code;
    
    /** 图片包路径前缀  */
    public static String Package_prefix ;
    
    /** 应用编码 */
    public static String App_type;
    
    /** 获取DAO类型 */
    public static String Job_type;
    
    /** 同步DAO类型  */
    public static String Sync_dao_type;
    
    
    /** 异步DAO类型 */
    public static String Async_dao_type;
    
    /** 图片资源加载工具流程 id */
    public static String Images_pid;
    
    /** 图片资源所在目录  */
    public static String  Images_dir;
    
    /** 配置文件所在目录  */
    public static String  Config_dir;
    
    /** 日志配置文件  */
    public static String  Log_config_file;
    
    /** 布局配置文件  */
    public static String  Layout_config_file;
    
    /** 缓存配置文件 */
    public static String  Cache_config_file;
    
    /** 操作命令配置文件*/
    public static String  Dao_cmd_file;
    
    /** 实时/广播数据配置文件 
     *  =true,启用实时数据刷新信息数据结果后需要服务器提供实时要求
     * */
    public static String Live_broadcast_file;
    
    /** 远程调用协议  */
    public static String Hessian_protocol;
    
    /** 远程调用地址 */
    public static String Hessian_host;
    
    /** 远程调用端口  */
    public static String Hessian_port;
    
    
    /** 实时调用协议  */
    public static String Live_protocol;
    
    /** 实时调用地址 */
    public static String Live_host;
    
    /** 实时调用端口  */
    public static String Live_port;
    
    /** update url  */
    public static String Update_url;

    /** Mdsc命令调用类的配置文件  */
    public static String Mdsc_config_file;
    /** Mdsc命令调用配置文件 */
    public static String Mdsc_command_file;

	/**
	 * Hessian_path, like Hessian_port, is plain text; nothing here joins the Hessian fields into
	 * one address.
	 */
	public static String Hessian_path;

    /**
     * Show_TitleBar is a String, not a boolean, so a reader has to compare or parse its text.
     */
    public static String Show_TitleBar;
 

      
    
}
