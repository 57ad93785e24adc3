package com.evratia.tos.external.control;

import com.evratia.tos.external.model.system.Login;
import com.evratia.tos.external.model.system.User;

/**
 * User access and machine login and logout calls made by the external client.
 */
public interface IfUserControl {

	/**
	 * Get the role over user's access and return it to CCT
	 * @param user: user info
	 * @return : user info
	 */
	public User getUserAccessRole(User user);

	public Login setLogin4Machine(Login login);

	/**
	 * Returns whether the logout was accepted, instead of echoing the login back.
	 */
	public boolean setLogout4Machine(Login login);
}
