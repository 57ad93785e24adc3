/*
 * Service calls for common titles: a search by language, code and long or short title, plus batch
 * modify, save and remove, where remove also takes a single title.
 */
package com.evratia.pnc.dto.define.control;

import com.evratia.tos.dto.define.model.CommonTitleDomain;

import java.util.List;

public interface CommonTitleControl {

    public List<CommonTitleDomain> find(String language, String code, String longTitle, String shortTitle);

    public void modify(List<CommonTitleDomain> modifies);

    public void remove(CommonTitleDomain commonTitleDomain);

    public void remove(List<CommonTitleDomain> removeItems);

    public void save(List<CommonTitleDomain> saves);

}
