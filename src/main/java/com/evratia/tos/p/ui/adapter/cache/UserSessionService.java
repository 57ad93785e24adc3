/*
 * Supplies the current user id by reading it from the UserInfoDomain singleton on every call.
 */
package com.evratia.tos.p.ui.adapter.cache;

import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.ui.core.IUserSessionHandler;

public class UserSessionService implements IUserSessionHandler {
	
	@Override
	public String getUserId() {
		
		return UserInfoDomain.getInstance().getUserId();
	}
}
