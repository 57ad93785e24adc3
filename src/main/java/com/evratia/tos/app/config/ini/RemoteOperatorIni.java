/*
 * Stores a remote desk id and a postpone time in TPlatformUI preferences through a lazily created
 * shared instance. The postpone time is written as an int but read back as a string and converted.
 */
package com.evratia.tos.app.config.ini;

import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.util.NullChecker;

import org.apache.log4j.Logger;

public class RemoteOperatorIni {
    
    private static final Logger log = Logger.getLogger(RemoteOperatorIni.class);
    
    
    /**
     * Singleton instance
     */
    private static RemoteOperatorIni instanse;
    
    public static RemoteOperatorIni getInstance(){
        if(instanse == null){
            synchronized (RemoteOperatorIni.class) {
                instanse = new RemoteOperatorIni();
            }
        }
        return instanse;
    }
    
    public void setRemoteId(String remoteId){
        TPlatformUI.setPreferences("REMOTE_DESK_ID", remoteId);
    }
    
    /**
     * Passes an int, unlike setRemoteId's string, under the key getPostponeTime reads.
     */
    public void setPostponeTime(int postponeTime){
        TPlatformUI.setPreferences("REMOTE_POSTPONE_TIME", postponeTime);
    }
    
    public String getRemoteId(){
        return TPlatformUI.getPreferencesString("REMOTE_DESK_ID");
    }
    
    public int getPostponeTime(){
        return NullChecker.fixNullStringToZeroInt(
                TPlatformUI.getPreferencesString("REMOTE_POSTPONE_TIME"));
    }
    
}
