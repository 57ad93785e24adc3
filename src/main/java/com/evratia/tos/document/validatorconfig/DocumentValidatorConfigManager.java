package com.evratia.tos.document.validatorconfig;

import java.util.List;

/**
 * conFigマネージャーインターフェース
 * 
 */
public interface DocumentValidatorConfigManager {

    /**
     * グループベースでconFigを参照する
     * 
     * @param group conFigグループ
     * @return conFig集合
     */
    public List<DocumentValidatorMember> selectDocumentValidatorMembers(String group);

    /**
     * conFigグループデータ削除
     * 
     * @param configGroupId conFigグループ
     */
    public void deleteDocumentValidatorMembersByGroup(String configGroupId);

    /**
     * 新規conFigグループデータ作成
     * 
     * @param configMembers 保存するconFigデータ集合
     */
    public void createDocumentValidatorMembers(List<DocumentValidatorMember> configMembers);

}
