/*
 * Name filter that FileHandler's listing methods use as either a FileFilter or a FilenameFilter.
 * Up to three optional patterns are checked in turn (a name prefix, an extension and a common
 * wildcard), and an entry passes only if every non-null pattern matches. The entry point decides
 * which wildcard rules the common pattern follows: accept(File, String) uses the FILE rules and
 * accept(File) the DIR rules.
 */
package com.evratia.util;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

public class FileListFilter implements FileFilter,FilenameFilter {

	private String strName;
	private String strExt;
	private String strCommon;
	
	public FileListFilter(String common) {
		this(null , null, common);
	}

    public FileListFilter(String name, String extension) {
    	this(name, extension, null);
    }

    public FileListFilter(String name, String extension, String common) {
        strName = name;
        strExt  = extension;
		strCommon = common;
    }

    public boolean accept(File dir, String name) {
       return getFilter(name, "FILE");
    }

	public boolean accept(File pathname) {
		return getFilter(pathname.getName(), "DIR");
	}
	
	private boolean getFilter(String name, String searchType) {
		boolean isAccept = true;
		
		isAccept	&= getNameFilter(isAccept, name, strName);
        isAccept	&= getExtFilter(isAccept, name, strExt);
        
        return getCommonFilter(isAccept, name, strCommon, searchType);
	}
	
	/**
	 * With "*" the name only needs a dot somewhere; otherwise it must start with strName.
	 */
	private boolean getNameFilter(boolean isAccept, String name, String strName) {
		if (strName != null) {
			if("*".equals(strName)) {
				isAccept &= name.indexOf(".") != -1;
        	} else {
        		isAccept &= name.startsWith(strName);
	        }
		}
	
		return isAccept;
	}
	
	/**
	 * Any other extension must follow a dot at the end of the name: "txt" accepts "a.txt" but not
	 * "atxt".
	 */
	private boolean getExtFilter(boolean isAccept, String name, String strExt) {
	    if (strExt != null) {
        	if("*".equals(strExt)) {
        		isAccept &= name.indexOf(".") != -1;
        	} else {
        		isAccept &= name.endsWith("." + strExt);
	        }
        }
        
        return isAccept;
	}
	
	private boolean getCommonFilter(boolean isAccept, String name, String strCommon, String searchType) {
	    if (strCommon != null) {
        	// DIR rules: "*" accepts names without a dot, "*x*" needs x inside, "*x" needs the
        	// name to end with x, "x*" needs it to start with x, and anything else must match
        	// exactly. For example, "log*" accepts "logs" but not "oldlog".
        	if("DIR".equals(searchType)) {
        		if("*".equals(strCommon)) {
        			isAccept &= name.indexOf(".") == -1;
        		} else if(strCommon.startsWith("*") && strCommon.endsWith("*")) {
        			isAccept &= name.indexOf(strCommon.substring(1, strCommon.length() - 1)) != -1;
        		} else if(strCommon.startsWith("*")) {
        			isAccept &= name.endsWith(strCommon.substring(1));
        		} else if(strCommon.endsWith("*")){
        			isAccept &= name.startsWith(strCommon.substring(0, strCommon.length() - 1));
        		} else {
        			isAccept &= name.equals(strCommon);
        		}
	        } else {
	        	// FILE rules: "*", or any pattern containing "*.*", needs a dot in the name. "x.*"
	        	// needs the prefix x, and "*.x" needs the name to end with x, with no check for
	        	// the dot. Any other pattern must appear somewhere in the name.
	        	if("*".equals(strCommon) || strCommon.indexOf("*.*") != -1) {
        			isAccept &= name.indexOf(".") != -1;
	        	} else {
	        		if(strCommon.endsWith(".*")) {
		        		isAccept &= name.startsWith(strCommon.substring(0, strCommon.length() - 2));
		        	} else if(strCommon.startsWith("*.")){
		        		isAccept &= name.endsWith(strCommon.substring(2));
		        	} else {
		        		isAccept &= name.indexOf(strCommon) != -1;
		        	}
		        }
        	}
        }
        
        return isAccept;	    
	}
}
